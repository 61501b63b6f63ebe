/*
 * Binds one adapter_meeting_calendar cell, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, to two text views and an inner LinearLayoutCompat. inflate produces the view
 * and bind resolves the three IDs before the private constructor stores them.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterMeetingCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvSign;

  /**
   * The view found by R.id.llBg; it is distinct from getRoot() unless the root itself carries that
   * ID, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayoutCompat llBg;

  private AdapterMeetingCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvSign,
      @NonNull LinearLayoutCompat llBg) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvSign = itemTvSign;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeetingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeetingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is the cell; parent only informs layout params.
    View root = inflater.inflate(R.layout.adapter_meeting_calendar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeetingCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvSign;
      AppCompatTextView itemTvSign = rootView.findViewById(id);
      if (itemTvSign == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayoutCompat llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new AdapterMeetingCalendarBinding((LinearLayoutCompat) rootView, itemTvContent,
          itemTvSign, llBg);
    }
    // Example: if itemTvSign is absent, id holds R.id.itemTvSign and llBg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
