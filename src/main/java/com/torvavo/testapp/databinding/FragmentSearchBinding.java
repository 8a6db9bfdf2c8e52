/*
 * Gives typed access to the fragment_search layout: an EditText, two LinearLayouts, six
 * RelativeLayouts, a RecyclerView and a TextView under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind looks up the eleven children in field order and either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first absent id. Only view references are stored, so a binding stays tied to the one tree it was
 * built from.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is the child that bind found under the matching id, with underscores removed and
   * the following letter upper-cased, as relative_movies_white to relativeMoviesWhite. None is
   * null once the binding is built.
   */
  @NonNull
  public final EditText idSV;

  @NonNull
  public final LinearLayout linearGenre;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final RelativeLayout relativeAll;

  @NonNull
  public final RelativeLayout relativeAllWhite;

  @NonNull
  public final RelativeLayout relativeMovie;

  @NonNull
  public final RelativeLayout relativeMoviesWhite;

  @NonNull
  public final RelativeLayout relativeSeries;

  @NonNull
  public final RelativeLayout relativeSeriesWhite;

  @NonNull
  public final RecyclerView rvAlllist;

  @NonNull
  public final TextView tvAll;

  /**
   * Private, so only bind can create an instance, after checking every view. The six
   * RelativeLayout parameters must stay in the same order as the call in bind, since the compiler
   * cannot tell them apart.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText idSV,
      @NonNull LinearLayout linearGenre, @NonNull LinearLayout linearLanguage,
      @NonNull RelativeLayout relativeAll, @NonNull RelativeLayout relativeAllWhite,
      @NonNull RelativeLayout relativeMovie, @NonNull RelativeLayout relativeMoviesWhite,
      @NonNull RelativeLayout relativeSeries, @NonNull RelativeLayout relativeSeriesWhite,
      @NonNull RecyclerView rvAlllist, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.idSV = idSV;
    this.linearGenre = linearGenre;
    this.linearLanguage = linearLanguage;
    this.relativeAll = relativeAll;
    this.relativeAllWhite = relativeAllWhite;
    this.relativeMovie = relativeMovie;
    this.relativeMoviesWhite = relativeMoviesWhite;
    this.relativeSeries = relativeSeries;
    this.relativeSeriesWhite = relativeSeriesWhite;
    this.rvAlllist = rvAlllist;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params. The root is attached by addView only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated root of this layout. The first absent id in lookup order is the one
   * reported, so if relative_movie and tv_all are both gone, the message names relative_movie.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.idSV;
      EditText idSV = ViewBindings.findChildViewById(rootView, id);
      if (idSV == null) {
        break missingId;
      }

      id = R.id.linear_genre;
      LinearLayout linearGenre = ViewBindings.findChildViewById(rootView, id);
      if (linearGenre == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayout linearLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.relative_all;
      RelativeLayout relativeAll = ViewBindings.findChildViewById(rootView, id);
      if (relativeAll == null) {
        break missingId;
      }

      id = R.id.relative_all_white;
      RelativeLayout relativeAllWhite = ViewBindings.findChildViewById(rootView, id);
      if (relativeAllWhite == null) {
        break missingId;
      }

      id = R.id.relative_movie;
      RelativeLayout relativeMovie = ViewBindings.findChildViewById(rootView, id);
      if (relativeMovie == null) {
        break missingId;
      }

      id = R.id.relative_movies_white;
      RelativeLayout relativeMoviesWhite = ViewBindings.findChildViewById(rootView, id);
      if (relativeMoviesWhite == null) {
        break missingId;
      }

      id = R.id.relative_series;
      RelativeLayout relativeSeries = ViewBindings.findChildViewById(rootView, id);
      if (relativeSeries == null) {
        break missingId;
      }

      id = R.id.relative_series_white;
      RelativeLayout relativeSeriesWhite = ViewBindings.findChildViewById(rootView, id);
      if (relativeSeriesWhite == null) {
        break missingId;
      }

      id = R.id.rv_alllist;
      RecyclerView rvAlllist = ViewBindings.findChildViewById(rootView, id);
      if (rvAlllist == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all eleven lookups, so a root of the wrong
      // type is reported as a ClassCastException only when every child was found.
      return new FragmentSearchBinding((LinearLayout) rootView, idSV, linearGenre, linearLanguage,
          relativeAll, relativeAllWhite, relativeMovie, relativeMoviesWhite, relativeSeries,
          relativeSeriesWhite, rvAlllist, tvAll);
    }
    // The message names the view, for example "com.torvavo.testapp:id/tv_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
