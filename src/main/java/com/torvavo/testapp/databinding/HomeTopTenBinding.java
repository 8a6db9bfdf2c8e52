/*
 * Binds the home_top_ten layout. Its root LinearLayout is exposed both as the root and as
 * LinerTopTen, alongside a single CurvedImageView child found by id. Both inflate methods route
 * into bind, which either returns a complete binding or throws naming the missing view.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.RalvaLio.Constant_value.CurvedImageView;
import com.torvavo.testapp.R;

public final class HomeTopTenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout LinerTopTen;

  @NonNull
  public final CurvedImageView movieImage;

  private HomeTopTenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinerTopTen,
      @NonNull CurvedImageView movieImage) {
    this.rootView = rootView;
    this.LinerTopTen = LinerTopTen;
    this.movieImage = movieImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView instead of by the inflater, so the returned view is the
    // layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_top_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopTenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // No lookup is needed here, because the root itself serves as LinerTopTen. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout LinerTopTen = (LinearLayout) rootView;
      id = R.id.movie_image;
      CurvedImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      return new HomeTopTenBinding((LinearLayout) rootView, LinerTopTen, movieImage);
    }
    // Only one check can break, so id always holds R.id.movie_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
