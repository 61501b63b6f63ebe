/*
 * Gives typed access to the views of the adapter_menu layout. Both inflate methods end in bind,
 * which can also be called on a root inflated elsewhere. bind finds each child by id under that
 * root and builds an instance only when all are found, so every public field is non-null.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final LinearLayoutCompat llDiagnosis;

  private AdapterMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemIvCover, @NonNull AppCompatTextView itemTvContent,
      @NonNull LinearLayoutCompat llDiagnosis) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemTvContent = itemTvContent;
    this.llDiagnosis = llDiagnosis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's own root rather than parent,
    // and parent only supplies LayoutParams. Attaching below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemIvCover;
      AppCompatImageView itemIvCover = (AppCompatImageView) rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      // This view is not looked up: the container is the root itself, so llDiagnosis and getRoot()
      // return the same object.
      LinearLayoutCompat llDiagnosis = (LinearLayoutCompat) rootView;

      return new AdapterMenuBinding((LinearLayoutCompat) rootView, itemIvCover, itemTvContent,
          llDiagnosis);
    }
    // id still holds the constant of the first lookup that returned null, so the message names
    // that view, e.g. "Missing required view with ID: <package>:id/itemTvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
