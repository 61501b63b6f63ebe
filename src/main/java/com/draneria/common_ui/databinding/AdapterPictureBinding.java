/*
 * Gives typed access to the adapter_picture layout, whose LinearLayoutCompat root holds a
 * SubsamplingScaleImageView and a JzvdStd player. inflate creates the tree, and bind resolves
 * ivPreview and then jzVideo. The holder is built only when both are present; otherwise bind
 * throws with the missing view's resource name.
 */
package com.draneria.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.draneria.common_ui.R;

public final class AdapterPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SubsamplingScaleImageView ivPreview;

  @NonNull
  public final JzvdStd jzVideo;

  private AdapterPictureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SubsamplingScaleImageView ivPreview, @NonNull JzvdStd jzVideo) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params. The three-argument form with
    // a parent and false suits callers that attach the view themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from either lookup jumps past the constructor call, leaving id set to that view's ID.
    missingId: {
      id = R.id.ivPreview;
      SubsamplingScaleImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.jzVideo;
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // Unlike most sibling holders, this root is cast to LinearLayoutCompat, so bind must receive
      // a root of that type.
      return new AdapterPictureBinding((LinearLayoutCompat) rootView, ivPreview, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
