/*
 * Holds typed references to the views of the adapter_group_person layout: a ConstraintLayout root,
 * four text views for age, name, sex and time, and a divider view. An instance comes from inflate,
 * which builds the layout and passes its root to bind, or from calling bind directly on a root
 * inflated elsewhere. bind looks up each child by id and fails at once if any is absent, so every
 * public field is non-null once an instance exists.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.patient.R;

public final class AdapterGroupPersonBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given root to ConstraintLayout before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvSex;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final View viewDivide;

  private AdapterGroupPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvAge, @NonNull AppCompatTextView itemTvName,
      @NonNull AppCompatTextView itemTvSex, @NonNull AppCompatTextView itemTvTime,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemTvAge = itemTvAge;
    this.itemTvName = itemTvName;
    this.itemTvSex = itemTvSex;
    this.itemTvTime = itemTvTime;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no LayoutParams from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its LayoutParams can be built from the
    // root's layout attributes; attaching happens separately below, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_group_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id before testing the lookup, so after a break id still names that
    // view; for example, if itemTvName is absent, itemTvSex, itemTvTime and viewDivide are never
    // looked up and itemTvName is reported.
    missingId: {
      id = R.id.itemTvAge;
      AppCompatTextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvSex;
      AppCompatTextView itemTvSex = rootView.findViewById(id);
      if (itemTvSex == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterGroupPersonBinding((ConstraintLayout) rootView, itemTvAge, itemTvName,
          itemTvSex, itemTvTime, viewDivide);
    }
    // Turns the numeric id into its full resource name so the message names the absent view rather
    // than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
