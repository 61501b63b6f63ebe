/*
 * Wraps the views of the adapter_income layout so callers reach its five text views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id and hands them, with the root, to the private constructor.
 * Every field is final, so a binding never changes which views it holds.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class AdapterIncomeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns exactly the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvAmount;

  @NonNull
  public final AppCompatTextView itemTvMonth;

  @NonNull
  public final AppCompatTextView itemTvOrder;

  @NonNull
  public final AppCompatTextView itemTvSettle;

  @NonNull
  public final AppCompatTextView itemTvYear;

  private AdapterIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvAmount, @NonNull AppCompatTextView itemTvMonth,
      @NonNull AppCompatTextView itemTvOrder, @NonNull AppCompatTextView itemTvSettle,
      @NonNull AppCompatTextView itemTvYear) {
    this.rootView = rootView;
    this.itemTvAmount = itemTvAmount;
    this.itemTvMonth = itemTvMonth;
    this.itemTvOrder = itemTvOrder;
    this.itemTvSettle = itemTvSettle;
    this.itemTvYear = itemTvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the root's layout_ attributes, and the returned view
   * is attached to nothing.
   */
  @NonNull
  public static AdapterIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while a given parent
    // still supplies layout params. Attaching is done by hand below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemTvAmount;
      AppCompatTextView itemTvAmount = rootView.findViewById(id);
      if (itemTvAmount == null) {
        break missingId;
      }

      id = R.id.itemTvMonth;
      AppCompatTextView itemTvMonth = rootView.findViewById(id);
      if (itemTvMonth == null) {
        break missingId;
      }

      id = R.id.itemTvOrder;
      AppCompatTextView itemTvOrder = rootView.findViewById(id);
      if (itemTvOrder == null) {
        break missingId;
      }

      id = R.id.itemTvSettle;
      AppCompatTextView itemTvSettle = rootView.findViewById(id);
      if (itemTvSettle == null) {
        break missingId;
      }

      id = R.id.itemTvYear;
      AppCompatTextView itemTvYear = rootView.findViewById(id);
      if (itemTvYear == null) {
        break missingId;
      }

      return new AdapterIncomeBinding((ConstraintLayout) rootView, itemTvAmount, itemTvMonth,
          itemTvOrder, itemTvSettle, itemTvYear);
    }
    // Example: if itemTvAmount is found and itemTvMonth is not, id still holds R.id.itemTvMonth.
    // The message then names that view as a package:type/name string, and the last three views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
