/*
 * Exposes a drug line-item layout, rooted in a ConstraintLayout, as eight typed fields: an image
 * view, four AppCompat text views, a BLTextView tag and two plain Views. Callers inflate through
 * either overload or pass an existing root to bind. Every route ends in bind, which checks each id
 * in turn and builds the holder only when none is missing.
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
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class AdapterDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView here, unlike the ShapeableImageView cover in the common drugs row, so
   * shape appearance settings do not apply.
   */
  @NonNull
  public final AppCompatImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvAmount;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvNum;

  @NonNull
  public final BLTextView itemTvTag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final View itemViewBg;

  /**
   * Plain View fields expose only base View methods, such as setVisibility, without a cast.
   */
  @NonNull
  public final View viewDivide;

  private AdapterDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvCover, @NonNull AppCompatTextView itemTvAmount,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvNum,
      @NonNull BLTextView itemTvTag, @NonNull AppCompatTextView itemTvTitle,
      @NonNull View itemViewBg, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemTvAmount = itemTvAmount;
    this.itemTvContent = itemTvContent;
    this.itemTvNum = itemTvNum;
    this.itemTvTag = itemTvTag;
    this.itemTvTitle = itemTvTitle;
    this.itemViewBg = itemViewBg;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params from the root's width and height
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only provides layout params, and addView runs below
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups follow field order and stop at the first null, leaving id on that view. For example,
    // a missing itemTvNum is reported even if viewDivide is also missing, since itemTvNum is
    // checked fourth.
    missingId: {
      id = R.id.itemIvCover;
      AppCompatImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvAmount;
      AppCompatTextView itemTvAmount = rootView.findViewById(id);
      if (itemTvAmount == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvNum;
      AppCompatTextView itemTvNum = rootView.findViewById(id);
      if (itemTvNum == null) {
        break missingId;
      }

      id = R.id.itemTvTag;
      BLTextView itemTvTag = rootView.findViewById(id);
      if (itemTvTag == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemViewBg;
      View itemViewBg = rootView.findViewById(id);
      if (itemViewBg == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new AdapterDrugBinding((ConstraintLayout) rootView, itemIvCover, itemTvAmount,
          itemTvContent, itemTvNum, itemTvTag, itemTvTitle, itemViewBg, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
