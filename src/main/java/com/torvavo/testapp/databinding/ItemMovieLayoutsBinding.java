/*
 * Binds the item_movie_layouts view tree: a LinearLayout root and twelve children, among them the
 * WatchListLiner container, a CurvedImageView named imgWatch and several TextViews. Both inflate
 * overloads create the tree from the layout resource and end in bind, which resolves every child
 * by id in a fixed order. bind returns a binding only when each lookup finds a view; otherwise it
 * throws with the resource name of the first missing id, so a layout lacking any of these ids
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

import com.torvavo.testapp.RalvaLio.Constant_value.CurvedImageView;
import com.torvavo.testapp.R;

public final class ItemMovieLayoutsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; callers get it through getRoot to add it to the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout WatchListLiner;

  @NonNull
  public final TextView hrs;

  @NonNull
  public final CurvedImageView imgWatch;

  @NonNull
  public final LinearLayout linearrtxt;

  @NonNull
  public final ImageView movieAlready;

  @NonNull
  public final ImageView movieDownload;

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
  public final TextView tvMovietypewatch;

  /**
   * Private and reached only from bind, after all twelve lookups have succeeded, so no stored
   * reference is null.
   */
  private ItemMovieLayoutsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout WatchListLiner, @NonNull TextView hrs,
      @NonNull CurvedImageView imgWatch, @NonNull LinearLayout linearrtxt,
      @NonNull ImageView movieAlready, @NonNull ImageView movieDownload,
      @NonNull TextView movieName, @NonNull TextView movieRating, @NonNull TextView movieYear,
      @NonNull RelativeLayout relativeSignin, @NonNull TextView tvDescription,
      @NonNull TextView tvMovietypewatch) {
    this.rootView = rootView;
    this.WatchListLiner = WatchListLiner;
    this.hrs = hrs;
    this.imgWatch = imgWatch;
    this.linearrtxt = linearrtxt;
    this.movieAlready = movieAlready;
    this.movieDownload = movieDownload;
    this.movieName = movieName;
    this.movieRating = movieRating;
    this.movieYear = movieYear;
    this.relativeSignin = relativeSignin;
    this.tvDescription = tvDescription;
    this.tvMovietypewatch = tvMovietypewatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added by addView
    // afterwards, so the method still binds the layout's own root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_movie_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all twelve ids; missing ids end in
   * NullPointerException and a wrong root type in ClassCastException.
   */
  @NonNull
  public static ItemMovieLayoutsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // WatchListLiner is checked first, so a layout missing it fails before any other lookup
      // runs.
      id = R.id.WatchListLiner;
      LinearLayout WatchListLiner = ViewBindings.findChildViewById(rootView, id);
      if (WatchListLiner == null) {
        break missingId;
      }

      id = R.id.hrs;
      TextView hrs = ViewBindings.findChildViewById(rootView, id);
      if (hrs == null) {
        break missingId;
      }

      id = R.id.img_watch;
      // Assigning to a CurvedImageView makes a view with this id of another type throw
      // ClassCastException instead of yielding null.
      CurvedImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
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

      // Last check. If tv_movietypewatch alone is missing, eleven lookups pass before id is left
      // as R.id.tv_movietypewatch and the block is left.
      id = R.id.tv_movietypewatch;
      TextView tvMovietypewatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMovietypewatch == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView is the last point
      // that can still fail.
      return new ItemMovieLayoutsBinding((LinearLayout) rootView, WatchListLiner, hrs, imgWatch,
          linearrtxt, movieAlready, movieDownload, movieName, movieRating, movieYear,
          relativeSignin, tvDescription, tvMovietypewatch);
    }
    // The numeric id left by the failed check becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
