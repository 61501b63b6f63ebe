/*
 * Holds typed references to the seven AppCompatTextView children of the
 * cheng_du_ren_an_jybg_detail_item layout, whose root is a LinearLayoutCompat. bind looks them up
 * in a fixed order and stops at the first one absent, so a built instance has every field
 * non-null. The inflate overloads only produce the root view and delegate to bind. All fields are
 * final, and getRoot returns the view passed to bind.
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

public final class ChengDuRenAnJybgDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvItemCode;

  @NonNull
  public final AppCompatTextView tvItemFlag;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvReference;

  @NonNull
  public final AppCompatTextView tvResUnit;

  @NonNull
  public final AppCompatTextView tvResVal;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ChengDuRenAnJybgDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvItemCode,
      @NonNull AppCompatTextView tvItemFlag, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvReference, @NonNull AppCompatTextView tvResUnit,
      @NonNull AppCompatTextView tvResVal) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvItemCode = tvItemCode;
    this.tvItemFlag = tvItemFlag;
    this.tvItemName = tvItemName;
    this.tvReference = tvReference;
    this.tvResUnit = tvResUnit;
    this.tvResVal = tvResVal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuRenAnJybgDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuRenAnJybgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is deferred to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.cheng_du_ren_an_jybg_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the layout lacks one of the seven IDs. When
    // attachToParent is true, the root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ChengDuRenAnJybgDetailItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step records the ID before looking it up, so a break leaves id naming the failing view.
    // For example, if tvItemFlag is absent, tvGroupName and tvItemCode are found, id is set to
    // R.id.tvItemFlag, that lookup returns null, and the remaining four lookups never run.
    missingId: {
      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvItemCode;
      AppCompatTextView tvItemCode = (AppCompatTextView) rootView.findViewById(id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemFlag;
      AppCompatTextView tvItemFlag = (AppCompatTextView) rootView.findViewById(id);
      if (tvItemFlag == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = (AppCompatTextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvReference;
      AppCompatTextView tvReference = (AppCompatTextView) rootView.findViewById(id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvResUnit;
      AppCompatTextView tvResUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvResUnit == null) {
        break missingId;
      }

      id = R.id.tvResVal;
      AppCompatTextView tvResVal = (AppCompatTextView) rootView.findViewById(id);
      if (tvResVal == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat.
      return new ChengDuRenAnJybgDetailItemBinding((LinearLayoutCompat) rootView, tvGroupName,
          tvItemCode, tvItemFlag, tvItemName, tvReference, tvResUnit, tvResVal);
    }
    // The exception text ends with the resource name of the missing ID, such as a name ending in
    // id/tvItemFlag for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
