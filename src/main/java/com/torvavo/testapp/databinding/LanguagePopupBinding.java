/*
 * Binds the language_popup layout, whose root is a RelativeLayout: inflate produces the tree and
 * bind resolves four descendants by id, in field order, before building the binding. Lookups stop
 * at the first missing view and throw, so a returned binding always has every field set. getRoot
 * returns the RelativeLayout type, so callers get the concrete root class without a cast.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class LanguagePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCross;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RecyclerView rvListlanguage;

  @NonNull
  public final TextView tvTtt;

  private LanguagePopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnCross,
      @NonNull ImageView imgCross, @NonNull RecyclerView rvListlanguage,
      @NonNull TextView tvTtt) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.imgCross = imgCross;
    this.rvListlanguage = rvListlanguage;
    this.tvTtt = tvTtt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.language_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagePopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Order is btn_cross, img_cross, rv_listlanguage, tv_ttt; for example if img_cross and tv_ttt
    // are both absent the message names img_cross and tv_ttt is never checked.
    missingId: {
      RelativeLayout btnCross = ViewBindings.findChildViewById(rootView, R.id.btn_cross);
      if (btnCross == null) {
        id = R.id.btn_cross;
        break missingId;
      }

      ImageView imgCross = ViewBindings.findChildViewById(rootView, R.id.img_cross);
      if (imgCross == null) {
        id = R.id.img_cross;
        break missingId;
      }

      RecyclerView rvListlanguage = ViewBindings.findChildViewById(rootView, R.id.rv_listlanguage);
      if (rvListlanguage == null) {
        id = R.id.rv_listlanguage;
        break missingId;
      }

      TextView tvTtt = ViewBindings.findChildViewById(rootView, R.id.tv_ttt);
      if (tvTtt == null) {
        id = R.id.tv_ttt;
        break missingId;
      }

      // Unlike the LinearLayout bindings, this cast needs the top element to be a RelativeLayout,
      // or it throws ClassCastException.
      return new LanguagePopupBinding((RelativeLayout) rootView, btnCross, imgCross, rvListlanguage,
          tvTtt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
