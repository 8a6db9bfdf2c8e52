/*
 * Binds the activity_subcribe layout, whose root is a ScrollView, to two RelativeLayout children.
 * The inflate methods create the tree and hand its root to bind. bind finds relative_signin and
 * then subcribe under the root, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class ActivitySubcribeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout relativeSignin;

  @NonNull
  public final RelativeLayout subcribe;

  private ActivitySubcribeBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout relativeSignin, @NonNull RelativeLayout subcribe) {
    this.rootView = rootView;
    this.relativeSignin = relativeSignin;
    this.subcribe = subcribe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubcribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubcribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the ScrollView root rather than the parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subcribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubcribeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with its ID still in id, and that ID feeds the
    // error message.
    missingId: {
      id = R.id.relative_signin;
      RelativeLayout relativeSignin = ViewBindings.findChildViewById(rootView, id);
      if (relativeSignin == null) {
        break missingId;
      }

      id = R.id.subcribe;
      RelativeLayout subcribe = ViewBindings.findChildViewById(rootView, id);
      if (subcribe == null) {
        break missingId;
      }

      // Runs only after both children are found. A root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new ActivitySubcribeBinding((ScrollView) rootView, relativeSignin, subcribe);
    }
    // Turns the numeric ID of the missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
