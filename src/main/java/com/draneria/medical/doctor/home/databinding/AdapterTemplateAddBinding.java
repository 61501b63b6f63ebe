/*
 * Binds the adapter_template_add layout, a ConstraintLayout holding two BLTextViews, two
 * AppCompatTextViews and an AppCompatImageView, to final fields. Both inflate overloads end in
 * bind, which looks up five ids in order. It throws a NullPointerException naming the first one
 * absent, or wraps the root and children in a new instance. The fields are set once in the private
 * constructor and exposed directly.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class AdapterTemplateAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemBtnDelete and itemBtnEditDosage are BLTextViews rather than Buttons, so any click handling
   * is set on these text views.
   */
  @NonNull
  public final BLTextView itemBtnDelete;

  @NonNull
  public final BLTextView itemBtnEditDosage;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Typed as AppCompatImageView, so bind assigns whatever view carries this id to that type.
   */
  @NonNull
  public final AppCompatImageView ivOverdue;

  private AdapterTemplateAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtnDelete, @NonNull BLTextView itemBtnEditDosage,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatImageView ivOverdue) {
    this.rootView = rootView;
    this.itemBtnDelete = itemBtnDelete;
    this.itemBtnEditDosage = itemBtnEditDosage;
    this.itemTvContent = itemTvContent;
    this.itemTvTitle = itemTvTitle;
    this.ivOverdue = ivOverdue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_template_add, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If ivOverdue is the only view missing, the four earlier lookups pass and id is left at
    // R.id.ivOverdue when the block exits. The message then names ivOverdue.
    missingId: {
      id = R.id.itemBtnDelete;
      BLTextView itemBtnDelete = rootView.findViewById(id);
      if (itemBtnDelete == null) {
        break missingId;
      }

      id = R.id.itemBtnEditDosage;
      BLTextView itemBtnEditDosage = rootView.findViewById(id);
      if (itemBtnEditDosage == null) {
        break missingId;
      }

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

      id = R.id.ivOverdue;
      AppCompatImageView ivOverdue = rootView.findViewById(id);
      if (ivOverdue == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterTemplateAddBinding((ConstraintLayout) rootView, itemBtnDelete,
          itemBtnEditDosage, itemTvContent, itemTvTitle, ivOverdue);
    }
    // Turns the failing id into its resource name, so the message identifies the view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
