/*
 * Binds the activity_metting_calendar_sign layout to a BLButton held in tvSign, an
 * AppCompatTextView and a BLView, all found under a ConstraintLayout root. Both inflate overloads
 * end in bind, which checks the three IDs in order and builds the binding only if every view is
 * present. The public fields are final, so callers can read them but not reassign them.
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

import com.noober.background.view.BLButton;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class ActivityMettingCalendarSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the tv prefix this field is a BLButton, and the layout's view with this ID must be one
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final BLButton tvSign;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLView viewBg;

  private ActivityMettingCalendarSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLButton tvSign, @NonNull AppCompatTextView tvTitle, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMettingCalendarSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMettingCalendarSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_metting_calendar_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMettingCalendarSignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null from findViewById breaks to the throw with id left on that view, so the first missing
    // view in the order tvSign, tvTitle, viewBg is the one reported.
    missingId: {
      id = R.id.tvSign;
      BLButton tvSign = rootView.findViewById(id);
      if (tvSign == null) {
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

      // Only reached once all three views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityMettingCalendarSignBinding((ConstraintLayout) rootView, tvSign, tvTitle,
          viewBg);
    }
    // The failed ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
