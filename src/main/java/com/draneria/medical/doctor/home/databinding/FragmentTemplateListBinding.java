/*
 * Binds the fragment_template_list layout, with a RelativeLayout root, to its BLTextView
 * btnAddTemplate, a RecyclerView and a SmartRefreshLayout. Each inflate overload hands the root to
 * bind, which finds all three children by id before the private constructor runs. A caller either
 * receives a binding whose fields are all set, or a NullPointerException naming the first id that
 * could not be found.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

public final class FragmentTemplateListBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind with a cast to RelativeLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final BLTextView btnAddTemplate;

  public final RecyclerView rootRecycler;

  public final SmartRefreshLayout rootRefresh;

  private FragmentTemplateListBinding(RelativeLayout rootView, BLTextView btnAddTemplate,
      RecyclerView rootRecycler, SmartRefreshLayout rootRefresh) {
    this.rootView = rootView;
    this.btnAddTemplate = btnAddTemplate;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentTemplateListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build fitting layout parameters without attaching; the
   * explicit addView then attaches only on request and needs a non-null parent.
   */
  public static FragmentTemplateListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnAddTemplate, rootRecycler, rootRefresh, and the first null one
   * stops the block with id set to it.
   */
  public static FragmentTemplateListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddTemplate;
      BLTextView btnAddTemplate = rootView.findViewById(id);
      if (btnAddTemplate == null) {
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

      return new FragmentTemplateListBinding((RelativeLayout) rootView, btnAddTemplate, rootRecycler, rootRefresh);
    }
    // Only reached by a break. For example, a layout lacking both btnAddTemplate and rootRefresh
    // produces a message naming btnAddTemplate, because that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
