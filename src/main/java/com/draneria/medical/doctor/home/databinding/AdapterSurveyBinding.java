/*
 * Binds the adapter_survey layout, a ConstraintLayout holding three AppCompatTextViews and one
 * BLTextView, to final fields. Both inflate overloads end in bind, which checks four ids in order.
 * It either builds the instance or throws a NullPointerException naming the first missing id.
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

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class AdapterSurveyBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvMsg;

  @NonNull
  public final BLTextView itemTvStatus;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvUserName;

  private AdapterSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvMsg, @NonNull BLTextView itemTvStatus,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvUserName) {
    this.rootView = rootView;
    this.itemTvMsg = itemTvMsg;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTime = itemTvTime;
    this.itemTvUserName = itemTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and its layout_* attributes
    // are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.adapter_survey, parent, false);
    if (attachToParent) {
      // A non-null parent is required on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order message, status, time, then user name. If only itemTvUserName is
    // absent, id ends as R.id.itemTvUserName and the three views already found are dropped.
    missingId: {
      id = R.id.itemTvMsg;
      AppCompatTextView itemTvMsg = rootView.findViewById(id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      BLTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvUserName;
      AppCompatTextView itemTvUserName = rootView.findViewById(id);
      if (itemTvUserName == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterSurveyBinding((ConstraintLayout) rootView, itemTvMsg, itemTvStatus,
          itemTvTime, itemTvUserName);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
