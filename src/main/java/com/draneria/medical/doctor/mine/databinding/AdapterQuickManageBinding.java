/*
 * Binds the adapter_quick_manage layout, exposing two image views, itemIvDelete and itemIvDrag,
 * and the text view itemTvTitle. Inflating here and calling bind with an existing root both run
 * the same single pass of id lookups. That pass yields a binding with all three views or throws,
 * naming the first missing id.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class AdapterQuickManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvDelete;

  @NonNull
  public final AppCompatImageView itemIvDrag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Reached only from bind after all three lookups succeed, so none of the stored views is null.
   */
  private AdapterQuickManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvDelete, @NonNull AppCompatImageView itemIvDrag,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemIvDelete = itemIvDelete;
    this.itemIvDrag = itemIvDrag;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuickManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_quick_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image views are checked first, so a layout missing both itemIvDelete and itemTvTitle
      // is reported as missing itemIvDelete.
      id = R.id.itemIvDelete;
      AppCompatImageView itemIvDelete = rootView.findViewById(id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.itemIvDrag;
      AppCompatImageView itemIvDrag = rootView.findViewById(id);
      if (itemIvDrag == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root class.
      return new AdapterQuickManageBinding((ConstraintLayout) rootView, itemIvDelete, itemIvDrag,
          itemTvTitle);
    }
    // getResourceName yields the id's package:type/name string, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
