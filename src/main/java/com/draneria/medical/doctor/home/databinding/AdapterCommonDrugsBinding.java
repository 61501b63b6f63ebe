/*
 * Binds a drug row rooted in a ConstraintLayout to typed fields for its delete button, cover
 * image, amount, tag, title and background view. Whichever inflate overload runs, the root goes to
 * bind. bind resolves the six children in declaration order and throws on the first one absent, so
 * a returned instance never carries a null field. getRoot hands back that same ConstraintLayout as
 * the row's view.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class AdapterCommonDrugsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemBtnDelete;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvAmount;

  @NonNull
  public final BLTextView itemTvTag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * A bare View rather than a widget, so only base View calls apply to it without a cast.
   */
  @NonNull
  public final View itemViewBg;

  private AdapterCommonDrugsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtnDelete, @NonNull ShapeableImageView itemIvCover,
      @NonNull AppCompatTextView itemTvAmount, @NonNull BLTextView itemTvTag,
      @NonNull AppCompatTextView itemTvTitle, @NonNull View itemViewBg) {
    this.rootView = rootView;
    this.itemBtnDelete = itemBtnDelete;
    this.itemIvCover = itemIvCover;
    this.itemTvAmount = itemTvAmount;
    this.itemTvTag = itemTvTag;
    this.itemTvTitle = itemTvTitle;
    this.itemViewBg = itemViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout params declared on the root are
    // dropped; this suits views whose params the caller sets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only informs the layout params, and addView
    // below runs when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_common_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonDrugsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to the
    // missing view. For example, a layout lacking itemTvTag reports itemTvTag even if itemViewBg
    // is also absent.
    missingId: {
      id = R.id.itemBtnDelete;
      BLTextView itemBtnDelete = rootView.findViewById(id);
      if (itemBtnDelete == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvAmount;
      AppCompatTextView itemTvAmount = rootView.findViewById(id);
      if (itemTvAmount == null) {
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

      return new AdapterCommonDrugsBinding((ConstraintLayout) rootView, itemBtnDelete, itemIvCover,
          itemTvAmount, itemTvTag, itemTvTitle, itemViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
