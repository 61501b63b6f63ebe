/*
 * Binds the include_audit_error layout, whose ConstraintLayout root holds an image, four text
 * views, a BLView and a plain background View. Both inflate overloads hand the inflated root to
 * bind, which looks up the seven children in a fixed order and constructs the binding only when
 * every one is found. The first missing ID stops the lookups and is reported by resource name in a
 * NullPointerException. Callers then fill the cover, name, audit title, audit text and reason
 * through the final fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class IncludeAuditErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAudit;

  /**
   * Typed as BLView, so the view under tvAuditTag must be a BLView at runtime or the lookup's cast
   * throws.
   */
  @NonNull
  public final BLView tvAuditTag;

  @NonNull
  public final AppCompatTextView tvAuditTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * Declared only as View, so any view type found under viewBg is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View viewBg;

  private IncludeAuditErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatTextView tvAudit,
      @NonNull BLView tvAuditTag, @NonNull AppCompatTextView tvAuditTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReason,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAudit = tvAudit;
    this.tvAuditTag = tvAuditTag;
    this.tvAuditTitle = tvAuditTitle;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuditErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, and it is returned detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuditErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching; the check below adds the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_audit_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuditErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these seven lookups decides which ID is reported when several views are
      // missing.
      id = R.id.ivCover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAudit;
      AppCompatTextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tvAuditTag;
      BLView tvAuditTag = rootView.findViewById(id);
      if (tvAuditTag == null) {
        break missingId;
      }

      id = R.id.tvAuditTitle;
      AppCompatTextView tvAuditTitle = rootView.findViewById(id);
      if (tvAuditTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // No narrowing cast happens here, so this lookup breaks out only when no view with the
      // viewBg ID exists.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout for the
      // cast.
      return new IncludeAuditErrorBinding((ConstraintLayout) rootView, ivCover, tvAudit, tvAuditTag,
          tvAuditTitle, tvName, tvReason, viewBg);
    }
    // With ivCover, tvAudit and tvAuditTag present but tvAuditTitle absent, id is
    // R.id.tvAuditTitle and the message ends in "id/tvAuditTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
