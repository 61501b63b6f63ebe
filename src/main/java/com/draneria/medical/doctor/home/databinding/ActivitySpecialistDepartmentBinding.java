/*
 * Holds the three required child views of the activity_specialist_department layout: one
 * SmartRefreshLayout and two RecyclerViews, rvLeft and rvRight. The inflate overloads build the
 * layout and delegate to bind. bind finds each view by id in the order rootRefresh, rvLeft,
 * rvRight. It builds the binding only when all three are found, and otherwise throws with the
 * first missing id's name.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

/**
 * The private constructor makes bind the sole factory, so the three public fields are always
 * non-null.
 */
public final class ActivitySpecialistDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * The two RecyclerView parameters share a type, so their order in the call from bind decides
   * which view becomes rvLeft and which becomes rvRight.
   */
  private ActivitySpecialistDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.rootRefresh = rootRefresh;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params; the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the layout root is returned and any attaching is
    // done explicitly just below.
    View root = inflater.inflate(R.layout.activity_specialist_department, parent, false);
    // A null parent with attachToParent true makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDepartmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first lookup that returns null, control jumps past the constructor to the throw, with
    // id naming that view.
    missingId: {
      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of activity_specialist_department is a
      // ConstraintLayout.
      return new ActivitySpecialistDepartmentBinding((ConstraintLayout) rootView, rootRefresh,
          rvLeft, rvRight);
    }
    // Example: if only rvRight is missing, both earlier lookups succeed, id ends as R.id.rvRight,
    // and the message ends with id/rvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
