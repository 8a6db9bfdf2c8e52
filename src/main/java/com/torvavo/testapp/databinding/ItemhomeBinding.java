/*
 * Binds the itemhome layout: inflate yields a LinearLayout root, and bind takes animationLiner
 * from that root and looks up three descendants by id. The private constructor receives all five
 * references only when every lookup succeeds, so the public fields are non-null. Callers can
 * inflate a new tree or bind one that already exists.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class ItemhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animationLiner;

  @NonNull
  public final RecyclerView movieRecyclerView;

  @NonNull
  public final TextView movieTypeTextView;

  @NonNull
  public final TextView tvSeeallvideo;

  private ItemhomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout animationLiner,
      @NonNull RecyclerView movieRecyclerView, @NonNull TextView movieTypeTextView,
      @NonNull TextView tvSeeallvideo) {
    this.rootView = rootView;
    this.animationLiner = animationLiner;
    this.movieRecyclerView = movieRecyclerView;
    this.movieTypeTextView = movieTypeTextView;
    this.tvSeeallvideo = tvSeeallvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent provide layout params; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.itemhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemhomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // animationLiner is not looked up: it is the root view itself, so it and getRoot() return
      // the same LinearLayout and it can never be the missing id; a non-LinearLayout root throws
      // ClassCastException here, before any lookup.
      LinearLayout animationLiner = (LinearLayout) rootView;
      // Lookups stop at the first null, so when movieRecyclerView and tv_seeallvideo are both
      // absent only movieRecyclerView is named.
      RecyclerView movieRecyclerView = ViewBindings.findChildViewById(rootView, R.id.movieRecyclerView);
      if (movieRecyclerView == null) {
        id = R.id.movieRecyclerView;
        break missingId;
      }

      TextView movieTypeTextView = ViewBindings.findChildViewById(rootView, R.id.movieTypeTextView);
      if (movieTypeTextView == null) {
        id = R.id.movieTypeTextView;
        break missingId;
      }

      TextView tvSeeallvideo = ViewBindings.findChildViewById(rootView, R.id.tv_seeallvideo);
      if (tvSeeallvideo == null) {
        id = R.id.tv_seeallvideo;
        break missingId;
      }

      return new ItemhomeBinding((LinearLayout) rootView, animationLiner, movieRecyclerView,
          movieTypeTextView, tvSeeallvideo);
    }
    // The recorded id is turned into its package:type/entry resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
