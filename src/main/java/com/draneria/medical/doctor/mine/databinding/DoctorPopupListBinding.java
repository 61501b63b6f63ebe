/*
 * Binds doctor_popup_list, whose LinearLayoutCompat root holds one RecyclerView, rvPopup. Either
 * inflate overload hands the inflated root to bind. bind looks up rvPopup and returns the binding,
 * or throws a NullPointerException naming the ID if it is absent.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class DoctorPopupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPopup;

  /**
   * Called only from bind after rvPopup was found, so the field is never null.
   */
  private DoctorPopupListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPopup) {
    this.rootView = rootView;
    this.rvPopup = rvPopup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctor_popup_list, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorPopupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPopup;
      RecyclerView rvPopup = (RecyclerView) rootView.findViewById(id);
      if (rvPopup == null) {
        break missingId;
      }

      return new DoctorPopupListBinding((LinearLayoutCompat) rootView, rvPopup);
    }
    // Reached only when the lookup above broke out, with id still holding R.id.rvPopup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
