/*
 * Binds the views of the patient-info layout into one object. inflate builds the view tree from
 * R.layout.activity_home_patient_info and hands its root to bind. bind looks up fourteen child
 * views by id in a fixed order and then either builds the instance from all of them or throws,
 * naming the first id it could not find. Each included section is passed to its own binding type's
 * bind, and the field keeps that nested binding rather than the raw view.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

/**
 * Instances come only from bind, because the constructor is private; callers keep the object and
 * read views from its public final fields instead of calling findViewById themselves.
 */
public final class ActivityHomePatientInfoBinding implements ViewBinding {
  /**
   * This is the view bind receives, cast to this type, so the layout's top element must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flBottomView;

  /**
   * Holds a nested binding for the view found under R.id.includeDrug, so views inside that section
   * are reached through this object.
   */
  @NonNull
  public final IncludeDrugListBinding includeDrug;

  @NonNull
  public final IncludeImgBinding includeImg;

  @NonNull
  public final IncludeMedicalInfoBinding includeMedicalInfo;

  @NonNull
  public final IncludeDescribeBinding includePatientDescribe;

  @NonNull
  public final IncludeDoctorInfoBinding includePatientDoctor;

  @NonNull
  public final IncludePatientInfoBinding includePatientInfo;

  @NonNull
  public final IncludeTabooBinding includePatientTaboo;

  @NonNull
  public final IncludeRecordBinding includeRecord;

  /**
   * The five LinearLayoutCompat fields below are stored exactly as found; bind does nothing to
   * them beyond confirming they exist.
   */
  @NonNull
  public final LinearLayoutCompat llJcbgMore;

  @NonNull
  public final LinearLayoutCompat llJybgMore;

  @NonNull
  public final LinearLayoutCompat llSzxx;

  @NonNull
  public final LinearLayoutCompat llYcyxMore;

  @NonNull
  public final LinearLayoutCompat llYczdMore;

