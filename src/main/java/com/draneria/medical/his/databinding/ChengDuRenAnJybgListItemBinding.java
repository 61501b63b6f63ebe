/*
 * Wraps the inflated cheng_du_ren_an_jybg_list_item layout, whose root is a LinearLayoutCompat,
 * and exposes seven views found in it by ID: six AppCompatTextView fields and tvLook, a
 * BLTextView. Callers get an instance from inflate, which creates the root and delegates to bind,
 * or they call bind directly on a view they already have. bind checks each ID in turn and throws
 * on the first one missing, so no field of a returned instance is null.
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

import com.noober.background.view.BLTextView;
import com.draneria.medical.his.R;

public final class ChengDuRenAnJybgListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvClinicDiag;

  @NonNull
  public final AppCompatTextView tvDepartment;

  /**
   * Typed as BLTextView rather than AppCompatTextView, so the view under this ID in the layout
   * must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final BLTextView tvLook;

  @NonNull
  public final AppCompatTextView tvReportClass;

  @NonNull
  public final AppCompatTextView tvReportName;

  @NonNull
  public final AppCompatTextView tvReportTime;

  @NonNull
  public final AppCompatTextView tvReviewDoctor;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ChengDuRenAnJybgListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvClinicDiag, @NonNull AppCompatTextView tvDepartment,
      @NonNull BLTextView tvLook, @NonNull AppCompatTextView tvReportClass,
      @NonNull AppCompatTextView tvReportName, @NonNull AppCompatTextView tvReportTime,
      @NonNull AppCompatTextView tvReviewDoctor) {
    this.rootView = rootView;
    this.tvClinicDiag = tvClinicDiag;
    this.tvDepartment = tvDepartment;
    this.tvLook = tvLook;
    this.tvReportClass = tvReportClass;
    this.tvReportName = tvReportName;
    this.tvReportTime = tvReportTime;
    this.tvReviewDoctor = tvReviewDoctor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuRenAnJybgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuRenAnJybgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated root as the return value; attaching it to parent
    // then happens only when asked.
    View root = inflater.inflate(R.layout.cheng_du_ren_an_jybg_list_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers that pass attachToParent true must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChengDuRenAnJybgListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in the order the fields are declared, and a break skips the later ones. If
    // tvLook and tvReviewDoctor were both absent, only tvLook would be reported, since the block
    // exits at the third lookup.
    missingId: {
      id = R.id.tvClinicDiag;
      AppCompatTextView tvClinicDiag = (AppCompatTextView) rootView.findViewById(id);
      if (tvClinicDiag == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      AppCompatTextView tvDepartment = (AppCompatTextView) rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvLook;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another class throws ClassCastException here instead of being reported as missing.
      BLTextView tvLook = (BLTextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvReportClass;
      AppCompatTextView tvReportClass = (AppCompatTextView) rootView.findViewById(id);
      if (tvReportClass == null) {
        break missingId;
      }

      id = R.id.tvReportName;
      AppCompatTextView tvReportName = (AppCompatTextView) rootView.findViewById(id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tvReportTime;
      AppCompatTextView tvReportTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tvReviewDoctor;
      AppCompatTextView tvReviewDoctor = (AppCompatTextView) rootView.findViewById(id);
      if (tvReviewDoctor == null) {
        break missingId;
      }

      return new ChengDuRenAnJybgListItemBinding((LinearLayoutCompat) rootView, tvClinicDiag,
          tvDepartment, tvLook, tvReportClass, tvReportName, tvReportTime, tvReviewDoctor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
