/*
 * Wraps an inflated dialog_scheduling layout and holds typed, final references to twenty-seven of
 * its views, so callers reach them without repeated lookups. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind looks each view up by ID in
 * a fixed order and passes them all to the private constructor. If a lookup returns null, bind
 * stops at that point and throws a NullPointerException naming the missing ID, so an instance
 * exists only when every referenced view was found. Instances hold no other state, and the views
 * themselves stay in the tree under the root.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.mine.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, which leaves bind, directly or through inflate, as the only way to
 * create one.
 */
public final class DialogSchedulingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type is NestedScrollView because bind casts the view
   * it receives to that type, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The views come in three parallel sets named Am, Pm and Night. Each set has a
   * LinearLayoutCompat, a RecyclerView, a SwitchCompat, start and end BLTextViews, Num and Title
   * text views and a plain View. Adding a view to a set means adding a field, a constructor
   * parameter and assignment, and a lookup in bind.
   */
  @NonNull
  public final LinearLayoutCompat llAmTime;

  @NonNull
  public final LinearLayoutCompat llNightTime;

  @NonNull
  public final LinearLayoutCompat llPmTime;

  @NonNull
  public final RecyclerView rvAm;

  @NonNull
  public final RecyclerView rvNight;

  @NonNull
  public final RecyclerView rvPm;

  @NonNull
  public final SwitchCompat switchAm;

  @NonNull
  public final SwitchCompat switchNight;

  @NonNull
  public final SwitchCompat switchPm;

  @NonNull
  public final BLTextView tvAmEndTime;

  @NonNull
  public final AppCompatTextView tvAmNum;

  @NonNull
  public final BLTextView tvAmStartTime;

  @NonNull
  public final AppCompatTextView tvAmTitle;

  /**
   * tvCancel, tvConfirm and tvTitle belong to none of the three sets and appear once each.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final BLTextView tvNightEndTime;

  @NonNull
  public final AppCompatTextView tvNightNum;

  @NonNull
  public final BLTextView tvNightStartTime;

  @NonNull
  public final AppCompatTextView tvNightTitle;

  @NonNull
  public final BLTextView tvPmEndTime;

  @NonNull
  public final AppCompatTextView tvPmNum;

  @NonNull
  public final BLTextView tvPmStartTime;

  @NonNull
  public final AppCompatTextView tvPmTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so bind does no cast for viewAm, viewNight and viewPm and accepts any
   * widget class with these IDs.
   */
  @NonNull
  public final View viewAm;

  @NonNull
  public final View viewNight;

  @NonNull
  public final View viewPm;

  private DialogSchedulingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat llAmTime, @NonNull LinearLayoutCompat llNightTime,
      @NonNull LinearLayoutCompat llPmTime, @NonNull RecyclerView rvAm,
      @NonNull RecyclerView rvNight, @NonNull RecyclerView rvPm, @NonNull SwitchCompat switchAm,
      @NonNull SwitchCompat switchNight, @NonNull SwitchCompat switchPm,
      @NonNull BLTextView tvAmEndTime, @NonNull AppCompatTextView tvAmNum,
      @NonNull BLTextView tvAmStartTime, @NonNull AppCompatTextView tvAmTitle,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull BLTextView tvNightEndTime, @NonNull AppCompatTextView tvNightNum,
      @NonNull BLTextView tvNightStartTime, @NonNull AppCompatTextView tvNightTitle,
      @NonNull BLTextView tvPmEndTime, @NonNull AppCompatTextView tvPmNum,
      @NonNull BLTextView tvPmStartTime, @NonNull AppCompatTextView tvPmTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewAm, @NonNull View viewNight,
      @NonNull View viewPm) {
    // These assignments only store references into the inflated tree; nothing is checked or copied
    // here.
    this.rootView = rootView;
    this.llAmTime = llAmTime;
    this.llNightTime = llNightTime;
    this.llPmTime = llPmTime;
    this.rvAm = rvAm;
    this.rvNight = rvNight;
    this.rvPm = rvPm;
    this.switchAm = switchAm;
    this.switchNight = switchNight;
    this.switchPm = switchPm;
    this.tvAmEndTime = tvAmEndTime;
    this.tvAmNum = tvAmNum;
    this.tvAmStartTime = tvAmStartTime;
    this.tvAmTitle = tvAmTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNightEndTime = tvNightEndTime;
    this.tvNightNum = tvNightNum;
    this.tvNightStartTime = tvNightStartTime;
    this.tvNightTitle = tvNightTitle;
    this.tvPmEndTime = tvPmEndTime;
    this.tvPmNum = tvPmNum;
    this.tvPmStartTime = tvPmStartTime;
    this.tvPmTitle = tvPmTitle;
    this.tvTitle = tvTitle;
    this.viewAm = viewAm;
    this.viewNight = viewNight;
    this.viewPm = viewPm;
  }

  /**
   * Returns the same root that was passed to bind, typed as NestedScrollView instead of the View
   * the interface declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container, and the caller must add the root somewhere itself.
   */
  @NonNull
  public static DialogSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static DialogSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the inflater build the root's
    // layout parameters from that parent without adding it. The add happens just below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from dialog_scheduling, or on any tree with the same IDs;
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static DialogSchedulingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID whose view was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Example of the lookup order: if both tvCancel and tvTitle are absent, the break at
      // tvCancel comes first and the message names tvCancel, because tvTitle is never looked up.
      id = R.id.llAmTime;
      // The cast throws ClassCastException when a view with this ID exists but has another class;
      // that happens before the null check.
      LinearLayoutCompat llAmTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAmTime == null) {
        break missingId;
      }

      id = R.id.llNightTime;
      LinearLayoutCompat llNightTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (llNightTime == null) {
        break missingId;
      }

      id = R.id.llPmTime;
      LinearLayoutCompat llPmTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (llPmTime == null) {
        break missingId;
      }

      id = R.id.rvAm;
      RecyclerView rvAm = (RecyclerView) rootView.findViewById(id);
      if (rvAm == null) {
        break missingId;
      }

      id = R.id.rvNight;
      RecyclerView rvNight = (RecyclerView) rootView.findViewById(id);
      if (rvNight == null) {
        break missingId;
      }

      id = R.id.rvPm;
      RecyclerView rvPm = (RecyclerView) rootView.findViewById(id);
      if (rvPm == null) {
        break missingId;
      }

      id = R.id.switchAm;
      SwitchCompat switchAm = (SwitchCompat) rootView.findViewById(id);
      if (switchAm == null) {
        break missingId;
      }

      id = R.id.switchNight;
      SwitchCompat switchNight = (SwitchCompat) rootView.findViewById(id);
      if (switchNight == null) {
        break missingId;
      }

      id = R.id.switchPm;
      SwitchCompat switchPm = (SwitchCompat) rootView.findViewById(id);
      if (switchPm == null) {
        break missingId;
      }

      id = R.id.tvAmEndTime;
      BLTextView tvAmEndTime = (BLTextView) rootView.findViewById(id);
      if (tvAmEndTime == null) {
        break missingId;
      }

      id = R.id.tvAmNum;
      AppCompatTextView tvAmNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvAmNum == null) {
        break missingId;
      }

      id = R.id.tvAmStartTime;
      BLTextView tvAmStartTime = (BLTextView) rootView.findViewById(id);
      if (tvAmStartTime == null) {
        break missingId;
      }

      id = R.id.tvAmTitle;
      AppCompatTextView tvAmTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvAmTitle == null) {
        break missingId;
      }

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

      id = R.id.tvNightEndTime;
      BLTextView tvNightEndTime = (BLTextView) rootView.findViewById(id);
      if (tvNightEndTime == null) {
        break missingId;
      }

      id = R.id.tvNightNum;
      AppCompatTextView tvNightNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvNightNum == null) {
        break missingId;
      }

      id = R.id.tvNightStartTime;
      BLTextView tvNightStartTime = (BLTextView) rootView.findViewById(id);
      if (tvNightStartTime == null) {
        break missingId;
      }

      id = R.id.tvNightTitle;
      AppCompatTextView tvNightTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvNightTitle == null) {
        break missingId;
      }

      id = R.id.tvPmEndTime;
      BLTextView tvPmEndTime = (BLTextView) rootView.findViewById(id);
      if (tvPmEndTime == null) {
        break missingId;
      }

      id = R.id.tvPmNum;
      AppCompatTextView tvPmNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvPmNum == null) {
        break missingId;
      }

      id = R.id.tvPmStartTime;
      BLTextView tvPmStartTime = (BLTextView) rootView.findViewById(id);
      if (tvPmStartTime == null) {
        break missingId;
      }

      id = R.id.tvPmTitle;
      AppCompatTextView tvPmTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvPmTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAm;
      View viewAm = rootView.findViewById(id);
      if (viewAm == null) {
        break missingId;
      }

      id = R.id.viewNight;
      View viewNight = rootView.findViewById(id);
      if (viewNight == null) {
        break missingId;
      }

      id = R.id.viewPm;
      View viewPm = rootView.findViewById(id);
      if (viewPm == null) {
        break missingId;
      }

      // All twenty-seven lookups succeeded by this point. The root is cast only here, after the
      // children, so a wrongly typed root is detected only once every ID is present.
      return new DialogSchedulingBinding((NestedScrollView) rootView, llAmTime, llNightTime,
          llPmTime, rvAm, rvNight, rvPm, switchAm, switchNight, switchPm, tvAmEndTime, tvAmNum,
          tvAmStartTime, tvAmTitle, tvCancel, tvConfirm, tvNightEndTime, tvNightNum,
          tvNightStartTime, tvNightTitle, tvPmEndTime, tvPmNum, tvPmStartTime, tvPmTitle, tvTitle,
          viewAm, viewNight, viewPm);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so callers never receive one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
