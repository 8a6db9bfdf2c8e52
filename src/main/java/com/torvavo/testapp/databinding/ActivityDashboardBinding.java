/*
 * Binds the dashboard layout's views to typed fields. inflate builds the view tree from
 * activity_dashboard and passes its root to bind, which looks up each required child by ID and
 * fails if any is absent. The root itself is a DrawerLayout, and it is returned both by getRoot
 * and as myDrawerLayout. Callers keep one binding per inflated tree and use its public fields
 * instead of repeated lookups.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomnavigation;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView icArrwBack;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final DrawerLayout myDrawerLayout;

  @NonNull
  public final View viewdetail;

  @NonNull
  public final View viewdetailggg;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomnavigation, @NonNull FrameLayout frameMain,
      @NonNull ImageView icArrwBack, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout linearToolbar, @NonNull DrawerLayout myDrawerLayout,
      @NonNull View viewdetail, @NonNull View viewdetailggg) {
    this.rootView = rootView;
    this.bottomnavigation = bottomnavigation;
    this.frameMain = frameMain;
    this.icArrwBack = icArrwBack;
    this.imgProfile = imgProfile;
    this.linearToolbar = linearToolbar;
    this.myDrawerLayout = myDrawerLayout;
    this.viewdetail = viewdetail;
    this.viewdetailggg = viewdetailggg;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so layout parameters on the layout's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added with addView. This keeps the
    // layout params worked out for parent while returning the inflated root rather than parent.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID that was not found. The
    // first absent view ends the search, so only that view is reported even if others are missing
    // too.
    missingId: {
      id = R.id.bottomnavigation;
      BottomNavigationView bottomnavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigation == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.ic_arrw_back_;
      ImageView icArrwBack = ViewBindings.findChildViewById(rootView, id);
      if (icArrwBack == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linear_toolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      // The drawer is the root view itself, so it needs no lookup and cannot be missing. The cast
      // throws a ClassCastException if bind is given a root that is not a DrawerLayout.
      DrawerLayout myDrawerLayout = (DrawerLayout) rootView;

      id = R.id.viewdetail;
      View viewdetail = ViewBindings.findChildViewById(rootView, id);
      if (viewdetail == null) {
        break missingId;
      }

      id = R.id.viewdetailggg;
      View viewdetailggg = ViewBindings.findChildViewById(rootView, id);
      if (viewdetailggg == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((DrawerLayout) rootView, bottomnavigation, frameMain,
          icArrwBack, imgProfile, linearToolbar, myDrawerLayout, viewdetail, viewdetailggg);
    }
    // The name comes back in "package:type/entry" form, for example
    // "com.torvavo.testapp:id/frame_main", so the message points at the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException rather than by returning a partly
    // filled binding, so every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
