/*
 * Binds the adapter_visit_info layout. Its BLConstraintLayout root holds a sex icon, name, age,
 * content and time texts, and three BLTextView status labels. The inflate overloads create the
 * tree and pass its root to bind, which checks the eight child views one by one and builds the
 * binding only when all are present. The root is not looked up: it is the view handed to bind,
 * exposed through both getRoot and the blRoot field.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterVisitInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Assigned from the same object as rootView, so bind needs no separate lookup for it and it can
   * never differ from getRoot().
   */
  @NonNull
  public final BLConstraintLayout blRoot;

  @NonNull
  public final AppCompatImageView itemIvSex;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final BLTextView itemTvStatus;

  @NonNull
  public final BLTextView itemTvStatus2;

  @NonNull
  public final BLTextView itemTvStatus3;

  private AdapterVisitInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvSex,
      @NonNull AppCompatTextView itemTvName,
      @NonNull AppCompatTextView itemTvAge,
      @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvTime,
      @NonNull BLTextView itemTvStatus,
      @NonNull BLTextView itemTvStatus2,
      @NonNull BLTextView itemTvStatus3) {
    this.rootView = rootView;
    this.blRoot = rootView;
    this.itemIvSex = itemIvSex;
    this.itemTvName = itemTvName;
    this.itemTvAge = itemTvAge;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.itemTvStatus = itemTvStatus;
    this.itemTvStatus2 = itemTvStatus2;
    this.itemTvStatus3 = itemTvStatus3;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The explicit addView below does the attaching, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.itemIvSex;
      AppCompatImageView itemIvSex = rootView.findViewById(id);
      if (itemIvSex == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvAge;
      AppCompatTextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      // The three status labels are BLTextView. findViewById's generic result is cast to the
      // declared type here, so if the layout gives one of these ids a different view class, this
      // throws ClassCastException rather than returning null.
      id = R.id.itemTvStatus;
      BLTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvStatus2;
      BLTextView itemTvStatus2 = rootView.findViewById(id);
      if (itemTvStatus2 == null) {
        break missingId;
      }

      id = R.id.itemTvStatus3;
      BLTextView itemTvStatus3 = rootView.findViewById(id);
      if (itemTvStatus3 == null) {
        break missingId;
      }

      // Requires the layout root to be a BLConstraintLayout, which lets getRoot and blRoot be
      // typed without further casts.
      return new AdapterVisitInfoBinding((BLConstraintLayout) rootView, itemIvSex, itemTvName, itemTvAge, itemTvContent, itemTvTime, itemTvStatus, itemTvStatus2, itemTvStatus3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
