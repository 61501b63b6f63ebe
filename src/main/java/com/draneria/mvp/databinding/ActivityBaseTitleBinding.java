/*
 * Binds activity_base_title, a ConstraintLayout bar with two image buttons and two text views
 * referenced as ibBarBack, ibBarRight, tvBarRight and tvBarTitle. inflate builds the tree and
 * passes it to bind; bind can also be called on an existing view. bind searches for the four
 * children in field order and returns only when every one is found.
 */
package com.draneria.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.mvp.R;

public final class ActivityBaseTitleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the bind argument cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBarBack;

  @NonNull
  public final AppCompatImageButton ibBarRight;

  @NonNull
  public final AppCompatTextView tvBarRight;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  private ActivityBaseTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibBarBack, @NonNull AppCompatImageButton ibBarRight,
      @NonNull AppCompatTextView tvBarRight, @NonNull AppCompatTextView tvBarTitle) {
    this.rootView = rootView;
    this.ibBarBack = ibBarBack;
    this.ibBarRight = ibBarRight;
    this.tvBarRight = tvBarRight;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params without attaching it. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup, which is the one the error path reports.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the remaining searches and the
    // constructor.
    missingId: {
      id = R.id.ibBarBack;
      AppCompatImageButton ibBarBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ibBarBack == null) {
        break missingId;
      }

      id = R.id.ibBarRight;
      AppCompatImageButton ibBarRight = (AppCompatImageButton) rootView.findViewById(id);
      if (ibBarRight == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      AppCompatTextView tvBarRight = (AppCompatTextView) rootView.findViewById(id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      AppCompatTextView tvBarTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityBaseTitleBinding((ConstraintLayout) rootView, ibBarBack, ibBarRight,
          tvBarRight, tvBarTitle);
    }
    // Example: if ibBarBack and ibBarRight are found but tvBarRight is not, id is R.id.tvBarRight,
    // tvBarTitle is never searched, and the message ends with tvBarRight's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
