/*
 * Binds the popup_logout layout: inflate yields a LinearLayout root and bind looks up three
 * descendants by id, in field order, before calling the private constructor. The first missing
 * view stops the lookups and is reported by its resource name, so a returned binding never
 * contains a null. bind can also be called on a root inflated elsewhere.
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

public final class PopupLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnLogout;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView tvEarned;

  private PopupLogoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnLogout,
      @NonNull ImageView imgCross, @NonNull TextView tvEarned) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.imgCross = imgCross;
    this.tvEarned = tvEarned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Checks btn_logout, then img_cross, then tv_earned; a layout missing both btn_logout and
    // tv_earned reports btn_logout alone.
    missingId: {
      RelativeLayout btnLogout = ViewBindings.findChildViewById(rootView, R.id.btn_logout);
      if (btnLogout == null) {
        id = R.id.btn_logout;
        break missingId;
      }

      ImageView imgCross = ViewBindings.findChildViewById(rootView, R.id.img_cross);
      if (imgCross == null) {
        id = R.id.img_cross;
        break missingId;
      }

      TextView tvEarned = ViewBindings.findChildViewById(rootView, R.id.tv_earned);
      if (tvEarned == null) {
        id = R.id.tv_earned;
        break missingId;
      }

      // The cast requires the top element of popup_logout to be a LinearLayout, otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new PopupLogoutBinding((LinearLayout) rootView, btnLogout, imgCross, tvEarned);
    }
    // getResourceName converts the id recorded at the break into a package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
