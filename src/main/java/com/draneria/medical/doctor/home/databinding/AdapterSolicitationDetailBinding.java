/*
 * Exposes the age, mobile, name and sex text views and a divider view from the
 * adapter_solicitation_detail layout as final typed fields. Instances come only from the static
 * methods: inflate builds the tree from that layout, optionally attaches it, and calls bind. bind
 * checks the five ids one after another beneath the root; one absent child stops the sequence and
 * raises a NullPointerException naming its resource, and a complete set is passed to the private
 * constructor.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterSolicitationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor; callers fill its text but cannot replace the view reference.
   */
  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final AppCompatTextView itemTvMobile;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvSex;

  /**
   * Divider held as a plain View, since bind needs nothing beyond the base type.
   */
  @NonNull
  public final View viewDivide;

  private AdapterSolicitationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvAge, @NonNull AppCompatTextView itemTvMobile,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvSex,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemTvAge = itemTvAge;
    this.itemTvMobile = itemTvMobile;
    this.itemTvName = itemTvName;
    this.itemTvSex = itemTvSex;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSolicitationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSolicitationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper LayoutParams; a true flag
    // with a null parent fails at addView instead.
    View root = inflater.inflate(R.layout.adapter_solicitation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSolicitationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; on failure, id holds the one that is missing.
    int id;
    // For example, a layout with age, mobile and name but no sex view breaks with id set to
    // R.id.itemTvSex, and the divider is never looked up.
    missingId: {
      id = R.id.itemTvAge;
      AppCompatTextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.itemTvMobile;
      AppCompatTextView itemTvMobile = rootView.findViewById(id);
      if (itemTvMobile == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvSex;
      AppCompatTextView itemTvSex = rootView.findViewById(id);
      if (itemTvSex == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new AdapterSolicitationDetailBinding((ConstraintLayout) rootView, itemTvAge,
          itemTvMobile, itemTvName, itemTvSex, viewDivide);
    }
    // Reached only through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
