/*
 * Binds the activity_add_drugs_list layout to seven typed child views, among them a
 * SlidingTabLayout and a ViewPager2, and to its ConstraintLayout root. The inflate overloads
 * create the tree and pass the root to bind, which also accepts a tree inflated elsewhere. bind
 * finds each child by id in a set order and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it returns an object whose final fields stay bound to those views.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivityAddDrugsListBinding implements ViewBinding {
  /**
   * This field is exposed through getRoot. The cast in bind makes a ConstraintLayout, or a
   * subclass, the required top element of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final AppCompatImageButton ivbBack;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final BLTextView tvTips;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityAddDrugsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editSearch, @NonNull AppCompatImageButton ivbBack,
      @NonNull SlidingTabLayout tlTitle, @NonNull AppCompatTextView tvCancel,
      @NonNull BLTextView tvTips, @NonNull View viewPadding, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivbBack = ivbBack;
    this.tlTitle = tlTitle;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
    this.viewPadding = viewPadding;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDrugsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no container layout parameters apply and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrugsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Attaching to parent is
    // a separate step below.
    View root = inflater.inflate(R.layout.activity_add_drugs_list, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrugsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it carries the id that failed. The
      // lookup order decides which missing view is reported when several are absent.
      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      // The result is cast to SlidingTabLayout on assignment, so a different widget class under
      // tlTitle fails with a ClassCastException rather than the missing-view message.
      SlidingTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      BLTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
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

      // The root cast runs after all seven children are found and throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAddDrugsListBinding((ConstraintLayout) rootView, editSearch, ivbBack,
          tlTitle, tvCancel, tvTips, viewPadding, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
