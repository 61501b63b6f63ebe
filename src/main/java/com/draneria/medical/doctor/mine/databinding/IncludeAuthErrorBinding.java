/*
 * Binds the include_auth_error layout: a ConstraintLayout root with one image view, three text
 * views and a plain divider view, all required. inflate builds the tree and hands the root to
 * bind. bind checks the five ids in order and breaks out at the first missing one. It then throws
 * a NullPointerException naming that resource, so the binding only exists with every field
 * non-null.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class IncludeAuthErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView tvAuthContent;

  @NonNull
  public final AppCompatTextView tvAuthTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * viewDivide is typed as plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  private IncludeAuthErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatTextView tvAuthContent,
      @NonNull AppCompatTextView tvAuthTitle, @NonNull AppCompatTextView tvContent,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvAuthContent = tvAuthContent;
    this.tvAuthTitle = tvAuthTitle;
    this.tvContent = tvContent;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root; attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_auth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // The order ivError, tvAuthContent, tvAuthTitle, tvContent, viewDivide decides which id is
    // reported; if both tvAuthTitle and tvContent are missing, tvAuthTitle is named.
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvAuthContent;
      // findViewById casts to the declared type, so a view under this id that is not an
      // AppCompatTextView throws ClassCastException rather than breaking out.
      AppCompatTextView tvAuthContent = rootView.findViewById(id);
      if (tvAuthContent == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle;
      AppCompatTextView tvAuthTitle = rootView.findViewById(id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root must be a ConstraintLayout
      // for the cast.
      return new IncludeAuthErrorBinding((ConstraintLayout) rootView, ivError, tvAuthContent,
          tvAuthTitle, tvContent, viewDivide);
    }
    // Reached only through a break; getResourceName gives the package:type/name of the last id
    // stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
