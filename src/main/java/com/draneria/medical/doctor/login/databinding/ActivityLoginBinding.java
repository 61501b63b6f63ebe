/*
 * Binds the activity_login layout to typed references covering its input fields, a checkbox,
 * buttons, an image, several text labels and two plain views. inflate builds the tree and hands
 * the root to bind, which runs fifteen lookups in a fixed order. The object is created only when
 * every lookup finds a view. The first lookup that returns null jumps to a single error path,
 * which turns that view's id into a resource name for the exception message. The private
 * constructor and final fields make each instance an unchanging snapshot of one inflated tree.
 */
package com.draneria.medical.doctor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.login.R;

public final class ActivityLoginBinding implements ViewBinding {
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
  public final AppCompatEditText editUsername;

  @NonNull
  public final AppCompatImageView ivWeChatLogin;

  @NonNull
  public final AppCompatTextView tvLoginType;

  @NonNull
  public final AppCompatTextView tvNewUser;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatButton tvRetPassword;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWechatTitle;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDis1;

  @NonNull
  public final View viewDis2;

  /**
   * Reached only from bind once all fifteen views are found, so no field is ever null.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull BLButton btnLogin,
      @NonNull BLTextView btnSendCode, @NonNull AppCompatCheckBox cbPrivacy,
      @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editUsername,
      @NonNull AppCompatImageView ivWeChatLogin, @NonNull AppCompatTextView tvLoginType,
      @NonNull AppCompatTextView tvNewUser, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatButton tvRetPassword, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWechatTitle,
      @NonNull View viewDis1, @NonNull View viewDis2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.cbPrivacy = cbPrivacy;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.ivWeChatLogin = ivWeChatLogin;
    this.tvLoginType = tvLoginType;
    this.tvNewUser = tvNewUser;
    this.tvPrivacy = tvPrivacy;
    this.tvRetPassword = tvRetPassword;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWechatTitle = tvWechatTitle;
    this.viewDis1 = viewDis1;
    this.viewDis2 = viewDis2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflation and attachment are separate steps: the inflater
    // only uses parent to size the root, and addView does the attaching. A null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step first records the id it is about to look up, so after a break the id variable
      // still names the view that was not found. Order matters when several are missing: with
      // cbPrivacy and tvTitle both absent, only cbPrivacy is reported.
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

      id = R.id.editUsername;
      AppCompatEditText editUsername = rootView.findViewById(id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.ivWeChatLogin;
      AppCompatImageView ivWeChatLogin = rootView.findViewById(id);
      if (ivWeChatLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      AppCompatTextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvNewUser;
      AppCompatTextView tvNewUser = rootView.findViewById(id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRetPassword;
      // Despite its prefix, this field is an AppCompatButton. The generic findViewById result is
      // cast on assignment, so a view of another class under this id throws ClassCastException
      // before the null check runs.
      AppCompatButton tvRetPassword = rootView.findViewById(id);
      if (tvRetPassword == null) {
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

      id = R.id.tvWechatTitle;
      AppCompatTextView tvWechatTitle = rootView.findViewById(id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      // viewDis1 and viewDis2 are read as View, so neither can fail a type cast; only absence
      // fails.
      id = R.id.viewDis1;
      View viewDis1 = rootView.findViewById(id);
      if (viewDis1 == null) {
        break missingId;
      }

      id = R.id.viewDis2;
      View viewDis2 = rootView.findViewById(id);
      if (viewDis2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A layout whose root is not a
      // NestedScrollView throws ClassCastException here.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnLogin, btnSendCode, cbPrivacy,
          editPassword, editUsername, ivWeChatLogin, tvLoginType, tvNewUser, tvPrivacy,
          tvRetPassword, tvSubTitle, tvTitle, tvWechatTitle, viewDis1, viewDis2);
    }
    // getResourceName returns the package:type/entry form, so a missing viewDis2 yields a message
    // ending in id/viewDis2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
