/*
 * Binds the adapter_specialist_doctor layout, whose root is a BLConstraintLayout, exposing an
 * avatar image, a line view, three text views and the root itself. Inflation and binding follow
 * the same path as the other row bindings: inflate creates the tree, optionally attaches it, and
 * calls bind. Unlike those, one field, rootCL, is filled from the root view rather than from a
 * child lookup, so it needs no null check and is the same object getRoot returns.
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

public final class AdapterSpecialistDoctorBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as BLConstraintLayout, the root's declared class.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvAvatar;

  @NonNull
  public final View itemLine;

  @NonNull
  public final AppCompatTextView itemTvInfo;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Refers to the same object as rootView, letting callers reach the root through a public field
   * as well as through getRoot.
   */
  @NonNull
  public final BLConstraintLayout rootCL;

  private AdapterSpecialistDoctorBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvAvatar, @NonNull View itemLine,
      @NonNull AppCompatTextView itemTvInfo, @NonNull AppCompatTextView itemTvName,
      @NonNull AppCompatTextView itemTvTitle, @NonNull BLConstraintLayout rootCL) {
    this.rootView = rootView;
    this.itemIvAvatar = itemIvAvatar;
    this.itemLine = itemLine;
    this.itemTvInfo = itemTvInfo;
    this.itemTvName = itemTvName;
    this.itemTvTitle = itemTvTitle;
    this.rootCL = rootCL;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the explicit addView, which runs only when attachToParent
    // is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_specialist_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecialistDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required view; on failure, id holds the one that is missing.
    int id;
    // Five child ids are checked in order; rootCL is not among them, because it is the root passed
    // in and cannot be missing.
    missingId: {
      id = R.id.itemIvAvatar;
      AppCompatImageView itemIvAvatar = rootView.findViewById(id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.itemTvInfo;
      AppCompatTextView itemTvInfo = rootView.findViewById(id);
      if (itemTvInfo == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is some other class; the cast in the
      // constructor call below repeats it on the same object.
      BLConstraintLayout rootCL = (BLConstraintLayout) rootView;

      return new AdapterSpecialistDoctorBinding((BLConstraintLayout) rootView, itemIvAvatar,
          itemLine, itemTvInfo, itemTvName, itemTvTitle, rootCL);
    }
    // Only a missing child id ends up here, since rootCL has no lookup that could fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
