/*
 * Gives typed access to the seven text views of the adapter_patient_jybg layout under a
 * LinearLayoutCompat root. inflate builds the view tree and forwards the root to bind, which
 * resolves each id in the order the fields are declared and stops at the first that is absent. The
 * returned binding keeps the root and the seven views for the caller to fill, and nothing is
 * looked up again after bind.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterPatientJybgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBgTime;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvJchValue;

  @NonNull
  public final AppCompatTextView tvJyTime;

  @NonNull
  public final AppCompatTextView tvJyybValue;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvSection;

  /**
   * Every parameter comes from a successful lookup in bind, which is the only caller.
   */
  private AdapterPatientJybgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBgTime, @NonNull AppCompatTextView tvHospital,
      @NonNull AppCompatTextView tvJchValue, @NonNull AppCompatTextView tvJyTime,
      @NonNull AppCompatTextView tvJyybValue, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvSection) {
    this.rootView = rootView;
    this.tvBgTime = tvBgTime;
    this.tvHospital = tvHospital;
    this.tvJchValue = tvJchValue;
    this.tvJyTime = tvJyTime;
    this.tvJyybValue = tvJyybValue;
    this.tvResult = tvResult;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientJybgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is detached and has no parent to derive
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientJybgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams that match
    // that parent's type without adding the view.
    View root = inflater.inflate(R.layout.adapter_patient_jybg, parent, false);
    // When attachToParent is true, parent must be non-null, and the view becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientJybgBinding bind(@NonNull View rootView) {
    // id always equals the constant of the latest lookup, which the failure path after the block
    // reads.
    int id;
    missingId: {
      id = R.id.tvBgTime;
      AppCompatTextView tvBgTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvBgTime == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      AppCompatTextView tvHospital = (AppCompatTextView) rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvJchValue;
      AppCompatTextView tvJchValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvJchValue == null) {
        break missingId;
      }

      id = R.id.tvJyTime;
      AppCompatTextView tvJyTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvJyTime == null) {
        break missingId;
      }

      id = R.id.tvJyybValue;
      AppCompatTextView tvJyybValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvJyybValue == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = (AppCompatTextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = (AppCompatTextView) rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, after all
      // child lookups have succeeded.
      return new AdapterPatientJybgBinding((LinearLayoutCompat) rootView, tvBgTime, tvHospital,
          tvJchValue, tvJyTime, tvJyybValue, tvResult, tvSection);
    }
    // getResourceName turns the numeric id back into a readable name, so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
