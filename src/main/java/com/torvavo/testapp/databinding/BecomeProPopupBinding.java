/*
 * Binds the become-pro popup layout, exposing its button container, close icon and text view as
 * typed fields over a LinearLayout root. inflate builds the view tree and defers to bind, which
 * checks each required child in turn and only then calls the private constructor, so a returned
 * binding never carries a null view.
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

public final class BecomeProPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBecpro;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView tvEarned;

  private BecomeProPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBecpro, @NonNull ImageView imgCross, @NonNull TextView tvEarned) {
    this.rootView = rootView;
    this.btnBecpro = btnBecpro;
    this.imgCross = imgCross;
    this.tvEarned = tvEarned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BecomeProPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BecomeProPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The popup root is inflated against parent only for its layout params; adding it to parent
    // happens below and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.become_pro_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BecomeProPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run btn_becpro, img_cross, tv_earned, and the first absent one is reported: if both
    // img_cross and tv_earned are missing, the message names only img_cross.
    missingId: {
      id = R.id.btn_becpro;
      RelativeLayout btnBecpro = ViewBindings.findChildViewById(rootView, id);
      if (btnBecpro == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.tv_earned;
      TextView tvEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvEarned == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout.
      return new BecomeProPopupBinding((LinearLayout) rootView, btnBecpro, imgCross, tvEarned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
