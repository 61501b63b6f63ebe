/*
 * Wraps the activity_auth layout, whose root is a NestedScrollView, and exposes its button, frame,
 * head image, four RecyclerViews, ten text views and five plain or BLView views as public final
 * fields. The inflate overloads build the layout and pass its root to bind, while bind alone suits
 * a view inflated elsewhere. bind looks up every id in a fixed order and builds the binding only
 * when all of them resolve. The first id not found becomes a NullPointerException that names it,
 * so a layout edit that drops or renames a view fails as soon as bind runs.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.mine.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the child views stay reachable through the public
   * fields for the binding's whole life.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnChange;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final RecyclerView rvDegree;

  @NonNull
  public final RecyclerView rvInternet;

  @NonNull
  public final RecyclerView rvPractice;

  @NonNull
  public final RecyclerView rvSchooling;

  @NonNull
  public final AppCompatTextView tvAuthTitle;

  @NonNull
  public final AppCompatTextView tvDegree;

  @NonNull
  public final AppCompatTextView tvDegreeSample;

  @NonNull
  public final AppCompatTextView tvDoctorTitle;

  @NonNull
  public final AppCompatTextView tvInternet;

  @NonNull
  public final AppCompatTextView tvInternetSample;

  @NonNull
  public final AppCompatTextView tvPractice;

  @NonNull
  public final AppCompatTextView tvPracticeSample;

  @NonNull
  public final AppCompatTextView tvSchooling;

  @NonNull
  public final AppCompatTextView tvSchoolingSample;

  @NonNull
  public final BLView viewAuthTag;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide3;

  /**
   * Arguments are assigned by position, and many neighbours share the type AppCompatTextView or
   * View. Swapping two of them here or at the call in bind still compiles, but it silently wires a
   * field to the wrong view.
   */
  private ActivityAuthBinding(@NonNull NestedScrollView rootView, @NonNull BLTextView btnChange,
      @NonNull FrameLayout flLayout, @NonNull AppCompatImageView ivHead,
      @NonNull RecyclerView rvDegree, @NonNull RecyclerView rvInternet,
      @NonNull RecyclerView rvPractice, @NonNull RecyclerView rvSchooling,
      @NonNull AppCompatTextView tvAuthTitle, @NonNull AppCompatTextView tvDegree,
      @NonNull AppCompatTextView tvDegreeSample, @NonNull AppCompatTextView tvDoctorTitle,
      @NonNull AppCompatTextView tvInternet, @NonNull AppCompatTextView tvInternetSample,
      @NonNull AppCompatTextView tvPractice, @NonNull AppCompatTextView tvPracticeSample,
      @NonNull AppCompatTextView tvSchooling, @NonNull AppCompatTextView tvSchoolingSample,
      @NonNull BLView viewAuthTag, @NonNull View viewBg, @NonNull View viewBg3,
      @NonNull View viewDivide, @NonNull View viewDivide3) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.flLayout = flLayout;
    this.ivHead = ivHead;
    this.rvDegree = rvDegree;
    this.rvInternet = rvInternet;
    this.rvPractice = rvPractice;
    this.rvSchooling = rvSchooling;
    this.tvAuthTitle = tvAuthTitle;
    this.tvDegree = tvDegree;
    this.tvDegreeSample = tvDegreeSample;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvInternet = tvInternet;
    this.tvInternetSample = tvInternetSample;
    this.tvPractice = tvPractice;
    this.tvPracticeSample = tvPracticeSample;
    this.tvSchooling = tvSchooling;
    this.tvSchoolingSample = tvSchoolingSample;
    this.viewAuthTag = viewAuthTag;
    this.viewBg = viewBg;
    this.viewBg3 = viewBg3;
    this.viewDivide = viewDivide;
    this.viewDivide3 = viewDivide3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the layout_*
    // attributes on the root tag are dropped until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the inflater returns it directly and bind
    // receives the layout's top view instead of the parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      // Attaching is left to the caller's flag; passing true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the id that failed. For
    // example, if rvDegree is absent, the four lookups up to ivHead succeed, id is left at
    // R.id.rvDegree, and the lookups after it never run.
    missingId: {
      id = R.id.btnChange;
      BLTextView btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.flLayout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // findViewById is generic, so if a view with this id exists but is not an
      // AppCompatImageView, the assignment throws ClassCastException instead of taking the null
      // branch.
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvDegree;
      RecyclerView rvDegree = rootView.findViewById(id);
      if (rvDegree == null) {
        break missingId;
      }

      id = R.id.rvInternet;
      RecyclerView rvInternet = rootView.findViewById(id);
      if (rvInternet == null) {
        break missingId;
      }

      id = R.id.rvPractice;
      RecyclerView rvPractice = rootView.findViewById(id);
      if (rvPractice == null) {
        break missingId;
      }

      id = R.id.rvSchooling;
      RecyclerView rvSchooling = rootView.findViewById(id);
      if (rvSchooling == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle;
      AppCompatTextView tvAuthTitle = rootView.findViewById(id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      AppCompatTextView tvDegree = rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDegreeSample;
      AppCompatTextView tvDegreeSample = rootView.findViewById(id);
      if (tvDegreeSample == null) {
        break missingId;
      }

      id = R.id.tvDoctorTitle;
      AppCompatTextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tvInternet;
      AppCompatTextView tvInternet = rootView.findViewById(id);
      if (tvInternet == null) {
        break missingId;
      }

      id = R.id.tvInternetSample;
      AppCompatTextView tvInternetSample = rootView.findViewById(id);
      if (tvInternetSample == null) {
        break missingId;
      }

      id = R.id.tvPractice;
      AppCompatTextView tvPractice = rootView.findViewById(id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tvPracticeSample;
      AppCompatTextView tvPracticeSample = rootView.findViewById(id);
      if (tvPracticeSample == null) {
        break missingId;
      }

      id = R.id.tvSchooling;
      AppCompatTextView tvSchooling = rootView.findViewById(id);
      if (tvSchooling == null) {
        break missingId;
      }

      id = R.id.tvSchoolingSample;
      AppCompatTextView tvSchoolingSample = rootView.findViewById(id);
      if (tvSchoolingSample == null) {
        break missingId;
      }

      id = R.id.viewAuthTag;
      BLView viewAuthTag = rootView.findViewById(id);
      if (viewAuthTag == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg3;
      View viewBg3 = rootView.findViewById(id);
      if (viewBg3 == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewDivide3;
      View viewDivide3 = rootView.findViewById(id);
      if (viewDivide3 == null) {
        break missingId;
      }

      // This line is only reached when every lookup above found its view; the NestedScrollView
      // cast then requires that bind was given the layout's root, not one of its children.
      return new ActivityAuthBinding((NestedScrollView) rootView, btnChange, flLayout, ivHead,
          rvDegree, rvInternet, rvPractice, rvSchooling, tvAuthTitle, tvDegree, tvDegreeSample,
          tvDoctorTitle, tvInternet, tvInternetSample, tvPractice, tvPracticeSample, tvSchooling,
          tvSchoolingSample, viewAuthTag, viewBg, viewBg3, viewDivide, viewDivide3);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing viewBg3 reports
    // that entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
