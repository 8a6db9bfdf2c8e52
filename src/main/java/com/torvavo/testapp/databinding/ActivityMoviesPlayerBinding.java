/*
 * Gives typed references to the views of the activity_movies_player layout, so callers reach the
 * player controls, brightness and volume bars, ad overlay and splash video without doing their own
 * lookups. Callers get an instance only through inflate or bind. inflate builds the view tree and
 * hands its root to bind. bind finds every child field by id and either returns a fully populated
 * binding or throws. All fields are fixed at construction and point into the tree returned by
 * getRoot.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout. The
 * class is final and its only constructor is private, so bind is the one way to create an
 * instance.
 */
public final class ActivityMoviesPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAudioTrack;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton btnScreenRotation;

  @NonNull
  public final Button closeAdButton;

  @NonNull
  public final RelativeLayout customAdView;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final ImageView exoSubtitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final VideoView splashVideoView;

  @NonNull
  public final TextView txtBrightness;

  @NonNull
  public final TextView txtVolume;

  @NonNull
  public final StyledPlayerView videoView1;

  /**
   * Only stores references that bind has already resolved. It does no lookups or null checks
   * itself, so every argument must come from the one tree rooted at rootView.
   */
  private ActivityMoviesPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAudioTrack, @NonNull ImageView btnLock, @NonNull ImageButton btnMute,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev,
      @NonNull ImageButton btnScreenRotation, @NonNull Button closeAdButton,
      @NonNull RelativeLayout customAdView, @NonNull LinearLayout exoCenterControls,
      @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoPlayPause,
      @NonNull ImageView exoSubtitle, @NonNull ImageView imageBack,
      @NonNull SeekBar seekBarBrightness, @NonNull SeekBar seekBarVolume,
      @NonNull VideoView splashVideoView, @NonNull TextView txtBrightness,
      @NonNull TextView txtVolume, @NonNull StyledPlayerView videoView1) {
    this.rootView = rootView;
    this.btnAudioTrack = btnAudioTrack;
    this.btnLock = btnLock;
    this.btnMute = btnMute;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnScreenRotation = btnScreenRotation;
    this.closeAdButton = closeAdButton;
    this.customAdView = customAdView;
    this.exoCenterControls = exoCenterControls;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoSubtitle = exoSubtitle;
    this.imageBack = imageBack;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarVolume = seekBarVolume;
    this.splashVideoView = splashVideoView;
    this.txtBrightness = txtBrightness;
    this.txtVolume = txtVolume;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no container. The layout is inflated with a null parent, so
   * the root's XML layout parameters are not resolved against any ViewGroup.
   */
  @NonNull
  public static ActivityMoviesPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, and the parent is used only to generate layout
   * parameters for the root. Attaching happens in the next step. If attachToParent is true, the
   * parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMoviesPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movies_player, parent, false);
    // Attaching here rather than inside inflate keeps root pointing at the layout's own top view.
    // With attach set, the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree matches the layout. Lookups run in field order
   * and stop at the first failure. An id that is present but belongs to a different view class
   * fails with ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityMoviesPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing resource id. Normal flow never falls out of the block because it ends in a
    // return.
    missingId: {
      id = R.id.btn_audio_track;
      // findChildViewById searches below rootView, so the root's own id can never match here.
      ImageButton btnAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioTrack == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      ImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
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

      id = R.id.btn_screen_rotation;
      ImageButton btnScreenRotation = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenRotation == null) {
        break missingId;
      }

      id = R.id.closeAdButton;
      Button closeAdButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAdButton == null) {
        break missingId;
      }

      id = R.id.customAdView;
      RelativeLayout customAdView = ViewBindings.findChildViewById(rootView, id);
      if (customAdView == null) {
        break missingId;
      }

      // These three ids come from the media3 UI resource class, not the app's R, so the layout
      // must use exactly those ids. exo_fullscreen, just below, comes from the app's own R.
      id = androidx.media3.ui.R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_subtitle;
      ImageView exoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.seekBarVolume;
      SeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.splashVideoView;
      VideoView splashVideoView = ViewBindings.findChildViewById(rootView, id);
      if (splashVideoView == null) {
        break missingId;
      }

      id = R.id.txt_brightness;
      TextView txtBrightness = ViewBindings.findChildViewById(rootView, id);
      if (txtBrightness == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      id = R.id.videoView1;
      StyledPlayerView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a ConstraintLayout. Any other root type
      // throws ClassCastException even after all lookups passed.
      return new ActivityMoviesPlayerBinding((ConstraintLayout) rootView, btnAudioTrack, btnLock,
          btnMute, btnNext, btnPrev, btnScreenRotation, closeAdButton, customAdView,
          exoCenterControls, exoFullscreen, exoPlayPause, exoSubtitle, imageBack, seekBarBrightness,
          seekBarVolume, splashVideoView, txtBrightness, txtVolume, videoView1);
    }
    // Turns the int id into its qualified resource name. For example, a failed btn_lock lookup
    // yields a package-qualified name ending in id/btn_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
