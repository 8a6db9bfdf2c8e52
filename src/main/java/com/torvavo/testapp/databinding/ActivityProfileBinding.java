/*
 * Gives typed access to fifteen views of the activity_profile layout beneath a LinearLayout root:
 * text views, image views, LinearLayout and RelativeLayout rows, and a Toolbar. inflate creates
 * the tree and hands it to bind. bind resolves the fifteen child ids in field order and either
 * returns a fully populated binding or throws for the first missing one. All fields are fixed once
 * the binding is built and point into the tree that getRoot returns.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the next five fields, this keeps the id's leading capital, because bind looks it up as
   * R.id.PrivacyLiner exactly as spelled.
   */
  @NonNull
  public final LinearLayout PrivacyLiner;

  @NonNull
  public final LinearLayout RewardLiner;

  @NonNull
  public final LinearLayout TermsConditionRelative;

  @NonNull
  public final TextView TxtRewardsPoint;

  @NonNull
  public final TextView TxtWalletAddress;

  @NonNull
  public final TextView TxtWatchHrs;

  @NonNull
  public final ImageView icArrwBackStp1;

  /**
   * Declared with the CircleImageView type from the de.hdodenhof library. If the layout puts a
   * plain ImageView under this id, bind's lookup fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imageProfileSet;

  @NonNull
  public final ImageView imgProile;

  @NonNull
  public final RelativeLayout relativeBecomepro;

  @NonNull
  public final RelativeLayout relativeDeleteaccount;

  @NonNull
  public final RelativeLayout relativeDownloads;

  @NonNull
  public final RelativeLayout relativeLogout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private and does no checks. It relies on bind having resolved all fifteen views from the one
   * tree rooted at rootView.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout PrivacyLiner, @NonNull LinearLayout RewardLiner,
      @NonNull LinearLayout TermsConditionRelative, @NonNull TextView TxtRewardsPoint,
      @NonNull TextView TxtWalletAddress, @NonNull TextView TxtWatchHrs,
      @NonNull ImageView icArrwBackStp1, @NonNull CircleImageView imageProfileSet,
      @NonNull ImageView imgProile, @NonNull RelativeLayout relativeBecomepro,
      @NonNull RelativeLayout relativeDeleteaccount, @NonNull RelativeLayout relativeDownloads,
      @NonNull RelativeLayout relativeLogout, @NonNull Toolbar toolbar,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.PrivacyLiner = PrivacyLiner;
    this.RewardLiner = RewardLiner;
    this.TermsConditionRelative = TermsConditionRelative;
    this.TxtRewardsPoint = TxtRewardsPoint;
    this.TxtWalletAddress = TxtWalletAddress;
    this.TxtWatchHrs = TxtWatchHrs;
    this.icArrwBackStp1 = icArrwBackStp1;
    this.imageProfileSet = imageProfileSet;
    this.imgProile = imgProile;
    this.relativeBecomepro = relativeBecomepro;
    this.relativeDeleteaccount = relativeDeleteaccount;
    this.relativeDownloads = relativeDownloads;
    this.relativeLogout = relativeLogout;
    this.toolbar = toolbar;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters, and attachment happens after inflation. A
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this when the layout was already inflated elsewhere, for example by setContentView, and
   * pass the LinearLayout at its top. Each lookup stores its id in id before searching, which lets
   * the error path report the view that failed.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Of the fifteen required lookups, only the first missing id in this order is reported. Fixing
    // it may then expose the next missing one.
    missingId: {
      id = R.id.PrivacyLiner;
      LinearLayout PrivacyLiner = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyLiner == null) {
        break missingId;
      }

      id = R.id.RewardLiner;
      LinearLayout RewardLiner = ViewBindings.findChildViewById(rootView, id);
      if (RewardLiner == null) {
        break missingId;
      }

      id = R.id.TermsConditionRelative;
      LinearLayout TermsConditionRelative = ViewBindings.findChildViewById(rootView, id);
      if (TermsConditionRelative == null) {
        break missingId;
      }

      id = R.id.TxtRewardsPoint;
      TextView TxtRewardsPoint = ViewBindings.findChildViewById(rootView, id);
      if (TxtRewardsPoint == null) {
        break missingId;
      }

      id = R.id.TxtWalletAddress;
      TextView TxtWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (TxtWalletAddress == null) {
        break missingId;
      }

      id = R.id.TxtWatchHrs;
      TextView TxtWatchHrs = ViewBindings.findChildViewById(rootView, id);
      if (TxtWatchHrs == null) {
        break missingId;
      }

      id = R.id.ic_arrw_back_stp1;
      ImageView icArrwBackStp1 = ViewBindings.findChildViewById(rootView, id);
      if (icArrwBackStp1 == null) {
        break missingId;
      }

      id = R.id.image_profile_set;
      CircleImageView imageProfileSet = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileSet == null) {
        break missingId;
      }

      id = R.id.img_proile;
      ImageView imgProile = ViewBindings.findChildViewById(rootView, id);
      if (imgProile == null) {
        break missingId;
      }

      id = R.id.relative_becomepro;
      RelativeLayout relativeBecomepro = ViewBindings.findChildViewById(rootView, id);
      if (relativeBecomepro == null) {
        break missingId;
      }

      id = R.id.relative_deleteaccount;
      RelativeLayout relativeDeleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (relativeDeleteaccount == null) {
        break missingId;
      }

      id = R.id.relative_downloads;
      RelativeLayout relativeDownloads = ViewBindings.findChildViewById(rootView, id);
      if (relativeDownloads == null) {
        break missingId;
      }

      id = R.id.relative_logout;
      RelativeLayout relativeLogout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLogout == null) {
        break missingId;
      }

      // This is an AppCompat Toolbar. A platform Toolbar under this id would fail the cast at this
      // assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast still throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, PrivacyLiner, RewardLiner,
          TermsConditionRelative, TxtRewardsPoint, TxtWalletAddress, TxtWatchHrs, icArrwBackStp1,
          imageProfileSet, imgProile, relativeBecomepro, relativeDeleteaccount, relativeDownloads,
          relativeLogout, toolbar, tvUsername);
    }
    // Converts the failing id to its resource name; for example, a failed tv_username lookup gives
    // a name ending in id/tv_username. The name is then thrown in an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
