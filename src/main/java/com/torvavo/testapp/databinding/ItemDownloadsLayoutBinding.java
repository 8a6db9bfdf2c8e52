/*
 * Binds the item_downloads_layout view tree: a LinearLayout root plus twelve children (five
 * ImageViews, six TextViews and one RelativeLayout), each found by id. inflate creates the tree
 * and passes it to bind, which walks the ids in a fixed order and constructs the binding only
 * after every lookup succeeds. A missing child stops the walk at once and raises a
 * NullPointerException carrying that child's resource name, so a layout lacking any of these ids
 * cannot be bound.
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

public final class ItemDownloadsLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot for the caller to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDotthree;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgNextplay;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView movieYear;

  @NonNull
  public final RelativeLayout relativeSignin;

  @NonNull
  public final TextView tvHourmin;

  @NonNull
  public final TextView tvMoviename;

  @NonNull
  public final TextView tvTotalmb;

  /**
   * Stores references only; it does no lookups and relies on bind to have checked each one.
   */
  private ItemDownloadsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDotthree, @NonNull ImageView imgDownload, @NonNull ImageView imgNextplay,
      @NonNull ImageView movieImage, @NonNull TextView movieRating, @NonNull TextView movieTitle,
      @NonNull TextView movieYear, @NonNull RelativeLayout relativeSignin,
      @NonNull TextView tvHourmin, @NonNull TextView tvMoviename, @NonNull TextView tvTotalmb) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgDotthree = imgDotthree;
    this.imgDownload = imgDownload;
    this.imgNextplay = imgNextplay;
    this.movieImage = movieImage;
    this.movieRating = movieRating;
    this.movieTitle = movieTitle;
    this.movieYear = movieYear;
    this.relativeSignin = relativeSignin;
    this.tvHourmin = tvHourmin;
    this.tvMoviename = tvMoviename;
    this.tvTotalmb = tvTotalmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by addView below, so the inflater
    // returns the layout's root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_downloads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but returns a binding only for a LinearLayout root that contains all twelve
   * ids among its descendants.
   */
  @NonNull
  public static ItemDownloadsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the same error path with one break,
    // skipping the constructor call.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_dotthree;
      ImageView imgDotthree = ViewBindings.findChildViewById(rootView, id);
      if (imgDotthree == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_nextplay;
      ImageView imgNextplay = ViewBindings.findChildViewById(rootView, id);
      if (imgNextplay == null) {
        break missingId;
      }

      // movie_image is checked after the four img_ ids. If several views are missing, only the
      // first one in this order is reported.
      id = R.id.movie_image;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_rating;
      TextView movieRating = ViewBindings.findChildViewById(rootView, id);
      if (movieRating == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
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

      id = R.id.tv_hourmin;
      TextView tvHourmin = ViewBindings.findChildViewById(rootView, id);
      if (tvHourmin == null) {
        break missingId;
      }

      id = R.id.tv_moviename;
      TextView tvMoviename = ViewBindings.findChildViewById(rootView, id);
      if (tvMoviename == null) {
        break missingId;
      }

      id = R.id.tv_totalmb;
      TextView tvTotalmb = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalmb == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; otherwise ClassCastException is thrown
      // even though every child was found.
      return new ItemDownloadsLayoutBinding((LinearLayout) rootView, imgDelete, imgDotthree,
          imgDownload, imgNextplay, movieImage, movieRating, movieTitle, movieYear, relativeSignin,
          tvHourmin, tvMoviename, tvTotalmb);
    }
    // id still holds the value set just before the failed lookup, so the message names that view;
    // for example, a missing tv_totalmb is reported only after the other eleven were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
