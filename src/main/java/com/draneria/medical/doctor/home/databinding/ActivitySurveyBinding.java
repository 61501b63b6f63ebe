/*
 * Binds the activity_survey layout, rooted in a ConstraintLayout, to its BLButton and RecyclerView
 * children so callers need no casts or id lookups. Inflating through either overload and binding
 * an existing root both end in bind, which checks btnCommit and then rvQuestion and throws on the
 * first one absent.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLButton;
import com.draneria.medical.doctor.home.R;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLButton btnCommit;

  @NonNull
  public final RecyclerView rvQuestion;

  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView, @NonNull BLButton btnCommit,
      @NonNull RecyclerView rvQuestion) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rvQuestion = rvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCommit;
      BLButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      // Only reached once both lookups returned non-null; the cast still demands a
      // ConstraintLayout root.
      return new ActivitySurveyBinding((ConstraintLayout) rootView, btnCommit, rvQuestion);
    }
    // If btnCommit is missing, rvQuestion is never looked up, so only the first absent id is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
