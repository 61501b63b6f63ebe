/*
 * Inflates the activity_signature_manager layout and exposes its LinearLayoutCompat root and two
 * required child views as final fields. Both inflate overloads end in bind. bind looks up each
 * child by ID and calls the private constructor only once both are found, so a returned binding
 * never holds a null view.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class ActivitySignatureManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSignature;

  @NonNull
  public final LinearLayoutCompat llSignature;

  private ActivitySignatureManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSignature, @NonNull LinearLayoutCompat llSignature) {
    this.rootView = rootView;
    this.ivSignature = ivSignature;
    this.llSignature = llSignature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_signature_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. For
    // example, a missing llSignature reports that ID's name, not ivSignature's.
    missingId: {
      id = R.id.ivSignature;
      AppCompatImageView ivSignature = (AppCompatImageView) rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.llSignature;
      LinearLayoutCompat llSignature = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSignature == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a view other than a
      // LinearLayoutCompat.
      return new ActivitySignatureManagerBinding((LinearLayoutCompat) rootView, ivSignature,
          llSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
