/*
 * Gives typed access to a BLTextView and four text views of the adapter_patient_szxx layout,
 * rooted at a LinearLayoutCompat. Callers inflate it directly or pass an existing root to bind.
 * bind finds each view by id and returns a binding only once all five are present; otherwise it
 * throws, naming the first missing id.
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

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class AdapterPatientSzxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as BLTextView, so the cast in bind fails if the layout declares this id on another
   * widget.
   */
  @NonNull
  public final BLTextView btnDetail;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvSection;

  private AdapterPatientSzxxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnDetail, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvDoctor,
      @NonNull AppCompatTextView tvSection) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.tvCode = tvCode;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctor = tvDoctor;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientSzxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientSzxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach the view, so the root passed on to bind is always
    // this layout's own root.
    View root = inflater.inflate(R.layout.adapter_patient_szxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientSzxxBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every missing view: each failed check breaks out
    // with id already set.
    missingId: {
      id = R.id.btnDetail;
      // btnDetail is checked first, so a layout lacking both it and tvCode reports btnDetail.
      BLTextView btnDetail = (BLTextView) rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = (AppCompatTextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = (AppCompatTextView) rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      AppCompatTextView tvDoctor = (AppCompatTextView) rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = (AppCompatTextView) rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null.
      return new AdapterPatientSzxxBinding((LinearLayoutCompat) rootView, btnDetail, tvCode,
          tvDiagnosis, tvDoctor, tvSection);
    }
    // The name comes from the id left behind by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
