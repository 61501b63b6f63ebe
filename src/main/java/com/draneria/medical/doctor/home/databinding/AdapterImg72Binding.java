/*
 * Gives typed access to the cover image, two image buttons and a divider of one adapter_img_72
 * row. inflate builds the row and calls bind, which finds each child by ID in the order cover,
 * close, play, divider. Only then does bind call the private constructor, so every field is
 * non-null for the life of the instance.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.medical.doctor.home.R;

public final class AdapterImg72Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatImageButton itemIvbClose;

  @NonNull
  public final AppCompatImageButton itemIvbPlay;

  /**
   * Plain View type, so bind accepts any widget with this ID.
   */
  @NonNull
  public final View viewDivide;

  private AdapterImg72Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatImageButton itemIvbClose,
      @NonNull AppCompatImageButton itemIvbPlay, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemIvbClose = itemIvbClose;
    this.itemIvbPlay = itemIvbPlay;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImg72Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImg72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only supplies layout params, and the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_img_72, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImg72Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemIvbClose;
      AppCompatImageButton itemIvbClose = rootView.findViewById(id);
      if (itemIvbClose == null) {
        break missingId;
      }

      id = R.id.itemIvbPlay;
      AppCompatImageButton itemIvbPlay = rootView.findViewById(id);
      if (itemIvbPlay == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new AdapterImg72Binding((ConstraintLayout) rootView, itemIvCover, itemIvbClose,
          itemIvbPlay, viewDivide);
    }
    // Example: with itemIvCover found but itemIvbClose missing, id holds R.id.itemIvbClose, the
    // play button and divider are never searched, and the message names itemIvbClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
