/*
 * Binds the delete confirmation popup, exposing its delete button container, close icon and text
 * view over a LinearLayout root. inflate builds the tree and passes it to bind, which requires
 * every child, throws naming the first missing id, and otherwise hands the views to the private
 * constructor.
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

public final class DeletePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView tvEarned;

  private DeletePopupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnDelete,
      @NonNull ImageView imgCross, @NonNull TextView tvEarned) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgCross = imgCross;
    this.tvEarned = tvEarned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the root get parent-derived layout params; the add
    // below then requires a non-null parent.
    View root = inflater.inflate(R.layout.delete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run btn_delete, img_cross, tv_earned; a layout missing only tv_earned passes the
    // first two checks and the exception names tv_earned.
    missingId: {
      id = R.id.btn_delete;
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      // All three children are non-null here, which is what keeps the @NonNull fields true; the
      // root cast throws ClassCastException if it is not a LinearLayout.
      return new DeletePopupBinding((LinearLayout) rootView, btnDelete, imgCross, tvEarned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
