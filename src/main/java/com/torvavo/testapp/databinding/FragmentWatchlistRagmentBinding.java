/*
 * Binds the fragment_watchlist_ragment layout, whose LinearLayout root must contain a RecyclerView
 * with id rv_watchlist, to typed fields. inflate builds the tree and hands it to bind, which
 * checks for that one child and throws a NullPointerException if it is absent.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class FragmentWatchlistRagmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWatchlist;

  private FragmentWatchlistRagmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWatchlist) {
    this.rootView = rootView;
    this.rvWatchlist = rvWatchlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistRagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistRagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to the parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_watchlist_ragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistRagmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_watchlist;
      RecyclerView rvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchlist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once rv_watchlist has been found, so a root of
      // another type fails here with a ClassCastException.
      return new FragmentWatchlistRagmentBinding((LinearLayout) rootView, rvWatchlist);
    }
    // Reports the missing view by name, for example "com.torvavo.testapp:id/rv_watchlist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
