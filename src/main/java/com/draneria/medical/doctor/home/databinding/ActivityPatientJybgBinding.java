/*
 * Binds the activity_patient_jybg layout, a LinearLayout root holding one
 * RecyclerViewAtViewPager2. inflate builds the tree, and bind finds the single child by ID before
 * the private constructor stores it with the root.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draneria.base.widget.RecyclerViewAtViewPager2;
import com.draneria.medical.doctor.home.R;

public final class ActivityPatientJybgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 mrvJybg;

  private ActivityPatientJybgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager2 mrvJybg) {
    this.rootView = rootView;
    this.mrvJybg = mrvJybg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientJybgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientJybgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent and is attached only if attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_patient_jybg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientJybgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The only lookup; if it returns null, control breaks to the throw with id still set to
    // mrvJybg.
    missingId: {
      id = R.id.mrvJybg;
      RecyclerViewAtViewPager2 mrvJybg = rootView.findViewById(id);
      if (mrvJybg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top view is not a LinearLayout.
      return new ActivityPatientJybgBinding((LinearLayout) rootView, mrvJybg);
    }
    // The ID is resolved to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
