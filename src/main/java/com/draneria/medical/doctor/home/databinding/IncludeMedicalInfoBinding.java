/*
 * Holds typed references to the four child views of the include_medical_info layout: a
 * ConstraintLayout root with a BLView and three text views. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or hand an already inflated root
 * straight to bind. bind resolves each required view by id once and throws a NullPointerException
 * naming the first id it cannot find, so the public fields are never null on a returned instance.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class IncludeMedicalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView tvMedicalTag;

  @NonNull
  public final AppCompatTextView tvMedicalTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvToView;

  private IncludeMedicalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView tvMedicalTag, @NonNull AppCompatTextView tvMedicalTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvToView) {
    this.rootView = rootView;
    this.tvMedicalTag = tvMedicalTag;
    this.tvMedicalTitle = tvMedicalTitle;
    this.tvTime = tvTime;
    this.tvToView = tvToView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMedicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMedicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a non-null parent still supplies layout
    // params for the root. Attaching is done by hand below, so with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.include_medical_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMedicalInfoBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvMedicalTag;
      BLView tvMedicalTag = rootView.findViewById(id);
      if (tvMedicalTag == null) {
        break missingId;
      }

      id = R.id.tvMedicalTitle;
      AppCompatTextView tvMedicalTitle = rootView.findViewById(id);
      if (tvMedicalTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToView;
      AppCompatTextView tvToView = rootView.findViewById(id);
      if (tvToView == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all four ids were found.
      return new IncludeMedicalInfoBinding((ConstraintLayout) rootView, tvMedicalTag,
          tvMedicalTitle, tvTime, tvToView);
    }
    // For example, if only tvTime is absent, the first two lookups pass, id is left as
    // R.id.tvTime, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
