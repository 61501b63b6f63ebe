/*
 * Binds item_income_order_drug_chinese, a LinearLayout root with one required text view,
 * itemTvTitle. inflate builds the tree and bind checks that single id before wrapping the root. A
 * missing title throws a NullPointerException naming its resource.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class ItemIncomeOrderDrugChineseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private ItemIncomeOrderDrugChineseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeOrderDrugChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeOrderDrugChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_income_order_drug_chinese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeOrderDrugChineseBinding bind(@NonNull View rootView) {
    // The title is the only required child, so one lookup decides between returning a binding and
    // throwing.
    int id = R.id.itemTvTitle;
    AppCompatTextView itemTvTitle = rootView.findViewById(id);
    if (itemTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast; any other root type throws
    // ClassCastException.
    return new ItemIncomeOrderDrugChineseBinding((LinearLayout) rootView, itemTvTitle);
  }
}
