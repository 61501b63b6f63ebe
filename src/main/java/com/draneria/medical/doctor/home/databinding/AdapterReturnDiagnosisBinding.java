/*
 * Binds the adapter_return_diagnosis layout, exposing a frame, a check box and a title text view
 * as final fields. Callers inflate through the overloads or call bind on a view they already hold.
 * bind looks each child up beneath the root in declaration order, builds the binding only when all
 * are present, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.draneria.medical.doctor.home.databinding;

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

import com.draneria.medical.doctor.home.R;

public final class AdapterReturnDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept separately from itemCheck because the lookup fetches both a FrameLayout and a check box
   * under distinct ids.
   */
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final AppCompatCheckBox itemCheck;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private AdapterReturnDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flView, @NonNull AppCompatCheckBox itemCheck,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.flView = flView;
    this.itemCheck = itemCheck;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReturnDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form attaches nothing, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReturnDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_return_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReturnDiagnosisBinding bind(@NonNull View rootView) {
    // Looks up each required view; on failure, id holds the one that is missing.
    int id;
    // Every failed lookup leaves id at the one just tried, which is what the exception after this
    // block reports.
    missingId: {
      id = R.id.flView;
      FrameLayout flView = rootView.findViewById(id);
      if (flView == null) {
        break missingId;
      }

      // This lookup runs only after flView was found; a missing flView stops the sequence before
      // the check box is checked.
      id = R.id.itemCheck;
      AppCompatCheckBox itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // which is separate from the missing-view path.
      return new AdapterReturnDiagnosisBinding((ConstraintLayout) rootView, flView, itemCheck,
          itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
