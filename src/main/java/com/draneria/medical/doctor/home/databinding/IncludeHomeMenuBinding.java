/*
 * Binds the include_home_menu layout, a ConstraintLayout root with a TransformersLayout and a
 * background view, to an object holding final references to both. Either inflate overload feeds
 * the new tree to bind. bind looks up trLayout, then viewMenuBg, and throws a NullPointerException
 * with the first missing id's name. Nothing else about the views is configured here.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;
import com.zaaach.transformerslayout.TransformersLayout;

public final class IncludeHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransformersLayout trLayout;

  @NonNull
  public final BLView viewMenuBg;

  private IncludeHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransformersLayout trLayout, @NonNull BLView viewMenuBg) {
    this.rootView = rootView;
    this.trLayout = trLayout;
    this.viewMenuBg = viewMenuBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeMenuBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.trLayout;
      TransformersLayout trLayout = rootView.findViewById(id);
      if (trLayout == null) {
        break missingId;
      }

      id = R.id.viewMenuBg;
      BLView viewMenuBg = rootView.findViewById(id);
      if (viewMenuBg == null) {
        break missingId;
      }

      // Both lookups have passed here; the cast still throws a ClassCastException if the root is
      // not a ConstraintLayout.
      return new IncludeHomeMenuBinding((ConstraintLayout) rootView, trLayout, viewMenuBg);
    }
    // Example: a tree with trLayout but no viewMenuBg ends here with id equal to R.id.viewMenuBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
