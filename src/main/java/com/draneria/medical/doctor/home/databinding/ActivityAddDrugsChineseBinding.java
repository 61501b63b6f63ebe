/*
 * Binds the activity_add_drugs_chinese layout to thirteen typed child views, among them two
 * RecyclerViews, a FlexboxLayout and a SmartRefreshLayout, and to its ConstraintLayout root. The
 * inflate overloads produce the view tree and delegate to bind. bind resolves every child by id in
 * a fixed order and calls the private constructor only when all are present. The first absent id
 * ends binding with a NullPointerException whose message gives that id's resource name. All fields
 * are final, so each binding stays tied to the views found at bind time.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

public final class ActivityAddDrugsChineseBinding implements ViewBinding {
  /**
   * This field is reached through getRoot. The cast in bind requires the layout's top element to
   * be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FlexboxLayout llListTitle;

  @NonNull
  public final LinearLayoutCompat llListTitle2;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rvClassified;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BLTextView tvBtnConfirm;

  @NonNull
  public final AppCompatTextView tvClassifiedTitle;

  @NonNull
  public final AppCompatTextView tvSelectDrugStore;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewPadding;

  private ActivityAddDrugsChineseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull FlexboxLayout llListTitle, @NonNull LinearLayoutCompat llListTitle2,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rvClassified,
      @NonNull RecyclerView rvList, @NonNull BLTextView tvBtnConfirm,
      @NonNull AppCompatTextView tvClassifiedTitle, @NonNull AppCompatTextView tvSelectDrugStore,
      @NonNull View viewBg, @NonNull View viewDivide, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llListTitle = llListTitle;
    this.llListTitle2 = llListTitle2;
    this.rootRefresh = rootRefresh;
    this.rvClassified = rvClassified;
    this.rvList = rvList;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvClassifiedTitle = tvClassifiedTitle;
    this.tvSelectDrugStore = tvSelectDrugStore;
    this.viewBg = viewBg;
    this.viewDivide = viewDivide;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDrugsChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrugsChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. A given parent only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_add_drugs_chinese, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrugsChineseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block it names the one
      // lookup that failed. Views later in the order are never searched in that case.
      id = R.id.etSearch;
      BLEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The found view is cast on assignment, so the layout must declare a FlexboxLayout or a
      // subclass under this id, or a ClassCastException is thrown instead of the missing-view
      // error.
      id = R.id.llListTitle;
      FlexboxLayout llListTitle = rootView.findViewById(id);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.llListTitle2;
      LinearLayoutCompat llListTitle2 = rootView.findViewById(id);
      if (llListTitle2 == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.rvClassified;
      RecyclerView rvClassified = rootView.findViewById(id);
      if (rvClassified == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      BLTextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvClassifiedTitle;
      AppCompatTextView tvClassifiedTitle = rootView.findViewById(id);
      if (tvClassifiedTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectDrugStore;
      AppCompatTextView tvSelectDrugStore = rootView.findViewById(id);
      if (tvSelectDrugStore == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // This lookup is reached only when the twelve earlier ones succeeded. If only this view is
      // absent, the message ends with the name of viewPadding.
      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // The root cast happens last and fails with a ClassCastException if the root is not a
      // ConstraintLayout, even though every child was found.
      return new ActivityAddDrugsChineseBinding((ConstraintLayout) rootView, etSearch, ivBack,
          llListTitle, llListTitle2, rootRefresh, rvClassified, rvList, tvBtnConfirm,
          tvClassifiedTitle, tvSelectDrugStore, viewBg, viewDivide, viewPadding);
    }
    // getResourceName returns the package:id/name form. If rvList were the first missing view, the
    // message would end with package:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
