/*
 * Binds the item_search_layout row: either inflate overload produces a root view and passes it to
 * bind, which looks up nine descendant views by id and hands them, with the root LinearLayout, to
 * the private constructor. The fields are final and set only there, so a binding stays tied to the
 * one view tree it was built from. Callers may inflate a fresh tree or pass an already inflated
 * root straight to bind. A missing view or a root of the wrong type makes bind throw instead of
 * returning a partial binding.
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

public final class ItemSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LangTxt;

  @NonNull
  public final LinearLayout Liner;

  @NonNull
  public final ImageView movieGenres;

  /**
   * Typed as the project's CurvedImageView, so the element with id movie_image must be that class
   * or a subclass; otherwise assigning the result of findChildViewById fails with a
   * ClassCastException.
   */
  @NonNull
  public final CurvedImageView movieImage;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView movieYear;

  @NonNull
  public final RelativeLayout relativeSignin;

  @NonNull
  public final TextView tvMoviename;

  private ItemSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView LangTxt,
      @NonNull LinearLayout Liner, @NonNull ImageView movieGenres,
      @NonNull CurvedImageView movieImage, @NonNull TextView movieRating,
      @NonNull TextView movieTitle, @NonNull TextView movieYear,
      @NonNull RelativeLayout relativeSignin, @NonNull TextView tvMoviename) {
    this.rootView = rootView;
    this.LangTxt = LangTxt;
    this.Liner = Liner;
    this.movieGenres = movieGenres;
    this.movieImage = movieImage;
    this.movieRating = movieRating;
    this.movieTitle = movieTitle;
    this.movieYear = movieYear;
    this.relativeSignin = relativeSignin;
    this.tvMoviename = tvMoviename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the new root; attaching is done
    // separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Lookups run in field order and stop at the first failure, so only one missing id is ever
    // reported; for example a layout lacking both movie_year and tv_moviename throws naming
    // movie_year, and tv_moviename is never checked.
    missingId: {
      TextView LangTxt = ViewBindings.findChildViewById(rootView, R.id.LangTxt);
      if (LangTxt == null) {
        id = R.id.LangTxt;
        break missingId;
      }

      LinearLayout Liner = ViewBindings.findChildViewById(rootView, R.id.Liner);
      if (Liner == null) {
        id = R.id.Liner;
        break missingId;
      }

      ImageView movieGenres = ViewBindings.findChildViewById(rootView, R.id.movie_genres);
      if (movieGenres == null) {
        id = R.id.movie_genres;
        break missingId;
      }

      CurvedImageView movieImage = ViewBindings.findChildViewById(rootView, R.id.movie_image);
      if (movieImage == null) {
        id = R.id.movie_image;
        break missingId;
      }

      TextView movieRating = ViewBindings.findChildViewById(rootView, R.id.movie_rating);
      if (movieRating == null) {
        id = R.id.movie_rating;
        break missingId;
      }

      TextView movieTitle = ViewBindings.findChildViewById(rootView, R.id.movie_title);
      if (movieTitle == null) {
        id = R.id.movie_title;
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

      TextView tvMoviename = ViewBindings.findChildViewById(rootView, R.id.tv_moviename);
      if (tvMoviename == null) {
        id = R.id.tv_moviename;
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here, only after all nine lookups have succeeded.
      return new ItemSearchLayoutBinding((LinearLayout) rootView, LangTxt, Liner, movieGenres,
          movieImage, movieRating, movieTitle, movieYear, relativeSignin, tvMoviename);
    }
    // getResourceName maps the failing int id back to its package:type/entry name, giving a
    // readable message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
