/*
 * Binds the adapter_strategy_fm_new layout, whose root is a LinearLayoutCompat, to final fields.
 * The fields are a cover image, four AppCompatTextViews, a BLLinearLayout and a plain view.
 * Inflation always ends in bind, which resolves seven ids in order. It stops at the first absent
 * id and throws with that id's resource name; otherwise it wraps the root and its children in one
 * instance. Unlike the ConstraintLayout-rooted bindings, it has no Group, and its time view is a
 * plain AppCompatTextView.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.draneria.medical.doctor.home.R;

public final class AdapterStrategyFmNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvPentagram;

  @NonNull
  public final AppCompatTextView itemTvPreview;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final BLLinearLayout videoLayout;

  @NonNull
  public final View viewIcon;

  private AdapterStrategyFmNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatTextView itemTvPentagram,
      @NonNull AppCompatTextView itemTvPreview, @NonNull AppCompatTextView itemTvTime,
      @NonNull AppCompatTextView itemTvTitle, @NonNull BLLinearLayout videoLayout,
      @NonNull View viewIcon) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemTvPentagram = itemTvPentagram;
    this.itemTvPreview = itemTvPreview;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.videoLayout = videoLayout;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyFmNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params, and the root
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyFmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach stays false so the returned view is the
    // inflated root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_strategy_fm_new, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent whenever attachToParent is true, since addView is called
      // on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyFmNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If only videoLayout is missing, five lookups pass and the block exits with id set to
    // R.id.videoLayout. The message then names that view, not viewIcon after it.
    missingId: {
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
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      BLLinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. On any other view type, bind
      // fails here with ClassCastException even if all seven ids are found.
      return new AdapterStrategyFmNewBinding((LinearLayoutCompat) rootView, itemIvCover,
          itemTvPentagram, itemTvPreview, itemTvTime, itemTvTitle, videoLayout, viewIcon);
    }
    // The id is converted to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
