/*
 * Binds the activity_see_all_detailsmovies layout, whose root is a LinearLayout, to four typed
 * children: a TextView, an ImageView, a RecyclerView and a Toolbar. Both inflate methods build the
 * tree and hand its root to bind. bind resolves the four IDs in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class ActivitySeeAllDetailsmoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DetailsTxt;

  @NonNull
  public final ImageView icArrwBackStp1;

  @NonNull
  public final RecyclerView rvSeealldetails;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySeeAllDetailsmoviesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DetailsTxt, @NonNull ImageView icArrwBackStp1,
      @NonNull RecyclerView rvSeealldetails, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.DetailsTxt = DetailsTxt;
    this.icArrwBackStp1 = icArrwBackStp1;
    this.rvSeealldetails = rvSeealldetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeAllDetailsmoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeAllDetailsmoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root and not the parent. Attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_see_all_detailsmovies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeAllDetailsmoviesBinding bind(@NonNull View rootView) {
    int id;
    // An early exit from this block leaves the unfound ID in id, which the statements after the
    // block turn into the error message.
    missingId: {
      id = R.id.DetailsTxt;
      TextView DetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (DetailsTxt == null) {
        break missingId;
      }

      id = R.id.ic_arrw_back_stp1;
      ImageView icArrwBackStp1 = ViewBindings.findChildViewById(rootView, id);
      if (icArrwBackStp1 == null) {
        break missingId;
      }

      id = R.id.rv_seealldetails;
      // The generic lookup casts the found view to RecyclerView; a view of another class under
      // this ID throws ClassCastException at this assignment.
      RecyclerView rvSeealldetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSeealldetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs only after all four children are found. A root that is not a LinearLayout
      // then fails with ClassCastException.
      return new ActivitySeeAllDetailsmoviesBinding((LinearLayout) rootView, DetailsTxt,
          icArrwBackStp1, rvSeealldetails, toolbar);
    }
    // Converts the failing numeric ID into its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
