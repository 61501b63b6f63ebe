/*
 * Holds a reference to each widget of the user info editor layout, together with its
 * NestedScrollView root. Callers get an instance in one of two ways: through an inflate overload,
 * which inflates the layout and hands its root to bind, or by calling bind on a root they already
 * have. bind looks up each id in turn and stops at the first one that is absent, throwing
 * NullPointerException that names it. Only a complete lookup reaches the private constructor. All
 * fields are final, so the binding never changes after it is built.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.mine.R;
import com.draneria.medical.doctor.mine.view.widget.MustTextView;

public final class ActivityUserInfoEditorBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns it already typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnNext;

  @NonNull
  public final AppCompatEditText editBrief;

  @NonNull
  public final AppCompatEditText editCardId;

  @NonNull
  public final AppCompatEditText editDepartment;

  /**
   * Typed as AppCompatTextView, as are editNation and editSex, while the other edit fields are
   * AppCompatEditText. Code that treats all edit fields alike must allow for this. The layout must
   * also declare a widget assignable to AppCompatTextView here, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView editEducation;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final AppCompatEditText editHospital;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatTextView editNation;

  @NonNull
  public final AppCompatEditText editPosition;

  @NonNull
  public final AppCompatTextView editSex;

  @NonNull
  public final AppCompatImageView ivDoctorType;

  @NonNull
  public final AppCompatImageView ivHandCard;

  @NonNull
  public final AppCompatImageView ivUserCardFront;

  @NonNull
  public final AppCompatImageView ivUserCardReverse;

  @NonNull
  public final LinearLayoutCompat llBrief;

  @NonNull
  public final LinearLayoutCompat llCardId;

  @NonNull
  public final LinearLayoutCompat llDepartment;

  @NonNull
  public final LinearLayoutCompat llDoctorType;

  @NonNull
  public final LinearLayoutCompat llEducation;

  @NonNull
  public final LinearLayoutCompat llField;

  @NonNull
  public final LinearLayoutCompat llHospital;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llNation;

  @NonNull
  public final LinearLayoutCompat llPosition;

  @NonNull
  public final LinearLayoutCompat llSex;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  @NonNull
  public final HorizontalScrollView slView;

  /**
   * Typed as AppCompatEditText, unlike the MustTextView fields tvHandCardTitle and tvUserCard, so
   * its getText returns an Editable.
   */
  @NonNull
  public final AppCompatEditText tvDoctorType;

  @NonNull
  public final MustTextView tvHandCardTitle;

  @NonNull
  public final MustTextView tvUserCard;

  /**
   * Bound as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Only bind calls this, after all lookups returned non-null. Arguments are positional and many
   * share a type: eight are AppCompatEditText and twelve are LinearLayoutCompat. A reordering that
   * swaps two of them compiles silently and assigns the wrong views to the fields.
   */
  private ActivityUserInfoEditorBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnNext, @NonNull AppCompatEditText editBrief,
      @NonNull AppCompatEditText editCardId, @NonNull AppCompatEditText editDepartment,
      @NonNull AppCompatTextView editEducation, @NonNull AppCompatEditText editField,
      @NonNull AppCompatEditText editHospital, @NonNull AppCompatEditText editName,
      @NonNull AppCompatTextView editNation, @NonNull AppCompatEditText editPosition,
      @NonNull AppCompatTextView editSex, @NonNull AppCompatImageView ivDoctorType,
      @NonNull AppCompatImageView ivHandCard, @NonNull AppCompatImageView ivUserCardFront,
      @NonNull AppCompatImageView ivUserCardReverse, @NonNull LinearLayoutCompat llBrief,
      @NonNull LinearLayoutCompat llCardId, @NonNull LinearLayoutCompat llDepartment,
      @NonNull LinearLayoutCompat llDoctorType, @NonNull LinearLayoutCompat llEducation,
      @NonNull LinearLayoutCompat llField, @NonNull LinearLayoutCompat llHospital,
      @NonNull LinearLayoutCompat llName, @NonNull LinearLayoutCompat llNation,
      @NonNull LinearLayoutCompat llPosition, @NonNull LinearLayoutCompat llSex,
      @NonNull LinearLayoutCompat llUserInfo, @NonNull HorizontalScrollView slView,
      @NonNull AppCompatEditText tvDoctorType, @NonNull MustTextView tvHandCardTitle,
      @NonNull MustTextView tvUserCard, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editBrief = editBrief;
    this.editCardId = editCardId;
    this.editDepartment = editDepartment;
    this.editEducation = editEducation;
    this.editField = editField;
    this.editHospital = editHospital;
    this.editName = editName;
    this.editNation = editNation;
    this.editPosition = editPosition;
    this.editSex = editSex;
    this.ivDoctorType = ivDoctorType;
    this.ivHandCard = ivHandCard;
    this.ivUserCardFront = ivUserCardFront;
    this.ivUserCardReverse = ivUserCardReverse;
    this.llBrief = llBrief;
    this.llCardId = llCardId;
    this.llDepartment = llDepartment;
    this.llDoctorType = llDoctorType;
    this.llEducation = llEducation;
    this.llField = llField;
    this.llHospital = llHospital;
    this.llName = llName;
    this.llNation = llNation;
    this.llPosition = llPosition;
    this.llSex = llSex;
    this.llUserInfo = llUserInfo;
    this.slView = slView;
    this.tvDoctorType = tvDoctorType;
    this.tvHandCardTitle = tvHandCardTitle;
    this.tvUserCard = tvUserCard;
    this.viewDivide = viewDivide;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NestedScrollView. This is valid because
   * bind casts the root to that type before construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have no
   * LayoutParams to be resolved against, and the result is left detached for the caller to place.
   */
  @NonNull
  public static ActivityUserInfoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, and the parent,
    // if any, only supplies its LayoutParams. Passing true would make inflate return the parent,
    // and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_user_info_editor, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids, not only one produced by inflate, and
   * findViewById also matches the root itself. The root must be a NestedScrollView, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityUserInfoEditorBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that was not
    // found and the error path can name it.
    int id;
    // The labelled block gives every failed lookup one exit to the shared error path after it. The
    // return inside the block is the only way out of the method without an exception.
    missingId: {
      // Ids are checked in alphabetical order of their names, and if several are absent only the
      // first is reported. For example, with both editName and llName missing, the error names
      // editName and llName is never looked up.
      id = R.id.btnNext;
      // findViewById is generic, so the assignment carries an implicit cast. A view with this id
      // but of an unrelated class throws ClassCastException here rather than taking the break.
      BLTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editBrief;
      AppCompatEditText editBrief = rootView.findViewById(id);
      if (editBrief == null) {
        break missingId;
      }

      id = R.id.editCardId;
      AppCompatEditText editCardId = rootView.findViewById(id);
      if (editCardId == null) {
        break missingId;
      }

      id = R.id.editDepartment;
      AppCompatEditText editDepartment = rootView.findViewById(id);
      if (editDepartment == null) {
        break missingId;
      }

      id = R.id.editEducation;
      AppCompatTextView editEducation = rootView.findViewById(id);
      if (editEducation == null) {
        break missingId;
      }

      id = R.id.editField;
      AppCompatEditText editField = rootView.findViewById(id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.editHospital;
      AppCompatEditText editHospital = rootView.findViewById(id);
      if (editHospital == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNation;
      AppCompatTextView editNation = rootView.findViewById(id);
      if (editNation == null) {
        break missingId;
      }

      id = R.id.editPosition;
      AppCompatEditText editPosition = rootView.findViewById(id);
      if (editPosition == null) {
        break missingId;
      }

      id = R.id.editSex;
      AppCompatTextView editSex = rootView.findViewById(id);
      if (editSex == null) {
        break missingId;
      }

      id = R.id.ivDoctorType;
      AppCompatImageView ivDoctorType = rootView.findViewById(id);
      if (ivDoctorType == null) {
        break missingId;
      }

      id = R.id.ivHandCard;
      AppCompatImageView ivHandCard = rootView.findViewById(id);
      if (ivHandCard == null) {
        break missingId;
      }

      id = R.id.ivUserCardFront;
      AppCompatImageView ivUserCardFront = rootView.findViewById(id);
      if (ivUserCardFront == null) {
        break missingId;
      }

      id = R.id.ivUserCardReverse;
      AppCompatImageView ivUserCardReverse = rootView.findViewById(id);
      if (ivUserCardReverse == null) {
        break missingId;
      }

      id = R.id.llBrief;
      LinearLayoutCompat llBrief = rootView.findViewById(id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.llCardId;
      LinearLayoutCompat llCardId = rootView.findViewById(id);
      if (llCardId == null) {
        break missingId;
      }

      id = R.id.llDepartment;
      LinearLayoutCompat llDepartment = rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.llDoctorType;
      LinearLayoutCompat llDoctorType = rootView.findViewById(id);
      if (llDoctorType == null) {
        break missingId;
      }

      id = R.id.llEducation;
      LinearLayoutCompat llEducation = rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.llField;
      LinearLayoutCompat llField = rootView.findViewById(id);
      if (llField == null) {
        break missingId;
      }

      id = R.id.llHospital;
      LinearLayoutCompat llHospital = rootView.findViewById(id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNation;
      LinearLayoutCompat llNation = rootView.findViewById(id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayoutCompat llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayoutCompat llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayoutCompat llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.slView;
      HorizontalScrollView slView = rootView.findViewById(id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.tvDoctorType;
      AppCompatEditText tvDoctorType = rootView.findViewById(id);
      if (tvDoctorType == null) {
        break missingId;
      }

      id = R.id.tvHandCardTitle;
      MustTextView tvHandCardTitle = rootView.findViewById(id);
      if (tvHandCardTitle == null) {
        break missingId;
      }

      id = R.id.tvUserCard;
      MustTextView tvUserCard = rootView.findViewById(id);
      if (tvUserCard == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast is checked here, after all
      // children, so a wrong root class is reported only for an otherwise complete layout.
      return new ActivityUserInfoEditorBinding((NestedScrollView) rootView, btnNext, editBrief,
          editCardId, editDepartment, editEducation, editField, editHospital, editName, editNation,
          editPosition, editSex, ivDoctorType, ivHandCard, ivUserCardFront, ivUserCardReverse,
          llBrief, llCardId, llDepartment, llDoctorType, llEducation, llField, llHospital, llName,
          llNation, llPosition, llSex, llUserInfo, slView, tvDoctorType, tvHandCardTitle,
          tvUserCard, viewDivide);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with that name, so a layout lacking a required view fails
    // when bound rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
