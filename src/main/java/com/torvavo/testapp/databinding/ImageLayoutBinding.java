/*
 * Binds the image_layout view tree, whose root is a CardView, to eleven typed child references: a
 * CurvedImageView, an ImageView, LinearLayout and RelativeLayout containers, and TextViews.
 * inflate builds the tree from the layout resource and hands it to bind. bind resolves the
 * children one id at a time and builds the instance only once all of them are found; otherwise it
 * throws with the missing view's resource name. The fields are public and final, so callers use
 * them directly, and getRoot returns the card for placing in a container.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.RalvaLio.Constant_value.CurvedImageView;
import com.torvavo.testapp.R;

public final class ImageLayoutBinding implements ViewBinding {
  /**
   * Root CardView. Unlike the child fields it is private, and getRoot narrows its return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout LinerBottom;

  @NonNull
  public final CurvedImageView imageView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout linearDisList;

  @NonNull
  public final LinearLayout linearPlay;

  @NonNull
  public final LinearLayout linearWhishList;

  @NonNull
  public final LinearLayout ratingLiner;

  @NonNull
  public final TextView tvAting;

  @NonNull
  public final TextView tvMovieenname;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, which has already checked that all twelve
   * references are non-null.
   */
  private ImageLayoutBinding(@NonNull CardView rootView, @NonNull RelativeLayout LinerBottom,
      @NonNull CurvedImageView imageView, @NonNull ImageView imgPlay,
      @NonNull LinearLayout linearDisList, @NonNull LinearLayout linearPlay,
      @NonNull LinearLayout linearWhishList, @NonNull LinearLayout ratingLiner,
      @NonNull TextView tvAting, @NonNull TextView tvMovieenname, @NonNull TextView tvType,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.LinerBottom = LinerBottom;
    this.imageView = imageView;
    this.imgPlay = imgPlay;
    this.linearDisList = linearDisList;
    this.linearPlay = linearPlay;
    this.linearWhishList = linearWhishList;
    this.ratingLiner = ratingLiner;
    this.tvAting = tvAting;
    this.tvMovieenname = tvMovieenname;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes that depend on a container are not turned into layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the inflater returns the
    // CardView itself; attaching afterwards keeps that return value. Passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order, from LinerBottom to tv_year. The first lookup that returns
   * null decides which id appears in the error, even if later views are missing too.
   */
  @NonNull
  public static ImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.LinerBottom;
      // The lookup covers descendants of the card only; a view with this id on the card itself
      // would not match.
      RelativeLayout LinerBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinerBottom == null) {
        break missingId;
      }

      id = R.id.imageView;
      CurvedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.linearDisList;
      LinearLayout linearDisList = ViewBindings.findChildViewById(rootView, id);
      if (linearDisList == null) {
        break missingId;
      }

      id = R.id.linear_play;
      LinearLayout linearPlay = ViewBindings.findChildViewById(rootView, id);
      if (linearPlay == null) {
        break missingId;
      }

      id = R.id.linearWhishList;
      LinearLayout linearWhishList = ViewBindings.findChildViewById(rootView, id);
      if (linearWhishList == null) {
        break missingId;
      }

      id = R.id.ratingLiner;
      LinearLayout ratingLiner = ViewBindings.findChildViewById(rootView, id);
      if (ratingLiner == null) {
        break missingId;
      }

      id = R.id.tv_ating;
      TextView tvAting = ViewBindings.findChildViewById(rootView, id);
      if (tvAting == null) {
        break missingId;
      }

      id = R.id.tv_movieenname;
      TextView tvMovieenname = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieenname == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ImageLayoutBinding((CardView) rootView, LinerBottom, imageView, imgPlay,
          linearDisList, linearPlay, linearWhishList, ratingLiner, tvAting, tvMovieenname, tvType,
          tvYear);
    }
    // Example: if img_play is missing, the checks for LinerBottom and imageView pass, the third
    // check breaks with id set to R.id.img_play, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
