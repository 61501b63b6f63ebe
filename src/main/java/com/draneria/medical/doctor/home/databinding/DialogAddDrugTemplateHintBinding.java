/*
 * Binds the dialog_add_drug_template_hint layout with the same fields as DialogAddDrugHintBinding
 * minus tvPrice: a number input, an info container, unit and use labels, and a BLTextView add
 * button. bind finds the five children once, in field order, and throws at the first one absent.
 * The inflate overloads just build the tree and pass its root to bind. A layout that also has a
 * tvPrice still binds, since ids not listed here are never looked up.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class DialogAddDrugTemplateHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final BLTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUse;

  private DialogAddDrugTemplateHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNumber, @NonNull LinearLayoutCompat llInfo,
      @NonNull BLTextView tvAdd, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvUse) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.llInfo = llInfo;
    this.tvAdd = tvAdd;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDrugTemplateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDrugTemplateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; the manual addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_drug_template_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDrugTemplateHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.etNumber;
      AppCompatEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // tvAdd must really be a BLTextView in the layout; a plain TextView under this id would fail
      // the implicit cast with ClassCastException.
      id = R.id.tvAdd;
      BLTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // If only tvUse is missing, four lookups succeed and the message names package:id/tvUse.
      id = R.id.tvUse;
      AppCompatTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type is reported only when all five
      // ids exist.
      return new DialogAddDrugTemplateHintBinding((ConstraintLayout) rootView, etNumber, llInfo,
          tvAdd, tvUnit, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
