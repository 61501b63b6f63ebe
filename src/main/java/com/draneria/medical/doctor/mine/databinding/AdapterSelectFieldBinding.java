/*
 * Binds the selectable row layout adapter_select_field, a ConstraintLayout holding one BLCheckBox,
 * to typed references. inflate builds the tree and calls bind. bind finds the checkbox by id and
 * throws with its resource name if it is absent; otherwise it returns a holder of the root and the
 * checkbox.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLCheckBox;
import com.draneria.medical.doctor.mine.R;

public final class AdapterSelectFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLCheckBox itemCb;

  private AdapterSelectFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLCheckBox itemCb) {
    this.rootView = rootView;
    this.itemCb = itemCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is attached by the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectFieldBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemCb;
      BLCheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      return new AdapterSelectFieldBinding((ConstraintLayout) rootView, itemCb);
    }
    // The numeric id is turned into its resource name so the exception message shows a readable
    // view name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
