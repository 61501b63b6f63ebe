/*
 * Binds the home_include_doctor_info layout: a ConstraintLayout root with a ShapeableImageView and
 * three AppCompatTextViews. Inflating always ends in bind, which looks the four views up in a
 * fixed order and builds the binding only when all of them exist. Otherwise it throws with the
 * resource name of the first missing view. Callers then fill the image and the hospital, name and
 * title-name text through the final fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.medical.doctor.home.R;

public final class HomeIncludeDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the life of the binding, like every field here, because bind throws before
   * constructing when any lookup fails.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private HomeIncludeDoctorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatTextView tvHospital,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; attaching is left to
    // the following check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_include_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeDoctorInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      // The assignment casts the found view, so a view under ivCover that is not a
      // ShapeableImageView throws ClassCastException instead of being reported as missing.
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      AppCompatTextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All four views were found; the root cast needs the layout's root to be a ConstraintLayout.
      return new HomeIncludeDoctorInfoBinding((ConstraintLayout) rootView, ivCover, tvHospital,
          tvName, tvTitleName);
    }
    // For a layout with ivCover and tvHospital but no tvName, id is R.id.tvName here and
    // tvTitleName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
