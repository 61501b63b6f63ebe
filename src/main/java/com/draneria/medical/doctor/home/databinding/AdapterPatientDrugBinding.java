/*
 * Gives typed access to the seven views of the adapter_patient_drug layout under its
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, which can also
 * take a root inflated elsewhere. bind fetches each child by id in field order, and the private
 * constructor is reached only when every lookup succeeds, so a binding never holds a null view.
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
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class AdapterPatientDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemBtn;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvAmount;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final BLTextView itemTvTag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Typed as plain View, so no cast is applied to whatever widget carries this id.
   */
  @NonNull
  public final View itemViewBg;

  private AdapterPatientDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtn, @NonNull ShapeableImageView itemIvCover,
      @NonNull AppCompatTextView itemTvAmount, @NonNull AppCompatTextView itemTvContent,
      @NonNull BLTextView itemTvTag, @NonNull AppCompatTextView itemTvTitle,
      @NonNull View itemViewBg) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemIvCover = itemIvCover;
    this.itemTvAmount = itemTvAmount;
    this.itemTvContent = itemTvContent;
    this.itemTvTag = itemTvTag;
    this.itemTvTitle = itemTvTitle;
    this.itemViewBg = itemViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater turns none of the root's layout_* XML attributes into
    // LayoutParams. A container that later adds the view uses its own default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_patient_drug, parent, false);
    // The view is added here rather than by the inflater, so bind always receives the layout root
    // itself. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientDrugBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the failure path after it can still read
    // which lookup broke out.
    int id;
    missingId: {
      id = R.id.itemBtn;
      // Each cast throws ClassCastException if the layout gives this id to a different widget
      // type. Only a missing view reaches the message below.
      BLTextView itemBtn = (BLTextView) rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = (ShapeableImageView) rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvAmount;
      AppCompatTextView itemTvAmount = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvAmount == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvTag;
      BLTextView itemTvTag = (BLTextView) rootView.findViewById(id);
      if (itemTvTag == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemViewBg;
      View itemViewBg = rootView.findViewById(id);
      if (itemViewBg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, as getRoot() declares.
      return new AdapterPatientDrugBinding((ConstraintLayout) rootView, itemBtn, itemIvCover,
          itemTvAmount, itemTvContent, itemTvTag, itemTvTitle, itemViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
