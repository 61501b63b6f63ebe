/*
 * Wraps a layout whose root is a LinearLayoutCompat holding one RecyclerView, and exposes that
 * list as a final field. The inflate overloads create the view and pass it to bind, which checks
 * the single required child and throws at once when it is absent.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class ViewMeetingCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listDate;

  private ViewMeetingCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView listDate) {
    this.rootView = rootView;
    this.listDate = listDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // set or supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_meeting_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetingCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listDate;
      RecyclerView listDate = rootView.findViewById(id);
      if (listDate == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's root; any other view type throws
      // ClassCastException here.
      return new ViewMeetingCalendarBinding((LinearLayoutCompat) rootView, listDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
