/*
 * Binds the include_doctor_info layout: a ConstraintLayout root holding an image view, eight text
 * views, a tag view and a plain divider view, each kept as a final public field. The inflate
 * overloads create the tree from the layout resource and hand it to bind. bind may also be called
 * on a tree that already exists. It looks up all eleven children in field order and builds the
 * instance only when every one is found, so a caller never receives a partly filled binding.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class IncludeDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDoctor;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvDoctorHospital;

  @NonNull
  public final AppCompatTextView tvDoctorJob;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final BLView tvDoctorTag;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvPatientNameTitle;

  @NonNull
  public final AppCompatTextView tvReception;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewDivide;

  /**
   * Stores the references as given; since bind is its only caller, all eleven are non-null, and
   * the fields never change afterwards.
   */
  private IncludeDoctorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDoctor, @NonNull AppCompatTextView tvDepartment,
      @NonNull AppCompatTextView tvDoctorHospital, @NonNull AppCompatTextView tvDoctorJob,
      @NonNull AppCompatTextView tvDoctorName, @NonNull BLView tvDoctorTag,
      @NonNull AppCompatTextView tvEvaluate, @NonNull AppCompatTextView tvPatientNameTitle,
      @NonNull AppCompatTextView tvReception, @NonNull AppCompatTextView tvTime,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.ivDoctor = ivDoctor;
    this.tvDepartment = tvDepartment;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorJob = tvDoctorJob;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTag = tvDoctorTag;
    this.tvEvaluate = tvEvaluate;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.tvReception = tvReception;
    this.tvTime = tvTime;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are dropped until the caller
    // adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true the root is added just
    // below, so parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDoctorInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // The label lets each failed lookup exit with one break while id keeps the value being
    // searched, which the code after the block reports.
    missingId: {
      id = R.id.ivDoctor;
      AppCompatImageView ivDoctor = rootView.findViewById(id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      AppCompatTextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvDoctorHospital;
      AppCompatTextView tvDoctorHospital = rootView.findViewById(id);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      id = R.id.tvDoctorJob;
      AppCompatTextView tvDoctorJob = rootView.findViewById(id);
      if (tvDoctorJob == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorTag;
      BLView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      AppCompatTextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvPatientNameTitle;
      AppCompatTextView tvPatientNameTitle = rootView.findViewById(id);
      if (tvPatientNameTitle == null) {
        break missingId;
      }

      id = R.id.tvReception;
      AppCompatTextView tvReception = rootView.findViewById(id);
      if (tvReception == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast runs after all lookups; a root that is not a ConstraintLayout throws a
      // ClassCastException instead of the missing-view error.
      return new IncludeDoctorInfoBinding((ConstraintLayout) rootView, ivDoctor, tvDepartment,
          tvDoctorHospital, tvDoctorJob, tvDoctorName, tvDoctorTag, tvEvaluate, tvPatientNameTitle,
          tvReception, tvTime, viewDivide);
    }
    // Example: with ivDoctor through tvDoctorJob present but tvDoctorName absent, id is
    // R.id.tvDoctorName, and the message ends with that name in package:id/tvDoctorName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
