/*
 * Holds direct references to the views of the adapter_visit_diagnose layout. That layout has a
 * ConstraintLayout root with a title, a nested RecyclerView, a bottom LinearLayoutCompat and four
 * image views. Both inflate overloads end in bind, which looks each view up by id once, so callers
 * reach the views through the public final fields without calling findViewById again. If a layout
 * edit drops one of these views, bind throws a NullPointerException naming the first missing id
 * the first time a row is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterVisitDiagnoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final AppCompatImageView itemIvUp;

  @NonNull
  public final AppCompatImageView itemIvDown;

  @NonNull
  public final AppCompatImageView itemIvEdit;

  @NonNull
  public final AppCompatImageView itemIvDelete;

  private AdapterVisitDiagnoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTitle,
      @NonNull RecyclerView rv,
      @NonNull LinearLayoutCompat llBottom,
      @NonNull AppCompatImageView itemIvUp,
      @NonNull AppCompatImageView itemIvDown,
      @NonNull AppCompatImageView itemIvEdit,
      @NonNull AppCompatImageView itemIvDelete) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.rv = rv;
    this.llBottom = llBottom;
    this.itemIvUp = itemIvUp;
    this.itemIvDown = itemIvDown;
    this.itemIvEdit = itemIvEdit;
    this.itemIvDelete = itemIvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Adding
    // happens below, and only when attachToParent is set; that case needs a non-null parent.
    // RecyclerView items must pass false, because RecyclerView attaches item views itself.
    View root = inflater.inflate(R.layout.adapter_visit_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitDiagnoseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so the reported id is the first missing one in this
      // order, not necessarily the only one.
      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.itemIvUp;
      AppCompatImageView itemIvUp = rootView.findViewById(id);
      if (itemIvUp == null) {
        break missingId;
      }

      id = R.id.itemIvDown;
      AppCompatImageView itemIvDown = rootView.findViewById(id);
      if (itemIvDown == null) {
        break missingId;
      }

      id = R.id.itemIvEdit;
      AppCompatImageView itemIvEdit = rootView.findViewById(id);
      if (itemIvEdit == null) {
        break missingId;
      }

      id = R.id.itemIvDelete;
      AppCompatImageView itemIvDelete = rootView.findViewById(id);
      if (itemIvDelete == null) {
        break missingId;
      }

      return new AdapterVisitDiagnoseBinding((ConstraintLayout) rootView, itemTvTitle, rv, llBottom, itemIvUp, itemIvDown, itemIvEdit, itemIvDelete);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
