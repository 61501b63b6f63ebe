/*
 * Provides typed fields for the video image, listen, time and title text views and a border view
 * of the adapter_strategy layout, whose root is a LinearLayoutCompat. The inflate overloads create
 * that tree, optionally add it to a parent, and pass it to bind. bind finds each of the five
 * children under the root in a fixed order; the first null result ends the search and causes a
 * NullPointerException carrying that view's resource name, otherwise the constructor gets every
 * reference.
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

public final class AdapterStrategyBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that class; a layout with a
   * different root class fails at that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemIvVideo;

  @NonNull
  public final AppCompatTextView itemTvListen;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Kept as a plain View because only its presence is checked.
   */
  @NonNull
  public final View itemViewBorder;

  private AdapterStrategyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemIvVideo, @NonNull AppCompatTextView itemTvListen,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull View itemViewBorder) {
    this.rootView = rootView;
    this.itemIvVideo = itemIvVideo;
    this.itemTvListen = itemTvListen;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.itemViewBorder = itemViewBorder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller attaches it and supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams, attaching through addView when asked, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyBinding bind(@NonNull View rootView) {
    // Looks up each required view; on failure, id holds the one that is missing.
    int id;
    // Lookups run video, listen, time, title, border; if only the border is absent, the first four
    // succeed and id is R.id.itemViewBorder at the break.
    missingId: {
      id = R.id.itemIvVideo;
      AppCompatImageView itemIvVideo = rootView.findViewById(id);
      if (itemIvVideo == null) {
        break missingId;
      }

      id = R.id.itemTvListen;
      AppCompatTextView itemTvListen = rootView.findViewById(id);
      if (itemTvListen == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemViewBorder;
      View itemViewBorder = rootView.findViewById(id);
      if (itemViewBorder == null) {
        break missingId;
      }

      // All five references are non-null here, because reaching this return means no break was
      // taken.
      return new AdapterStrategyBinding((LinearLayoutCompat) rootView, itemIvVideo, itemTvListen,
          itemTvTime, itemTvTitle, itemViewBorder);
    }
    // The resource name comes from the root's resources, so the message shows the id's name
    // instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
