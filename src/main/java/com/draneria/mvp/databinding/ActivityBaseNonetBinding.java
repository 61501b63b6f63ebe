/*
 * Binds activity_base_nonet, whose only referenced view is its ConstraintLayout root. That root is
 * exposed both through getRoot and as clNoNet. inflate builds the tree and passes it to bind.
 */
package com.draneria.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.mvp.R;

public final class ActivityBaseNonetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoNet;

  private ActivityBaseNonetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoNet) {
    this.rootView = rootView;
    this.clNoNet = clNoNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNonetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNonetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_base_nonet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNonetBinding bind(@NonNull View rootView) {
    // bind searches for no children, so the only check is on the argument itself. A null root
    // throws NullPointerException with the message rootView, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clNoNet and the stored root are the same object. A root that is not a ConstraintLayout
    // throws ClassCastException.
    ConstraintLayout clNoNet = (ConstraintLayout) rootView;

    return new ActivityBaseNonetBinding((ConstraintLayout) rootView, clNoNet);
  }
}
