/*
 * Binds activity_message_detail, whose root is cast to ConstraintLayout, to one nested binding.
 * bind finds the child with id includeView and passes it to AdapterMessageBinding.bind, so the
 * views under that child are reached through the nested binding rather than through fields here.
 * Only includeView is checked for absence in this method; its children are looked up by the nested
 * bind.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdapterMessageBinding includeView;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdapterMessageBinding includeView) {
    this.rootView = rootView;
    this.includeView = includeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeView;
      // Looked up as a plain View because no member of it is used here beyond handing it to the
      // nested bind.
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // Not guarded by a null check: anything the nested bind throws leaves this method before the
      // constructor is reached.
      AdapterMessageBinding binding_includeView = AdapterMessageBinding.bind(includeView);

      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, binding_includeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
