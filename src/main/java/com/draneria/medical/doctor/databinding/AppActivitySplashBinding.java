/*
 * Binding for app_activity_splash that exposes the cover image view and the skip text over a
 * FrameLayout root; bind resolves ivLaunch and then tvSkip before constructing the binding.
 */
package com.draneria.medical.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.R;

public final class AppActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLaunch;

  @NonNull
  public final AppCompatTextView tvSkip;

  private AppActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivLaunch,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.ivLaunch = ivLaunch;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; when requested, the root is added
    // to parent afterwards.
    View root = inflater.inflate(R.layout.app_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Assigning id before each findViewById lets the code after the block know which lookup
      // failed; if tvSkip is absent, id is R.id.tvSkip when the block exits.
      id = R.id.ivLaunch;
      AppCompatImageView ivLaunch = rootView.findViewById(id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must keep a FrameLayout at its top.
      return new AppActivitySplashBinding((FrameLayout) rootView, ivLaunch, tvSkip);
    }
    // getResourceName turns the numeric id into "package:type/entry" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
