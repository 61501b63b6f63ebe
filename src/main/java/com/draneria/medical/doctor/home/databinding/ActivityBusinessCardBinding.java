/*
 * Binds the activity_business_card layout to seventeen typed fields, one per required child view
 * under a ConstraintLayout root. Either inflate overload creates the view tree and calls bind.
 * bind searches for every child by ID in field order and, only when all are found, constructs the
 * object through its private constructor. All fields are final and set once. A missing child
 * raises a NullPointerException naming its ID, and no partial object is returned.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.draneria.medical.doctor.home.R;

public final class ActivityBusinessCardBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned exactly once from a lookup that bind already checked for
   * null.
   */
  @NonNull
  public final BLButton btnSave;

  @NonNull
  public final BLButton btnShare;

  /**
   * clUser is a ConstraintLayout child looked up by its own ID, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ShapeableImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivQrCodeBg;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatImageButton ivbBack;

  /**
   * The two radio buttons and topRg are bound as separate fields. bind checks only that each ID
   * resolves, not how the views are nested.
   */
  @NonNull
  public final BLRadioButton rbDoctor;

  @NonNull
  public final BLRadioButton rbPatient;

  @NonNull
  public final BLRadioGroup topRg;

  @NonNull
  public final AppCompatTextView tvQrCodeInfo;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserHospital;

  @NonNull
  public final AppCompatTextView tvUserJobName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewPadding;

  /**
   * Private, so every instance comes from bind with all seventeen views present.
   */
  private ActivityBusinessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLButton btnSave, @NonNull BLButton btnShare, @NonNull ConstraintLayout clUser,
      @NonNull ShapeableImageView ivQrCode, @NonNull AppCompatImageView ivQrCodeBg,
      @NonNull ShapeableImageView ivUser, @NonNull AppCompatImageButton ivbBack,
      @NonNull BLRadioButton rbDoctor, @NonNull BLRadioButton rbPatient,
      @NonNull BLRadioGroup topRg, @NonNull AppCompatTextView tvQrCodeInfo,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserHospital, @NonNull AppCompatTextView tvUserJobName,
      @NonNull AppCompatTextView tvUserName, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.clUser = clUser;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeBg = ivQrCodeBg;
    this.ivUser = ivUser;
    this.ivbBack = ivbBack;
    this.rbDoctor = rbDoctor;
    this.rbPatient = rbPatient;
    this.topRg = topRg;
    this.tvQrCodeInfo = tvQrCodeInfo;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUserHospital = tvUserHospital;
    this.tvUserJobName = tvUserJobName;
    this.tvUserName = tvUserName;
    this.viewPadding = viewPadding;
  }

  /**
   * Overrides the ViewBinding View return with ConstraintLayout, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attach set to false, so the caller must place the returned root
   * in a hierarchy.
   */
  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create suitable layout params; attachment is
    // decided by the addView below.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // Updated before each findViewById call, so after a failed lookup it still names that view.
    int id;
    // The labelled block exits on the first null. For example, if btnSave, btnShare and clUser are
    // found but ivQrCode is not, id is R.id.ivQrCode when control reaches the throw.
    missingId: {
      id = R.id.btnSave;
      // The generic findViewById result is cast on assignment, so a view of an incompatible class
      // under this ID throws ClassCastException rather than yielding null.
      BLButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      BLButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clUser;
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ShapeableImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivQrCodeBg;
      AppCompatImageView ivQrCodeBg = rootView.findViewById(id);
      if (ivQrCodeBg == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.rbDoctor;
      BLRadioButton rbDoctor = rootView.findViewById(id);
      if (rbDoctor == null) {
        break missingId;
      }

      id = R.id.rbPatient;
      BLRadioButton rbPatient = rootView.findViewById(id);
      if (rbPatient == null) {
        break missingId;
      }

      id = R.id.topRg;
      BLRadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tvQrCodeInfo;
      AppCompatTextView tvQrCodeInfo = rootView.findViewById(id);
      if (tvQrCodeInfo == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserHospital;
      AppCompatTextView tvUserHospital = rootView.findViewById(id);
      if (tvUserHospital == null) {
        break missingId;
      }

      id = R.id.tvUserJobName;
      AppCompatTextView tvUserJobName = rootView.findViewById(id);
      if (tvUserJobName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast unchecked to ConstraintLayout.
      return new ActivityBusinessCardBinding((ConstraintLayout) rootView, btnSave, btnShare, clUser,
          ivQrCode, ivQrCodeBg, ivUser, ivbBack, rbDoctor, rbPatient, topRg, tvQrCodeInfo, tvRight,
          tvTitle, tvUserHospital, tvUserJobName, tvUserName, viewPadding);
    }
    // Maps the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
