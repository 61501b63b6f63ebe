/*
 * Wraps the views of the global_web_title_share layout so callers reach its back, close, title,
 * share and collect controls as typed fields instead of repeated lookups. Callers either inflate
 * the layout, which hands the new view to bind, or pass an already inflated view straight to bind.
 * bind looks up each required child by ID in a fixed order. It builds the holder only when every
 * lookup succeeds, and otherwise throws naming the first ID that was not found.
 */
package com.draneria.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.base.R;

public final class GlobalWebTitleShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCollect;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final AppCompatImageButton webBack;

  @NonNull
  public final AppCompatImageButton webClose;

  @NonNull
  public final AppCompatTextView webTitle;

  private GlobalWebTitleShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCollect, @NonNull AppCompatImageButton btnShare,
      @NonNull LinearLayoutCompat llShare, @NonNull AppCompatImageButton webBack,
      @NonNull AppCompatImageButton webClose, @NonNull AppCompatTextView webTitle) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnShare = btnShare;
    this.llShare = llShare;
    this.webBack = webBack;
    this.webClose = webClose;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalWebTitleShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalWebTitleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below.
    // The parent is still passed so the root receives layout params generated from it.
    View root = inflater.inflate(R.layout.global_web_title_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalWebTitleShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, so the
    // code after the block reports exactly which view was absent. For example, a layout lacking
    // llShare stops at the third lookup, and the btnCollect and btnShare results are discarded.
    missingId: {
      id = R.id.btnCollect;
      AppCompatImageButton btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayoutCompat llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.webBack;
      AppCompatImageButton webBack = rootView.findViewById(id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.webClose;
      AppCompatImageButton webClose = rootView.findViewById(id);
      if (webClose == null) {
        break missingId;
      }

      id = R.id.webTitle;
      AppCompatTextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      return new GlobalWebTitleShareBinding((ConstraintLayout) rootView, btnCollect, btnShare,
          llShare, webBack, webClose, webTitle);
    }
    // Reached only when a lookup above returned null; turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
