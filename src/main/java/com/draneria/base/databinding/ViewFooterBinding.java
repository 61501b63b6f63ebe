/*
 * Holds the root of the view_footer layout, which exposes no child views. inflate creates the
 * layout and passes it to bind, which only checks for null and casts the view to ConstraintLayout.
 */
package com.draneria.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.base.R;

public final class ViewFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    // The parameter annotation alone does not stop a null from arriving at runtime. Casting null
    // succeeds, so without this check a holder with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFooterBinding((ConstraintLayout) rootView);
  }
}
