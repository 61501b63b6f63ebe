/*
 * Holds typed references to the eleven AppCompatTextView children of the
 * cheng_du_ren_an_szxx_detail_item layout under its LinearLayoutCompat root. inflate produces the
 * root view and forwards it to bind. bind resolves the eleven IDs one after another, aborts at the
 * first one absent, and only then calls the private constructor. Every field is final, so an
 * instance keeps the views found when bind ran, and getRoot returns the same root that was passed
 * to bind.
 */
package com.draneria.medical.his.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.his.R;

public final class ChengDuRenAnSzxxDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAllergicHis;

  @NonNull
  public final AppCompatTextView tvComplaints;

  @NonNull
  public final AppCompatTextView tvDeptName;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDoctName;

  @NonNull
  public final AppCompatTextView tvMedicalContent;

  @NonNull
  public final AppCompatTextView tvOnsetTime;

  @NonNull
  public final AppCompatTextView tvOutVisitType;

  @NonNull
  public final AppCompatTextView tvPastHistory;

  @NonNull
  public final AppCompatTextView tvPresentHis;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Argument order matches the field order and the lookup order in bind. Keep the three in step
   * when adding a view: every text parameter has the same type, so a swap would still compile.
   */
  private ChengDuRenAnSzxxDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAllergicHis, @NonNull AppCompatTextView tvComplaints,
      @NonNull AppCompatTextView tvDeptName, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvDoctName, @NonNull AppCompatTextView tvMedicalContent,
      @NonNull AppCompatTextView tvOnsetTime, @NonNull AppCompatTextView tvOutVisitType,
      @NonNull AppCompatTextView tvPastHistory, @NonNull AppCompatTextView tvPresentHis,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.tvAllergicHis = tvAllergicHis;
    this.tvComplaints = tvComplaints;
    this.tvDeptName = tvDeptName;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctName = tvDoctName;
    this.tvMedicalContent = tvMedicalContent;
    this.tvOnsetTime = tvOnsetTime;
    this.tvOutVisitType = tvOutVisitType;
    this.tvPastHistory = tvPastHistory;
    this.tvPresentHis = tvPresentHis;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuRenAnSzxxDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuRenAnSzxxDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached, and keeps the returned View as the layout root.
    View root = inflater.inflate(R.layout.cheng_du_ren_an_szxx_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind then throws, the root stays attached to parent even
    // though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ChengDuRenAnSzxxDetailItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookups follow the field declaration order, tvAllergicHis through tvStatus. For a layout
    // missing tvOnsetTime and tvStatus, six views are found, id becomes R.id.tvOnsetTime, that
    // lookup returns null, and the break skips the last four. Only tvOnsetTime is reported.
    missingId: {
      id = R.id.tvAllergicHis;
      AppCompatTextView tvAllergicHis = (AppCompatTextView) rootView.findViewById(id);
      if (tvAllergicHis == null) {
        break missingId;
      }

      id = R.id.tvComplaints;
      AppCompatTextView tvComplaints = (AppCompatTextView) rootView.findViewById(id);
      if (tvComplaints == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      AppCompatTextView tvDeptName = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = (AppCompatTextView) rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDoctName;
      AppCompatTextView tvDoctName = (AppCompatTextView) rootView.findViewById(id);
      if (tvDoctName == null) {
        break missingId;
      }

      id = R.id.tvMedicalContent;
      AppCompatTextView tvMedicalContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvMedicalContent == null) {
        break missingId;
      }

      id = R.id.tvOnsetTime;
      AppCompatTextView tvOnsetTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvOnsetTime == null) {
        break missingId;
      }

      id = R.id.tvOutVisitType;
      AppCompatTextView tvOutVisitType = (AppCompatTextView) rootView.findViewById(id);
      if (tvOutVisitType == null) {
        break missingId;
      }

      id = R.id.tvPastHistory;
      AppCompatTextView tvPastHistory = (AppCompatTextView) rootView.findViewById(id);
      if (tvPastHistory == null) {
        break missingId;
      }

      id = R.id.tvPresentHis;
      AppCompatTextView tvPresentHis = (AppCompatTextView) rootView.findViewById(id);
      if (tvPresentHis == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all eleven checks have passed; the cast requires the root itself to be
      // a LinearLayoutCompat.
      return new ChengDuRenAnSzxxDetailItemBinding((LinearLayoutCompat) rootView, tvAllergicHis,
          tvComplaints, tvDeptName, tvDiagnosis, tvDoctName, tvMedicalContent, tvOnsetTime,
          tvOutVisitType, tvPastHistory, tvPresentHis, tvStatus);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the ID as
    // written in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
