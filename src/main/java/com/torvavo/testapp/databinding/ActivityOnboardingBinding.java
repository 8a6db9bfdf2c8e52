/*
 * Gives typed access to three views of the activity_onboarding layout, which sit under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * ImageView and the two RelativeLayouts by id and either returns a complete binding or throws for
 * the first id it cannot find.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView klim8Logo;

  @NonNull
  public final RelativeLayout relativeMeta;

  @NonNull
  public final RelativeLayout relativeWallect;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView klim8Logo,
      @NonNull RelativeLayout relativeMeta, @NonNull RelativeLayout relativeWallect) {
    this.rootView = rootView;
    this.klim8Logo = klim8Logo;
    this.relativeMeta = relativeMeta;
    this.relativeWallect = relativeWallect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching happens in the
    // next step. If attachToParent is true and the parent is null, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order klim8_logo, relative_meta, relative_wallect. If two are missing,
    // only the earlier one is named in the exception.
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

      id = R.id.relative_wallect;
      RelativeLayout relativeWallect = ViewBindings.findChildViewById(rootView, id);
      if (relativeWallect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOnboardingBinding((LinearLayout) rootView, klim8Logo, relativeMeta,
          relativeWallect);
    }
    // id still holds the value from the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
