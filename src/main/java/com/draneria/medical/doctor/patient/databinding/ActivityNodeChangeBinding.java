/*
 * Wraps the view tree of the activity_node_change layout, exposing its edit field and its save
 * view as typed final fields. inflate builds the tree and delegates to bind, which resolves
 * editContent and then tvSave by id, and either returns the binding or throws naming the first
 * absent id.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.patient.R;

public final class ActivityNodeChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final BLTextView tvSave;

  private ActivityNodeChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editContent, @NonNull BLTextView tvSave) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout
    // parameters from, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_node_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeChangeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.editContent;
      // findViewById searches rootView and its descendants, so every required view must sit inside
      // the tree passed in.
      BLEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityNodeChangeBinding((ConstraintLayout) rootView, editContent, tvSave);
    }
    // For example, if editContent is found but tvSave is not, id still holds R.id.tvSave here, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
