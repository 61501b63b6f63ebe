/*
 * Holds the eight text views of the cheng_du_heng_bo_jybg_detail_activity layout under a
 * LinearLayout root. inflate creates the tree, optionally appends it to a parent, and passes the
 * root to bind. bind resolves tvDate, tvExamDoctor, tvItemName, tvItemRange, tvItemUnit,
 * tvItemVal, tvModelName and tvPatientName in that order and throws at the first id it cannot
 * find. Only a complete lookup produces an instance, and its final fields keep all eight
 * references tied to the tree that was bound.
 */
package com.draneria.medical.his.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.his.R;

public final class ChengDuHengBoJybgDetailActivityBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it holds the view given to bind after that view has been
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvExamDoctor;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemRange;

  @NonNull
  public final AppCompatTextView tvItemUnit;

  @NonNull
  public final AppCompatTextView tvItemVal;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvPatientName;

  /**
   * Private; the eight parameters follow the order in which bind looks the views up, so adding or
   * removing a view means changing the fields, this constructor and bind together.
   */
  private ChengDuHengBoJybgDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvExamDoctor,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvItemRange,
      @NonNull AppCompatTextView tvItemUnit, @NonNull AppCompatTextView tvItemVal,
      @NonNull AppCompatTextView tvModelName, @NonNull AppCompatTextView tvPatientName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvExamDoctor = tvExamDoctor;
    this.tvItemName = tvItemName;
    this.tvItemRange = tvItemRange;
    this.tvItemUnit = tvItemUnit;
    this.tvItemVal = tvItemVal;
    this.tvModelName = tvModelName;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuHengBoJybgDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuHengBoJybgDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; any parent passed in is used
    // only for layout params here.
    View root = inflater.inflate(R.layout.cheng_du_heng_bo_jybg_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChengDuHengBoJybgDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With several views missing, only the earliest in this order is reported; for example, if
      // tvItemUnit and tvPatientName are both absent, the message names tvItemUnit.
      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExamDoctor;
      AppCompatTextView tvExamDoctor = rootView.findViewById(id);
      if (tvExamDoctor == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemRange;
      AppCompatTextView tvItemRange = rootView.findViewById(id);
      if (tvItemRange == null) {
        break missingId;
      }

      id = R.id.tvItemUnit;
      AppCompatTextView tvItemUnit = rootView.findViewById(id);
      if (tvItemUnit == null) {
        break missingId;
      }

      id = R.id.tvItemVal;
      AppCompatTextView tvItemVal = rootView.findViewById(id);
      if (tvItemVal == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      AppCompatTextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; a root that is not a LinearLayout
      // still fails at the cast.
      return new ChengDuHengBoJybgDetailActivityBinding((LinearLayout) rootView, tvDate, tvExamDoctor,
          tvItemName, tvItemRange, tvItemUnit, tvItemVal, tvModelName, tvPatientName);
    }
    // Resolves the id held at the break into a resource name such as package:id/tvItemVal, so the
    // failure points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
