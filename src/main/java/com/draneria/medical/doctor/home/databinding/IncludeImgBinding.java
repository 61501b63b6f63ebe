/*
 * Binds the include_img layout, a ConstraintLayout root with a RecyclerView, a tag view and a
 * title text view, into one object of final references. inflate builds the tree and calls bind.
 * bind looks the three ids up in order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class IncludeImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final BLView tvImgTag;

  @NonNull
  public final AppCompatTextView tvImgTitle;

  private IncludeImgBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvImg,
      @NonNull BLView tvImgTag, @NonNull AppCompatTextView tvImgTitle) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvImgTag = tvImgTag;
    this.tvImgTitle = tvImgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so its layout_ attributes do not become layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below does it, and a null
    // parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImgBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvImgTag;
      BLView tvImgTag = rootView.findViewById(id);
      if (tvImgTag == null) {
        break missingId;
      }

      id = R.id.tvImgTitle;
      AppCompatTextView tvImgTitle = rootView.findViewById(id);
      if (tvImgTitle == null) {
        break missingId;
      }

      return new IncludeImgBinding((ConstraintLayout) rootView, rvImg, tvImgTag, tvImgTitle);
    }
    // Example: with rvImg present but tvImgTag absent, id is R.id.tvImgTag, and getResourceName
    // gives a package:id/tvImgTag style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
