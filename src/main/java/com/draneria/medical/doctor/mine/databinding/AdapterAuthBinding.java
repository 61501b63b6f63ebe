/*
 * Holds the two views of the adapter_auth layout, a ShapeableImageView and an
 * AppCompatImageButton, plus its ConstraintLayout root. Both inflate overloads end in bind, which
 * checks each id in turn and throws NullPointerException with the resource name of the first
 * absent one. Only when both views exist is the immutable binding built.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.medical.doctor.mine.R;

public final class AdapterAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatImageButton ivbClose;

  private AdapterAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatImageButton ivbClose) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.ivbClose = ivbClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching happens afterwards so that
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.adapter_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, the error names itemIvCover, because it is checked first and
      // the lookup of ivbClose never runs.
      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.ivbClose;
      AppCompatImageButton ivbClose = rootView.findViewById(id);
      if (ivbClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new AdapterAuthBinding((ConstraintLayout) rootView, itemIvCover, ivbClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
