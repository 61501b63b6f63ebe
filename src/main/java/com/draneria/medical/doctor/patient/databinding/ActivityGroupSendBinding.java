/*
 * Binds a scrolling screen layout, rooted in a NestedScrollView, to twelve child views: an edit
 * field, an image view, a list, two BLTextView items, five AppCompatTextView items, a BLView and a
 * plain View. Construction follows one route: inflate creates the tree and calls bind, and bind
 * finds each child by id in field order. Only a full set of children reaches the private
 * constructor. getRoot returns the scroll view itself, which is the view callers place on screen
 * or add to a container.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.patient.R;

public final class ActivityGroupSendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed only as View, so a widget of any class with this id satisfies bind; callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View clickSelected;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final BLTextView tvConfirmSend;

  @NonNull
  public final AppCompatTextView tvContentNum;

  @NonNull
  public final BLTextView tvGroupSendTitle;

  @NonNull
  public final AppCompatTextView tvGroupTime;

  @NonNull
  public final AppCompatTextView tvReceiveInfo;

  @NonNull
  public final AppCompatTextView tvReceiveTitle;

  @NonNull
  public final AppCompatTextView tvSelectedNum;

  @NonNull
  public final BLView viewBg;

  private ActivityGroupSendBinding(@NonNull NestedScrollView rootView,
      @NonNull View clickSelected, @NonNull BLEditText editContent,
      @NonNull AppCompatImageView ivSelect, @NonNull RecyclerView rvInfo,
      @NonNull BLTextView tvConfirmSend, @NonNull AppCompatTextView tvContentNum,
      @NonNull BLTextView tvGroupSendTitle, @NonNull AppCompatTextView tvGroupTime,
      @NonNull AppCompatTextView tvReceiveInfo, @NonNull AppCompatTextView tvReceiveTitle,
      @NonNull AppCompatTextView tvSelectedNum, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.clickSelected = clickSelected;
    this.editContent = editContent;
    this.ivSelect = ivSelect;
    this.rvInfo = rvInfo;
    this.tvConfirmSend = tvConfirmSend;
    this.tvContentNum = tvContentNum;
    this.tvGroupSendTitle = tvGroupSendTitle;
    this.tvGroupTime = tvGroupTime;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvReceiveTitle = tvReceiveTitle;
    this.tvSelectedNum = tvSelectedNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the NestedScrollView root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's root rather than the parent.
    // When attachToParent is true the root is added to parent directly, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_group_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clickSelected is looked up first. With twelve required children, only the first missing
      // one in this order is named in the error.
      id = R.id.clickSelected;
      View clickSelected = rootView.findViewById(id);
      if (clickSelected == null) {
        break missingId;
      }

      id = R.id.editContent;
      BLEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirmSend;
      BLTextView tvConfirmSend = rootView.findViewById(id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      id = R.id.tvContentNum;
      AppCompatTextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvGroupSendTitle;
      BLTextView tvGroupSendTitle = rootView.findViewById(id);
      if (tvGroupSendTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupTime;
      AppCompatTextView tvGroupTime = rootView.findViewById(id);
      if (tvGroupTime == null) {
        break missingId;
      }

      id = R.id.tvReceiveInfo;
      AppCompatTextView tvReceiveInfo = rootView.findViewById(id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiveTitle;
      AppCompatTextView tvReceiveTitle = rootView.findViewById(id);
      if (tvReceiveTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      AppCompatTextView tvSelectedNum = rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException when bind receives a view other
      // than the layout root. Argument order must match the constructor, where several
      // AppCompatTextView and BLTextView parameters share a type and could be swapped without a
      // compile error.
      return new ActivityGroupSendBinding((NestedScrollView) rootView, clickSelected, editContent,
          ivSelect, rvInfo, tvConfirmSend, tvContentNum, tvGroupSendTitle, tvGroupTime,
          tvReceiveInfo, tvReceiveTitle, tvSelectedNum, viewBg);
    }
    // Example: a layout lacking viewBg passes the eleven earlier checks and leaves id at
    // R.id.viewBg, so the exception message ends with id/viewBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
