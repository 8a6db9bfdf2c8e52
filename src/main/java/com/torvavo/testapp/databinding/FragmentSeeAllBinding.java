/*
 * Binds the fragment_see_all layout, a LinearLayout root holding an ImageView, a RecyclerView and
 * an AppCompat Toolbar, to typed fields. inflate builds the tree and calls bind, which looks up
 * the three children in that order and throws a NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class FragmentSeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icArrwBackStp1;

  @NonNull
  public final RecyclerView rvSeealldetails;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSeeAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView icArrwBackStp1,
      @NonNull RecyclerView rvSeealldetails, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ic_arrw_back_stp1;
      ImageView icArrwBackStp1 = ViewBindings.findChildViewById(rootView, id);
      if (icArrwBackStp1 == null) {
        break missingId;
      }

      id = R.id.rv_seealldetails;
      RecyclerView rvSeealldetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSeealldetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx Toolbar, so a platform android.widget.Toolbar under this id would
      // fail the implicit cast here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type fails here.
      return new FragmentSeeAllBinding((LinearLayout) rootView, icArrwBackStp1, rvSeealldetails,
          toolbar);
    }
    // Gives the message the full resource name, for example "com.torvavo.testapp:id/toolbar",
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
