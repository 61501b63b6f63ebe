/*
 * Binds adapter_time, a ConstraintLayout holding one BLTextView, to typed references. inflate
 * creates the tree and delegates to bind, which requires that label and throws, naming its id,
 * when the label is absent.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.mine.R;

public final class AdapterTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemTvContent;

  private AdapterTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemTvContent) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied, so the caller must place
    // getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_time, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true; the inflater only used the
      // parent to build layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimeBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemTvContent;
      BLTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      return new AdapterTimeBinding((ConstraintLayout) rootView, itemTvContent);
    }
    // This is reached only when itemTvContent is not found. The id is converted to its resource
    // name so the NullPointerException message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
