/*
 * Binds a layout whose only required widget is the BLEditText editName. inflate inflates the
 * layout and passes its root to bind, which builds the binding only if editName is present and
 * otherwise throws NullPointerException naming the missing id. The root must be a ConstraintLayout
 * for the cast in bind to succeed.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.draneria.medical.doctor.mine.R;

public final class ActivityUserInfoNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editName;

  private ActivityUserInfoNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editName) {
    this.rootView = rootView;
    this.editName = editName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the inflated root rather than the parent; a true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_user_info_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editName;
      BLEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      // Only reached once editName is found; a root of any other class throws ClassCastException
      // at this cast.
      return new ActivityUserInfoNameBinding((ConstraintLayout) rootView, editName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
