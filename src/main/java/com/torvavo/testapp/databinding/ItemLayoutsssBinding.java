/*
 * Binds the item_layoutsss layout: a LinearLayout root holding a CurvedImageView, a RelativeLayout
 * and a TextView, each found by id. Inflation routes through bind, which builds the binding only
 * when all three children exist and otherwise throws naming the first missing one.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.RalvaLio.Constant_value.CurvedImageView;
import com.torvavo.testapp.R;

public final class ItemLayoutsssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurvedImageView movieImage;

  @NonNull
  public final RelativeLayout relativeSignin;

  @NonNull
  public final TextView tvMovietype;

  /**
   * Called only from bind, once all three lookups have returned views.
   */
  private ItemLayoutsssBinding(@NonNull LinearLayout rootView, @NonNull CurvedImageView movieImage,
      @NonNull RelativeLayout relativeSignin, @NonNull TextView tvMovietype) {
    this.rootView = rootView;
    this.movieImage = movieImage;
    this.relativeSignin = relativeSignin;
    this.tvMovietype = tvMovietype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutsssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutsssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps the returned view as the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layoutsss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutsssBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in the order movie_image, relative_signin, tv_movietype. For example, if only
    // tv_movietype is absent, the first two pass and id ends as R.id.tv_movietype.
    missingId: {
      id = R.id.movie_image;
      // The result type is taken from the variable, so a view with this id that is not a
      // CurvedImageView throws ClassCastException here rather than returning null.
      CurvedImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.relative_signin;
      RelativeLayout relativeSignin = ViewBindings.findChildViewById(rootView, id);
      if (relativeSignin == null) {
        break missingId;
      }

      id = R.id.tv_movietype;
      TextView tvMovietype = ViewBindings.findChildViewById(rootView, id);
      if (tvMovietype == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLayoutsssBinding((LinearLayout) rootView, movieImage, relativeSignin,
          tvMovietype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
