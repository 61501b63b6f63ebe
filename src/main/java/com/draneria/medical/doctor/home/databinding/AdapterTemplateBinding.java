/*
 * Binds the views of the adapter_template layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each of ten required views by id under that root, stops at the first one that is absent
 * and throws, and otherwise passes all of them to the private constructor. The resulting object
 * only holds these references, and every field is fixed once it is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class AdapterTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view the other fields were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemBtnDelete;

  @NonNull
  public final BLTextView itemBtnEditDosage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemDivide;

  /**
   * A nested list inside the row; this binding only locates it, and the caller must still give it
   * an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView itemListInfo;

  @NonNull
  public final AppCompatImageView itemNext;

  @NonNull
  public final BLView itemTitleTag;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvNum;

  @NonNull
  public final AppCompatTextView itemTvSubTitle;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found, so no field is ever null.
   */
  private AdapterTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtnDelete, @NonNull BLTextView itemBtnEditDosage,
      @NonNull View itemDivide, @NonNull RecyclerView itemListInfo,
      @NonNull AppCompatImageView itemNext, @NonNull BLView itemTitleTag,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvNum,
      @NonNull AppCompatTextView itemTvSubTitle, @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemBtnDelete = itemBtnDelete;
    this.itemBtnEditDosage = itemBtnEditDosage;
    this.itemDivide = itemDivide;
    this.itemListInfo = itemListInfo;
    this.itemNext = itemNext;
    this.itemTitleTag = itemTitleTag;
    this.itemTvName = itemTvName;
    this.itemTvNum = itemTvNum;
    this.itemTvSubTitle = itemTvSubTitle;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes get no LayoutParams to apply to and
   * nothing is attached; inside a list or container, use the three-argument form.
   */
  @NonNull
  public static AdapterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams. The add happens
    // separately below, which keeps root pointing at the inflated view rather than at the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.adapter_template, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is stored before each lookup so the failure path reports exactly the view that was
      // missing. For example, if itemNext and itemTvTitle are both absent, the walk breaks at
      // itemNext and the message names only that one.
      id = R.id.itemBtnDelete;
      BLTextView itemBtnDelete = rootView.findViewById(id);
      if (itemBtnDelete == null) {
        break missingId;
      }

      id = R.id.itemBtnEditDosage;
      BLTextView itemBtnEditDosage = rootView.findViewById(id);
      if (itemBtnEditDosage == null) {
        break missingId;
      }

      id = R.id.itemDivide;
      View itemDivide = rootView.findViewById(id);
      if (itemDivide == null) {
        break missingId;
      }

      id = R.id.itemListInfo;
      RecyclerView itemListInfo = rootView.findViewById(id);
      if (itemListInfo == null) {
        break missingId;
      }

      id = R.id.itemNext;
      AppCompatImageView itemNext = rootView.findViewById(id);
      if (itemNext == null) {
        break missingId;
      }

      id = R.id.itemTitleTag;
      BLView itemTitleTag = rootView.findViewById(id);
      if (itemTitleTag == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvNum;
      AppCompatTextView itemTvNum = rootView.findViewById(id);
      if (itemTvNum == null) {
        break missingId;
      }

      id = R.id.itemTvSubTitle;
      AppCompatTextView itemTvSubTitle = rootView.findViewById(id);
      if (itemTvSubTitle == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout, and
      // it is only reached after all ten lookups have succeeded.
      return new AdapterTemplateBinding((ConstraintLayout) rootView, itemBtnDelete,
          itemBtnEditDosage, itemDivide, itemListInfo, itemNext, itemTitleTag, itemTvName, itemTvNum,
          itemTvSubTitle, itemTvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
