/*
 * Binds the adapter_survey_list layout, a ConstraintLayout, to final fields. It holds two Groups,
 * a nested RecyclerView, eight AppCompatTextViews, a plain View and a BLView. Inflation passes
 * through bind, which looks up thirteen ids in a fixed order and stops at the first one not found.
 * It then throws with that id's resource name; if nothing is missing, it builds one instance
 * holding every child.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class AdapterSurveyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Group only toggles the visibility of the widgets it references in the layout, so hiding
   * groupAn or groupPackUp leaves their member views in the hierarchy.
   */
  @NonNull
  public final Group groupAn;

  @NonNull
  public final Group groupPackUp;

  /**
   * The RecyclerView is only looked up here. It shows no rows until a layout manager and an
   * adapter are set on it.
   */
  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final AppCompatTextView itemTvAn;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvContent1;

  @NonNull
  public final AppCompatTextView itemTvContent2;

  @NonNull
  public final AppCompatTextView itemTvPackUp;

  @NonNull
  public final AppCompatTextView itemTvState;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final BLView viewPoint;

  private AdapterSurveyListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAn,
      @NonNull Group groupPackUp, @NonNull RecyclerView itemRv,
      @NonNull AppCompatTextView itemTvAn, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvContent1, @NonNull AppCompatTextView itemTvContent2,
      @NonNull AppCompatTextView itemTvPackUp, @NonNull AppCompatTextView itemTvState,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull View viewDivide, @NonNull BLView viewPoint) {
    this.rootView = rootView;
    this.groupAn = groupAn;
    this.groupPackUp = groupPackUp;
    this.itemRv = itemRv;
    this.itemTvAn = itemTvAn;
    this.itemTvContent = itemTvContent;
    this.itemTvContent1 = itemTvContent1;
    this.itemTvContent2 = itemTvContent2;
    this.itemTvPackUp = itemTvPackUp;
    this.itemTvState = itemTvState;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.viewDivide = viewDivide;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the layout root. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_survey_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSurveyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is reassigned before every check. For example, if itemTvContent2 is absent, six
    // lookups succeed and the block exits with id equal to R.id.itemTvContent2. Later ids such as
    // viewPoint are never checked.
    missingId: {
      id = R.id.groupAn;
      Group groupAn = rootView.findViewById(id);
      if (groupAn == null) {
        break missingId;
      }

      id = R.id.groupPackUp;
      Group groupPackUp = rootView.findViewById(id);
      if (groupPackUp == null) {
        break missingId;
      }

      id = R.id.itemRv;
      // findViewById also searches inside nested children, so this finds the RecyclerView wherever
      // it sits under the root. A null result means no descendant has this id.
      RecyclerView itemRv = rootView.findViewById(id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.itemTvAn;
      AppCompatTextView itemTvAn = rootView.findViewById(id);
      if (itemTvAn == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvContent1;
      AppCompatTextView itemTvContent1 = rootView.findViewById(id);
      if (itemTvContent1 == null) {
        break missingId;
      }

      id = R.id.itemTvContent2;
      AppCompatTextView itemTvContent2 = rootView.findViewById(id);
      if (itemTvContent2 == null) {
        break missingId;
      }

      id = R.id.itemTvPackUp;
      AppCompatTextView itemTvPackUp = rootView.findViewById(id);
      if (itemTvPackUp == null) {
        break missingId;
      }

      id = R.id.itemTvState;
      AppCompatTextView itemTvState = rootView.findViewById(id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      BLView viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new AdapterSurveyListBinding((ConstraintLayout) rootView, groupAn, groupPackUp, itemRv,
          itemTvAn, itemTvContent, itemTvContent1, itemTvContent2, itemTvPackUp, itemTvState,
          itemTvTime, itemTvTitle, viewDivide, viewPoint);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so every instance bind returns
    // has all fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
