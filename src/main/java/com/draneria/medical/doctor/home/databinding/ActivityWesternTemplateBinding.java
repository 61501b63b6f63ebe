/*
 * Wraps the activity_western_template layout, whose root is itself the only exposed view. bind
 * performs no ID lookups: it checks the root for null and casts it to FrameLayout. Both rootView
 * and flContent therefore refer to the same object.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class ActivityWesternTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout flContent;

  private ActivityWesternTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWesternTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWesternTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_western_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWesternTemplateBinding bind(@NonNull View rootView) {
    // The only failure path besides the cast: a null root throws with the message rootView instead
    // of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call here; a root that is not a FrameLayout throws ClassCastException.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivityWesternTemplateBinding((FrameLayout) rootView, flContent);
  }
}
