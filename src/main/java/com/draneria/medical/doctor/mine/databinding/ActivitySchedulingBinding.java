/*
 * Typed holder for the activity_scheduling layout: a ConstraintLayout root, two text views and a
 * SchedulingCalendarView. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks the three views in order (tvTime, tvNext, then calendarView) and either builds the
 * holder or throws NullPointerException naming the first id it could not find.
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

import com.draneria.medical.doctor.mine.view.widget.SchedulingCalendarView;
import com.draneria.medical.doctor.mine.R;

public final class ActivitySchedulingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final SchedulingCalendarView calendarView;

  private ActivitySchedulingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvNext, @NonNull SchedulingCalendarView calendarView) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvNext = tvNext;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and attachToParent false, so the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; adding to parent happens only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order and stop at the first failure. With tvTime and tvNext found and
    // calendarView missing, id is left at calendarView, and that is the name reported.
    missingId: {
      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.calendarView;
      SchedulingCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      // All three views were found; a root of any type other than ConstraintLayout fails the cast
      // with ClassCastException.
      return new ActivitySchedulingBinding((ConstraintLayout) rootView, tvTime, tvNext, calendarView);
    }
    // Builds the error text from the resource name of the id that failed, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
