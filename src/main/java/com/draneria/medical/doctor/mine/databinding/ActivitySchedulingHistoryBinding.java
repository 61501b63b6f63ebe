/*
 * Typed holder for the activity_scheduling_history layout: a ConstraintLayout root, three text
 * views (tvLast, tvTime, tvNext), a SmartRefreshLayout and a RecyclerView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks the five views in that order and
 * either builds the holder or throws NullPointerException naming the first missing id. Views
 * present later in the order are not checked once an earlier one is missing.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.mine.R;

public final class ActivitySchedulingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLast;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  private ActivitySchedulingHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvLast, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvNext, @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rootRecycler) {
    this.rootView = rootView;
    this.tvLast = tvLast;
    this.tvTime = tvTime;
    this.tvNext = tvNext;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scheduling_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulingHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The five lookups each set id before searching, so a break leaves id on the first absent
    // view. If tvLast, tvTime and tvNext are found but rootRefresh is not, the exception names
    // rootRefresh even when rootRecycler is also missing.
    missingId: {
      id = R.id.tvLast;
      AppCompatTextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      // Reached only when all five views exist; if the root is not a ConstraintLayout the cast
      // throws ClassCastException instead.
      return new ActivitySchedulingHistoryBinding((ConstraintLayout) rootView, tvLast, tvTime, tvNext, rootRefresh, rootRecycler);
    }
    // getResourceName returns the id in package:type/entry form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
