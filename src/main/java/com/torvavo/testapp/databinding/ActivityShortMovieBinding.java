/*
 * Binds the activity_short_movie layout to thirty typed fields. The layout has a LinearLayout root
 * holding a ScrollView, a StyledPlayerView with its control buttons, and text, image and container
 * views. The inflate methods build the tree and pass its root to bind. bind looks up twenty-nine
 * child IDs in a fixed order, all but two from the app's resources and two from the media3 UI
 * library's resources. It builds the binding only when every view is present; the first absent ID
 * ends the lookups with a NullPointerException naming that resource.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ActivityShortMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinerData;

  @NonNull
  public final ScrollView ScrollBar;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Found under androidx.media3.ui.R.id.exo_center_controls, so it resolves only if the layout
   * gives a view under the root that library ID.
   */
  @NonNull
  public final LinearLayout exoCenterControls;

  /**
   * Unlike the two neighbouring player controls, this one is looked up with the app's own
   * R.id.exo_fullscreen.
   */
  @NonNull
  public final ImageButton exoFullscreen;

  /**
   * Looked up with the media3 UI library's exo_play_pause ID, not an app ID.
   */
  @NonNull
  public final ImageButton exoPlayPause;

  /**
   * greyFav and redFav are separate required views. bind needs both present in the layout,
   * whichever one is visible at a given time.
   */
  @NonNull
  public final ImageView greyFav;

  @NonNull
  public final ImageView imageBack;

  /**
   * imgDownload and imgDownloaded are both required, so the layout must contain both even if only
   * one is shown.
   */
  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgDownloaded;

  /**
   * The name is used as it stands; it maps to the img_pausee resource ID.
   */
  @NonNull
  public final ImageView imgPausee;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout linearDisList;

  @NonNull
  public final LinearLayout linearDownload;

  @NonNull
  public final LinearLayout linearPlay;

  @NonNull
  public final LinearLayout linearWhishList;

  @NonNull
  public final TextView movieDescription;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final TextView movieTime;

  @NonNull
  public final TextView movieType;

  @NonNull
  public final TextView movieYear;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView redFav;

  /**
   * The player view is the last ID checked, so any earlier missing view stops bind before this one
   * is searched.
   */
  @NonNull
  public final StyledPlayerView videoView1;

  /**
   * Only stores references. No listeners, player or visibility state are set up here, so callers
   * wire behaviour after bind returns.
   */
  private ActivityShortMovieBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinerData, @NonNull ScrollView ScrollBar,
      @NonNull ImageButton btnMute, @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev,
      @NonNull ConstraintLayout constraint, @NonNull LinearLayout exoCenterControls,
      @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoPlayPause,
      @NonNull ImageView greyFav, @NonNull ImageView imageBack, @NonNull ImageView imgDownload,
      @NonNull ImageView imgDownloaded, @NonNull ImageView imgPausee, @NonNull ImageView imgPlay,
      @NonNull LinearLayout linearDisList, @NonNull LinearLayout linearDownload,
      @NonNull LinearLayout linearPlay, @NonNull LinearLayout linearWhishList,
      @NonNull TextView movieDescription, @NonNull ImageView movieImage,
      @NonNull TextView movieName, @NonNull TextView movieRating, @NonNull TextView movieTime,
      @NonNull TextView movieType, @NonNull TextView movieYear, @NonNull ImageView playIcon,
      @NonNull ImageView redFav, @NonNull StyledPlayerView videoView1) {
    this.rootView = rootView;
    this.LinerData = LinerData;
    this.ScrollBar = ScrollBar;
    this.btnMute = btnMute;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.constraint = constraint;
    this.exoCenterControls = exoCenterControls;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.greyFav = greyFav;
    this.imageBack = imageBack;
    this.imgDownload = imgDownload;
    this.imgDownloaded = imgDownloaded;
    this.imgPausee = imgPausee;
    this.imgPlay = imgPlay;
    this.linearDisList = linearDisList;
    this.linearDownload = linearDownload;
    this.linearPlay = linearPlay;
    this.linearWhishList = linearWhishList;
    this.movieDescription = movieDescription;
    this.movieImage = movieImage;
    this.movieName = movieName;
    this.movieRating = movieRating;
    this.movieTime = movieTime;
    this.movieType = movieType;
    this.movieYear = movieYear;
    this.playIcon = playIcon;
    this.redFav = redFav;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns the new root, which bind needs. With
    // true it would return the parent.
    View root = inflater.inflate(R.layout.activity_short_movie, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortMovieBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so after an early exit it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the exception after it. Falling
    // through to the return means all twenty-nine views were found.
    missingId: {
      id = R.id.LinerData;
      // The generic lookup casts to the declared type, so a view of the wrong class under an ID
      // throws ClassCastException instead of the missing-ID error.
      LinearLayout LinerData = ViewBindings.findChildViewById(rootView, id);
      if (LinerData == null) {
        break missingId;
      }

      id = R.id.ScrollBar;
      ScrollView ScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (ScrollBar == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // Taken from androidx.media3.ui.R rather than the app's R, so the layout must give this view
      // that library's exo_center_controls ID.
      id = androidx.media3.ui.R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      // Switches back to the app's R class for this button.
      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      // Again uses the media3 UI library's resource class; a view carrying only an app ID would
      // not match.
      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.greyFav;
      ImageView greyFav = ViewBindings.findChildViewById(rootView, id);
      if (greyFav == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_downloaded;
      ImageView imgDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloaded == null) {
        break missingId;
      }

      id = R.id.img_pausee;
      ImageView imgPausee = ViewBindings.findChildViewById(rootView, id);
      if (imgPausee == null) {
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

      id = R.id.linear_download;
      LinearLayout linearDownload = ViewBindings.findChildViewById(rootView, id);
      if (linearDownload == null) {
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

      id = R.id.movie_description;
      TextView movieDescription = ViewBindings.findChildViewById(rootView, id);
      if (movieDescription == null) {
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

      id = R.id.movie_time;
      TextView movieTime = ViewBindings.findChildViewById(rootView, id);
      if (movieTime == null) {
        break missingId;
      }

      id = R.id.movieType;
      TextView movieType = ViewBindings.findChildViewById(rootView, id);
      if (movieType == null) {
        break missingId;
      }

      id = R.id.movie_year;
      TextView movieYear = ViewBindings.findChildViewById(rootView, id);
      if (movieYear == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.redFav;
      ImageView redFav = ViewBindings.findChildViewById(rootView, id);
      if (redFav == null) {
        break missingId;
      }

      id = R.id.videoView1;
      // The found view is cast to StyledPlayerView; a view of another class under videoView1
      // throws ClassCastException at this assignment.
      StyledPlayerView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Swapping two views of the
      // same type, such as two TextViews, would still compile but bind the wrong view. The root
      // cast fails with ClassCastException if it is not a LinearLayout.
      return new ActivityShortMovieBinding((LinearLayout) rootView, LinerData, ScrollBar, btnMute,
          btnNext, btnPrev, constraint, exoCenterControls, exoFullscreen, exoPlayPause, greyFav,
          imageBack, imgDownload, imgDownloaded, imgPausee, imgPlay, linearDisList, linearDownload,
          linearPlay, linearWhishList, movieDescription, movieImage, movieName, movieRating,
          movieTime, movieType, movieYear, playIcon, redFav, videoView1);
    }
    // getResourceName gives the package:type/name form of the failing ID. For the two media3 IDs
    // this names the library's package, not the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
