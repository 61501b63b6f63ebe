/*
 * Binds fragment_income_detail: a ConstraintLayout root with a SmartRefreshLayout, a
 * RecyclerViewAtViewPager2 and a BLTextView named tvMonth. The inflate overloads build the tree
 * from the layout and pass the root to bind. bind looks up the three views in order and either
 * stores them in a new instance or throws a NullPointerException naming the first missing ID. The
 * instance only holds references; the views stay in the tree.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.base.widget.RecyclerViewAtViewPager2;
import com.draneria.medical.doctor.mine.R;

public final class FragmentIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerViewAtViewPager2, so the view with this ID must be that class or a subclass;
   * a plain RecyclerView there makes bind fail with ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final BLTextView tvMonth;

  private FragmentIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rootRecycler, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull BLTextView tvMonth) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which ID is reported: with rootRecycler and tvMonth both absent,
      // the message names rootRecycler.
      id = R.id.rootRecycler;
      RecyclerViewAtViewPager2 rootRecycler = (RecyclerViewAtViewPager2) rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      BLTextView tvMonth = (BLTextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root cast follows the child lookups, so a wrongly typed root is detected only after
      // all three IDs are found.
      return new FragmentIncomeDetailBinding((ConstraintLayout) rootView, rootRecycler, rootRefresh,
          tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
