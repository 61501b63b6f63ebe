/*
 * Binds the fragment_specialist layout, whose root must be a ConstraintLayout, to its RecyclerView
 * and SmartRefreshLayout. Both inflate overloads defer to bind, which looks up each view by id
 * before the private constructor is reached. As a result a FragmentSpecialistBinding only exists
 * with both references set, and a missing view surfaces at once as an exception naming its id.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

public final class FragmentSpecialistBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, which fails with ClassCastException if the layout root is
   * not a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView rootRecycler;

  public final SmartRefreshLayout rootRefresh;

  private FragmentSpecialistBinding(ConstraintLayout rootView, RecyclerView rootRecycler,
      SmartRefreshLayout rootRefresh) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSpecialistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters; attaching happens here by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  public static FragmentSpecialistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_specialist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSpecialistBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      return new FragmentSpecialistBinding((ConstraintLayout) rootView, rootRecycler, rootRefresh);
    }
    // Reached only by a break, with id still holding the lookup that failed. rootRecycler is
    // checked before rootRefresh, so when both are missing the message names rootRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
