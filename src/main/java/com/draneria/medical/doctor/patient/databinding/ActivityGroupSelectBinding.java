/*
 * Binds a screen layout whose ConstraintLayout root holds nine views: a check box, a search field,
 * a FrameLayout, a list with its refresh wrapper, four text views and a BLTextView. Both inflate
 * overloads finish in bind, which finds the nine children one by one and calls the private
 * constructor only after all are found. The fields are final, so the views bound at creation stay
 * the ones exposed for the object's lifetime.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.patient.R;

public final class ActivityGroupSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final BLEditText editSearch;

  /**
   * flView is typed as a FrameLayout, so bind fails with ClassCastException if the view with that
   * id is of another class.
   */
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvAllNum;

  @NonNull
  public final AppCompatTextView tvAllTitle;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  private ActivityGroupSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAll, @NonNull BLEditText editSearch, @NonNull FrameLayout flView,
      @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull AppCompatTextView tvAllNum, @NonNull AppCompatTextView tvAllTitle,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvSelectNum) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.editSearch = editSearch;
    this.flView = flView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvAllNum = tvAllNum;
    this.tvAllTitle = tvAllTitle;
    this.tvConfirm = tvConfirm;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps attachment under this method's
    // control. The root is added only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSelectBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order and bind stops at the first null. A layout missing both
    // tvConfirm and tvSelectNum therefore reports only tvConfirm.
    missingId: {
      id = R.id.cbAll;
      AppCompatCheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flView;
      // Each typed local relies on findViewById's generic return type. A view with the right id
      // but a different class fails here with ClassCastException and never reaches the null check.
      FrameLayout flView = rootView.findViewById(id);
      if (flView == null) {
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

      id = R.id.tvAllNum;
      AppCompatTextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvAllTitle;
      AppCompatTextView tvAllTitle = rootView.findViewById(id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      AppCompatTextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvAllNum, tvAllTitle and
      // tvSelectNum share a type, so swapping them would still compile but bind the wrong fields.
      return new ActivityGroupSelectBinding((ConstraintLayout) rootView, cbAll, editSearch, flView,
          rootRecycler, rootRefresh, tvAllNum, tvAllTitle, tvConfirm, tvSelectNum);
    }
    // For instance, a missing flView leaves id at R.id.flView, giving a message that ends in
    // :id/flView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
