/*
 * Gives typed access to the fifteen child views of a list row rooted in a ConstraintLayout: text
 * views, a cover image, a frame, two dividers and two constraint Groups. bind walks the ids in a
 * fixed order and builds the object only when every one is present, so each public field is
 * non-null once construction succeeds. The inflate overloads produce the root view and hand it to
 * bind, which is the one place that decides whether a layout fits this holder.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class AdapterAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final BLTextView itemBtn;

  @NonNull
  public final ShapeableImageView itemIvCover;

  /**
   * A constraint Group holds no content of its own; changing its visibility applies to every view
   * it references, so one call can show or hide a whole block of the row.
   */
  @NonNull
  public final Group itemReasonGroup;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvReason;

  @NonNull
  public final AppCompatTextView itemTvStatus;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Like itemReasonGroup, toggles its referenced views together; which views belong to it is set
   * in the layout, not here.
   */
  @NonNull
  public final Group itemUserInfoGroup;

  @NonNull
  public final BLTextView tvChinaMedicine;

  @NonNull
  public final BLTextView tvWesternMedicine;

  /**
   * Typed as a plain View, so only base View operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide2;

  private AdapterAuditListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flType,
      @NonNull BLTextView itemBtn, @NonNull ShapeableImageView itemIvCover,
      @NonNull Group itemReasonGroup, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvReason,
      @NonNull AppCompatTextView itemTvStatus, @NonNull AppCompatTextView itemTvTime,
      @NonNull AppCompatTextView itemTvTitle, @NonNull Group itemUserInfoGroup,
      @NonNull BLTextView tvChinaMedicine, @NonNull BLTextView tvWesternMedicine,
      @NonNull View viewDivide, @NonNull View viewDivide2) {
    this.rootView = rootView;
    this.flType = flType;
    this.itemBtn = itemBtn;
    this.itemIvCover = itemIvCover;
    this.itemReasonGroup = itemReasonGroup;
    this.itemTvContent = itemTvContent;
    this.itemTvName = itemTvName;
    this.itemTvReason = itemTvReason;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.itemUserInfoGroup = itemUserInfoGroup;
    this.tvChinaMedicine = tvChinaMedicine;
    this.tvWesternMedicine = tvWesternMedicine;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are generated, so the root's layout width and
    // height attributes are not applied; the three-argument form avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView runs
    // afterward on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuditListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a search fails and control breaks out, id
    // names exactly that view, and the remaining lookups are skipped. Example: if itemBtn and
    // viewDivide2 were both absent, the message reports itemBtn, since it is checked second and
    // viewDivide2 last.
    missingId: {
      id = R.id.flType;
      FrameLayout flType = rootView.findViewById(id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.itemBtn;
      BLTextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemReasonGroup;
      Group itemReasonGroup = rootView.findViewById(id);
      if (itemReasonGroup == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvReason;
      AppCompatTextView itemTvReason = rootView.findViewById(id);
      if (itemTvReason == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      AppCompatTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemUserInfoGroup;
      Group itemUserInfoGroup = rootView.findViewById(id);
      if (itemUserInfoGroup == null) {
        break missingId;
      }

      id = R.id.tvChinaMedicine;
      BLTextView tvChinaMedicine = rootView.findViewById(id);
      if (tvChinaMedicine == null) {
        break missingId;
      }

      id = R.id.tvWesternMedicine;
      BLTextView tvWesternMedicine = rootView.findViewById(id);
      if (tvWesternMedicine == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewDivide2;
      View viewDivide2 = rootView.findViewById(id);
      if (viewDivide2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout.
      return new AdapterAuditListBinding((ConstraintLayout) rootView, flType, itemBtn, itemIvCover,
          itemReasonGroup, itemTvContent, itemTvName, itemTvReason, itemTvStatus, itemTvTime,
          itemTvTitle, itemUserInfoGroup, tvChinaMedicine, tvWesternMedicine, viewDivide,
          viewDivide2);
    }
    // getResourceName converts the numeric id into its package:id/name text; if the id has no
    // resource entry it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
