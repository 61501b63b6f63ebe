/*
 * Binds the activity_patient_jcbg layout, a LinearLayout root holding one
 * RecyclerViewAtViewPager2. inflate builds the tree and bind finds the single child by ID before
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

public final class ActivityPatientJcbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 mrvJcbg;

  private ActivityPatientJcbgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager2 mrvJcbg) {
    this.rootView = rootView;
    this.mrvJcbg = mrvJcbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientJcbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientJcbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is attached only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_jcbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientJcbgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // With only one lookup, a null here goes straight to the throw with id still set to mrvJcbg.
    missingId: {
      id = R.id.mrvJcbg;
      RecyclerViewAtViewPager2 mrvJcbg = rootView.findViewById(id);
      if (mrvJcbg == null) {
        break missingId;
      }

      // The cast needs the inflated top view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityPatientJcbgBinding((LinearLayout) rootView, mrvJcbg);
    }
    // The ID is resolved to its resource name so the exception names mrvJcbg rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
