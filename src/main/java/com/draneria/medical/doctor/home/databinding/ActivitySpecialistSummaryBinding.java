/*
 * Gives typed, non-null access to the views of the activity_specialist_summary layout: a
 * LinearLayout root, two BLEditText children and two BLTextView children. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * routes end in bind, which finds each child by id and builds an instance only once every lookup
 * has succeeded. The fields are final and set once by the private constructor, so an instance
 * keeps pointing at the same views.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivitySpecialistSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etResolution;

  @NonNull
  public final BLEditText etSummary;

  @NonNull
  public final BLTextView tvDiagnosis;

  @NonNull
  public final BLTextView tvSave;

  private ActivitySpecialistSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText etResolution, @NonNull BLEditText etSummary,
      @NonNull BLTextView tvDiagnosis, @NonNull BLTextView tvSave) {
    this.rootView = rootView;
    this.etResolution = etResolution;
    this.etSummary = etSummary;
    this.tvDiagnosis = tvDiagnosis;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params, and
    // the addView below does the attaching; it throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_specialist_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etResolution;
      BLEditText etResolution = rootView.findViewById(id);
      if (etResolution == null) {
        break missingId;
      }

      id = R.id.etSummary;
      BLEditText etSummary = rootView.findViewById(id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      BLTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise ClassCastException is thrown even
      // though all four children were found.
      return new ActivitySpecialistSummaryBinding((LinearLayout) rootView, etResolution, etSummary,
          tvDiagnosis, tvSave);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found; with
    // etResolution present and etSummary absent, the message names R.id.etSummary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
