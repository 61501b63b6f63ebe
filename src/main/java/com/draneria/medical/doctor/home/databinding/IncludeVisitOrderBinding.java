/*
 * Binds the include_visit_order layout, whose root is a BLConstraintLayout rather than a plain
 * ConstraintLayout, holding a RecyclerView, two text views and a divider View. Inflation goes
 * through bind exactly as a root supplied by the caller does. bind fails with a
 * NullPointerException naming the first of the four ids it cannot find.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.draneria.medical.doctor.home.R;

public final class IncludeVisitOrderBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewDivider;

  private IncludeVisitOrderBinding(@NonNull BLConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVisitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVisitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; a non-null parent only supplies layout params, and
    // attaching through addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_visit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVisitOrderBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs the bound root to be a BLConstraintLayout; a root of another class throws
      // ClassCastException after all four lookups succeed.
      return new IncludeVisitOrderBinding((BLConstraintLayout) rootView, rv, tvMore, tvName,
          viewDivider);
    }
    // With viewDivider missing, for instance, the three earlier lookups pass, id stays
    // R.id.viewDivider, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
