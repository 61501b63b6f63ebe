/*
 * Wraps the fragment_recom_drugs layout, either by inflating it or by taking a root that is
 * already inflated. It finds a SmartRefreshLayout, a RecyclerView and a TextView by id and keeps
 * them in final fields, so callers reach them without further lookups. Both inflate overloads end
 * in bind, which is the one place that checks the views exist. A binding is built only when all
 * three are found, so none of its view fields is ever null.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

public final class FragmentRecomDrugsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvExamine;

  public final TextView tvNotdata;

  private FragmentRecomDrugsBinding(LinearLayout rootView, SmartRefreshLayout refreshLayout,
      RecyclerView rvExamine, TextView tvNotdata) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvExamine = rvExamine;
    this.tvNotdata = tvNotdata;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRecomDrugsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout parameters, and
   * then adds the root itself when asked. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  public static FragmentRecomDrugsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recom_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecomDrugsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_examine;
      RecyclerView rvExamine = rootView.findViewById(id);
      if (rvExamine == null) {
        break missingId;
      }

      id = R.id.tv_notdata;
      TextView tvNotdata = rootView.findViewById(id);
      if (tvNotdata == null) {
        break missingId;
      }

      return new FragmentRecomDrugsBinding((LinearLayout) rootView, refreshLayout, rvExamine,
          tvNotdata);
    }
    // Turns the numeric id into its resource name so the message is readable. If both rv_examine
    // and tv_notdata are absent, the message names rv_examine, because checks run in field order
    // and stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
