/*
 * Binds the adapter_receive layout, whose ConstraintLayout root has a single required title text
 * view. inflate produces the root and hands it to bind; bind checks for that one child and throws
 * if it is absent.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.patient.R;

public final class AdapterReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private AdapterReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must be
   * non-null in that case; with false the caller attaches the root itself.
   */
  @NonNull
  public static AdapterReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiveBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the single lookup is tested directly
    // and its id is used for the error message.
    int id = R.id.itemTvTitle;
    AppCompatTextView itemTvTitle = rootView.findViewById(id);
    if (itemTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The title view exists at this point; the root must still be a ConstraintLayout or the cast
    // throws.
    return new AdapterReceiveBinding((ConstraintLayout) rootView, itemTvTitle);
  }
}
