/*
 * Binds the adapter_visit_plan layout: a checkbox inside a FrameLayout, a content text view and a
 * divider, under a ConstraintLayout root. bind locates the four children in order and throws on
 * the first absent one. blRoot is not looked up but is the root itself, so it and getRoot() return
 * the same object.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterVisitPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout blRoot;

  @NonNull
  public final AppCompatCheckBox itemCb;

  @NonNull
  public final FrameLayout itemFlCb;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final View viewDivider;

  private AdapterVisitPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blRoot, @NonNull AppCompatCheckBox itemCb,
      @NonNull FrameLayout itemFlCb, @NonNull AppCompatTextView itemTvContent,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.blRoot = blRoot;
    this.itemCb = itemCb;
    this.itemFlCb = itemFlCb;
    this.itemTvContent = itemTvContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_visit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout blRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.itemCb;
      AppCompatCheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.itemFlCb;
      FrameLayout itemFlCb = rootView.findViewById(id);
      if (itemFlCb == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      // viewDivider is typed as a plain View, so any view class with this id passes; only its
      // absence fails.
      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new AdapterVisitPlanBinding((ConstraintLayout) rootView, blRoot, itemCb, itemFlCb,
          itemTvContent, viewDivider);
    }
    // The exception names the id left by the last failed lookup, for example package:id/itemFlCb
    // when itemCb was found but the FrameLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
