/*
 * Gives typed access to the single image view of the patient_adapter_img layout. inflate builds
 * the tree, optionally adds it to a parent, and then hands the root to bind. bind looks up
 * itemIvCover and, if it is present, keeps the root and the image in an instance with final
 * fields; if it is absent, bind throws a NullPointerException that names the id.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.patient.R;

public final class PatientAdapterImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvCover;

  private PatientAdapterImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvCover) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientAdapterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientAdapterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a supplied parent is still
    // used to build layout params for it.
    View root = inflater.inflate(R.layout.patient_adapter_img, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientAdapterImgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemIvCover;
      AppCompatImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, even when itemIvCover has been found.
      return new PatientAdapterImgBinding((ConstraintLayout) rootView, itemIvCover);
    }
    // Converts the id into its resource name so the message reads as package:id/itemIvCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
