/*
 * Binds the activity_visit layout, rooted in a FrameLayout, to seven children. One of them is a
 * nested IncludeVisitOrderBinding built from the included view rather than a plain view reference.
 * Either inflate overload leads to bind, which looks the children up in field order and hands the
 * included view to IncludeVisitOrderBinding.bind as soon as it is found. It throws a
 * NullPointerException naming the first id that returns null, and the private constructor runs
 * only when every lookup succeeds.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLFrameLayout;
import com.draneria.medical.doctor.home.R;

public final class ActivityVisitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLFrameLayout flMore;

  /**
   * Holds a binding object, not a View; the included layout's views are reached through it.
   */
  @NonNull
  public final IncludeVisitOrderBinding includeOrder;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityVisitBinding(@NonNull FrameLayout rootView, @NonNull BLFrameLayout flMore,
      @NonNull IncludeVisitOrderBinding includeOrder, @NonNull AppCompatImageView ivBanner,
      @NonNull NestedScrollView scroller, @NonNull SlidingTabLayout tlTitle,
      @NonNull AppCompatTextView tvAdd, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.includeOrder = includeOrder;
    this.ivBanner = ivBanner;
    this.scroller = scroller;
    this.tlTitle = tlTitle;
    this.tvAdd = tvAdd;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flMore;
      BLFrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.includeOrder;
      View includeOrder = rootView.findViewById(id);
      if (includeOrder == null) {
        break missingId;
      }
      // Runs before ivBanner and the later views are looked up, so an exception from this nested
      // bind propagates unchanged and skips the missing-id message below.
      IncludeVisitOrderBinding binding_includeOrder = IncludeVisitOrderBinding.bind(includeOrder);

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      SlidingTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and throws ClassCastException otherwise.
      return new ActivityVisitBinding((FrameLayout) rootView, flMore, binding_includeOrder, ivBanner,
          scroller, tlTitle, tvAdd, vpContent);
    }
    // Only the outer lookups reach this line; with flMore and includeOrder present but ivBanner
    // absent, id is R.id.ivBanner and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
