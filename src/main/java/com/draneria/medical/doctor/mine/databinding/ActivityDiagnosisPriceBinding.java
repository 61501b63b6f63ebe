/*
 * Binds the activity_diagnosis_price layout, with a ConstraintLayout root, to eight children: a
 * BLTextView, a BLEditText, a ConstraintLayout Group, a SwitchCompat, two AppCompatTextView
 * labels, a BLView and a plain View. Both inflate overloads create the tree and delegate to bind,
 * which is the only place the private constructor is called. bind resolves children in declaration
 * order and throws on the first one that is absent, so callers never receive a partly filled
 * binding.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.mine.R;

public final class ActivityDiagnosisPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm is bound as a BLTextView, so the layout element with this id must be a BLTextView
   * or a subclass of it.
   */
  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLEditText editContent;

  /**
   * A ConstraintLayout Group, whose visibility changes are applied to the views it references in
   * the layout.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final SwitchCompat switchType;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLView viewBg;

  @NonNull
  public final View viewEdit;

  private ActivityDiagnosisPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnConfirm, @NonNull BLEditText editContent, @NonNull Group groupEdit,
      @NonNull SwitchCompat switchType, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTitle, @NonNull BLView viewBg, @NonNull View viewEdit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editContent = editContent;
    this.groupEdit = groupEdit;
    this.switchType = switchType;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root rather than the parent is returned and passed
    // to bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_diagnosis_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      BLTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editContent;
      BLEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.groupEdit;
      Group groupEdit = rootView.findViewById(id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.switchType;
      SwitchCompat switchType = rootView.findViewById(id);
      if (switchType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEdit;
      // Declared as a plain View, so any view class with the viewEdit id passes this check.
      View viewEdit = rootView.findViewById(id);
      if (viewEdit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityDiagnosisPriceBinding((ConstraintLayout) rootView, btnConfirm, editContent,
          groupEdit, switchType, tvPrice, tvTitle, viewBg, viewEdit);
    }
    // id still holds the failing lookup. If switchType were the first missing view, the message
    // would end in its package:id/switchType name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
