/*
 * Binds the login layout, rooted in a LinearLayout, to a logo image, three RelativeLayout
 * containers and a sign-up TextView. inflate reads activity_login and passes the root to bind.
 * bind finds the five children by ID and throws a NullPointerException naming the first one
 * missing.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView klim8Logo;

  @NonNull
  public final RelativeLayout relativeMeta;

  @NonNull
  public final RelativeLayout relativeSignin;

  /**
   * The relative_wallect ID also appears in the edit-profile layout. Lookups here are limited to
   * this root, so the two fields refer to separate views.
   */
  @NonNull
  public final RelativeLayout relativeWallect;

  @NonNull
  public final TextView tvSignup;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView klim8Logo,
      @NonNull RelativeLayout relativeMeta, @NonNull RelativeLayout relativeSignin,
      @NonNull RelativeLayout relativeWallect, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.klim8Logo = klim8Logo;
    this.relativeMeta = relativeMeta;
    this.relativeSignin = relativeSignin;
    this.relativeWallect = relativeWallect;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens with addView below, so
    // parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups stop at the first null. For example, if both relative_signin and tv_signup are
    // absent, only relative_signin is reported.
    missingId: {
      id = R.id.klim8_logo;
      ImageView klim8Logo = ViewBindings.findChildViewById(rootView, id);
      if (klim8Logo == null) {
        break missingId;
      }

      id = R.id.relative_meta;
      RelativeLayout relativeMeta = ViewBindings.findChildViewById(rootView, id);
      if (relativeMeta == null) {
        break missingId;
      }

      id = R.id.relative_signin;
      RelativeLayout relativeSignin = ViewBindings.findChildViewById(rootView, id);
      if (relativeSignin == null) {
        break missingId;
      }

      id = R.id.relative_wallect;
      RelativeLayout relativeWallect = ViewBindings.findChildViewById(rootView, id);
      if (relativeWallect == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // The root is cast and the binding built only after all five lookups succeed, so no partly
      // filled binding is returned.
      return new ActivityLoginBinding((LinearLayout) rootView, klim8Logo, relativeMeta,
          relativeSignin, relativeWallect, tvSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
