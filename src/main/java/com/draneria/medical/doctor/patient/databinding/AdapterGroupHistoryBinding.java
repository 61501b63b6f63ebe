/*
 * Wraps one adapter_group_history view tree, with two text views and an image view, as typed final
 * fields. inflate builds the tree and calls bind, which finds itemTvTime, itemTvTitle and ivNext
 * by id in that order and returns the binding only if all three exist.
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

public final class AdapterGroupHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final AppCompatImageView ivNext;

  private AdapterGroupHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatImageView ivNext) {
    this.rootView = rootView;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent and attachToParent false, the root takes layout parameters from the parent
    // but is not added to it, which suits a caller that leaves attaching to some other component.
    View root = inflater.inflate(R.layout.adapter_group_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Views are checked in field order with itemTvTime first, so if both text views are absent the
    // error names itemTvTime.
    missingId: {
      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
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

      // The root cast expects a ConstraintLayout; a root of another class throws
      // ClassCastException.
      return new AdapterGroupHistoryBinding((ConstraintLayout) rootView, itemTvTime, itemTvTitle,
          ivNext);
    }
    // id is the last value set before the break; for example, it is R.id.ivNext when both text
    // views exist and the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
