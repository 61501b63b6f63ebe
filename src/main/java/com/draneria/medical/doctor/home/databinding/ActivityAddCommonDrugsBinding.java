/*
 * Binds the activity_add_common_drugs layout to four typed child views and its ConstraintLayout
 * root, so callers use fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind, and bind can also take a tree inflated elsewhere. bind finds
 * each child by id and then builds the object. The first child it cannot find stops binding with a
 * NullPointerException that names that id.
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

public final class ActivityAddCommonDrugsBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot. The cast in bind requires the layout's top
   * element to be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  private ActivityAddCommonDrugsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editSearch, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.editSearch = editSearch;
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
  public static ActivityAddCommonDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommonDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, if given, only supplies layout parameters, and
    // attaching happens below so that bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_common_drugs, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommonDrugsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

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

      return new ActivityAddCommonDrugsBinding((ConstraintLayout) rootView, editSearch,
          rootRefresh, rvLeft, rvRight);
    }
    // For example, if editSearch is found but rootRefresh is not, id still holds R.id.rootRefresh,
    // and getResourceName turns it into its package:id/rootRefresh form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
