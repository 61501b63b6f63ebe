/*
 * Binds the adapter_group_select layout, giving typed access to a FrameLayout, a checkbox, title
 * and content text views and a divider under a ConstraintLayout root. Both inflate overloads end
 * in bind, which resolves each child by id in a fixed order and stops with an exception at the
 * first one it cannot find. A returned instance therefore always carries all five child views plus
 * the root.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.patient.R;

public final class AdapterGroupSelectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final AppCompatCheckBox itemCb;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final View viewDivide;

  private AdapterGroupSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flView, @NonNull AppCompatCheckBox itemCb,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.flView = flView;
    this.itemCb = itemCb;
    this.itemTvContent = itemTvContent;
    this.itemTvTitle = itemTvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root; when
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is flView, itemCb, itemTvContent, itemTvTitle, viewDivide; if both itemCb and
    // itemTvTitle are absent, only itemCb is reported, because the break leaves the block before
    // the later ids are assigned.
    missingId: {
      id = R.id.flView;
      FrameLayout flView = rootView.findViewById(id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.itemCb;
      AppCompatCheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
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

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Runs only when no lookup came back null; the cast requires the root to be a
      // ConstraintLayout.
      return new AdapterGroupSelectBinding((ConstraintLayout) rootView, flView, itemCb,
          itemTvContent, itemTvTitle, viewDivide);
    }
    // Only reached through a break, so id holds a value assigned inside the block and
    // getResourceName receives a real view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
