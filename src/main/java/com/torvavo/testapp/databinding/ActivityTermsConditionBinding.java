/*
 * Gives the terms-and-conditions screen typed access to its back icon, toolbar and root layout
 * without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up each required child, throws with the missing id's name if one is absent,
 * and otherwise builds the binding through the private constructor, so every instance holds
 * non-null views.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class ActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTermsConditionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull LinearLayout main, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added yet; attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as main, and the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTermsConditionBinding((LinearLayout) rootView, icBack, main, toolbar);
    }
    // For a missing toolbar this yields a name like "com.torvavo.testapp:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
