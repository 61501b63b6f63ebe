/*
 * Binds the list-row layout cheng_du_ren_an_jcbg_list_item to a LinearLayoutCompat root and five
 * AppCompatTextView children, held as public final fields. inflate always inflates detached, adds
 * the row to the parent itself when asked, and then binds. bind checks the children one by one in
 * declaration order and stops at the first missing one. It turns that id into its resource name
 * and throws a NullPointerException naming it, so a layout that lacks any of the five ids fails at
 * bind time, not later when a field is used.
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

public final class ChengDuRenAnJcbgListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvClinicDiag;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvReportClass;

  @NonNull
  public final AppCompatTextView tvReportName;

  @NonNull
  public final AppCompatTextView tvReportTime;

  private ChengDuRenAnJcbgListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvClinicDiag, @NonNull AppCompatTextView tvDoctor, @NonNull AppCompatTextView tvReportClass, @NonNull AppCompatTextView tvReportName, @NonNull AppCompatTextView tvReportTime) {
    this.rootView = rootView;
    this.tvClinicDiag = tvClinicDiag;
    this.tvDoctor = tvDoctor;
    this.tvReportClass = tvReportClass;
    this.tvReportName = tvReportName;
    this.tvReportTime = tvReportTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuRenAnJcbgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuRenAnJcbgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout parameters be
    // resolved, while keeping bind's input the row root.
    View root = inflater.inflate(R.layout.cheng_du_ren_an_jcbg_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChengDuRenAnJcbgListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup jumps past the return below, with id left at the id that failed.
    missingId: {
      id = R.id.tvClinicDiag;
      AppCompatTextView tvClinicDiag = (AppCompatTextView) rootView.findViewById(id);
      if (tvClinicDiag == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      AppCompatTextView tvDoctor = (AppCompatTextView) rootView.findViewById(id);
      if (tvDoctor == null) {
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

      // Reached only after all five lookups succeed. The root must itself be a LinearLayoutCompat
      // for this cast.
      return new ChengDuRenAnJcbgListItemBinding((LinearLayoutCompat) rootView, tvClinicDiag, tvDoctor, tvReportClass, tvReportName, tvReportTime);
    }
    // getResourceName gives the readable name for the message. An id unknown to these resources
    // would throw from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
