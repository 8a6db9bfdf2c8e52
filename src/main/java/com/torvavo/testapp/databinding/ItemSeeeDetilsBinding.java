/*
 * Binds the item_seee_detils layout: inflation produces a LinearLayout root, and bind resolves
 * eleven descendant views by id before building the binding. Every field is final and non-null
 * once construction finishes, because bind either supplies all eleven views or throws. The two
 * inflate overloads differ only in whether a parent is given, and both end in bind, which can also
 * be called directly on a root inflated elsewhere.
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

public final class ItemSeeeDetilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final LinearLayout linearrtxt;

  @NonNull
  public final ImageView movieAlready;

  @NonNull
  public final ImageView movieDownload;

  /**
   * Plain ImageView here, so any view type with id movie_image that extends ImageView satisfies
   * the assignment in bind.
   */
  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final TextView movieYear;

  @NonNull
  public final RelativeLayout relativeSignin;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMovietype;

  private ItemSeeeDetilsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearImage, @NonNull LinearLayout linearrtxt,
      @NonNull ImageView movieAlready, @NonNull ImageView movieDownload,
      @NonNull ImageView movieImage, @NonNull TextView movieName, @NonNull TextView movieRating,
      @NonNull TextView movieYear, @NonNull RelativeLayout relativeSignin,
      @NonNull TextView tvDescription, @NonNull TextView tvMovietype) {
    this.rootView = rootView;
    this.linearImage = linearImage;
    this.linearrtxt = linearrtxt;
    this.movieAlready = movieAlready;
    this.movieDownload = movieDownload;
    this.movieImage = movieImage;
    this.movieName = movieName;
    this.movieRating = movieRating;
    this.movieYear = movieYear;
    this.relativeSignin = relativeSignin;
    this.tvDescription = tvDescription;
    this.tvMovietype = tvMovietype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeeDetilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeeDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding it
    // twice; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_seee_detils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeeDetilsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Lookups follow the field order, linear_image first and tv_movietype last, and the first null
    // ends the block; for example a layout missing both tv_description and tv_movietype throws
    // naming tv_description, and tv_movietype is never looked up.
    missingId: {
      LinearLayout linearImage = ViewBindings.findChildViewById(rootView, R.id.linear_image);
      if (linearImage == null) {
        id = R.id.linear_image;
        break missingId;
      }

      LinearLayout linearrtxt = ViewBindings.findChildViewById(rootView, R.id.linearrtxt);
      if (linearrtxt == null) {
        id = R.id.linearrtxt;
        break missingId;
      }

      ImageView movieAlready = ViewBindings.findChildViewById(rootView, R.id.movie_already);
      if (movieAlready == null) {
        id = R.id.movie_already;
        break missingId;
      }

      ImageView movieDownload = ViewBindings.findChildViewById(rootView, R.id.movie_download);
      if (movieDownload == null) {
        id = R.id.movie_download;
        break missingId;
      }

      ImageView movieImage = ViewBindings.findChildViewById(rootView, R.id.movie_image);
      if (movieImage == null) {
        id = R.id.movie_image;
        break missingId;
      }

      TextView movieName = ViewBindings.findChildViewById(rootView, R.id.movie_name);
      if (movieName == null) {
        id = R.id.movie_name;
        break missingId;
      }

      TextView movieRating = ViewBindings.findChildViewById(rootView, R.id.movie_rating);
      if (movieRating == null) {
        id = R.id.movie_rating;
        break missingId;
      }

      TextView movieYear = ViewBindings.findChildViewById(rootView, R.id.movie_year);
      if (movieYear == null) {
        id = R.id.movie_year;
        break missingId;
      }

      RelativeLayout relativeSignin = ViewBindings.findChildViewById(rootView, R.id.relative_signin);
      if (relativeSignin == null) {
        id = R.id.relative_signin;
        break missingId;
      }

      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }

      TextView tvMovietype = ViewBindings.findChildViewById(rootView, R.id.tv_movietype);
      if (tvMovietype == null) {
        id = R.id.tv_movietype;
        break missingId;
      }

      // The root cast requires a LinearLayout top element; a different root type throws
      // ClassCastException only after all eleven children were found.
      return new ItemSeeeDetilsBinding((LinearLayout) rootView, linearImage, linearrtxt,
          movieAlready, movieDownload, movieImage, movieName, movieRating, movieYear,
          relativeSignin, tvDescription, tvMovietype);
    }
    // The id recorded at the break is turned into its package:type/entry resource name so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
