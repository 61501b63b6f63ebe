/*
 * Wraps the activity_bank_card layout, whose root is a NestedScrollView, and exposes five
 * AppCompatEditText children as final fields. Callers either create the layout through one of the
 * two inflate methods or pass an existing view tree to bind. Both paths end in bind, which looks
 * up every child and is the only caller of the private constructor. If any child is missing,
 * binding stops with a NullPointerException that names the missing id.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText editBankCard;

  @NonNull
  public final AppCompatEditText editBankName;

  @NonNull
  public final AppCompatEditText editMasterBankName;

  @NonNull
  public final AppCompatEditText editNewBankName;

  @NonNull
  public final AppCompatEditText editPersonCard;

  private ActivityBankCardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText editBankCard, @NonNull AppCompatEditText editBankName,
      @NonNull AppCompatEditText editMasterBankName, @NonNull AppCompatEditText editNewBankName,
      @NonNull AppCompatEditText editPersonCard) {
    this.rootView = rootView;
    this.editBankCard = editBankCard;
    this.editBankName = editBankName;
    this.editMasterBankName = editMasterBankName;
    this.editNewBankName = editNewBankName;
    this.editPersonCard = editPersonCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // false leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, and bind receives that root. Attaching is done by hand below. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editBankCard;
      AppCompatEditText editBankCard = rootView.findViewById(id);
      if (editBankCard == null) {
        break missingId;
      }

      id = R.id.editBankName;
      AppCompatEditText editBankName = rootView.findViewById(id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.editMasterBankName;
      AppCompatEditText editMasterBankName = rootView.findViewById(id);
      if (editMasterBankName == null) {
        break missingId;
      }

      id = R.id.editNewBankName;
      AppCompatEditText editNewBankName = rootView.findViewById(id);
      if (editNewBankName == null) {
        break missingId;
      }

      id = R.id.editPersonCard;
      AppCompatEditText editPersonCard = rootView.findViewById(id);
      if (editPersonCard == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. A root of any other type throws
      // ClassCastException here.
      return new ActivityBankCardBinding((NestedScrollView) rootView, editBankCard, editBankName,
          editMasterBankName, editNewBankName, editPersonCard);
    }
    // id still holds the first lookup that failed. For example, if editMasterBankName is absent,
    // the break leaves id equal to R.id.editMasterBankName, and the message ends in its
    // package:id/editMasterBankName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
