/*
 * Wraps one inflated home_item_movie layout, holding typed references to its root LinearLayout and
 * eleven child views so callers can reach them without repeated lookups. Both inflate methods
 * build the view tree from the layout resource and pass it to bind. bind finds each child by id
 * and calls the private constructor only when all of them are found. Every reference is final, so
 * a binding stays tied to the one view tree it was built from.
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

public final class HomeItemMovieBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot.
   */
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

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the stored references
   * is null.
   */
  private HomeItemMovieBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearImage,
      @NonNull LinearLayout linearrtxt, @NonNull ImageView movieAlready,
      @NonNull ImageView movieDownload, @NonNull ImageView movieImage, @NonNull TextView movieName,
      @NonNull TextView movieRating, @NonNull TextView movieYear,
      @NonNull RelativeLayout relativeSignin, @NonNull TextView tvDescription,
      @NonNull TextView tvMovietype) {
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
  public static HomeItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-based layout params at inflation and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to the next step. Inflating with attach set to true would return the parent instead of
    // the layout's own root. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.home_item_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order under rootView and returns a binding only if all eleven
   * are present. rootView must be a LinearLayout, or the cast on return throws ClassCastException
   * after the lookups succeed.
   */
  @NonNull
  public static HomeItemMovieBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found. For example, if linear_image exists but linearrtxt does not, the sequence stops
    // at the second check with id equal to R.id.linearrtxt.
    missingId: {
      id = R.id.linear_image;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // gives null when no descendant has the id.
      LinearLayout linearImage = ViewBindings.findChildViewById(rootView, id);
      if (linearImage == null) {
        break missingId;
      }

      id = R.id.linearrtxt;
      LinearLayout linearrtxt = ViewBindings.findChildViewById(rootView, id);
      if (linearrtxt == null) {
        break missingId;
      }

      id = R.id.movie_already;
      ImageView movieAlready = ViewBindings.findChildViewById(rootView, id);
      if (movieAlready == null) {
        break missingId;
      }

      id = R.id.movie_download;
      ImageView movieDownload = ViewBindings.findChildViewById(rootView, id);
      if (movieDownload == null) {
        break missingId;
      }

      id = R.id.movie_image;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.movie_rating;
      TextView movieRating = ViewBindings.findChildViewById(rootView, id);
      if (movieRating == null) {
        break missingId;
      }

      id = R.id.movie_year;
      TextView movieYear = ViewBindings.findChildViewById(rootView, id);
      if (movieYear == null) {
        break missingId;
      }

      id = R.id.relative_signin;
      RelativeLayout relativeSignin = ViewBindings.findChildViewById(rootView, id);
      if (relativeSignin == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_movietype;
      TextView tvMovietype = ViewBindings.findChildViewById(rootView, id);
      if (tvMovietype == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every local passed here is non-null.
      return new HomeItemMovieBinding((LinearLayout) rootView, linearImage, linearrtxt, movieAlready,
          movieDownload, movieImage, movieName, movieRating, movieYear, relativeSignin,
          tvDescription, tvMovietype);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
