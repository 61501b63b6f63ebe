/*
 * Binds the adapter_strategy_fm layout, whose root is a ConstraintLayout, to typed final fields so
 * callers can skip repeated findViewById lookups. The fields cover a Group, a ShapeableImageView,
 * four text views, a LinearLayoutCompat and two plain views. Both inflate overloads funnel into
 * bind, which looks up nine ids in a fixed order. It either returns a fully populated instance or
 * throws an exception naming the first id it could not find. The private constructor sets each
 * field once, so an instance keeps the views it was built with.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class AdapterStrategyFmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of the widgets it references, not of a
   * container of its own.
   */
  @NonNull
  public final Group groupTime;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvPentagram;

  @NonNull
  public final AppCompatTextView itemTvPreview;

  @NonNull
  public final BLTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final LinearLayoutCompat llSub;

  @NonNull
  public final BLView viewBg;

  @NonNull
  public final View viewIcon;

  private AdapterStrategyFmBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupTime,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatTextView itemTvPentagram,
      @NonNull AppCompatTextView itemTvPreview, @NonNull BLTextView itemTvTime,
      @NonNull AppCompatTextView itemTvTitle, @NonNull LinearLayoutCompat llSub,
      @NonNull BLView viewBg, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.groupTime = groupTime;
    this.itemIvCover = itemIvCover;
    this.itemTvPentagram = itemTvPentagram;
    this.itemTvPreview = itemTvPreview;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.llSub = llSub;
    this.viewBg = viewBg;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyFmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any parent, and
    // the view comes back detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the layout's own root rather than
    // the parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.adapter_strategy_fm, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyFmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id before its check, so a break leaves the failing id behind. For
    // example, if itemTvPreview is absent, the first three finds succeed and the block exits with
    // id equal to R.id.itemTvPreview.
    missingId: {
      id = R.id.groupTime;
      // findViewById searches rootView itself and its descendants, and returns null when no view
      // carries that id.
      Group groupTime = rootView.findViewById(id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvPentagram;
      AppCompatTextView itemTvPentagram = rootView.findViewById(id);
      if (itemTvPentagram == null) {
        break missingId;
      }

      id = R.id.itemTvPreview;
      AppCompatTextView itemTvPreview = rootView.findViewById(id);
      if (itemTvPreview == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      BLTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayoutCompat llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. The cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout, even when every id is present.
      return new AdapterStrategyFmBinding((ConstraintLayout) rootView, groupTime, itemIvCover,
          itemTvPentagram, itemTvPreview, itemTvTime, itemTvTitle, llSub, viewBg, viewIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
