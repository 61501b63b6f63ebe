/*
 * Binds the adapter_visit_diagnose_detail_child layout, whose ConstraintLayout root holds one
 * AppCompatCheckBox. inflate creates the tree unattached and delegates to bind. bind looks up
 * cbCheck once and throws a NullPointerException with its resource name if the layout no longer
 * contains it.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterVisitDiagnoseDetailChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  /**
   * Only bind calls this, after the lookup has succeeded, so neither field is ever null.
   */
  private AdapterVisitDiagnoseDetailChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbCheck) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitDiagnoseDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitDiagnoseDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_visit_diagnose_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitDiagnoseDetailChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cbCheck;
      AppCompatCheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      return new AdapterVisitDiagnoseDetailChildBinding((ConstraintLayout) rootView, cbCheck);
    }
    // Reached only when the lookup broke out of the block; id still holds R.id.cbCheck, which
    // becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
