/*
 * Binds the dialog_audit layout: a title, an editable content field, a close image button, and
 * cancel and commit buttons drawn as BLTextViews, under a ConstraintLayout root. bind resolves all
 * five children once and throws on the first absent one, so a dialog can wire its click handlers
 * and read editContent through fields. No listener or text is set here.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class DialogAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view rather than a Button; it reacts to taps only once the caller sets a click
   * listener.
   */
  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnCommit;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final AppCompatImageButton ivbClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAuditBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnCancel,
      @NonNull BLTextView btnCommit, @NonNull BLEditText editContent,
      @NonNull AppCompatImageButton ivbClose, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.editContent = editContent;
    this.ivbClose = ivbClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dialog layout root; if attachToParent is true,
    // parent must be given.
    View root = inflater.inflate(R.layout.dialog_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both btnCommit and tvTitle absent, the
      // block breaks at btnCommit and tvTitle is never checked.
      id = R.id.btnCancel;
      BLTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      BLTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.editContent;
      BLEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivbClose;
      AppCompatImageButton ivbClose = rootView.findViewById(id);
      if (ivbClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAuditBinding((ConstraintLayout) rootView, btnCancel, btnCommit, editContent,
          ivbClose, tvTitle);
    }
    // The resource name, of the form package:id/btnCommit, turns the numeric id into a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
