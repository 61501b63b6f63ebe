/*
 * Holds typed references to the views of the activity_visit_chat layout, so callers do not have to
 * look them up again. Both inflate overloads inflate the layout and then pass the root to bind.
 * bind can also be called directly on a root inflated elsewhere. bind resolves four child views by
 * ID and throws a NullPointerException naming the first one it cannot find, so every field of a
 * returned instance is set. The root must be a ConstraintLayout, because bind casts it without a
 * check.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class ActivityVisitChatBinding implements ViewBinding {
  /**
   * The same object getRoot returns; its type is fixed by the unchecked cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  private ActivityVisitChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull LinearLayout llTop,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llTop = llTop;
    this.tvEndTime = tvEndTime;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching is done by hand instead, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      AppCompatTextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new ActivityVisitChatBinding((ConstraintLayout) rootView, emptyView, llTop, tvEndTime,
          tvTopTitle);
    }
    // id still holds the last ID tried, so the message names the missing view: if tvEndTime is
    // absent, id is R.id.tvEndTime and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
