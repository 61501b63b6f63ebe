/*
 * Binds the activity_specialist_doctor_reservation layout. It has a NestedScrollView root holding
 * bar buttons and texts, a cover image, name and hospital texts, and a weekly grid in which each
 * of seven days has a header text and three cells suffixed Am, Pm and Ev. inflate builds the tree
 * and passes its root to bind, which checks all 42 ids one by one. On the first absent id, bind
 * throws a NullPointerException naming it. When every id is found, one instance holds final
 * references to each view, and the class keeps no other state.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class ActivitySpecialistDoctorReservationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The lookup needs a FrameLayout or a subclass under this id; any other class throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final AppCompatImageButton ibBarBack;

  @NonNull
  public final AppCompatImageButton ibBarRight;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvBarRight;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  /**
   * tvFri is one of seven day headers. Each has three sibling fields with the same stem and the
   * suffixes Am, Ev and Pm, 28 text views in all. No array or list groups them, so code that fills
   * the grid has to address each one by its field name.
   */
  @NonNull
  public final AppCompatTextView tvFri;

  @NonNull
  public final AppCompatTextView tvFriAm;

  @NonNull
  public final AppCompatTextView tvFriEv;

  @NonNull
  public final AppCompatTextView tvFriPm;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvMon;

  @NonNull
  public final AppCompatTextView tvMonAm;

  @NonNull
  public final AppCompatTextView tvMonEv;

  @NonNull
  public final AppCompatTextView tvMonPm;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSat;

  @NonNull
  public final AppCompatTextView tvSatAm;

  @NonNull
  public final AppCompatTextView tvSatEv;

  @NonNull
  public final AppCompatTextView tvSatPm;

  @NonNull
  public final AppCompatTextView tvSun;

  @NonNull
  public final AppCompatTextView tvSunAm;

  @NonNull
  public final AppCompatTextView tvSunEv;

  @NonNull
  public final AppCompatTextView tvSunPm;

  @NonNull
  public final AppCompatTextView tvThurs;

  @NonNull
  public final AppCompatTextView tvThursAm;

  @NonNull
  public final AppCompatTextView tvThursEv;

  @NonNull
  public final AppCompatTextView tvThursPm;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final AppCompatTextView tvTues;

  @NonNull
  public final AppCompatTextView tvTuesAm;

  @NonNull
  public final AppCompatTextView tvTuesEv;

  @NonNull
  public final AppCompatTextView tvTuesPm;

  @NonNull
  public final AppCompatTextView tvWed;

  @NonNull
  public final AppCompatTextView tvWedAm;

  @NonNull
  public final AppCompatTextView tvWedEv;

  @NonNull
  public final AppCompatTextView tvWedPm;

  /**
   * viewDivider and viewTag share the BLView type, so swapping the two in the constructor call
   * would also compile unnoticed.
   */
  @NonNull
  public final BLView viewDivider;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View viewPadding;

  @NonNull
  public final BLView viewTag;

  /**
   * Arguments are positional and 34 of them are AppCompatTextView, so two swapped in a call still
   * compile and silently bind a field to the wrong view. Keep the parameter order matching the
   * field order.
   */
  private ActivitySpecialistDoctorReservationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flTime,
      @NonNull AppCompatImageButton ibBarBack, @NonNull AppCompatImageButton ibBarRight,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatTextView tvBarRight,
      @NonNull AppCompatTextView tvBarTitle, @NonNull AppCompatTextView tvFri,
      @NonNull AppCompatTextView tvFriAm, @NonNull AppCompatTextView tvFriEv,
      @NonNull AppCompatTextView tvFriPm, @NonNull AppCompatTextView tvHospital,
      @NonNull AppCompatTextView tvMon, @NonNull AppCompatTextView tvMonAm,
      @NonNull AppCompatTextView tvMonEv, @NonNull AppCompatTextView tvMonPm,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSat,
      @NonNull AppCompatTextView tvSatAm, @NonNull AppCompatTextView tvSatEv,
      @NonNull AppCompatTextView tvSatPm, @NonNull AppCompatTextView tvSun,
      @NonNull AppCompatTextView tvSunAm, @NonNull AppCompatTextView tvSunEv,
      @NonNull AppCompatTextView tvSunPm, @NonNull AppCompatTextView tvThurs,
      @NonNull AppCompatTextView tvThursAm, @NonNull AppCompatTextView tvThursEv,
      @NonNull AppCompatTextView tvThursPm, @NonNull AppCompatTextView tvTimeTitle,
      @NonNull AppCompatTextView tvTitleName, @NonNull AppCompatTextView tvTues,
      @NonNull AppCompatTextView tvTuesAm, @NonNull AppCompatTextView tvTuesEv,
      @NonNull AppCompatTextView tvTuesPm, @NonNull AppCompatTextView tvWed,
      @NonNull AppCompatTextView tvWedAm, @NonNull AppCompatTextView tvWedEv,
      @NonNull AppCompatTextView tvWedPm, @NonNull BLView viewDivider, @NonNull View viewPadding,
      @NonNull BLView viewTag) {
    // Each argument goes to its same-named field. The root stays private and is reached only
    // through getRoot.
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flTime = flTime;
    this.ibBarBack = ibBarBack;
    this.ibBarRight = ibBarRight;
    this.ivCover = ivCover;
    this.tvBarRight = tvBarRight;
    this.tvBarTitle = tvBarTitle;
    this.tvFri = tvFri;
    this.tvFriAm = tvFriAm;
    this.tvFriEv = tvFriEv;
    this.tvFriPm = tvFriPm;
    this.tvHospital = tvHospital;
    this.tvMon = tvMon;
    this.tvMonAm = tvMonAm;
    this.tvMonEv = tvMonEv;
    this.tvMonPm = tvMonPm;
    this.tvName = tvName;
    this.tvSat = tvSat;
    this.tvSatAm = tvSatAm;
    this.tvSatEv = tvSatEv;
    this.tvSatPm = tvSatPm;
    this.tvSun = tvSun;
    this.tvSunAm = tvSunAm;
    this.tvSunEv = tvSunEv;
    this.tvSunPm = tvSunPm;
    this.tvThurs = tvThurs;
    this.tvThursAm = tvThursAm;
    this.tvThursEv = tvThursEv;
    this.tvThursPm = tvThursPm;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitleName = tvTitleName;
    this.tvTues = tvTues;
    this.tvTuesAm = tvTuesAm;
    this.tvTuesEv = tvTuesEv;
    this.tvTuesPm = tvTuesPm;
    this.tvWed = tvWed;
    this.tvWedAm = tvWedAm;
    this.tvWedEv = tvWedEv;
    this.tvWedPm = tvWedPm;
    this.viewDivider = viewDivider;
    this.viewPadding = viewPadding;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind cast, typed more narrowly than the View the interface
    // declares, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistDoctorReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDoctorReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView itself rather than the parent;
    // a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_specialist_doctor_reservation, parent, false);
    if (attachToParent) {
      // Added only after inflation, and parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDoctorReservationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is reassigned before each lookup so that, after any break, it holds exactly the id that
    // failed.
    missingId: {
      // Lookups run in alphabetical order of the field names, not in layout or weekday order:
      // tvFri is checked before tvMon, and tvWedPm comes after every Tues lookup.
      id = R.id.clTitle;
      // findViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment instead of breaking out.
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.flTime;
      FrameLayout flTime = rootView.findViewById(id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.ibBarBack;
      AppCompatImageButton ibBarBack = rootView.findViewById(id);
      if (ibBarBack == null) {
        break missingId;
      }

      id = R.id.ibBarRight;
      AppCompatImageButton ibBarRight = rootView.findViewById(id);
      if (ibBarRight == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      AppCompatTextView tvBarRight = rootView.findViewById(id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      AppCompatTextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // When several views are absent, only the first in this order is reported. For example, if
      // tvFriAm and tvMonAm are both missing, the message names tvFriAm's resource and tvMonAm is
      // never looked up.
      id = R.id.tvFri;
      AppCompatTextView tvFri = rootView.findViewById(id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvFriAm;
      AppCompatTextView tvFriAm = rootView.findViewById(id);
      if (tvFriAm == null) {
        break missingId;
      }

      id = R.id.tvFriEv;
      AppCompatTextView tvFriEv = rootView.findViewById(id);
      if (tvFriEv == null) {
        break missingId;
      }

      id = R.id.tvFriPm;
      AppCompatTextView tvFriPm = rootView.findViewById(id);
      if (tvFriPm == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      AppCompatTextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvMon;
      AppCompatTextView tvMon = rootView.findViewById(id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvMonAm;
      AppCompatTextView tvMonAm = rootView.findViewById(id);
      if (tvMonAm == null) {
        break missingId;
      }

      id = R.id.tvMonEv;
      AppCompatTextView tvMonEv = rootView.findViewById(id);
      if (tvMonEv == null) {
        break missingId;
      }

      id = R.id.tvMonPm;
      AppCompatTextView tvMonPm = rootView.findViewById(id);
      if (tvMonPm == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSat;
      AppCompatTextView tvSat = rootView.findViewById(id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSatAm;
      AppCompatTextView tvSatAm = rootView.findViewById(id);
      if (tvSatAm == null) {
        break missingId;
      }

      id = R.id.tvSatEv;
      AppCompatTextView tvSatEv = rootView.findViewById(id);
      if (tvSatEv == null) {
        break missingId;
      }

      id = R.id.tvSatPm;
      AppCompatTextView tvSatPm = rootView.findViewById(id);
      if (tvSatPm == null) {
        break missingId;
      }

      id = R.id.tvSun;
      AppCompatTextView tvSun = rootView.findViewById(id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvSunAm;
      AppCompatTextView tvSunAm = rootView.findViewById(id);
      if (tvSunAm == null) {
        break missingId;
      }

      id = R.id.tvSunEv;
      AppCompatTextView tvSunEv = rootView.findViewById(id);
      if (tvSunEv == null) {
        break missingId;
      }

      id = R.id.tvSunPm;
      AppCompatTextView tvSunPm = rootView.findViewById(id);
      if (tvSunPm == null) {
        break missingId;
      }

      id = R.id.tvThurs;
      AppCompatTextView tvThurs = rootView.findViewById(id);
      if (tvThurs == null) {
        break missingId;
      }

      id = R.id.tvThursAm;
      AppCompatTextView tvThursAm = rootView.findViewById(id);
      if (tvThursAm == null) {
        break missingId;
      }

      id = R.id.tvThursEv;
      AppCompatTextView tvThursEv = rootView.findViewById(id);
      if (tvThursEv == null) {
        break missingId;
      }

      id = R.id.tvThursPm;
      AppCompatTextView tvThursPm = rootView.findViewById(id);
      if (tvThursPm == null) {
        break missingId;
      }

      // tvTimeTitle and tvTitleName fall between the Thurs and Tues groups only because of the
      // alphabetical order.
      id = R.id.tvTimeTitle;
      AppCompatTextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTues;
      AppCompatTextView tvTues = rootView.findViewById(id);
      if (tvTues == null) {
        break missingId;
      }

      id = R.id.tvTuesAm;
      AppCompatTextView tvTuesAm = rootView.findViewById(id);
      if (tvTuesAm == null) {
        break missingId;
      }

      id = R.id.tvTuesEv;
      AppCompatTextView tvTuesEv = rootView.findViewById(id);
      if (tvTuesEv == null) {
        break missingId;
      }

      id = R.id.tvTuesPm;
      AppCompatTextView tvTuesPm = rootView.findViewById(id);
      if (tvTuesPm == null) {
        break missingId;
      }

      id = R.id.tvWed;
      AppCompatTextView tvWed = rootView.findViewById(id);
      if (tvWed == null) {
        break missingId;
      }

      id = R.id.tvWedAm;
      AppCompatTextView tvWedAm = rootView.findViewById(id);
      if (tvWedAm == null) {
        break missingId;
      }

      id = R.id.tvWedEv;
      AppCompatTextView tvWedEv = rootView.findViewById(id);
      if (tvWedEv == null) {
        break missingId;
      }

      id = R.id.tvWedPm;
      AppCompatTextView tvWedPm = rootView.findViewById(id);
      if (tvWedPm == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      BLView viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.viewTag;
      BLView viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's NestedScrollView root. The 43 arguments follow
      // the constructor's parameter order, which repeats the field order.
      return new ActivitySpecialistDoctorReservationBinding((NestedScrollView) rootView, clTitle,
          flTime, ibBarBack, ibBarRight, ivCover, tvBarRight, tvBarTitle, tvFri, tvFriAm, tvFriEv,
          tvFriPm, tvHospital, tvMon, tvMonAm, tvMonEv, tvMonPm, tvName, tvSat, tvSatAm, tvSatEv,
          tvSatPm, tvSun, tvSunAm, tvSunEv, tvSunPm, tvThurs, tvThursAm, tvThursEv, tvThursPm,
          tvTimeTitle, tvTitleName, tvTues, tvTuesAm, tvTuesEv, tvTuesPm, tvWed, tvWedAm, tvWedEv,
          tvWedPm, viewDivider, viewPadding, viewTag);
    }
    // getResourceName turns the failing int id back into its entry name, of the form
    // package:type/entry, so the message identifies the view by name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns an instance with all 42 views or throws; it never returns a partly
    // filled binding, so the NonNull fields hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
