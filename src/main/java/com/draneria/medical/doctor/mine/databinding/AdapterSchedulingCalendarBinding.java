/*
 * Binds the calendar cell layout adapter_scheduling_calendar, a LinearLayoutCompat root with a
 * title and a content label, to typed references. inflate builds the tree and hands it to bind.
 * bind checks the two text views and throws with the first missing id; otherwise it returns a
 * holder of fixed references.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class AdapterSchedulingCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same view as the one getRoot returns, so anything set on it applies to the whole
   * cell.
   */
  @NonNull
  public final LinearLayoutCompat clBg;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private AdapterSchedulingCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clBg, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.itemTvContent = itemTvContent;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.adapter_scheduling_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingCalendarBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type therefore fails with
      // ClassCastException before any missing id can be reported.
      LinearLayoutCompat clBg = (LinearLayoutCompat) rootView;

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      // This is checked after itemTvContent, so when both are absent only itemTvContent appears in
      // the message.
      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new AdapterSchedulingCalendarBinding((LinearLayoutCompat) rootView, clBg, itemTvContent,
          itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
