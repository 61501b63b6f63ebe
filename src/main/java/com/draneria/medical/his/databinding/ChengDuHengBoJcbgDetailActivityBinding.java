/*
 * Holds the six text views of the cheng_du_heng_bo_jcbg_detail_activity layout under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and forwards the
 * root to bind. bind checks tvCode, tvContent, tvDate, tvDoctorName, tvPatientName and tvProposal
 * in that order and stops at the first one that is absent. An instance is created only after all
 * six are found, and its fields are final, so it keeps pointing at the views of a single inflated
 * tree.
 */
package com.draneria.medical.his.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.his.R;

public final class ChengDuHengBoJcbgDetailActivityBinding implements ViewBinding {
  /**
   * Private, so callers use getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvProposal;

  /**
   * Private; the parameters follow the order in which bind looks the views up, so any change to
   * one list must be matched in the other.
   */
  private ChengDuHengBoJcbgDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvPatientName, @NonNull AppCompatTextView tvProposal) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvProposal = tvProposal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuHengBoJcbgDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuHengBoJcbgDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a given parent only supplies
    // layout params at this point.
    View root = inflater.inflate(R.layout.cheng_du_heng_bo_jcbg_detail_activity, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so on a missing view the root stays in the parent while the exception
    // propagates.
    return bind(root);
  }

  @NonNull
  public static ChengDuHengBoJcbgDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both tvCode and tvProposal are missing, the exception names only tvCode, because
      // checking stops at the first null.
      id = R.id.tvCode;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvProposal;
      AppCompatTextView tvProposal = rootView.findViewById(id);
      if (tvProposal == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded; the root must also be a LinearLayout, or
      // the cast throws a ClassCastException.
      return new ChengDuHengBoJcbgDetailActivityBinding((LinearLayout) rootView, tvCode, tvContent,
          tvDate, tvDoctorName, tvPatientName, tvProposal);
    }
    // Resolves the id left at the break into a name of the form package:id/tvContent for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
