/*
 * Binds the activity_specialist_chat layout to a holder with a RelativeLayout and a nested binding
 * for an included card layout. After inflation, bind finds the RelativeLayout, then finds the
 * included layout's root and wraps it with IncludeChatCardInfoBinding.bind. A missing id stops the
 * process with an exception that names that id.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

/**
 * The constructor is private, so each instance is built by bind with both members present.
 */
public final class ActivitySpecialistChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Stored as the nested binding object, not as a raw View, so its child views are reached through
   * this field.
   */
  @NonNull
  public final IncludeChatCardInfoBinding includeCardInfo;

  private ActivitySpecialistChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull IncludeChatCardInfoBinding includeCardInfo) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.includeCardInfo = includeCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params, because attach is always passed
    // as false.
    View root = inflater.inflate(R.layout.activity_specialist_chat, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id is empty_view, while the field is emptyView. A missing view is reported
      // under the id's name, empty_view.
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.includeCardInfo;
      // Looked up as a plain View, because only the included layout's root is needed here to
      // create the nested binding.
      View includeCardInfo = rootView.findViewById(id);
      if (includeCardInfo == null) {
        break missingId;
      }
      // Runs only after the included root is found. Any further checks happen inside
      // IncludeChatCardInfoBinding.bind, not in this method.
      IncludeChatCardInfoBinding binding_includeCardInfo = IncludeChatCardInfoBinding.bind(includeCardInfo);

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new ActivitySpecialistChatBinding((ConstraintLayout) rootView, emptyView,
          binding_includeCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
