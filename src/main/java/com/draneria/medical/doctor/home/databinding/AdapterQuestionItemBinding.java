/*
 * Wraps the adapter_question_item layout so callers reach its radio button through a typed field
 * instead of repeated lookups. The inflate overloads build the view tree and pass it to bind, and
 * bind can also be called on an existing tree; either way the required child is found before the
 * constructor runs.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLRadioButton;
import com.draneria.medical.doctor.home.R;

public final class AdapterQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLRadioButton rbClick;

  private AdapterQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLRadioButton rbClick) {
    this.rootView = rootView;
    this.rbClick = rbClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it; attaching happens below only on request, and a true flag then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on failure, id holds the one that is missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.rbClick;
      BLRadioButton rbClick = rootView.findViewById(id);
      if (rbClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterQuestionItemBinding((ConstraintLayout) rootView, rbClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
