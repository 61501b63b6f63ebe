/*
 * Inflates the activity_title_review layout and binds its NestedScrollView root and a single image
 * child, ivOne, into final fields. Both inflate overloads delegate to bind. bind throws a
 * NullPointerException naming the child's ID if it is absent, so an instance exists only when
 * ivOne was found.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class ActivityTitleReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivOne;

  private ActivityTitleReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivOne) {
    this.rootView = rootView;
    this.ivOne = ivOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.activity_title_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivOne;
      // findViewById also checks the root itself. A view of another class under this ID causes a
      // ClassCastException here instead of a null.
      AppCompatImageView ivOne = (AppCompatImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      return new ActivityTitleReviewBinding((NestedScrollView) rootView, ivOne);
    }
    // Reached only through the break. getResourceName turns the numeric ID into its full
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
