/*
 * Maps a ConstraintLayout-rooted screen with a search box, a list and a pull-to-refresh wrapper
 * onto final fields. Both inflate overloads end in bind, which finds the three children by id. A
 * missing child stops construction with a NullPointerException that names it, so a half-bound
 * object is never returned.
 */
package com.draneria.medical.doctor.patient.databinding;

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
import com.draneria.medical.doctor.patient.R;

public final class ActivityGroupPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  private ActivityGroupPersonBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller receives a detached root whose layout
    // params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPersonBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout has editSearch and rootRecycler but no rootRefresh, the first two
    // lookups pass. id then becomes R.id.rootRefresh, the third lookup returns null, and the break
    // leads to the throw below.
    missingId: {
      id = R.id.editSearch;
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

      return new ActivityGroupPersonBinding((ConstraintLayout) rootView, editSearch, rootRecycler,
          rootRefresh);
    }
    // The message is built only on failure, so resources are queried just for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
