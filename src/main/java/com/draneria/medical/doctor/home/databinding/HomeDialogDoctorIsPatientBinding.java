/*
 * Binds the home_dialog_doctor_is_patient layout, a LinearLayout root holding an AppCompatCheckBox
 * and a BLEditText. Callers inflate or pass an existing root to bind, then read the checkbox and
 * edit text through the final fields. A binding exists only if both views were found.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.draneria.medical.doctor.home.R;

public final class HomeDialogDoctorIsPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the whole life of the binding, because bind throws before the constructor runs if
   * either lookup fails.
   */
  @NonNull
  public final AppCompatCheckBox cbIsPatient;

  @NonNull
  public final BLEditText etContent;

  private HomeDialogDoctorIsPatientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbIsPatient, @NonNull BLEditText etContent) {
    this.rootView = rootView;
    this.cbIsPatient = cbIsPatient;
    this.etContent = etContent;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogDoctorIsPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDoctorIsPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching it gives the root layout params taken from that parent;
    // passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_dialog_doctor_is_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDoctorIsPatientBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbIsPatient;
      AppCompatCheckBox cbIsPatient = rootView.findViewById(id);
      if (cbIsPatient == null) {
        break missingId;
      }

      id = R.id.etContent;
      BLEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new HomeDialogDoctorIsPatientBinding((LinearLayout) rootView, cbIsPatient, etContent);
    }
    // id holds whichever lookup failed: with the checkbox present and etContent absent, the
    // message ends in "id/etContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
