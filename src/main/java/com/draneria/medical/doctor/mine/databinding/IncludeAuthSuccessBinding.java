/*
 * Binds the include_auth_success layout, a ConstraintLayout root with one required image view,
 * ivError. inflate builds the tree and passes it to bind. bind does a single lookup and throws a
 * NullPointerException naming the resource if that view is absent.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class IncludeAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  private IncludeAuthSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivError) {
    this.rootView = rootView;
    this.ivError = ivError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented inflation, so the root's layout_ attributes from the XML have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is what bind receives; a true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.include_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthSuccessBinding bind(@NonNull View rootView) {
    int id = R.id.ivError;
    AppCompatImageView ivError = rootView.findViewById(id);
    // On a miss, the id's package:type/name becomes the exception message.
    if (ivError == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new IncludeAuthSuccessBinding((ConstraintLayout) rootView, ivError);
  }
}
