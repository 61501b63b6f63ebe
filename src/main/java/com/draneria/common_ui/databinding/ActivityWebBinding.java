/*
 * Gives typed access to the activity_web layout, exposing a FrameLayout (flWebTitle) and a
 * LinearLayoutCompat (llWeb) beside the ConstraintLayout root. Both inflate overloads end in bind.
 * bind requires both children and throws naming the first absent one.
 */
package com.draneria.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.common_ui.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebTitle;

  @NonNull
  public final LinearLayoutCompat llWeb;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebTitle, @NonNull LinearLayoutCompat llWeb) {
    this.rootView = rootView;
    this.flWebTitle = flWebTitle;
    this.llWeb = llWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent,
    // while the check below decides whether to add the view.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // flWebTitle is looked up before llWeb, so if both are absent only flWebTitle is named in the
    // exception.
    missingId: {
      id = R.id.flWebTitle;
      FrameLayout flWebTitle = rootView.findViewById(id);
      if (flWebTitle == null) {
        break missingId;
      }

      id = R.id.llWeb;
      LinearLayoutCompat llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new ActivityWebBinding((ConstraintLayout) rootView, flWebTitle, llWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
