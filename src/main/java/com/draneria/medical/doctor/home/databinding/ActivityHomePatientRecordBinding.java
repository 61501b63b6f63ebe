/*
 * Binds the four required views of the activity_home_patient_record layout to final fields. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind finds each id in order and either builds the binding or throws a NullPointerException
 * naming the first missing view.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

public final class ActivityHomePatientRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  /**
   * The binding sets no refresh or load listener here and no adapter on rootRecycler, so the
   * caller wires both.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final BLView tvRecordTag;

  @NonNull
  public final AppCompatTextView tvRecordTitle;

  private ActivityHomePatientRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull BLView tvRecordTag, @NonNull AppCompatTextView tvRecordTitle) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvRecordTag = tvRecordTag;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view even when a parent is given;
    // attachToParent true then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home_patient_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePatientRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in field order and stop at the first absence, so the error reports rootRecycler
    // before any later id it might also lack.
    missingId: {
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

      id = R.id.tvRecordTag;
      BLView tvRecordTag = rootView.findViewById(id);
      if (tvRecordTag == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      AppCompatTextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      return new ActivityHomePatientRecordBinding((ConstraintLayout) rootView, rootRecycler,
          rootRefresh, tvRecordTag, tvRecordTitle);
    }
    // getResourceName returns package:id/entry; a missing rootRefresh, for example, produces a
    // message ending in :id/rootRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
