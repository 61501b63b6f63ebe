/*
 * Inflates or wraps the activity_signature layout and exposes a PathPointView and two
 * AppCompatTextViews under a ConstraintLayout root. inflate creates the view tree and passes it to
 * bind. bind resolves the three children by id in order and throws NullPointerException with the
 * first missing id's name. Otherwise it returns a binding whose references are fixed for its
 * lifetime.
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

import com.draneria.medical.doctor.mine.R;
import com.draneria.medical.doctor.mine.view.widget.PathPointView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under signaturePath must be a PathPointView or a subclass, otherwise the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final PathPointView signaturePath;

  @NonNull
  public final AppCompatTextView tvClean;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PathPointView signaturePath, @NonNull AppCompatTextView tvClean,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.signaturePath = signaturePath;
    this.tvClean = tvClean;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned view is the layout root that bind expects.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.signaturePath;
      PathPointView signaturePath = rootView.findViewById(id);
      if (signaturePath == null) {
        break missingId;
      }

      id = R.id.tvClean;
      AppCompatTextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The supplied root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, signaturePath, tvClean,
          tvTitle);
    }
    // Reached through a break only. If tvClean is missing, the message carries its
    // "package:id/tvClean" name and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
