/*
 * Gives typed access to a title text view, a RecyclerView and a BLView in the adapter_question
 * layout, rooted at a ConstraintLayout. inflate produces the view, and bind finds the three
 * children by id in that order, building the binding only when all three exist.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class AdapterQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Only the reference is bound; the RecyclerView's adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BLView viewAgeTag;

  private AdapterQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTitle, @NonNull RecyclerView rvContent,
      @NonNull BLView viewAgeTag) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.rvContent = rvContent;
    this.viewAgeTag = viewAgeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The view is added to it below when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.viewAgeTag;
      // The cast requires the view with this id to be a BLView; a different widget type throws
      // ClassCastException rather than the missing-view error.
      BLView viewAgeTag = (BLView) rootView.findViewById(id);
      if (viewAgeTag == null) {
        break missingId;
      }

      return new AdapterQuestionBinding((ConstraintLayout) rootView, itemTvTitle, rvContent,
          viewAgeTag);
    }
    // If, say, rvContent is missing, id is R.id.rvContent here and the message ends with its id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
