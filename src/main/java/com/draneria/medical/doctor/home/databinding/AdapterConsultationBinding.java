/*
 * Maps a consultation row layout, rooted in a ConstraintLayout, to eight typed child views: six
 * AppCompat text views, one BLTextView and a border View. The inflate overloads create the root
 * and route it through bind. bind checks every id before building the object, so the fields can be
 * read without null checks for the holder's lifetime. getRoot returns the root typed as
 * ConstraintLayout, so call sites need no cast.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class AdapterConsultationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvContentTitle;

  @NonNull
  public final AppCompatTextView itemTvSexAge;

  @NonNull
  public final AppCompatTextView itemTvStatus;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final BLTextView itemTvType;

  @NonNull
  public final AppCompatTextView itemTvUserName;

  /**
   * A plain View; only base View operations are available without a cast.
   */
  @NonNull
  public final View itemViewBorder;

  private AdapterConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvContentTitle,
      @NonNull AppCompatTextView itemTvSexAge, @NonNull AppCompatTextView itemTvStatus,
      @NonNull AppCompatTextView itemTvTime, @NonNull BLTextView itemTvType,
      @NonNull AppCompatTextView itemTvUserName, @NonNull View itemViewBorder) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvContentTitle = itemTvContentTitle;
    this.itemTvSexAge = itemTvSexAge;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTime = itemTvTime;
    this.itemTvType = itemTvType;
    this.itemTvUserName = itemTvUserName;
    this.itemViewBorder = itemViewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout width and height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent just supplies layout params. When attachToParent is
    // true, addView runs on it afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding that view's id, and no instance is created; the
    // lookups after it are skipped.
    missingId: {
      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvContentTitle;
      AppCompatTextView itemTvContentTitle = rootView.findViewById(id);
      if (itemTvContentTitle == null) {
        break missingId;
      }

      id = R.id.itemTvSexAge;
      AppCompatTextView itemTvSexAge = rootView.findViewById(id);
      if (itemTvSexAge == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      AppCompatTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvType;
      BLTextView itemTvType = rootView.findViewById(id);
      if (itemTvType == null) {
        break missingId;
      }

      id = R.id.itemTvUserName;
      AppCompatTextView itemTvUserName = rootView.findViewById(id);
      if (itemTvUserName == null) {
        break missingId;
      }

      id = R.id.itemViewBorder;
      View itemViewBorder = rootView.findViewById(id);
      if (itemViewBorder == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new AdapterConsultationBinding((ConstraintLayout) rootView, itemTvContent,
          itemTvContentTitle, itemTvSexAge, itemTvStatus, itemTvTime, itemTvType, itemTvUserName,
          itemViewBorder);
    }
    // The id is resolved to its package:id/name text so the exception names the view; an id
    // without a resource entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
