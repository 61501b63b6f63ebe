/*
 * Gives typed access to the views of the fragment_mine layout, whose root must be a
 * NestedScrollView. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order and binds the nested menu through
 * IncludeMineMenuBinding.bind. Only when every lookup succeeds does it construct the object; the
 * first missing id ends in a NullPointerException that names it. All fields are final and set once
 * by the private constructor, so a binding always refers to the single tree it was built from.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.mine.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View btnChangeInfo;

  @NonNull
  public final AppCompatImageButton btnMessage;

  @NonNull
  public final AppCompatImageButton btnSetting;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  /**
   * Holds the binding of the included menu layout rather than a raw view, so its rows are reached
   * as menuView.llAuth and so on.
   */
  @NonNull
  public final IncludeMineMenuBinding menuView;

  @NonNull
  public final BLTextView tvChineseTag;

  @NonNull
  public final BLTextView tvUnRead;

  @NonNull
  public final AppCompatTextView tvUserHospital;

  @NonNull
  public final AppCompatTextView tvUserJobName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final BLTextView tvWestDoctor;

  @NonNull
  public final View viewPadding;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull View btnChangeInfo,
      @NonNull AppCompatImageButton btnMessage, @NonNull AppCompatImageButton btnSetting,
      @NonNull ShapeableImageView ivUser, @NonNull AppCompatImageView ivUserIcon,
      @NonNull IncludeMineMenuBinding menuView, @NonNull BLTextView tvChineseTag,
      @NonNull BLTextView tvUnRead, @NonNull AppCompatTextView tvUserHospital,
      @NonNull AppCompatTextView tvUserJobName, @NonNull AppCompatTextView tvUserName,
      @NonNull BLTextView tvWestDoctor, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.btnChangeInfo = btnChangeInfo;
    this.btnMessage = btnMessage;
    this.btnSetting = btnSetting;
    this.ivUser = ivUser;
    this.ivUserIcon = ivUserIcon;
    this.menuView = menuView;
    this.tvChineseTag = tvChineseTag;
    this.tvUnRead = tvUnRead;
    this.tvUserHospital = tvUserHospital;
    this.tvUserJobName = tvUserJobName;
    this.tvUserName = tvUserName;
    this.tvWestDoctor = tvWestDoctor;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent,
    // and that root can go straight to bind; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Each step stores its id before searching, so a null result can break out of the block, skip
    // the constructor and fall through to the throw with the right id.
    missingId: {
      id = R.id.btnChangeInfo;
      View btnChangeInfo = rootView.findViewById(id);
      if (btnChangeInfo == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatImageButton btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      AppCompatImageButton btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.menuView;
      // The included layout is found by the id on its include tag and then bound on its own; a
      // missing menu row throws inside IncludeMineMenuBinding.bind before any later view here is
      // checked.
      View menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }
      IncludeMineMenuBinding binding_menuView = IncludeMineMenuBinding.bind(menuView);

      id = R.id.tvChineseTag;
      BLTextView tvChineseTag = rootView.findViewById(id);
      if (tvChineseTag == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      BLTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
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

      id = R.id.tvWestDoctor;
      BLTextView tvWestDoctor = rootView.findViewById(id);
      if (tvWestDoctor == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentMineBinding((NestedScrollView) rootView, btnChangeInfo, btnMessage,
          btnSetting, ivUser, ivUserIcon, binding_menuView, tvChineseTag, tvUnRead, tvUserHospital,
          tvUserJobName, tvUserName, tvWestDoctor, viewPadding);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/name form, so a missing btnSetting is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
