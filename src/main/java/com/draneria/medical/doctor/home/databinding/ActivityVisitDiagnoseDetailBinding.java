/*
 * Binds the activity_visit_diagnose_detail layout, whose root is a NestedScrollView, to one
 * RecyclerView and two BLTextView fields. Callers get an instance from inflate, which inflates the
 * layout and delegates to bind, or from bind on an existing root. bind checks the children in a
 * fixed order, rvContent, tvContent, then tvName, and throws on the first one that is absent. A
 * successful bind yields an object whose fields are all non-null and final.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivityVisitDiagnoseDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final BLTextView tvName;

  private ActivityVisitDiagnoseDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvContent, @NonNull BLTextView tvContent, @NonNull BLTextView tvName) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is detached until the caller adds getRoot() to a
    // container or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attachment happens in a separate step, so
    // bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_visit_diagnose_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitDiagnoseDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BLTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      BLTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityVisitDiagnoseDetailBinding((NestedScrollView) rootView, rvContent,
          tvContent, tvName);
    }
    // Reached only through a break. getResourceName turns the failing integer ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
