/*
 * Wraps the activity_specialist_detail layout, whose root is a LinearLayout, with typed references
 * to eighteen required child views. Five are LinearLayouts or a LinearLayoutCompat, three are
 * BLTextView buttons, and ten are AppCompatTextViews for text fields. Either inflate overload
 * creates the tree and calls bind. bind looks up each id in alphabetical order of field name and
 * passes every found view to the private constructor. The first missing view stops the process
 * with a NullPointerException naming its id, so no binding is ever returned with a null field.
 * Unlike the other layouts' holders, getRoot here returns a LinearLayout, so code that expects a
 * ConstraintLayout root does not apply.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

/**
 * Built only by bind, through the private constructor; all nineteen fields, including the root,
 * are final and assigned once.
 */
public final class ActivitySpecialistDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayoutCompat, while the other four ll fields are plain LinearLayouts. Code
   * that needs LinearLayoutCompat methods can use only this field.
   */
  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llImgUrl;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final AppCompatTextView tvAge;

  /**
   * tvCancel, tvConfirm and tvSave are BLTextViews, unlike the other text fields, which are
   * AppCompatTextViews.
   */
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvResolution;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSectionName;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSummary;

  /**
   * Takes each of the eighteen views in the same order bind finds them. Several parameters share a
   * type, so swapping arguments in the call would attach a field to the wrong view without any
   * compile error.
   */
  private ActivitySpecialistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayout llDiagnosis,
      @NonNull LinearLayout llImgUrl, @NonNull LinearLayout llResolution,
      @NonNull LinearLayout llSummary, @NonNull AppCompatTextView tvAge,
      @NonNull BLTextView tvCancel, @NonNull BLTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvPatientName, @NonNull AppCompatTextView tvResolution,
      @NonNull BLTextView tvSave, @NonNull AppCompatTextView tvSectionName,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvSummary) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.llDiagnosis = llDiagnosis;
    this.llImgUrl = llImgUrl;
    this.llResolution = llResolution;
    this.llSummary = llSummary;
    this.tvAge = tvAge;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvResolution = tvResolution;
    this.tvSave = tvSave;
    this.tvSectionName = tvSectionName;
    this.tvSex = tvSex;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so inflate returns the LinearLayout root. If a parent
    // is passed, it supplies layout params only.
    View root = inflater.inflate(R.layout.activity_specialist_detail, parent, false);
    // With attachToParent true, parent must be non-null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each of the eighteen lookups. When a lookup returns null and breaks
    // out of this label, id holds that lookup's id, and all later lookups are skipped.
    missingId: {
      id = R.id.llBtn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llDiagnosis;
      LinearLayout llDiagnosis = rootView.findViewById(id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.llImgUrl;
      LinearLayout llImgUrl = rootView.findViewById(id);
      if (llImgUrl == null) {
        break missingId;
      }

      id = R.id.llResolution;
      LinearLayout llResolution = rootView.findViewById(id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = rootView.findViewById(id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      // The three BLTextView lookups rely on findViewById's generic return type. If the view with
      // this id is of another class, the error appears only as a ClassCastException at this
      // assignment.
      id = R.id.tvCancel;
      BLTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      AppCompatTextView tvResolution = rootView.findViewById(id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      AppCompatTextView tvSectionName = rootView.findViewById(id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // tvSummary is checked last, so it is reported missing only if all seventeen earlier views
      // were found.
      id = R.id.tvSummary;
      AppCompatTextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySpecialistDetailBinding((LinearLayout) rootView, llBtn, llDiagnosis,
          llImgUrl, llResolution, llSummary, tvAge, tvCancel, tvConfirm, tvContent, tvDate,
          tvDiagnosis, tvDoctorName, tvPatientName, tvResolution, tvSave, tvSectionName, tvSex,
          tvSummary);
    }
    // Example: if tvDate is missing, lookups stop after tvContent succeeds, id is R.id.tvDate, and
    // the message ends with the full resource name id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
