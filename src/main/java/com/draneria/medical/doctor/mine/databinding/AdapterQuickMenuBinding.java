/*
 * Binds the swipeable row layout adapter_quick_menu to typed view references. The inflate
 * overloads build the view tree and pass it to bind, which looks up each required child by id. If
 * every child is found, bind returns a holder of fixed references; otherwise it throws, naming the
 * missing view. The root is an EasySwipeMenuLayout holding a content area and a right-side strip
 * with edit and delete labels.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.draneria.medical.doctor.mine.R;

public final class AdapterQuickMenuBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvDelete;

  @NonNull
  public final AppCompatTextView itemTvEdit;

  @NonNull
  public final LinearLayoutCompat llRight;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final EasySwipeMenuLayout rootSw;

  private AdapterQuickMenuBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvDelete, @NonNull AppCompatTextView itemTvEdit,
      @NonNull LinearLayoutCompat llRight, @NonNull EasySwipeMenuLayout rootSw) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.itemTvContent = itemTvContent;
    this.itemTvDelete = itemTvDelete;
    this.itemTvEdit = itemTvEdit;
    this.llRight = llRight;
    this.rootSw = rootSw;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root element are not turned into layout
    // params, so the container the caller adds it to applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is attached by the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_quick_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickMenuBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is missing.
    int id;
    // Children are checked in the order clContent, itemTvContent, itemTvDelete, itemTvEdit,
    // llRight. If both the delete and edit labels are missing, the exception names itemTvDelete.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvDelete;
      AppCompatTextView itemTvDelete = rootView.findViewById(id);
      if (itemTvDelete == null) {
        break missingId;
      }

      id = R.id.itemTvEdit;
      AppCompatTextView itemTvEdit = rootView.findViewById(id);
      if (itemTvEdit == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayoutCompat llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      EasySwipeMenuLayout rootSw = (EasySwipeMenuLayout) rootView;

      return new AdapterQuickMenuBinding((EasySwipeMenuLayout) rootView, clContent, itemTvContent,
          itemTvDelete, itemTvEdit, llRight, rootSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
