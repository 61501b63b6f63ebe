/*
 * Binds the adapter_visit_task layout, a ConstraintLayout holding a delete icon, name, status and
 * date texts, a date row with an arrow, a send text and a nested RecyclerView. bind resolves all
 * eight children in field order and throws at the first one missing, so every public field of a
 * built instance is non-null. Nothing is configured here: rvChild gets no adapter or layout
 * manager and no listeners are set, so all of that falls to the caller.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class AdapterVisitTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvDelete;

  @NonNull
  public final AppCompatTextView itemTvDateTitle;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final BLTextView itemTvSend;

  @NonNull
  public final AppCompatImageView ivDateArrow;

  @NonNull
  public final BLLinearLayout llDate;

  /**
   * Nested list; it shows nothing until the caller supplies an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final AppCompatTextView tvStatus;

  private AdapterVisitTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvDelete, @NonNull AppCompatTextView itemTvDateTitle,
      @NonNull AppCompatTextView itemTvName, @NonNull BLTextView itemTvSend,
      @NonNull AppCompatImageView ivDateArrow, @NonNull BLLinearLayout llDate,
      @NonNull RecyclerView rvChild, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.itemIvDelete = itemIvDelete;
    this.itemTvDateTitle = itemTvDateTitle;
    this.itemTvName = itemTvName;
    this.itemTvSend = itemTvSend;
    this.ivDateArrow = ivDateArrow;
    this.llDate = llDate;
    this.rvChild = rvChild;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return the parent, so the layout is always inflated
    // unattached and added manually. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_visit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With eight checks, a layout lacking only tvStatus passes seven lookups and breaks with id
      // equal to R.id.tvStatus. When several views are missing, the earliest one in this order is
      // reported.
      id = R.id.itemIvDelete;
      AppCompatImageView itemIvDelete = rootView.findViewById(id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.itemTvDateTitle;
      AppCompatTextView itemTvDateTitle = rootView.findViewById(id);
      if (itemTvDateTitle == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvSend;
      // itemTvSend and llDate are typed as BLTextView and BLLinearLayout, so the views under these
      // ids must be those classes or the implicit cast on assignment throws ClassCastException.
      BLTextView itemTvSend = rootView.findViewById(id);
      if (itemTvSend == null) {
        break missingId;
      }

      id = R.id.ivDateArrow;
      AppCompatImageView ivDateArrow = rootView.findViewById(id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = R.id.llDate;
      BLLinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new AdapterVisitTaskBinding((ConstraintLayout) rootView, itemIvDelete, itemTvDateTitle,
          itemTvName, itemTvSend, ivDateArrow, llDate, rvChild, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
