/*
 * Binds the cheng_du_heng_bo_jcbg_activity layout, whose LinearLayout root holds one required
 * RecyclerView. inflate creates the tree without attaching it, appends it to the parent only on
 * request, and then calls bind. bind finds rvContent or throws a NullPointerException that carries
 * the resource name of that id.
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

public final class ChengDuHengBoJcbgActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private ChengDuHengBoJcbgActivityBinding(@NonNull LinearLayout rootView,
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
  public static ChengDuHengBoJcbgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuHengBoJcbgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; attaching, if any, happens on
    // the next line.
    View root = inflater.inflate(R.layout.cheng_du_heng_bo_jcbg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChengDuHengBoJcbgActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another type is rejected even when rvContent is
      // present.
      return new ChengDuHengBoJcbgActivityBinding((LinearLayout) rootView, rvContent);
    }
    // Gives the message the id's resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
