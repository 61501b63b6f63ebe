/*
 * Binds the cheng_du_ren_an_jybg_detail_activity layout to a holder that exposes its single
 * RecyclerView, rvContent, beside the LinearLayout root. Either inflate overload inflates without
 * attaching, optionally adds the root to the parent, then hands it to bind. bind is also the entry
 * point for a view that is already inflated.
 */
package com.draneria.medical.his.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.his.R;

public final class ChengDuRenAnJybgDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private ChengDuRenAnJybgDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuRenAnJybgDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuRenAnJybgDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned View the layout root instead of parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.cheng_du_ren_an_jybg_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChengDuRenAnJybgDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Only reached when rvContent was found; the root must itself be a LinearLayout or the cast
      // fails.
      return new ChengDuRenAnJybgDetailActivityBinding((LinearLayout) rootView, rvContent);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
