/*
 * Wraps the activity_auth_download_two layout, exposing a ConstraintLayout root, two BLTextView
 * buttons, three edit fields and a phone-code text view as typed fields. Either inflate overload
 * builds the layout and passes its root to bind. bind checks each id in declaration order and
 * throws a NullPointerException naming the first one not found, so callers get either a binding
 * with every field set or no binding.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.mine.R;

public final class ActivityAuthDownloadTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnSendCode;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editTwoPassword;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPhoneCode;

  private ActivityAuthDownloadTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnSendCode, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editTwoPassword,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editTwoPassword = editTwoPassword;
    this.tvConfirm = tvConfirm;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthDownloadTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthDownloadTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so the returned view is the layout's own top
    // view and layout params still come from a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_download_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthDownloadTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id tracks the lookup in progress. If editPassword is missing, btnSendCode and editCode
    // resolve first, and id still equals R.id.editPassword when the break jumps to the throw.
    missingId: {
      id = R.id.btnSendCode;
      BLTextView btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.editCode;
      AppCompatEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPassword;
      AppCompatEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editTwoPassword;
      AppCompatEditText editTwoPassword = rootView.findViewById(id);
      if (editTwoPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      AppCompatTextView tvPhoneCode = rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // The argument order must match the constructor, and the three AppCompatEditText parameters
      // can be swapped without any compile error.
      return new ActivityAuthDownloadTwoBinding((ConstraintLayout) rootView, btnSendCode, editCode,
          editPassword, editTwoPassword, tvConfirm, tvPhoneCode);
    }
    // getResourceName gives the package:id/name text of the failed id, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
