/*
 * Gives typed access to the activity_picture layout: a back button, two BLTextView views and a
 * ViewPager2 under a ConstraintLayout root. inflate builds the view tree and passes its root to
 * bind. bind resolves ivbBack, tvNum, viewPadding and vpImg in that order and returns a holder
 * only when all four exist. A missing view ends the lookup and raises a NullPointerException whose
 * message carries that view's resource name.
 */
package com.draneria.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;
import com.draneria.common_ui.R;

public final class ActivityPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivbBack;

  @NonNull
  public final BLTextView tvNum;

  @NonNull
  public final BLTextView viewPadding;

  @NonNull
  public final ViewPager2 vpImg;

  private ActivityPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivbBack, @NonNull BLTextView tvNum,
      @NonNull BLTextView viewPadding, @NonNull ViewPager2 vpImg) {
    this.rootView = rootView;
    this.ivbBack = ivbBack;
    this.tvNum = tvNum;
    this.viewPadding = viewPadding;
    this.vpImg = vpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    // Attaching is done here rather than by the inflater, so the root is added to parent only when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it names the view just found missing.
    // For example, if only vpImg is absent, the first three lookups succeed and the message names
    // vpImg.
    missingId: {
      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.tvNum;
      BLTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      BLTextView viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.vpImg;
      ViewPager2 vpImg = rootView.findViewById(id);
      if (vpImg == null) {
        break missingId;
      }

      return new ActivityPictureBinding((ConstraintLayout) rootView, ivbBack, tvNum, viewPadding,
          vpImg);
    }
    // Resolves the failing numeric ID to a resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
