/*
 * Binds a player control layout rooted in a FrameLayout, exposing its fullscreen, mute and play
 * ImageButtons. inflate produces the tree and hands it to bind, which requires all three buttons
 * and throws, naming the first absent id, if any is missing; only a complete set reaches the
 * private constructor.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class CustomExoplayerDesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoMute;

  @NonNull
  public final ImageButton exoPlay;

  private CustomExoplayerDesignBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoMute,
      @NonNull ImageButton exoPlay) {
    this.rootView = rootView;
    this.exoFullscreen = exoFullscreen;
    this.exoMute = exoMute;
    this.exoPlay = exoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoplayerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoplayerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent here, so parent must then be non-null; otherwise
    // the caller attaches it.
    View root = inflater.inflate(R.layout.custom_exoplayer_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoplayerDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_mute;
      ImageButton exoMute = ViewBindings.findChildViewById(rootView, id);
      if (exoMute == null) {
        break missingId;
      }

      // Unlike the two ids above, which are app resources, this id comes from the
      // androidx.media3.ui library's R class, so the layout's play button must carry that library
      // id to be found.
      id = androidx.media3.ui.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      // Each lookup result is assigned to an ImageButton variable, so a view with the right id but
      // another class throws ClassCastException rather than being skipped.
      return new CustomExoplayerDesignBinding((FrameLayout) rootView, exoFullscreen, exoMute,
          exoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
