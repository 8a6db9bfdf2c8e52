/*
 * Binds the edit-profile layout, rooted in a RelativeLayout, to typed fields for its inputs: name,
 * email, phone with a country-code picker, age, gender text, male and female radio buttons, the
 * profile image with its camera icon, and several containers and a toolbar. inflate builds the
 * tree from activity_edit_profile, and bind resolves all fifteen children, failing on the first
 * one missing. The fields are final, so a binding always refers to the views of the one tree it
 * was built from.
 */
package com.torvavo.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavo.testapp.R;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton FemaleButton;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edtAge;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullname;

  /**
   * edtGender is a text field separate from maleButton and FemaleButton. This class does not keep
   * the radio buttons and the text field in step.
   */
  @NonNull
  public final EditText edtGender;

  @NonNull
  public final EditText edtPhonenumber;

  @NonNull
  public final ImageView icArrwBackStp1;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final LinearLayout linearProfile;

  @NonNull
  public final RadioButton maleButton;

  @NonNull
  public final RelativeLayout relativeUpdateprofile;

  @NonNull
  public final RelativeLayout relativeWallect;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton FemaleButton, @NonNull CountryCodePicker ccp, @NonNull EditText edtAge,
      @NonNull EditText edtEmail, @NonNull EditText edtFullname, @NonNull EditText edtGender,
      @NonNull EditText edtPhonenumber, @NonNull ImageView icArrwBackStp1,
      @NonNull CircleImageView imageProfile, @NonNull ImageView imgCamera,
      @NonNull LinearLayout linearProfile, @NonNull RadioButton maleButton,
      @NonNull RelativeLayout relativeUpdateprofile, @NonNull RelativeLayout relativeWallect,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.FemaleButton = FemaleButton;
    this.ccp = ccp;
    this.edtAge = edtAge;
    this.edtEmail = edtEmail;
    this.edtFullname = edtFullname;
    this.edtGender = edtGender;
    this.edtPhonenumber = edtPhonenumber;
    this.icArrwBackStp1 = icArrwBackStp1;
    this.imageProfile = imageProfile;
    this.imgCamera = imgCamera;
    this.linearProfile = linearProfile;
    this.maleButton = maleButton;
    this.relativeUpdateprofile = relativeUpdateprofile;
    this.relativeWallect = relativeWallect;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, so the returned root has no parent and the caller
    // must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards with addView, so the method
    // returns the binding for the new root in both cases. With attachToParent true, a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block sets id, looks the view up among rootView's descendants and breaks out on null.
    // The order follows the field list, so when several views are missing, the first one in that
    // order is named.
    missingId: {
      id = R.id.FemaleButton;
      RadioButton FemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (FemaleButton == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.edt_age;
      EditText edtAge = ViewBindings.findChildViewById(rootView, id);
      if (edtAge == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_fullname;
      EditText edtFullname = ViewBindings.findChildViewById(rootView, id);
      if (edtFullname == null) {
        break missingId;
      }

      id = R.id.edt_gender;
      EditText edtGender = ViewBindings.findChildViewById(rootView, id);
      if (edtGender == null) {
        break missingId;
      }

      id = R.id.edt_phonenumber;
      EditText edtPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhonenumber == null) {
        break missingId;
      }

      // The back-arrow and toolbar IDs also appear in the downloads layout. Each binding searches
      // only its own rootView, so the same ID resolves to a different view on each screen.
      id = R.id.ic_arrw_back_stp1;
      ImageView icArrwBackStp1 = ViewBindings.findChildViewById(rootView, id);
      if (icArrwBackStp1 == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.linear_profile;
      LinearLayout linearProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearProfile == null) {
        break missingId;
      }

      id = R.id.maleButton;
      RadioButton maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.relative_Updateprofile;
      RelativeLayout relativeUpdateprofile = ViewBindings.findChildViewById(rootView, id);
      if (relativeUpdateprofile == null) {
        break missingId;
      }

      id = R.id.relative_wallect;
      RelativeLayout relativeWallect = ViewBindings.findChildViewById(rootView, id);
      if (relativeWallect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a view of another type throws a
      // ClassCastException rather than the missing-view error.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, FemaleButton, ccp, edtAge,
          edtEmail, edtFullname, edtGender, edtPhonenumber, icArrwBackStp1, imageProfile, imgCamera,
          linearProfile, maleButton, relativeUpdateprofile, relativeWallect, toolbar);
    }
    // This is reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
