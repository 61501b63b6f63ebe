/*
 * Gives typed access to the seven child views of one adapter_home_patient_recipe_chinese row. Both
 * inflate overloads end in bind, which looks up every child by ID and passes them to the private
 * constructor. So an instance exists only when all seven views were found and the root is a
 * ConstraintLayout.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterHomePatientRecipeChineseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvOverdue;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The one editable child: an AppCompatEditText whose text the user can change, unlike the text
   * and image views beside it.
   */
  @NonNull
  public final AppCompatEditText tvSpecNumber;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUse;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views already
   * checked for null.
   */
  private AdapterHomePatientRecipeChineseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvOverdue, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatEditText tvSpecNumber, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvUse) {
    this.rootView = rootView;
    this.itemIvOverdue = itemIvOverdue;
    this.itemTvTitle = itemTvTitle;
    this.tvDelete = tvDelete;
    this.tvPrice = tvPrice;
    this.tvSpecNumber = tvSpecNumber;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePatientRecipeChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row's root without layout params from a container, and the caller
    // still has to add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePatientRecipeChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asks, so parent only shapes layout params and the
    // returned view is the row itself, never the parent.
    View root = inflater.inflate(R.layout.adapter_home_patient_recipe_chinese, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; with a null parent and attachToParent true this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePatientRecipeChineseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.itemIvOverdue;
      AppCompatImageView itemIvOverdue = rootView.findViewById(id);
      if (itemIvOverdue == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecNumber;
      AppCompatEditText tvSpecNumber = rootView.findViewById(id);
      if (tvSpecNumber == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUse;
      AppCompatTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even with all
      // seven children found.
      return new AdapterHomePatientRecipeChineseBinding((ConstraintLayout) rootView, itemIvOverdue,
          itemTvTitle, tvDelete, tvPrice, tvSpecNumber, tvUnit, tvUse);
    }
    // Example: if the first six lookups succeed and tvUse fails, id still holds R.id.tvUse, so the
    // message ends with its full resource name, such as package:id/tvUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
