/*
 * Typed holder for the views of the activity_message_order layout: a ConstraintLayout root, a
 * SmartRefreshLayout and a RecyclerView. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required view by id and either builds the holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.mine.R;

public final class ActivityMessageOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  private ActivityMessageOrderBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rootRecycler) {
    this.rootView = rootView;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true it is added to parent
    // by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_message_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so after a break id holds the first missing view; with
    // rootRefresh present but rootRecycler absent, the message names rootRecycler.
    missingId: {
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

      // Runs only when both views were found; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivityMessageOrderBinding((ConstraintLayout) rootView, rootRefresh, rootRecycler);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
