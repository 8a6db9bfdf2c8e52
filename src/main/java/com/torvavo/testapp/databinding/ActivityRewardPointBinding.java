/*
 * Binds the activity_reward_point layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate methods create the view tree and pass its root to bind. A caller
 * that already holds an inflated tree can call bind directly. bind looks up fourteen child IDs in
 * a fixed order and builds the binding only if every lookup succeeds. The first absent ID stops it
 * with a NullPointerException that names that resource. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class ActivityRewardPointBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Liner;

  @NonNull
  public final LinearLayout LinerSecond;

  @NonNull
  public final LinearLayout Linner3;

  @NonNull
  public final LinearLayout Linner4;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final TextView points;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout watchHrsLiner;

  @NonNull
  public final TextView watchrs;

  private ActivityRewardPointBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Liner,
      @NonNull LinearLayout LinerSecond, @NonNull LinearLayout Linner3,
      @NonNull LinearLayout Linner4, @NonNull ImageView imageBack, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout main,
      @NonNull RelativeLayout mainRelative, @NonNull TextView points, @NonNull Toolbar toolbar,
      @NonNull LinearLayout watchHrsLiner, @NonNull TextView watchrs) {
    this.rootView = rootView;
    this.Liner = Liner;
    this.LinerSecond = LinerSecond;
    this.Linner3 = Linner3;
    this.Linner4 = Linner4;
    this.imageBack = imageBack;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.main = main;
    this.mainRelative = mainRelative;
    this.points = points;
    this.toolbar = toolbar;
    this.watchHrsLiner = watchHrsLiner;
    this.watchrs = watchrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. If it were true, the inflater would
    // return the parent instead of the new root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_reward_point, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardPointBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after an early exit from the block it identifies
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception below. Reaching the
    // return inside means every lookup found a view.
    missingId: {
      id = R.id.Liner;
      // The lookup's generic return is cast to the declared type, so a view of another class under
      // this ID throws ClassCastException here rather than a missing-ID error.
      LinearLayout Liner = ViewBindings.findChildViewById(rootView, id);
      if (Liner == null) {
        break missingId;
      }

      id = R.id.LinerSecond;
      LinearLayout LinerSecond = ViewBindings.findChildViewById(rootView, id);
      if (LinerSecond == null) {
        break missingId;
      }

      id = R.id.Linner3;
      LinearLayout Linner3 = ViewBindings.findChildViewById(rootView, id);
      if (Linner3 == null) {
        break missingId;
      }

      id = R.id.Linner4;
      LinearLayout Linner4 = ViewBindings.findChildViewById(rootView, id);
      if (Linner4 == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The root is not looked up by ID because the helper searches only beneath rootView. A root
      // of another class throws ClassCastException at this cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainRelative;
      RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watchHrsLiner;
      LinearLayout watchHrsLiner = ViewBindings.findChildViewById(rootView, id);
      if (watchHrsLiner == null) {
        break missingId;
      }

      id = R.id.watchrs;
      TextView watchrs = ViewBindings.findChildViewById(rootView, id);
      if (watchrs == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the root is passed both as
      // rootView and, through main, a second time.
      return new ActivityRewardPointBinding((LinearLayout) rootView, Liner, LinerSecond, Linner3,
          Linner4, imageBack, img, img1, img2, main, mainRelative, points, toolbar, watchHrsLiner,
          watchrs);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // An ID unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
