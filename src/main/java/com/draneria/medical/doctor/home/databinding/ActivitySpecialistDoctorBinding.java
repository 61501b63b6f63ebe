/*
 * Binds the activity_specialist_doctor layout to typed references: a BLEditText, a RecyclerView
 * and a SmartRefreshLayout under a ConstraintLayout root. Either inflate method builds the view
 * tree and hands its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one that is absent. Otherwise it stores all of them in one
 * instance with final fields, whose getRoot returns that root.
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

import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

public final class ActivitySpecialistDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  private ActivitySpecialistDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editSearch, @NonNull RecyclerView rootRecycler,
      @NonNull SmartRefreshLayout rootRefresh) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters. Attaching is done
    // separately below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_specialist_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDoctorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.editSearch;
      // findViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than taking the missing-id path.
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root itself; any other kind
      // of view throws ClassCastException here.
      return new ActivitySpecialistDoctorBinding((ConstraintLayout) rootView, editSearch,
          rootRecycler, rootRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
