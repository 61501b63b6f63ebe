/*
 * Binds the dialog_selector_two layout. inflate builds the tree, and bind finds the tvCancel,
 * tvConfirm, tvOne and tvTwo text views and two WheelView widgets, which the private constructor
 * stores with the ConstraintLayout root. A missing ID makes bind throw a NullPointerException
 * naming it, so every public field is non-null on a returned instance.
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

import com.contrarywind.view.WheelView;
import com.draneria.medical.doctor.mine.R;

public final class DialogSelectorTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * Nothing in this class connects wheelOne or wheelTwo to the text views; all six fields are
   * independent references into the same tree.
   */
  @NonNull
  public final WheelView wheelOne;

  @NonNull
  public final WheelView wheelTwo;

  private DialogSelectorTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView tvTwo,
      @NonNull WheelView wheelOne, @NonNull WheelView wheelTwo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.wheelOne = wheelOne;
    this.wheelTwo = wheelTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent below instead, so
    // bind gets the layout root, and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_selector_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first absent ID leaves the block with id still set to
    // it. For example, without tvOne the message names tvOne even if wheelTwo is also absent.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = (AppCompatTextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatTextView tvTwo = (AppCompatTextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.wheelOne;
      WheelView wheelOne = (WheelView) rootView.findViewById(id);
      if (wheelOne == null) {
        break missingId;
      }

      id = R.id.wheelTwo;
      WheelView wheelTwo = (WheelView) rootView.findViewById(id);
      if (wheelTwo == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException when bind is given a
      // root of another type.
      return new DialogSelectorTwoBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvOne,
          tvTwo, wheelOne, wheelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
