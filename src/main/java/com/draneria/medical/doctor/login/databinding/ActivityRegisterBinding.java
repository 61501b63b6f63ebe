/*
 * Binds the activity_register layout to typed references for its phone, code and password inputs,
 * a checkbox, action views and text labels. inflate builds the tree and passes the root to bind.
 * bind checks eleven ids in a fixed order and builds the object only when all of them resolve. The
 * first missing id ends the search and is reported by name in a NullPointerException. Fields are
 * final and set once by the private constructor.
 */
package com.draneria.medical.doctor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.login.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLButton btnLogin;

  @NonNull
  public final BLTextView btnSendCode;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editPhoneCode;

  @NonNull
  public final AppCompatTextView pwdHint;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserGoLogin;

  /**
   * Only bind invokes this, after all eleven views have been found, so each field is guaranteed
   * non-null.
   */
  private ActivityRegisterBinding(@NonNull NestedScrollView rootView, @NonNull BLButton btnLogin,
      @NonNull BLTextView btnSendCode, @NonNull AppCompatCheckBox cbPrivacy,
      @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText editPhoneCode, @NonNull AppCompatTextView pwdHint,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUserGoLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.cbPrivacy = cbPrivacy;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editPhoneCode = editPhoneCode;
    this.pwdHint = pwdHint;
    this.tvPrivacy = tvPrivacy;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserGoLogin = tvUserGoLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root correct layout params for
    // that parent without adding it. Attachment happens only through the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The id variable is updated before each lookup, so a break carries the id of the view just
      // found missing. For example, if editPhone and tvUserGoLogin are both absent, the message
      // names editPhone.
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

      id = R.id.cbPrivacy;
      AppCompatCheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.editPassword;
      AppCompatEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPhoneCode;
      AppCompatEditText editPhoneCode = rootView.findViewById(id);
      if (editPhoneCode == null) {
        break missingId;
      }

      // This layout uses the id pwdHint, which differs from the pwd_hint id in the edit-password
      // layout, so each layout must keep its own spelling.
      id = R.id.pwdHint;
      AppCompatTextView pwdHint = rootView.findViewById(id);
      if (pwdHint == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserGoLogin;
      AppCompatTextView tvUserGoLogin = rootView.findViewById(id);
      if (tvUserGoLogin == null) {
        break missingId;
      }

      // The NestedScrollView cast is reached only when every lookup succeeds. A different root
      // class throws ClassCastException here.
      return new ActivityRegisterBinding((NestedScrollView) rootView, btnLogin, btnSendCode,
          cbPrivacy, editPassword, editPhone, editPhoneCode, pwdHint, tvPrivacy, tvSubTitle,
          tvTitle, tvUserGoLogin);
    }
    // The message uses the full resource name, such as one ending in id/tvPrivacy, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
