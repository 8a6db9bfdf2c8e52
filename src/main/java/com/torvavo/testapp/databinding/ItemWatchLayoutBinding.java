/*
 * Binds the item_watch_layout view tree: inflate yields a LinearLayout root and bind resolves
 * three descendants by id, in field order, before calling the private constructor. Because bind
 * throws on the first missing view, a returned binding never has a null field. Calling bind
 * directly on a root inflated elsewhere gives the same result as inflate.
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

public final class ItemWatchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final RelativeLayout relativeSignin;

  @NonNull
  public final TextView tvMovietype;

  private ItemWatchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView movieImage,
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
  public static ItemWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets its layout params apply while attach stays false; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_watch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Checks movie_image, then relative_signin, then tv_movietype; if both movie_image and
    // tv_movietype are absent the error names movie_image, since the block exits at the first
    // null.
    missingId: {
      ImageView movieImage = ViewBindings.findChildViewById(rootView, R.id.movie_image);
      if (movieImage == null) {
        id = R.id.movie_image;
        break missingId;
      }

      RelativeLayout relativeSignin = ViewBindings.findChildViewById(rootView, R.id.relative_signin);
      if (relativeSignin == null) {
        id = R.id.relative_signin;
        break missingId;
      }

      TextView tvMovietype = ViewBindings.findChildViewById(rootView, R.id.tv_movietype);
      if (tvMovietype == null) {
        id = R.id.tv_movietype;
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemWatchLayoutBinding((LinearLayout) rootView, movieImage, relativeSignin,
          tvMovietype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
