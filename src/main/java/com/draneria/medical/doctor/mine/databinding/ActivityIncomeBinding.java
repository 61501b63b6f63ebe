/*
 * Binds the activity_income layout to twenty typed, non-null fields. These cover a back button,
 * two LinearLayoutCompat rows, a SmartRefreshLayout and its RecyclerView, eleven text views, three
 * BLView decorations and one plain View. Inflate always inflates without attaching, attaches by
 * hand if asked, then hands the root to bind. Bind checks each id in declaration order and builds
 * the instance only when all twenty views exist. The first missing view stops the scan and is
 * reported by resource name in a NullPointerException.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.mine.R;

public final class ActivityIncomeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivbBack;

  @NonNull
  public final LinearLayoutCompat llIncomeNum;

  @NonNull
  public final LinearLayoutCompat llOrderNum;

  /**
   * Typed as RecyclerView, so the view found under rootRecycler must be a RecyclerView or a
   * subclass; the assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final RecyclerView rootRecycler;

  /**
   * Holds the SmartRefreshLayout found under rootRefresh; bind does not check how it relates to
   * rootRecycler in the tree.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvAmountNum;

  @NonNull
  public final AppCompatTextView tvIncomeKey;

  @NonNull
  public final AppCompatTextView tvIncomeValue;

  @NonNull
  public final AppCompatTextView tvMonthIncome;

  @NonNull
  public final AppCompatTextView tvOrderKey;

  @NonNull
  public final AppCompatTextView tvOrderValue;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSettleTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  @NonNull
  public final BLView viewBg;

  /**
   * Declared as plain View, so any view class under the viewPadding id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewPadding;

  @NonNull
  public final BLView viewSettleTag;

  @NonNull
  public final BLView viewTotalTag;

  /**
   * Twelve of these parameters are AppCompatTextView, so a call with two of them swapped still
   * compiles; bind's call must keep this exact order for each field to get its own view.
   */
  private ActivityIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivbBack, @NonNull LinearLayoutCompat llIncomeNum,
      @NonNull LinearLayoutCompat llOrderNum, @NonNull RecyclerView rootRecycler,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull AppCompatTextView tvAmountNum,
      @NonNull AppCompatTextView tvIncomeKey, @NonNull AppCompatTextView tvIncomeValue,
      @NonNull AppCompatTextView tvMonthIncome, @NonNull AppCompatTextView tvOrderKey,
      @NonNull AppCompatTextView tvOrderValue, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvSettleTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalTitle, @NonNull BLView viewBg, @NonNull View viewPadding,
      @NonNull BLView viewSettleTag, @NonNull BLView viewTotalTag) {
    this.rootView = rootView;
    this.ivbBack = ivbBack;
    this.llIncomeNum = llIncomeNum;
    this.llOrderNum = llOrderNum;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvAmountNum = tvAmountNum;
    this.tvIncomeKey = tvIncomeKey;
    this.tvIncomeValue = tvIncomeValue;
    this.tvMonthIncome = tvMonthIncome;
    this.tvOrderKey = tvOrderKey;
    this.tvOrderValue = tvOrderValue;
    this.tvRight = tvRight;
    this.tvSettleTitle = tvSettleTitle;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.viewBg = viewBg;
    this.viewPadding = viewPadding;
    this.viewSettleTag = viewSettleTag;
    this.viewTotalTag = viewTotalTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root without
    // adding it, and the return value stays the layout's root.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each miss breaks out of this labeled block with id set to the view that failed; success
    // leaves only through the return at its end.
    missingId: {
      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.llIncomeNum;
      LinearLayoutCompat llIncomeNum = rootView.findViewById(id);
      if (llIncomeNum == null) {
        break missingId;
      }

      id = R.id.llOrderNum;
      LinearLayoutCompat llOrderNum = rootView.findViewById(id);
      if (llOrderNum == null) {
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

      id = R.id.tvAmountNum;
      AppCompatTextView tvAmountNum = rootView.findViewById(id);
      if (tvAmountNum == null) {
        break missingId;
      }

      id = R.id.tvIncomeKey;
      AppCompatTextView tvIncomeKey = rootView.findViewById(id);
      if (tvIncomeKey == null) {
        break missingId;
      }

      id = R.id.tvIncomeValue;
      AppCompatTextView tvIncomeValue = rootView.findViewById(id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvMonthIncome;
      AppCompatTextView tvMonthIncome = rootView.findViewById(id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tvOrderKey;
      AppCompatTextView tvOrderKey = rootView.findViewById(id);
      if (tvOrderKey == null) {
        break missingId;
      }

      id = R.id.tvOrderValue;
      AppCompatTextView tvOrderValue = rootView.findViewById(id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSettleTitle;
      AppCompatTextView tvSettleTitle = rootView.findViewById(id);
      if (tvSettleTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      AppCompatTextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      // findViewById also returns rootView itself if its own id matches, so even the root could
      // satisfy this lookup.
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.viewSettleTag;
      BLView viewSettleTag = rootView.findViewById(id);
      if (viewSettleTag == null) {
        break missingId;
      }

      id = R.id.viewTotalTag;
      BLView viewTotalTag = rootView.findViewById(id);
      if (viewTotalTag == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityIncomeBinding((ConstraintLayout) rootView, ivbBack, llIncomeNum,
          llOrderNum, rootRecycler, rootRefresh, tvAmountNum, tvIncomeKey, tvIncomeValue,
          tvMonthIncome, tvOrderKey, tvOrderValue, tvRight, tvSettleTitle, tvTitle, tvTotalTitle,
          viewBg, viewPadding, viewSettleTag, viewTotalTag);
    }
    // For example, if tvOrderKey is missing, id is R.id.tvOrderKey, and the message ends with a
    // name of the form package:id/tvOrderKey. Lookups after it, such as tvOrderValue, were never
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
