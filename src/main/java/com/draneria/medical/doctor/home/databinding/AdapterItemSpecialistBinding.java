/*
 * Gives typed access to the ten children of one adapter_item_specialist row, among them a
 * ConstraintLayout Group, an avatar image, six text views and two plain views. Both inflate
 * overloads end in bind, which looks up the ten IDs in field order. It builds the binding through
 * the private constructor only when all exist and the root is a ConstraintLayout.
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

import com.draneria.medical.doctor.home.R;

public final class AdapterItemSpecialistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views show or hide together.
   */
  @NonNull
  public final Group groupPatient;

  @NonNull
  public final AppCompatImageView itemIvAvatar;

  @NonNull
  public final AppCompatTextView itemTvContentTitle;

  @NonNull
  public final AppCompatTextView itemTvDateTitle;

  @NonNull
  public final AppCompatTextView itemTvPatientTitle;

  @NonNull
  public final AppCompatTextView itemTvSection;

  @NonNull
  public final AppCompatTextView itemTvStatus;

  @NonNull
  public final AppCompatTextView itemTvUserName;

  /**
   * Declared as plain View, as is viewDivide, so any widget type under these IDs passes bind.
   */
  @NonNull
  public final View itemViewBorder;

  @NonNull
  public final View viewDivide;

  /**
   * Private and called only by bind, after all ten views are known to be non-null.
   */
  private AdapterItemSpecialistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPatient, @NonNull AppCompatImageView itemIvAvatar,
      @NonNull AppCompatTextView itemTvContentTitle, @NonNull AppCompatTextView itemTvDateTitle,
      @NonNull AppCompatTextView itemTvPatientTitle, @NonNull AppCompatTextView itemTvSection,
      @NonNull AppCompatTextView itemTvStatus, @NonNull AppCompatTextView itemTvUserName,
      @NonNull View itemViewBorder, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.groupPatient = groupPatient;
    this.itemIvAvatar = itemIvAvatar;
    this.itemTvContentTitle = itemTvContentTitle;
    this.itemTvDateTitle = itemTvDateTitle;
    this.itemTvPatientTitle = itemTvPatientTitle;
    this.itemTvSection = itemTvSection;
    this.itemTvStatus = itemTvStatus;
    this.itemTvUserName = itemTvUserName;
    this.itemViewBorder = itemViewBorder;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not resolved against a container, and the
    // caller still has to add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row, not parent; attaching is done
    // below.
    View root = inflater.inflate(R.layout.adapter_item_specialist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSpecialistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The Group is looked up first, so a layout missing both the Group and later views reports
      // the Group's ID.
      id = R.id.groupPatient;
      Group groupPatient = rootView.findViewById(id);
      if (groupPatient == null) {
        break missingId;
      }

      id = R.id.itemIvAvatar;
      AppCompatImageView itemIvAvatar = rootView.findViewById(id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.itemTvContentTitle;
      AppCompatTextView itemTvContentTitle = rootView.findViewById(id);
      if (itemTvContentTitle == null) {
        break missingId;
      }

      id = R.id.itemTvDateTitle;
      AppCompatTextView itemTvDateTitle = rootView.findViewById(id);
      if (itemTvDateTitle == null) {
        break missingId;
      }

      id = R.id.itemTvPatientTitle;
      AppCompatTextView itemTvPatientTitle = rootView.findViewById(id);
      if (itemTvPatientTitle == null) {
        break missingId;
      }

      id = R.id.itemTvSection;
      AppCompatTextView itemTvSection = rootView.findViewById(id);
      if (itemTvSection == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      AppCompatTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvUserName;
      AppCompatTextView itemTvUserName = rootView.findViewById(id);
      if (itemTvUserName == null) {
        break missingId;
      }

      id = R.id.itemViewBorder;
      View itemViewBorder = rootView.findViewById(id);
      if (itemViewBorder == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last and throws ClassCastException if the root is another
      // layout type.
      return new AdapterItemSpecialistBinding((ConstraintLayout) rootView, groupPatient,
          itemIvAvatar, itemTvContentTitle, itemTvDateTitle, itemTvPatientTitle, itemTvSection,
          itemTvStatus, itemTvUserName, itemViewBorder, viewDivide);
    }
    // Example: with the first eight views present and itemViewBorder missing, id holds
    // R.id.itemViewBorder, and viewDivide is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
