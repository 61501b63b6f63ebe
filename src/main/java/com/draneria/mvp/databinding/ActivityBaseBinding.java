/*
 * Binds the activity_base layout, a RelativeLayout root holding three FrameLayout children
 * referenced as baseContentLayout, baseNoNetLayout and baseTitleLayout. inflate builds the tree
 * and passes it to bind; bind can also be called on an existing tree. bind finds all three
 * children or throws, naming the first one it could not find.
 */
package com.draneria.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draneria.mvp.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseContentLayout;

  @NonNull
  public final FrameLayout baseNoNetLayout;

  @NonNull
  public final FrameLayout baseTitleLayout;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseContentLayout, @NonNull FrameLayout baseNoNetLayout,
      @NonNull FrameLayout baseTitleLayout) {
    this.rootView = rootView;
    this.baseContentLayout = baseContentLayout;
    this.baseNoNetLayout = baseNoNetLayout;
    this.baseTitleLayout = baseTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error path can name whichever lookup failed.
    int id;
    // Lookups run in the order content, no-net, title; the first null breaks to the error path,
    // and later ids are never searched.
    missingId: {
      id = R.id.baseContentLayout;
      FrameLayout baseContentLayout = (FrameLayout) rootView.findViewById(id);
      if (baseContentLayout == null) {
        break missingId;
      }

      id = R.id.baseNoNetLayout;
      FrameLayout baseNoNetLayout = (FrameLayout) rootView.findViewById(id);
      if (baseNoNetLayout == null) {
        break missingId;
      }

      id = R.id.baseTitleLayout;
      FrameLayout baseTitleLayout = (FrameLayout) rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a RelativeLayout.
      return new ActivityBaseBinding((RelativeLayout) rootView, baseContentLayout,
          baseNoNetLayout, baseTitleLayout);
    }
    // Example: if baseContentLayout exists but baseNoNetLayout does not, id is
    // R.id.baseNoNetLayout and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
