/*
 * Binds the activity_edit_password layout to typed references for its two input fields, two action
 * views and two text labels. inflate builds the tree and passes the root to bind. bind looks up
 * each id in a fixed order and constructs the object only when all six are found. If any is
 * missing, it breaks out to one shared error path that reports the id that failed. All fields are
 * final, so the binding never changes after creation.
 */
package com.draneria.medical.doctor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.login.R;

public final class ActivityEditPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLButton btnLogin;

  @NonNull
  public final BLTextView btnSendCode;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editUsername;

  @NonNull
  public final AppCompatTextView pwdHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field stays
   * non-null for the life of the object.
   */
  private ActivityEditPasswordBinding(@NonNull NestedScrollView rootView, @NonNull BLButton btnLogin,
      @NonNull BLTextView btnSendCode, @NonNull AppCompatEditText editPassword,
      @NonNull AppCompatEditText editUsername, @NonNull AppCompatTextView pwdHint,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.pwdHint = pwdHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout params from it while still leaving
    // attachment to the explicit addView below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The last id assigned before a break is the one reported, so lookup order decides which
      // name appears when several views are absent. For example, if btnSendCode and tvTitle are
      // both missing, the message names btnSendCode.
      id = R.id.btnLogin;
      BLButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSendCode;
      BLTextView btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.editPassword;
      AppCompatEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editUsername;
      AppCompatEditText editUsername = rootView.findViewById(id);
      if (editUsername == null) {
        break missingId;
      }

      // The id is pwd_hint while the field is pwdHint, so the layout must keep the underscored id
      // for this lookup to succeed.
      id = R.id.pwd_hint;
      AppCompatTextView pwdHint = rootView.findViewById(id);
      if (pwdHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass. A root that is not a NestedScrollView
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityEditPasswordBinding((NestedScrollView) rootView, btnLogin, btnSendCode,
          editPassword, editUsername, pwdHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
