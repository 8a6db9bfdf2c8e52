/*
 * Binds the downloads screen layout to typed fields for a back arrow, the downloads list and the
 * toolbar, with a LinearLayout as root. inflate reads activity_downloads_ctivity and passes the
 * result to bind. bind resolves the three children in order and throws on the first one that is
 * absent.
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

public final class ActivityDownloadsCtivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icArrwBackStp1;

  @NonNull
  public final RecyclerView rvDownloads;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDownloadsCtivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icArrwBackStp1, @NonNull RecyclerView rvDownloads,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.icArrwBackStp1 = icArrwBackStp1;
    this.rvDownloads = rvDownloads;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadsCtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsCtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true the root
    // is added with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_downloads_ctivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsCtivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order arrow, list, toolbar. The id variable holds the last ID tried,
    // so a break reports that ID.
    missingId: {
      id = R.id.ic_arrw_back_stp1;
      ImageView icArrwBackStp1 = ViewBindings.findChildViewById(rootView, id);
      if (icArrwBackStp1 == null) {
        break missingId;
      }

      id = R.id.rv_downloads;
      RecyclerView rvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloads == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with a
      // ClassCastException.
      return new ActivityDownloadsCtivityBinding((LinearLayout) rootView, icArrwBackStp1,
          rvDownloads, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
