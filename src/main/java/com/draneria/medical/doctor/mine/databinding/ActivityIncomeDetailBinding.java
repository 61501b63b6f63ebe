/*
 * Binds the activity_income_detail layout to six typed fields: a back button, a SlidingTabLayout,
 * a title text view, two plain Views and a ViewPager2 inside a ConstraintLayout root. Inflate
 * produces a detached root, attaches it only on request, and passes it to bind. Bind returns an
 * instance only when every id resolves and otherwise throws a NullPointerException with the first
 * missing id's name.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.draneria.medical.doctor.mine.R;

public final class ActivityIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivbBack;

  /**
   * Holds the SlidingTabLayout found under tlTitle; bind only checks that it exists and does not
   * link it to vpContent.
   */
  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Like viewPadding, typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private; the only caller is bind, after all six lookups succeeded.
   */
  private ActivityIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivbBack, @NonNull SlidingTabLayout tlTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDivide, @NonNull View viewPadding,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivbBack = ivbBack;
    this.tlTitle = tlTitle;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
    this.viewPadding = viewPadding;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's root; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Checks run in field order, so if both tlTitle and vpContent are missing, only tlTitle is
    // reported.
    missingId: {
      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      SlidingTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The passed view must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityIncomeDetailBinding((ConstraintLayout) rootView, ivbBack, tlTitle,
          tvTitle, viewDivide, viewPadding, vpContent);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, such as
    // package:id/vpContent when only the ViewPager2 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
