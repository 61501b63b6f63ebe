/*
 * Binds the adapter_add_common_right layout: a ConstraintLayout root with a single text view.
 * inflate builds the view and passes it to bind. bind finds itemTvTitle by ID and throws with its
 * resource name if it is absent. Otherwise bind returns a binding whose fields are both non-null.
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

public final class AdapterAddCommonRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private AdapterAddCommonRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddCommonRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddCommonRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so bind gets the layout root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_add_common_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddCommonRightBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, control breaks out to the error below.
    int id;
    missingId: {
      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; the layout's top element must be a ConstraintLayout.
      return new AdapterAddCommonRightBinding((ConstraintLayout) rootView, itemTvTitle);
    }
    // Only reachable when itemTvTitle is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
