/*
 * Binds activity_base_list, a layout whose top view is itself a SmartRefreshLayout wrapping a
 * RecyclerView. inflate builds the tree and passes it to bind. Only the recycler is found by id;
 * the refresh layout is the root itself.
 */
package com.draneria.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.mvp.R;

public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  /**
   * Same object as rootView, so rootRefresh and getRoot() return one instance.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  private ActivityBaseListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootRecycler;
      RecyclerView rootRecycler = (RecyclerView) rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      // The root also serves as the refresh layout, so no id lookup is needed. A root of any other
      // type fails here with ClassCastException rather than the missing-view error.
      SmartRefreshLayout rootRefresh = (SmartRefreshLayout) rootView;

      return new ActivityBaseListBinding((SmartRefreshLayout) rootView, rootRecycler, rootRefresh);
    }
    // Only the rootRecycler lookup can break to this point, so id is always R.id.rootRecycler
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
