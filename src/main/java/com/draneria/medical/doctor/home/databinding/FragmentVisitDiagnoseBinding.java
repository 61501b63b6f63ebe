/*
 * Binds the fragment_visit_diagnose layout, a ConstraintLayout root, to its RecyclerView,
 * SmartRefreshLayout and BLTextView tvConfirm. Both inflate overloads end in bind, which checks
 * every child id in turn and builds the binding only when all three are present. The resulting
 * fields are final and non-null, and a missing view is reported immediately by its resource name
 * instead of failing later on first use.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

public final class FragmentVisitDiagnoseBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so a layout whose root is another type
   * throws ClassCastException instead of producing a binding.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView rootRecycler;

  public final SmartRefreshLayout rootRefresh;

  public final BLTextView tvConfirm;

  private FragmentVisitDiagnoseBinding(ConstraintLayout rootView, RecyclerView rootRecycler,
      SmartRefreshLayout rootRefresh, BLTextView tvConfirm) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVisitDiagnoseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so the parent supplies layout parameters only, and then adds the root when
   * attachToParent is set. In that case parent must not be null, or addView throws
   * NullPointerException.
   */
  public static FragmentVisitDiagnoseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visit_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order rootRecycler, rootRefresh, tvConfirm, and id always holds the
   * one being looked up at the moment of a break.
   */
  public static FragmentVisitDiagnoseBinding bind(View rootView) {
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

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentVisitDiagnoseBinding((ConstraintLayout) rootView, rootRecycler,
          rootRefresh, tvConfirm);
    }
    // Converts the failing id to its resource name for the message. If only tvConfirm is absent,
    // the first two checks pass and the exception names tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
