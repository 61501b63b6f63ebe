/*
 * Binds one row of the cheng_du_heng_bo_jybg_list_item layout: a LinearLayoutCompat root with four
 * required text views. inflate builds the row, adds it to the parent only on request, and then
 * calls bind. bind looks up tvDate, tvExamDoctor, tvItemName and tvModelName in that order,
 * stopping at the first one missing. If all four are found, bind returns an immutable holder, so
 * later reads need no further lookups.
 */
package com.draneria.medical.his.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.his.R;

public final class ChengDuHengBoJybgListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat; bind casts the given root to it, so a plain LinearLayout root
   * would fail with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvExamDoctor;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvModelName;

  /**
   * Private, so instances come only from bind after all four views have been found non-null.
   */
  private ChengDuHengBoJybgListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvExamDoctor,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvModelName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvExamDoctor = tvExamDoctor;
    this.tvItemName = tvItemName;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuHengBoJybgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuHengBoJybgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, is returned.
    View root = inflater.inflate(R.layout.cheng_du_heng_bo_jybg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChengDuHengBoJybgListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first null stops the lookups; if tvDate is missing, the remaining three are never
      // searched.
      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExamDoctor;
      AppCompatTextView tvExamDoctor = rootView.findViewById(id);
      if (tvExamDoctor == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      AppCompatTextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ChengDuHengBoJybgListItemBinding((LinearLayoutCompat) rootView, tvDate, tvExamDoctor,
          tvItemName, tvModelName);
    }
    // Gives the exception the resource name of the missing id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
