/*
 * Binds the activity_add_visit layout to twenty-three typed child views and a NestedScrollView
 * root. Among the children are two RecyclerViews, an edit field, several text and image views and
 * three plain View lines. The inflate overloads inflate the tree without attaching it, attach it
 * afterwards on request, and pass the root to bind. bind looks up every child by id in a fixed
 * order and builds the object only when all of them are present. The first absent id ends binding
 * with a NullPointerException naming that id. The fields are final and public, so callers reach
 * the views directly for the binding's lifetime.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivityAddVisitBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is a NestedScrollView. The top element of
   * activity_add_visit must be a NestedScrollView or a subclass, which the cast in bind enforces.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLEditText etName;

  /**
   * Typed as LinearLayout, so the element under flPatient must be a LinearLayout or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout flPatient;

  @NonNull
  public final AppCompatImageView ivAddPatient;

  @NonNull
  public final AppCompatImageView ivNameNext;

  @NonNull
  public final LinearLayout llDetailBtn;

  /**
   * Typed as FrameLayout, so the element under llName must be a FrameLayout or a subclass. The
   * same holds for llStatus.
   */
  @NonNull
  public final FrameLayout llName;

  @NonNull
  public final LinearLayoutCompat llReviewPatient;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final FrameLayout llStatus;

  @NonNull
  public final LinearLayoutCompat llVisitType;

  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final BLTextView tvAddTask;

  @NonNull
  public final BLTextView tvChange;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final BLTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVisitType;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private ActivityAddVisitBinding(@NonNull NestedScrollView rootView, @NonNull BLEditText etName,
      @NonNull LinearLayout flPatient, @NonNull AppCompatImageView ivAddPatient,
      @NonNull AppCompatImageView ivNameNext, @NonNull LinearLayout llDetailBtn,
      @NonNull FrameLayout llName, @NonNull LinearLayoutCompat llReviewPatient,
      @NonNull LinearLayoutCompat llStartTime, @NonNull FrameLayout llStatus,
      @NonNull LinearLayoutCompat llVisitType, @NonNull RecyclerView rvPatient,
      @NonNull RecyclerView rvTask, @NonNull BLTextView tvAddTask, @NonNull BLTextView tvChange,
      @NonNull BLTextView tvDelete, @NonNull BLTextView tvSave, @NonNull BLTextView tvStartTime,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVisitType, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.etName = etName;
    this.flPatient = flPatient;
    this.ivAddPatient = ivAddPatient;
    this.ivNameNext = ivNameNext;
    this.llDetailBtn = llDetailBtn;
    this.llName = llName;
    this.llReviewPatient = llReviewPatient;
    this.llStartTime = llStartTime;
    this.llStatus = llStatus;
    this.llVisitType = llVisitType;
    this.rvPatient = rvPatient;
    this.rvTask = rvTask;
    this.tvAddTask = tvAddTask;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVisitType = tvVisitType;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_visit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is overwritten before each of the twenty-three lookups, so after a break it holds
      // exactly the id that failed. Lookups stop there, and only that first missing view is
      // reported.
      id = R.id.etName;
      BLEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Assigning the result of findViewById to a typed local inserts a cast. A widget of the
      // wrong class here fails with a ClassCastException rather than the NullPointerException
      // below.
      id = R.id.flPatient;
      LinearLayout flPatient = rootView.findViewById(id);
      if (flPatient == null) {
        break missingId;
      }

      id = R.id.ivAddPatient;
      AppCompatImageView ivAddPatient = rootView.findViewById(id);
      if (ivAddPatient == null) {
        break missingId;
      }

      id = R.id.ivNameNext;
      AppCompatImageView ivNameNext = rootView.findViewById(id);
      if (ivNameNext == null) {
        break missingId;
      }

      id = R.id.llDetailBtn;
      LinearLayout llDetailBtn = rootView.findViewById(id);
      if (llDetailBtn == null) {
        break missingId;
      }

      id = R.id.llName;
      FrameLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llReviewPatient;
      LinearLayoutCompat llReviewPatient = rootView.findViewById(id);
      if (llReviewPatient == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayoutCompat llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llStatus;
      FrameLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llVisitType;
      LinearLayoutCompat llVisitType = rootView.findViewById(id);
      if (llVisitType == null) {
        break missingId;
      }

      id = R.id.rvPatient;
      RecyclerView rvPatient = rootView.findViewById(id);
      if (rvPatient == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tvAddTask;
      BLTextView tvAddTask = rootView.findViewById(id);
      if (tvAddTask == null) {
        break missingId;
      }

      id = R.id.tvChange;
      BLTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      BLTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      BLTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitType;
      AppCompatTextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      // The three plain View lookups accept any widget class, so only their presence is checked.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // This is the last of twenty-three lookups. If every view but vLine3 is present, id holds
      // R.id.vLine3 when the break is taken.
      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root cast runs only after all children are found and throws a ClassCastException if
      // the root passed in is not a NestedScrollView.
      return new ActivityAddVisitBinding((NestedScrollView) rootView, etName, flPatient,
          ivAddPatient, ivNameNext, llDetailBtn, llName, llReviewPatient, llStartTime, llStatus,
          llVisitType, rvPatient, rvTask, tvAddTask, tvChange, tvDelete, tvSave, tvStartTime,
          tvStatus, tvTitle, tvVisitType, vLine, vLine2, vLine3);
    }
    // For example, if etName and flPatient are found but ivAddPatient is not, the message ends
    // with the package:id/ivAddPatient resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
