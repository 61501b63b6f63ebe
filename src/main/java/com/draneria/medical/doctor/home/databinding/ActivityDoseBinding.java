/*
 * Binds the twenty-three views of the activity_dose layout, whose root is a NestedScrollView, to
 * public final fields. Either inflate overload inflates the layout and hands the root to bind;
 * bind can also take a root inflated elsewhere. bind searches the subtree for each id in
 * declaration order, storing each match in a local, and constructs the binding only after every
 * lookup succeeds. The first null result stops the search and leads to a NullPointerException
 * naming that id. Every field is final and assigned once in the private constructor, so a binding
 * either holds all views or is never created.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivityDoseBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type rather than a plain View; it stays
   * private so getRoot is its only accessor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnCommit;

  @NonNull
  public final BLEditText editDay;

  @NonNull
  public final BLEditText editDose;

  @NonNull
  public final BLEditText editDrugNumber;

  /**
   * Unlike the three BLEditText fields, this is an AppCompatEditText; bind looks it up with that
   * class, so the layout element's class and this field's type must match.
   */
  @NonNull
  public final AppCompatEditText editNode;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageButton ivbAdd;

  @NonNull
  public final AppCompatImageButton ivbSubtraction;

  @NonNull
  public final LinearLayoutCompat llDay;

  @NonNull
  public final LinearLayoutCompat llDose;

  @NonNull
  public final LinearLayoutCompat llFrequency;

  @NonNull
  public final LinearLayoutCompat llNote;

  @NonNull
  public final LinearLayoutCompat llNum;

  @NonNull
  public final LinearLayoutCompat llUseDrug;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BLTextView tvDoseType;

  @NonNull
  public final AppCompatTextView tvDrugType;

  @NonNull
  public final AppCompatTextView tvFrequency;

  @NonNull
  public final BLTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseDrug;

  @NonNull
  public final View viewBg;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling.
   */
  private ActivityDoseBinding(@NonNull NestedScrollView rootView, @NonNull BLTextView btnCommit,
      @NonNull BLEditText editDay, @NonNull BLEditText editDose, @NonNull BLEditText editDrugNumber,
      @NonNull AppCompatEditText editNode, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageButton ivbAdd, @NonNull AppCompatImageButton ivbSubtraction,
      @NonNull LinearLayoutCompat llDay, @NonNull LinearLayoutCompat llDose,
      @NonNull LinearLayoutCompat llFrequency, @NonNull LinearLayoutCompat llNote,
      @NonNull LinearLayoutCompat llNum, @NonNull LinearLayoutCompat llUseDrug,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvContent,
      @NonNull BLTextView tvDoseType, @NonNull AppCompatTextView tvDrugType,
      @NonNull AppCompatTextView tvFrequency, @NonNull BLTextView tvTag,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUseDrug,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editDay = editDay;
    this.editDose = editDose;
    this.editDrugNumber = editDrugNumber;
    this.editNode = editNode;
    this.ivCover = ivCover;
    this.ivbAdd = ivbAdd;
    this.ivbSubtraction = ivbSubtraction;
    this.llDay = llDay;
    this.llDose = llDose;
    this.llFrequency = llFrequency;
    this.llNote = llNote;
    this.llNum = llNum;
    this.llUseDrug = llUseDrug;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvDoseType = tvDoseType;
    this.tvDrugType = tvDrugType;
    this.tvFrequency = tvFrequency;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUseDrug = tvUseDrug;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
    // are not turned into layout params and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for that
    // parent without adding it. The addView below then attaches it, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoseBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Checks stop at the first null, so if several views are absent only the earliest is reported.
    // A found view whose class differs from its local's type throws ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.btnCommit;
      BLTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.editDay;
      BLEditText editDay = rootView.findViewById(id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.editDose;
      BLEditText editDose = rootView.findViewById(id);
      if (editDose == null) {
        break missingId;
      }

      id = R.id.editDrugNumber;
      BLEditText editDrugNumber = rootView.findViewById(id);
      if (editDrugNumber == null) {
        break missingId;
      }

      id = R.id.editNode;
      AppCompatEditText editNode = rootView.findViewById(id);
      if (editNode == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivbAdd;
      AppCompatImageButton ivbAdd = rootView.findViewById(id);
      if (ivbAdd == null) {
        break missingId;
      }

      id = R.id.ivbSubtraction;
      AppCompatImageButton ivbSubtraction = rootView.findViewById(id);
      if (ivbSubtraction == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayoutCompat llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llDose;
      LinearLayoutCompat llDose = rootView.findViewById(id);
      if (llDose == null) {
        break missingId;
      }

      id = R.id.llFrequency;
      LinearLayoutCompat llFrequency = rootView.findViewById(id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.llNote;
      LinearLayoutCompat llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayoutCompat llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llUseDrug;
      LinearLayoutCompat llUseDrug = rootView.findViewById(id);
      if (llUseDrug == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDoseType;
      BLTextView tvDoseType = rootView.findViewById(id);
      if (tvDoseType == null) {
        break missingId;
      }

      id = R.id.tvDrugType;
      AppCompatTextView tvDrugType = rootView.findViewById(id);
      if (tvDrugType == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      AppCompatTextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvTag;
      BLTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseDrug;
      AppCompatTextView tvUseDrug = rootView.findViewById(id);
      if (tvUseDrug == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups return non-null; the cast requires rootView to
      // be a NestedScrollView, or it throws ClassCastException.
      return new ActivityDoseBinding((NestedScrollView) rootView, btnCommit, editDay, editDose,
          editDrugNumber, editNode, ivCover, ivbAdd, ivbSubtraction, llDay, llDose, llFrequency,
          llNote, llNum, llUseDrug, tvAmount, tvContent, tvDoseType, tvDrugType, tvFrequency, tvTag,
          tvTitle, tvUseDrug, viewBg);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Example:
    // if ivbAdd is absent, the first six lookups succeed, the seventh sets id to R.id.ivbAdd and
    // breaks, and the message ends with id/ivbAdd.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never receive a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