  /**
   * Stores references and performs no checks, so it relies on bind having confirmed that every
   * argument is non-null.
   */
  private ActivityHomePatientInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flBottomView, @NonNull IncludeDrugListBinding includeDrug,
      @NonNull IncludeImgBinding includeImg, @NonNull IncludeMedicalInfoBinding includeMedicalInfo,
      @NonNull IncludeDescribeBinding includePatientDescribe,
      @NonNull IncludeDoctorInfoBinding includePatientDoctor,
      @NonNull IncludePatientInfoBinding includePatientInfo,
      @NonNull IncludeTabooBinding includePatientTaboo, @NonNull IncludeRecordBinding includeRecord,
      @NonNull LinearLayoutCompat llJcbgMore, @NonNull LinearLayoutCompat llJybgMore,
      @NonNull LinearLayoutCompat llSzxx, @NonNull LinearLayoutCompat llYcyxMore,
      @NonNull LinearLayoutCompat llYczdMore) {
    this.rootView = rootView;
    this.flBottomView = flBottomView;
    this.includeDrug = includeDrug;
    this.includeImg = includeImg;
    this.includeMedicalInfo = includeMedicalInfo;
    this.includePatientDescribe = includePatientDescribe;
    this.includePatientDoctor = includePatientDoctor;
    this.includePatientInfo = includePatientInfo;
    this.includePatientTaboo = includePatientTaboo;
    this.includeRecord = includeRecord;
    this.llJcbgMore = llJcbgMore;
    this.llJybgMore = llJybgMore;
    this.llSzxx = llSzxx;
    this.llYcyxMore = llYcyxMore;
    this.llYczdMore = llYczdMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view bind was given, which is the view to place on screen or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only for layout params and
    // returns the layout's own root. If it attached, it would return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_home_patient_info, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePatientInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed check breaks out of this labeled block. That skips the return at its end and
    // falls through to the error code, with id still holding the lookup that failed.
    missingId: {
      id = R.id.flBottomView;
      FrameLayout flBottomView = rootView.findViewById(id);
      if (flBottomView == null) {
        break missingId;
      }

      id = R.id.includeDrug;
      View includeDrug = rootView.findViewById(id);
      if (includeDrug == null) {
        break missingId;
      }
      // The found view is passed to IncludeDrugListBinding.bind, and only the resulting binding is
      // kept for the constructor.
      IncludeDrugListBinding binding_includeDrug = IncludeDrugListBinding.bind(includeDrug);

      id = R.id.includeImg;
      View includeImg = rootView.findViewById(id);
      if (includeImg == null) {
        break missingId;
      }
      IncludeImgBinding binding_includeImg = IncludeImgBinding.bind(includeImg);

      id = R.id.includeMedicalInfo;
      View includeMedicalInfo = rootView.findViewById(id);
      if (includeMedicalInfo == null) {
        break missingId;
      }
      IncludeMedicalInfoBinding binding_includeMedicalInfo = IncludeMedicalInfoBinding.bind(includeMedicalInfo);

      id = R.id.includePatientDescribe;
      View includePatientDescribe = rootView.findViewById(id);
      if (includePatientDescribe == null) {
        break missingId;
      }
      IncludeDescribeBinding binding_includePatientDescribe = IncludeDescribeBinding.bind(includePatientDescribe);

      id = R.id.includePatientDoctor;
      View includePatientDoctor = rootView.findViewById(id);
      if (includePatientDoctor == null) {
        break missingId;
      }
      IncludeDoctorInfoBinding binding_includePatientDoctor = IncludeDoctorInfoBinding.bind(includePatientDoctor);

      id = R.id.includePatientInfo;
      View includePatientInfo = rootView.findViewById(id);
      if (includePatientInfo == null) {
        break missingId;
      }
      IncludePatientInfoBinding binding_includePatientInfo = IncludePatientInfoBinding.bind(includePatientInfo);

      id = R.id.includePatientTaboo;
      View includePatientTaboo = rootView.findViewById(id);
      if (includePatientTaboo == null) {
        break missingId;
      }
      IncludeTabooBinding binding_includePatientTaboo = IncludeTabooBinding.bind(includePatientTaboo);

      id = R.id.includeRecord;
      View includeRecord = rootView.findViewById(id);
      if (includeRecord == null) {
        break missingId;
      }
      IncludeRecordBinding binding_includeRecord = IncludeRecordBinding.bind(includeRecord);

      // Because lookups run in this order, if both llJcbgMore and llYczdMore were absent, the
      // exception would name llJcbgMore only.
      id = R.id.llJcbgMore;
      LinearLayoutCompat llJcbgMore = rootView.findViewById(id);
      if (llJcbgMore == null) {
        break missingId;
      }

      id = R.id.llJybgMore;
      LinearLayoutCompat llJybgMore = rootView.findViewById(id);
      if (llJybgMore == null) {
        break missingId;
      }

      id = R.id.llSzxx;
      LinearLayoutCompat llSzxx = rootView.findViewById(id);
      if (llSzxx == null) {
        break missingId;
      }

      id = R.id.llYcyxMore;
      LinearLayoutCompat llYcyxMore = rootView.findViewById(id);
      if (llYcyxMore == null) {
        break missingId;
      }

      id = R.id.llYczdMore;
      LinearLayoutCompat llYczdMore = rootView.findViewById(id);
      if (llYczdMore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActivityHomePatientInfoBinding((NestedScrollView) rootView, flBottomView,
          binding_includeDrug, binding_includeImg, binding_includeMedicalInfo,
          binding_includePatientDescribe, binding_includePatientDoctor, binding_includePatientInfo,
          binding_includePatientTaboo, binding_includeRecord, llJcbgMore, llJybgMore, llSzxx,
          llYcyxMore, llYczdMore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning an object with a null field, so every field of a returned
    // binding is usable without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
