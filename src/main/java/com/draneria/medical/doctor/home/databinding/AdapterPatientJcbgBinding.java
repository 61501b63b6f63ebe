/*
 * Gives typed access to the eight text views of the adapter_patient_jcbg layout, whose root is a
 * LinearLayoutCompat. The inflate overloads produce a root view and pass it to bind, which checks
 * the eight ids in declaration order and constructs the binding only when all of them resolve. A
 * missing view surfaces as a NullPointerException naming the first absent id, and a root of
 * another type fails at the cast.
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

public final class AdapterPatientJcbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBgTime;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvJcTime;

  @NonNull
  public final AppCompatTextView tvJchValue;

  @NonNull
  public final AppCompatTextView tvJcxmValue;

  @NonNull
  public final AppCompatTextView tvLczdValue;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvTypeValue;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AdapterPatientJcbgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBgTime, @NonNull AppCompatTextView tvHospital,
      @NonNull AppCompatTextView tvJcTime, @NonNull AppCompatTextView tvJchValue,
      @NonNull AppCompatTextView tvJcxmValue, @NonNull AppCompatTextView tvLczdValue,
      @NonNull AppCompatTextView tvSection, @NonNull AppCompatTextView tvTypeValue) {
    this.rootView = rootView;
    this.tvBgTime = tvBgTime;
    this.tvHospital = tvHospital;
    this.tvJcTime = tvJcTime;
    this.tvJchValue = tvJchValue;
    this.tvJcxmValue = tvJcxmValue;
    this.tvLczdValue = tvLczdValue;
    this.tvSection = tvSection;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientJcbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientJcbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. The branch below adds it, so bind still gets
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.adapter_patient_jcbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientJcbgBinding bind(@NonNull View rootView) {
    // Lookups are scoped to rootView, so ids such as tvSection, tvBgTime and tvHospital, which
    // other layouts in this package also use, do not clash.
    int id;
    missingId: {
      id = R.id.tvBgTime;
      // findViewById also matches rootView itself, and if an id repeats it returns the first match
      // in the tree.
      AppCompatTextView tvBgTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvBgTime == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      AppCompatTextView tvHospital = (AppCompatTextView) rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvJcTime;
      AppCompatTextView tvJcTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvJcTime == null) {
        break missingId;
      }

      id = R.id.tvJchValue;
      AppCompatTextView tvJchValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvJchValue == null) {
        break missingId;
      }

      id = R.id.tvJcxmValue;
      AppCompatTextView tvJcxmValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvJcxmValue == null) {
        break missingId;
      }

      id = R.id.tvLczdValue;
      AppCompatTextView tvLczdValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvLczdValue == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = (AppCompatTextView) rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      AppCompatTextView tvTypeValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvTypeValue == null) {
        break missingId;
      }

      return new AdapterPatientJcbgBinding((LinearLayoutCompat) rootView, tvBgTime, tvHospital,
          tvJcTime, tvJchValue, tvJcxmValue, tvLczdValue, tvSection, tvTypeValue);
    }
    // For example, if tvJcTime is absent after tvBgTime and tvHospital were found, id is
    // R.id.tvJcTime here and the message ends with its resource name in package:id/tvJcTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
