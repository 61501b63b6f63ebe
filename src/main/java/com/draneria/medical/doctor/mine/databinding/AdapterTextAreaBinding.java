/*
 * Binds adapter_text_area, a ConstraintLayout row with a title and a BLView marker, to typed
 * references. inflate builds the tree and passes it to bind. bind checks the two children in order
 * and throws with the first missing id; otherwise it returns a holder whose itemBg is the root
 * itself.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.mine.R;

public final class AdapterTextAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final BLView itemViewTag;

  private AdapterTextAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull AppCompatTextView itemTvTitle,
      @NonNull BLView itemViewTag) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemTvTitle = itemTvTitle;
    this.itemViewTag = itemViewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached with addView rather than by the inflater because LayoutInflater returns
    // the parent when it attaches. Doing it this way lets bind always receive the inflated root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextAreaBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type throws ClassCastException before any
      // id is checked.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // This is checked after the title, so when both are missing the message names only
      // itemTvTitle.
      id = R.id.itemViewTag;
      BLView itemViewTag = rootView.findViewById(id);
      if (itemViewTag == null) {
        break missingId;
      }

      return new AdapterTextAreaBinding((ConstraintLayout) rootView, itemBg, itemTvTitle,
          itemViewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
