/*
 * Binds the adapter_patient layout: a ConstraintLayout root holding a title text view, a content
 * text view and an image view. inflate creates the layout and forwards its root to bind, and bind
 * can also be called on a root that is already inflated. Each child is found by id, and any one
 * that is missing ends binding with an exception that names it.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.patient.R;

public final class AdapterPatientBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the value is the root passed to bind after a ConstraintLayout
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final AppCompatImageView ivNext;

  private AdapterPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatImageView ivNext) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvTitle = itemTvTitle;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() and sets its LayoutParams
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it; the addView below only runs when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Three lookups in order itemTvContent, itemTvTitle, ivNext; a missing itemTvContent is
    // reported even if the others are missing too.
    missingId: {
      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      // All three children were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterPatientBinding((ConstraintLayout) rootView, itemTvContent, itemTvTitle,
          ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
