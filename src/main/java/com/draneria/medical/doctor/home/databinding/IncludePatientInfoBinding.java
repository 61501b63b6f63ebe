/*
 * Binds the include_patient_info layout: a ConstraintLayout root holding a constraint Group, two
 * image views, a BLView, six text views and four plain Views. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and pass the root to bind; bind
 * can also be called directly on a root inflated elsewhere. Every field is set once in the private
 * constructor and never reassigned, so one binding always matches exactly one inflated view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class IncludePatientInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one view's visibility changes that whole set together.
   */
  @NonNull
  public final Group groupGone;

  @NonNull
  public final AppCompatImageView ivGroupNext;

  @NonNull
  public final AppCompatImageView ivNodeNext;

  @NonNull
  public final BLView tvDoctorTag;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvGroupTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNode;

  @NonNull
  public final AppCompatTextView tvNodeTitle;

  @NonNull
  public final AppCompatTextView tvPatientNameTitle;

  /**
   * This field and the three after it are typed as plain View, so any View subclass placed under
   * these ids in the layout satisfies the lookup in bind.
   */
  @NonNull
  public final View viewClickGroup;

  @NonNull
  public final View viewClickNode;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewDivide3;

  private IncludePatientInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupGone,
      @NonNull AppCompatImageView ivGroupNext, @NonNull AppCompatImageView ivNodeNext,
      @NonNull BLView tvDoctorTag, @NonNull AppCompatTextView tvGroup,
      @NonNull AppCompatTextView tvGroupTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNode, @NonNull AppCompatTextView tvNodeTitle,
      @NonNull AppCompatTextView tvPatientNameTitle, @NonNull View viewClickGroup,
      @NonNull View viewClickNode, @NonNull View viewDivide2, @NonNull View viewDivide3) {
    this.rootView = rootView;
    this.groupGone = groupGone;
    this.ivGroupNext = ivGroupNext;
    this.ivNodeNext = ivNodeNext;
    this.tvDoctorTag = tvDoctorTag;
    this.tvGroup = tvGroup;
    this.tvGroupTitle = tvGroupTitle;
    this.tvName = tvName;
    this.tvNode = tvNode;
    this.tvNodeTitle = tvNodeTitle;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.viewClickGroup = viewClickGroup;
    this.viewClickNode = viewClickNode;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; a non-null parent only shapes the layout
    // params, and the real attachment happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePatientInfoBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block runs fourteen lookups in field order. Each break skips the constructor
    // call and falls through to the throw with id still holding the id that failed, and no id
    // after it is looked up.
    missingId: {
      id = R.id.groupGone;
      Group groupGone = rootView.findViewById(id);
      if (groupGone == null) {
        break missingId;
      }

      id = R.id.ivGroupNext;
      AppCompatImageView ivGroupNext = rootView.findViewById(id);
      if (ivGroupNext == null) {
        break missingId;
      }

      id = R.id.ivNodeNext;
      AppCompatImageView ivNodeNext = rootView.findViewById(id);
      if (ivNodeNext == null) {
        break missingId;
      }

      id = R.id.tvDoctorTag;
      BLView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      AppCompatTextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNode;
      AppCompatTextView tvNode = rootView.findViewById(id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tvNodeTitle;
      AppCompatTextView tvNodeTitle = rootView.findViewById(id);
      if (tvNodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPatientNameTitle;
      AppCompatTextView tvPatientNameTitle = rootView.findViewById(id);
      if (tvPatientNameTitle == null) {
        break missingId;
      }

      id = R.id.viewClickGroup;
      View viewClickGroup = rootView.findViewById(id);
      if (viewClickGroup == null) {
        break missingId;
      }

      id = R.id.viewClickNode;
      View viewClickNode = rootView.findViewById(id);
      if (viewClickNode == null) {
        break missingId;
      }

      id = R.id.viewDivide2;
      View viewDivide2 = rootView.findViewById(id);
      if (viewDivide2 == null) {
        break missingId;
      }

      id = R.id.viewDivide3;
      View viewDivide3 = rootView.findViewById(id);
      if (viewDivide3 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; a root of another class throws
      // ClassCastException only after all fourteen lookups have passed.
      return new IncludePatientInfoBinding((ConstraintLayout) rootView, groupGone, ivGroupNext,
          ivNodeNext, tvDoctorTag, tvGroup, tvGroupTitle, tvName, tvNode, tvNodeTitle,
          tvPatientNameTitle, viewClickGroup, viewClickNode, viewDivide2, viewDivide3);
    }
    // Example: if tvNode is absent, the first seven lookups succeed, id is left as R.id.tvNode,
    // and getResourceName turns it into a package:id/tvNode style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
