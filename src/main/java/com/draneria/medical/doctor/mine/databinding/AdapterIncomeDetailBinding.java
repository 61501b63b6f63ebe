/*
 * Holds typed references to the six children of the adapter_income_detail layout: one BLTextView
 * from com.noober.background and five AppCompatTextViews. Callers either inflate the layout here
 * or pass an existing root to bind. Both routes end in one lookup pass that either returns a
 * complete binding or throws, naming the missing view.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.mine.R;

public final class AdapterIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvPrice;

  @NonNull
  public final AppCompatTextView itemTvSexAge;

  @NonNull
  public final AppCompatTextView itemTvStatue;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final BLTextView itemTvType;

  private AdapterIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvPrice,
      @NonNull AppCompatTextView itemTvSexAge, @NonNull AppCompatTextView itemTvStatue,
      @NonNull AppCompatTextView itemTvTime, @NonNull BLTextView itemTvType) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
    this.itemTvPrice = itemTvPrice;
    this.itemTvSexAge = itemTvSexAge;
    this.itemTvStatue = itemTvStatue;
    this.itemTvTime = itemTvTime;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works like the three-argument overload with no parent and no attaching, so the caller must add
   * getRoot to a container later.
   */
  @NonNull
  public static AdapterIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. Each result is assigned to a typed
   * local, so a view with the right id but another class throws ClassCastException instead of the
   * NullPointerException at the end.
   */
  @NonNull
  public static AdapterIncomeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvPrice;
      AppCompatTextView itemTvPrice = rootView.findViewById(id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.itemTvSexAge;
      AppCompatTextView itemTvSexAge = rootView.findViewById(id);
      if (itemTvSexAge == null) {
        break missingId;
      }

      id = R.id.itemTvStatue;
      AppCompatTextView itemTvStatue = rootView.findViewById(id);
      if (itemTvStatue == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the five text views above are all
      // present.
      id = R.id.itemTvType;
      BLTextView itemTvType = rootView.findViewById(id);
      if (itemTvType == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new AdapterIncomeDetailBinding((ConstraintLayout) rootView, itemTvName, itemTvPrice,
          itemTvSexAge, itemTvStatue, itemTvTime, itemTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
