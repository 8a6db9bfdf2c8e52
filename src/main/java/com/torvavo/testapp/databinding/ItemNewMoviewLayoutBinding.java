/*
 * Wraps the item_new_moview_layout view tree so callers reach its root LinearLayout and its one
 * ImageView through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which resolves the child once and throws if it is absent, so a returned binding never
 * holds a null view.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class ItemNewMoviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newMovieImage;

  private ItemNewMoviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newMovieImage) {
    this.rootView = rootView;
    this.newMovieImage = newMovieImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMoviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMoviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // the attach itself stays here; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_moview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMoviewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      ImageView newMovieImage = ViewBindings.findChildViewById(rootView, R.id.new_movie_image);
      if (newMovieImage == null) {
        id = R.id.new_movie_image;
        break missingId;
      }

      return new ItemNewMoviewLayoutBinding((LinearLayout) rootView, newMovieImage);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
