/*
 * Binds the adapter_visit_patient_width layout through the same three ids and field names as
 * AdapterVisitPatientBinding, so code that fills one row can fill the other; only the layout file
 * and the BLConstraintLayout root type differ. Both inflate overloads delegate to bind, which
 * resolves every child once or throws naming the first one absent.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.draneria.medical.doctor.home.R;

public final class AdapterVisitPatientWidthBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvSex;

  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final AppCompatTextView itemTvName;

  private AdapterVisitPatientWidthBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvSex, @NonNull AppCompatTextView itemTvAge,
      @NonNull AppCompatTextView itemTvName) {
    this.rootView = rootView;
    this.itemIvSex = itemIvSex;
    this.itemTvAge = itemTvAge;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitPatientWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitPatientWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attaching is done by addView below so
    // that bind receives the inflated root, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_visit_patient_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitPatientWidthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters only for error reporting: the first id not found ends the block and is the
      // one named in the exception.
      id = R.id.itemIvSex;
      AppCompatImageView itemIvSex = rootView.findViewById(id);
      if (itemIvSex == null) {
        break missingId;
      }

      id = R.id.itemTvAge;
      AppCompatTextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a BLConstraintLayout; a different root
      // passes all lookups and then throws ClassCastException here.
      return new AdapterVisitPatientWidthBinding((BLConstraintLayout) rootView, itemIvSex,
          itemTvAge, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
