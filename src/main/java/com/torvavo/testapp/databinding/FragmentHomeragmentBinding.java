/*
 * Binds the fragment_homeragment layout to typed fields, so callers reach its child views without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order. It stops at the first absent one
 * and throws a NullPointerException naming it; otherwise it passes every view to the private
 * constructor, which only stores them. The object holds no other state, and getRoot returns the
 * LinearLayout at the top of the tree, which is also the myDrawerLayout field.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torvavo.testapp.R;

public final class FragmentHomeragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so a root of another type
   * ends in a ClassCastException instead of a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching id. The field name is the
   * id with underscores dropped and the next letter upper-cased, as rv_comdey to rvComdey; ids
   * without underscores, such as TopTenTxt, keep their names. bind never passes null, so callers
   * can use the fields without checks.
   */
  @NonNull
  public final LinearLayout ActionLiner;

  @NonNull
  public final LinearLayout BollyWoodLiner;

  @NonNull
  public final LinearLayout ComedyLiner;

  @NonNull
  public final LinearLayout HorrorLiner;

  @NonNull
  public final RecyclerView RcyTopTen;

  @NonNull
  public final TextView TopTenTxt;

  @NonNull
  public final LinearLayout animationLiner;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout myDrawerLayout;

  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final RecyclerView rvBollwood;

  @NonNull
  public final RecyclerView rvComdey;

  @NonNull
  public final RecyclerView rvCrime;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvAting;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSeeallvideo;

  @NonNull
  public final TextView tvSeeallvideo1;

  @NonNull
  public final TextView tvSeeallvideo2;

  @NonNull
  public final TextView tvSeeallvideo3;

  @NonNull
  public final TextView tvSeeallvideo4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView typeMoves1;

  @NonNull
  public final TextView typeMoves2;

  @NonNull
  public final TextView typeMoves3;

  @NonNull
  public final TextView typeMoves4;

  @NonNull
  public final TextView typeMoves5;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument; it stores
   * references and does no lookups of its own.
   */
  private FragmentHomeragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ActionLiner, @NonNull LinearLayout BollyWoodLiner,
      @NonNull LinearLayout ComedyLiner, @NonNull LinearLayout HorrorLiner,
      @NonNull RecyclerView RcyTopTen, @NonNull TextView TopTenTxt,
      @NonNull LinearLayout animationLiner, @NonNull LinearLayout myDrawerLayout,
      @NonNull RecyclerView rvAction, @NonNull RecyclerView rvBollwood,
      @NonNull RecyclerView rvComdey, @NonNull RecyclerView rvCrime, @NonNull RecyclerView rvHome,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvAting, @NonNull TextView tvDescription,
      @NonNull TextView tvSeeallvideo, @NonNull TextView tvSeeallvideo1,
      @NonNull TextView tvSeeallvideo2, @NonNull TextView tvSeeallvideo3,
      @NonNull TextView tvSeeallvideo4, @NonNull TextView tvTitle, @NonNull TextView tvYear,
      @NonNull TextView typeMoves1, @NonNull TextView typeMoves2, @NonNull TextView typeMoves3,
      @NonNull TextView typeMoves4, @NonNull TextView typeMoves5, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ActionLiner = ActionLiner;
    this.BollyWoodLiner = BollyWoodLiner;
    this.ComedyLiner = ComedyLiner;
    this.HorrorLiner = HorrorLiner;
    this.RcyTopTen = RcyTopTen;
    this.TopTenTxt = TopTenTxt;
    this.animationLiner = animationLiner;
    this.myDrawerLayout = myDrawerLayout;
    this.rvAction = rvAction;
    this.rvBollwood = rvBollwood;
    this.rvComdey = rvComdey;
    this.rvCrime = rvCrime;
    this.rvHome = rvHome;
    this.rvLanguage = rvLanguage;
    this.tvAting = tvAting;
    this.tvDescription = tvDescription;
    this.tvSeeallvideo = tvSeeallvideo;
    this.tvSeeallvideo1 = tvSeeallvideo1;
    this.tvSeeallvideo2 = tvSeeallvideo2;
    this.tvSeeallvideo3 = tvSeeallvideo3;
    this.tvSeeallvideo4 = tvSeeallvideo4;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.typeMoves1 = typeMoves1;
    this.typeMoves2 = typeMoves2;
    this.typeMoves3 = typeMoves3;
    this.typeMoves4 = typeMoves4;
    this.typeMoves5 = typeMoves5;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast; every call
   * returns the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentHomeragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so the root's layout params are built for it.
   * Attachment is always done here by addView, and only when attachToParent is true, which then
   * needs a non-null parent. The root then goes through bind, so a layout missing a view fails at
   * this call.
   */
  @NonNull
  public static FragmentHomeragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homeragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, which must be a LinearLayout holding every view
   * below. Lookups follow field order, so if tv_title and tv_year are both absent, the message
   * names tv_title.
   */
  @NonNull
  public static FragmentHomeragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ActionLiner;
      // The generic result takes the declared variable type, so a view of another class under this
      // id fails here with a ClassCastException.
      LinearLayout ActionLiner = ViewBindings.findChildViewById(rootView, id);
      if (ActionLiner == null) {
        break missingId;
      }

      id = R.id.BollyWoodLiner;
      LinearLayout BollyWoodLiner = ViewBindings.findChildViewById(rootView, id);
      if (BollyWoodLiner == null) {
        break missingId;
      }

      id = R.id.ComedyLiner;
      LinearLayout ComedyLiner = ViewBindings.findChildViewById(rootView, id);
      if (ComedyLiner == null) {
        break missingId;
      }

      id = R.id.HorrorLiner;
      LinearLayout HorrorLiner = ViewBindings.findChildViewById(rootView, id);
      if (HorrorLiner == null) {
        break missingId;
      }

      id = R.id.RcyTopTen;
      RecyclerView RcyTopTen = ViewBindings.findChildViewById(rootView, id);
      if (RcyTopTen == null) {
        break missingId;
      }

      id = R.id.TopTenTxt;
      TextView TopTenTxt = ViewBindings.findChildViewById(rootView, id);
      if (TopTenTxt == null) {
        break missingId;
      }

      id = R.id.animationLiner;
      LinearLayout animationLiner = ViewBindings.findChildViewById(rootView, id);
      if (animationLiner == null) {
        break missingId;
      }

      // The root itself is myDrawerLayout, so it is cast here rather than looked up;
      // findChildViewById only searches beneath the root's children and would not return the root.
      LinearLayout myDrawerLayout = (LinearLayout) rootView;

      id = R.id.rv_Action;
      RecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.rv_Bollwood;
      RecyclerView rvBollwood = ViewBindings.findChildViewById(rootView, id);
      if (rvBollwood == null) {
        break missingId;
      }

      id = R.id.rv_comdey;
      RecyclerView rvComdey = ViewBindings.findChildViewById(rootView, id);
      if (rvComdey == null) {
        break missingId;
      }

      id = R.id.rv_crime;
      RecyclerView rvCrime = ViewBindings.findChildViewById(rootView, id);
      if (rvCrime == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_ating;
      TextView tvAting = ViewBindings.findChildViewById(rootView, id);
      if (tvAting == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_seeallvideo;
      TextView tvSeeallvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeallvideo == null) {
        break missingId;
      }

      id = R.id.tv_seeallvideo1;
      TextView tvSeeallvideo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeallvideo1 == null) {
        break missingId;
      }

      id = R.id.tv_seeallvideo2;
      TextView tvSeeallvideo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeallvideo2 == null) {
        break missingId;
      }

      id = R.id.tv_seeallvideo3;
      TextView tvSeeallvideo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeallvideo3 == null) {
        break missingId;
      }

      id = R.id.tv_seeallvideo4;
      TextView tvSeeallvideo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeallvideo4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.type_moves1;
      TextView typeMoves1 = ViewBindings.findChildViewById(rootView, id);
      if (typeMoves1 == null) {
        break missingId;
      }

      id = R.id.type_moves2;
      TextView typeMoves2 = ViewBindings.findChildViewById(rootView, id);
      if (typeMoves2 == null) {
        break missingId;
      }

      id = R.id.type_moves3;
      TextView typeMoves3 = ViewBindings.findChildViewById(rootView, id);
      if (typeMoves3 == null) {
        break missingId;
      }

      id = R.id.type_moves4;
      TextView typeMoves4 = ViewBindings.findChildViewById(rootView, id);
      if (typeMoves4 == null) {
        break missingId;
      }

      id = R.id.type_moves5;
      TextView typeMoves5 = ViewBindings.findChildViewById(rootView, id);
      if (typeMoves5 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, as rootView and as
      // myDrawerLayout. The argument order must match the constructor exactly, because many
      // arguments share a type and a swap would still compile.
      return new FragmentHomeragmentBinding((LinearLayout) rootView, ActionLiner, BollyWoodLiner,
          ComedyLiner, HorrorLiner, RcyTopTen, TopTenTxt, animationLiner, myDrawerLayout, rvAction,
          rvBollwood, rvComdey, rvCrime, rvHome, rvLanguage, tvAting, tvDescription, tvSeeallvideo,
          tvSeeallvideo1, tvSeeallvideo2, tvSeeallvideo3, tvSeeallvideo4, tvTitle, tvYear,
          typeMoves1, typeMoves2, typeMoves3, typeMoves4, typeMoves5, viewPager);
    }
    // Turns the numeric id into its full resource name so the message names the view, for example
    // "com.torvavo.testapp:id/rv_home".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing null was dereferenced, so code
    // that expects a layout mismatch should catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
