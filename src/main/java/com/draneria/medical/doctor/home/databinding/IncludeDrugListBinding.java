/*
 * Binds the include_drug_list layout, a ConstraintLayout root with a RecyclerView plus a tag view
 * and a title text view, into one object of final references. inflate creates the tree and passes
 * it to bind. bind finds all three ids before building the instance, and throws a
 * NullPointerException naming the first id it cannot find. No adapter or layout manager is set on
 * the RecyclerView here.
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

public final class IncludeDrugListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final BLView tvDrugTag;

  @NonNull
  public final AppCompatTextView tvDrugTitle;

  private IncludeDrugListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvDrug,
      @NonNull BLView tvDrugTag, @NonNull AppCompatTextView tvDrugTitle) {
    this.rootView = rootView;
    this.rvDrug = rvDrug;
    this.tvDrugTag = tvDrugTag;
    this.tvDrugTitle = tvDrugTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached root this returns has no parent layout params; the caller supplies them when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_drug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrugListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvDrug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      id = R.id.tvDrugTag;
      BLView tvDrugTag = rootView.findViewById(id);
      if (tvDrugTag == null) {
        break missingId;
      }

      id = R.id.tvDrugTitle;
      AppCompatTextView tvDrugTitle = rootView.findViewById(id);
      if (tvDrugTitle == null) {
        break missingId;
      }

      return new IncludeDrugListBinding((ConstraintLayout) rootView, rvDrug, tvDrugTag,
          tvDrugTitle);
    }
    // Example: if rvDrug is found but tvDrugTag is not, the break leaves id at R.id.tvDrugTag, and
    // tvDrugTitle is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
