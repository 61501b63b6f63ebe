/*
 * Provides typed handles to the seven named child views of the activity_specialist layout: a back
 * button, a SlidingTabLayout, a title, a right-hand text button, two plain views, and a
 * ViewPager2. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * every view by id, in alphabetical order of field name, and then constructs the immutable holder.
 * If a lookup finds nothing, bind throws a NullPointerException naming that id rather than
 * returning a partial binding, so a caller never holds a binding with null fields.
 */
package com.draneria.medical.doctor.home.databinding;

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
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

/**
 * The private constructor plus final fields mean every instance comes from bind with all seven
 * views present.
 */
public final class ActivitySpecialistBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivbBack;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final BLTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so no widget-specific methods are available through this field; only View
   * behaviour can be relied on.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivitySpecialistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivbBack, @NonNull SlidingTabLayout tlTitle,
      @NonNull BLTextView tvRight, @NonNull AppCompatTextView tvTitle, @NonNull View viewDivide,
      @NonNull View viewPadding, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivbBack = ivbBack;
    this.tlTitle = tlTitle;
    this.tvRight = tvRight;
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
  public static ActivitySpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so inflate returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_specialist, parent, false);
    // A true attachToParent with a null parent fails at addView; callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is assigned just before its lookup, so when a null result breaks out of this label,
    // id names the view that was missing.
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

      id = R.id.tvRight;
      BLTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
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

      // vpContent is checked last, so it is reported only if all six earlier views were found.
      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivitySpecialistBinding((ConstraintLayout) rootView, ivbBack, tlTitle, tvRight,
          tvTitle, viewDivide, viewPadding, vpContent);
    }
    // Example: with tlTitle absent, id is R.id.tlTitle and the message ends with its resource
    // name, id/tlTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
