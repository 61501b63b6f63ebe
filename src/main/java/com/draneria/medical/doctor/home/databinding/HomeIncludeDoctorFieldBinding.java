/*
 * Binds the home_include_doctor_field layout, a ConstraintLayout root with two AppCompatTextViews
 * and a BLView. Callers inflate it, or pass an already inflated root to bind, and then set the
 * content and title text through the fields. bind resolves all three children once and refuses to
 * build a binding if any is absent.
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

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class HomeIncludeDoctorFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as BLView, so the view found under viewTag must be a BLView or the lookup's implicit
   * cast throws.
   */
  @NonNull
  public final BLView viewTag;

  private HomeIncludeDoctorFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull BLView viewTag) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeDoctorFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeDoctorFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the same bind path serves both attached and detached uses; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_include_doctor_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeDoctorFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order tvContent, tvTitle, viewTag, and the first one that returns null
      // ends the block.
      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTag;
      BLView viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new HomeIncludeDoctorFieldBinding((ConstraintLayout) rootView, tvContent, tvTitle,
          viewTag);
    }
    // If only viewTag is missing, id is still R.id.viewTag and the message ends in "id/viewTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
