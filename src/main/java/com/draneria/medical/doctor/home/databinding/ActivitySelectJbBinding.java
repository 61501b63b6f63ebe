/*
 * Binds the seven required child views of the activity_select_jb layout, among them a BLEditText,
 * a RecyclerView and a SmartRefreshLayout, to final fields under a ConstraintLayout root. inflate
 * creates the view tree and hands it to bind. bind resolves the ids one after another and either
 * returns a binding holding all of them or throws an error naming the first missing one. Once
 * built, an instance stays fixed to one view tree.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

public final class ActivitySelectJbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final AppCompatImageButton ivbBack;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewPadding;

  private ActivitySelectJbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull BLEditText editSearch,
      @NonNull AppCompatImageButton ivbBack, @NonNull RecyclerView rootRecycler,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull AppCompatTextView tvConfirm,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editSearch = editSearch;
    this.ivbBack = ivbBack;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvConfirm = tvConfirm;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectJbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach set to false, inflate returns the layout root itself, and the manual addView then
   * attaches it. When attachToParent is true, a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivitySelectJbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_jb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectJbBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first one missing.
    int id;
    // The lookups run in the same order as the constructor's arguments. Because each step stores
    // its id first, the message after the block names the first absent view, for example
    // R.id.editSearch when clTitle exists but editSearch does not.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // Runs only if none of the seven lookups broke out of the block; the cast requires the root
      // to be a ConstraintLayout.
      return new ActivitySelectJbBinding((ConstraintLayout) rootView, clTitle, editSearch, ivbBack,
          rootRecycler, rootRefresh, tvConfirm, viewPadding);
    }
    // The numeric id is turned into its package:type/entry name, so the error message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
