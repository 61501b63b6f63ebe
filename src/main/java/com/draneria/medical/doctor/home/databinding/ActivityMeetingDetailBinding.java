/*
 * Binds the six required views of the activity_meeting_detail layout, including the project's
 * MeetingCalendarView, to typed final fields. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and always finish in bind. bind looks up each id in field order and
 * either constructs the binding from the found views or throws a NullPointerException naming the
 * first missing id.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;
import com.draneria.medical.doctor.home.view.widget.MeetingCalendarView;

public final class ActivityMeetingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only finds and stores this view; it sets nothing on it.
   */
  @NonNull
  public final MeetingCalendarView customCalendar;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final BLTextView tvSign;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  private ActivityMeetingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeetingCalendarView customCalendar, @NonNull AppCompatTextView tvMonth,
      @NonNull BLTextView tvSign, @NonNull AppCompatTextView tvYear, @NonNull View viewBg,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.customCalendar = customCalendar;
    this.tvMonth = tvMonth;
    this.tvSign = tvSign;
    this.tvYear = tvYear;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meeting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each result is assigned to a variable of its field's type, so a matching id on a view of the
    // wrong class throws ClassCastException instead of taking the missing-view path.
    missingId: {
      id = R.id.customCalendar;
      MeetingCalendarView customCalendar = rootView.findViewById(id);
      if (customCalendar == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSign;
      BLTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or this
      // cast fails.
      return new ActivityMeetingDetailBinding((ConstraintLayout) rootView, customCalendar, tvMonth,
          tvSign, tvYear, viewBg, viewBg2);
    }
    // For example, if customCalendar through tvYear are found but viewBg is not, the message ends
    // with :id/viewBg and viewBg2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
