/*
 * Binds the adapter_visit_task_child layout: a change icon, name and content text views and a
 * divider under a ConstraintLayout root. bind looks up the four children once, in field order, and
 * either returns an instance with all of them set or throws naming the first absent id. The
 * inflate overloads only create the view tree and hand it to bind.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterVisitTaskChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvChange;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final View viewDivider;

  private AdapterVisitTaskChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvChange, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemIvChange = itemIvChange;
    this.itemTvContent = itemTvContent;
    this.itemTvName = itemTvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the returned view is the layout root that bind needs; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_visit_task_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitTaskChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.itemIvChange;
      AppCompatImageView itemIvChange = rootView.findViewById(id);
      if (itemIvChange == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      // Declared as a plain View, so the divider's actual class is not checked, only that a view
      // with this id exists.
      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new AdapterVisitTaskChildBinding((ConstraintLayout) rootView, itemIvChange,
          itemTvContent, itemTvName, viewDivider);
    }
    // For example, a layout with itemIvChange but no itemTvContent breaks at the second lookup,
    // and the message names package:id/itemTvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
