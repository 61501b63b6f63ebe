/*
 * Inflates the activity_user_info layout and binds its ConstraintLayout root plus 28 child views
 * into public final fields: twelve AppCompatEditText, thirteen LinearLayoutCompat, one image, one
 * BLTextView and one plain View. Both inflate overloads delegate to bind. bind checks every child
 * in a fixed order and only then passes them all to the private constructor, so a returned binding
 * never holds a null view. A layout lacking any of them makes bind throw a NullPointerException
 * naming the first absent ID in that order.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.mine.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnNext;

  @NonNull
  public final AppCompatEditText editArea;

  @NonNull
  public final AppCompatEditText editBrief;

  @NonNull
  public final AppCompatEditText editDepartment;

  @NonNull
  public final AppCompatEditText editEducation;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final AppCompatEditText editHospital;

  @NonNull
  public final AppCompatEditText editLocation;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editNation;

  @NonNull
  public final AppCompatEditText editPosition;

  @NonNull
  public final AppCompatEditText editSex;

  @NonNull
  public final AppCompatImageView ivDoctorType;

  @NonNull
  public final LinearLayoutCompat llArea;

  @NonNull
  public final LinearLayoutCompat llBrief;

  @NonNull
  public final LinearLayoutCompat llDepartment;

  @NonNull
  public final LinearLayoutCompat llDoctorType;

  @NonNull
  public final LinearLayoutCompat llEducation;

  @NonNull
  public final LinearLayoutCompat llField;

  @NonNull
  public final LinearLayoutCompat llHospital;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llNation;

  @NonNull
  public final LinearLayoutCompat llPosition;

  @NonNull
  public final LinearLayoutCompat llSex;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  @NonNull
  public final AppCompatEditText tvDoctorType;

  @NonNull
  public final View viewDivide;

  /**
   * Parameters arrive in the order bind looks them up. Many share the type AppCompatEditText or
   * LinearLayoutCompat, so swapped arguments would still compile but bind each field to the wrong
   * view. Adding a view therefore means matching positions in the fields, this list, the
   * assignments and the call in bind.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnNext,
      @NonNull AppCompatEditText editArea, @NonNull AppCompatEditText editBrief,
      @NonNull AppCompatEditText editDepartment, @NonNull AppCompatEditText editEducation,
      @NonNull AppCompatEditText editField, @NonNull AppCompatEditText editHospital,
      @NonNull AppCompatEditText editLocation, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText editNation, @NonNull AppCompatEditText editPosition,
      @NonNull AppCompatEditText editSex, @NonNull AppCompatImageView ivDoctorType,
      @NonNull LinearLayoutCompat llArea, @NonNull LinearLayoutCompat llBrief,
      @NonNull LinearLayoutCompat llDepartment, @NonNull LinearLayoutCompat llDoctorType,
      @NonNull LinearLayoutCompat llEducation, @NonNull LinearLayoutCompat llField,
      @NonNull LinearLayoutCompat llHospital, @NonNull LinearLayoutCompat llLocation,
      @NonNull LinearLayoutCompat llName, @NonNull LinearLayoutCompat llNation,
      @NonNull LinearLayoutCompat llPosition, @NonNull LinearLayoutCompat llSex,
      @NonNull LinearLayoutCompat llUserInfo, @NonNull AppCompatEditText tvDoctorType,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editArea = editArea;
    this.editBrief = editBrief;
    this.editDepartment = editDepartment;
    this.editEducation = editEducation;
    this.editField = editField;
    this.editHospital = editHospital;
    this.editLocation = editLocation;
    this.editName = editName;
    this.editNation = editNation;
    this.editPosition = editPosition;
    this.editSex = editSex;
    this.ivDoctorType = ivDoctorType;
    this.llArea = llArea;
    this.llBrief = llBrief;
    this.llDepartment = llDepartment;
    this.llDoctorType = llDoctorType;
    this.llEducation = llEducation;
    this.llField = llField;
    this.llHospital = llHospital;
    this.llLocation = llLocation;
    this.llName = llName;
    this.llNation = llNation;
    this.llPosition = llPosition;
    this.llSex = llSex;
    this.llUserInfo = llUserInfo;
    this.tvDoctorType = tvDoctorType;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no parent from which to derive
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach true it would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out of this block on null. For example,
    // if editDepartment is missing, btnNext, editArea and editBrief are found, id holds
    // R.id.editDepartment at the break, and the message names it. Views after the first missing
    // one are never checked, so only one missing ID is reported per failure.
    missingId: {
      // findViewById searches the root and all its descendants. If the layout reused an ID, only
      // one of those views would be bound.
      id = R.id.btnNext;
      BLTextView btnNext = (BLTextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editArea;
      AppCompatEditText editArea = (AppCompatEditText) rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.editBrief;
      AppCompatEditText editBrief = (AppCompatEditText) rootView.findViewById(id);
      if (editBrief == null) {
        break missingId;
      }

      id = R.id.editDepartment;
      AppCompatEditText editDepartment = (AppCompatEditText) rootView.findViewById(id);
      if (editDepartment == null) {
        break missingId;
      }

      id = R.id.editEducation;
      AppCompatEditText editEducation = (AppCompatEditText) rootView.findViewById(id);
      if (editEducation == null) {
        break missingId;
      }

      id = R.id.editField;
      AppCompatEditText editField = (AppCompatEditText) rootView.findViewById(id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.editHospital;
      AppCompatEditText editHospital = (AppCompatEditText) rootView.findViewById(id);
      if (editHospital == null) {
        break missingId;
      }

      id = R.id.editLocation;
      AppCompatEditText editLocation = (AppCompatEditText) rootView.findViewById(id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = (AppCompatEditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNation;
      AppCompatEditText editNation = (AppCompatEditText) rootView.findViewById(id);
      if (editNation == null) {
        break missingId;
      }

      id = R.id.editPosition;
      AppCompatEditText editPosition = (AppCompatEditText) rootView.findViewById(id);
      if (editPosition == null) {
        break missingId;
      }

      id = R.id.editSex;
      AppCompatEditText editSex = (AppCompatEditText) rootView.findViewById(id);
      if (editSex == null) {
        break missingId;
      }

      id = R.id.ivDoctorType;
      // This cast, like the others, throws ClassCastException rather than breaking out when the
      // view exists under a different class.
      AppCompatImageView ivDoctorType = (AppCompatImageView) rootView.findViewById(id);
      if (ivDoctorType == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayoutCompat llArea = (LinearLayoutCompat) rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llBrief;
      LinearLayoutCompat llBrief = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.llDepartment;
      LinearLayoutCompat llDepartment = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.llDoctorType;
      LinearLayoutCompat llDoctorType = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDoctorType == null) {
        break missingId;
      }

      id = R.id.llEducation;
      LinearLayoutCompat llEducation = (LinearLayoutCompat) rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.llField;
      LinearLayoutCompat llField = (LinearLayoutCompat) rootView.findViewById(id);
      if (llField == null) {
        break missingId;
      }

      id = R.id.llHospital;
      LinearLayoutCompat llHospital = (LinearLayoutCompat) rootView.findViewById(id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayoutCompat llLocation = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = (LinearLayoutCompat) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNation;
      LinearLayoutCompat llNation = (LinearLayoutCompat) rootView.findViewById(id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayoutCompat llPosition = (LinearLayoutCompat) rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayoutCompat llSex = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayoutCompat llUserInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvDoctorType;
      AppCompatEditText tvDoctorType = (AppCompatEditText) rootView.findViewById(id);
      if (tvDoctorType == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      // No cast, because the field is a plain View. The null check still makes the divider a
      // required part of the layout.
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A ClassCastException here means bind was
      // given something other than a ConstraintLayout root, such as one of its children.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnNext, editArea, editBrief,
          editDepartment, editEducation, editField, editHospital, editLocation, editName,
          editNation, editPosition, editSex, ivDoctorType, llArea, llBrief, llDepartment,
          llDoctorType, llEducation, llField, llHospital, llLocation, llName, llNation, llPosition,
          llSex, llUserInfo, tvDoctorType, viewDivide);
    }
    // id still names the first view that was not found. getResourceName expands it to its
    // "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no catch. A bad layout fails at inflate
    // or bind time rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
