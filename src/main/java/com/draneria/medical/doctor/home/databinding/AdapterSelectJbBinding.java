/*
 * Holds typed references to the check box, its frame and the content text view of the
 * adapter_select_jb layout. The inflate overloads create the tree from that layout, optionally add
 * it to a parent, and hand it to bind. bind searches the root for each required id in turn and
 * either returns a complete binding or throws for the first absent child, so no partly filled
 * binding is ever returned.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class AdapterSelectJbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemCb;

  /**
   * Found under its own id, itemFlCb, and not by walking up from itemCb, so the two are checked
   * independently.
   */
  @NonNull
  public final FrameLayout itemFlCb;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private AdapterSelectJbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox itemCb, @NonNull FrameLayout itemFlCb,
      @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.itemCb = itemCb;
    this.itemFlCb = itemFlCb;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectJbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectJbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; any attach happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.adapter_select_jb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectJbBinding bind(@NonNull View rootView) {
    // Looks up each required view; on failure, id holds the one that is missing.
    int id;
    // Order is itemCb, itemFlCb, itemTvContent; when more than one is missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.itemCb;
      AppCompatCheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.itemFlCb;
      FrameLayout itemFlCb = rootView.findViewById(id);
      if (itemFlCb == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      return new AdapterSelectJbBinding((ConstraintLayout) rootView, itemCb, itemFlCb,
          itemTvContent);
    }
    // getResourceName resolves the id through the root's resources, so the text reflects the
    // package the layout came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
