/*
 * Binds the activity_template_add layout, rooted in a ConstraintLayout, to eight typed children
 * held in public final fields. Either inflate overload ends in bind, which looks the children up
 * one after another in field order. On the first null it stops and throws a NullPointerException
 * naming that id. The private constructor runs only after all eight are found, so no field is ever
 * null.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivityTemplateAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnSave;

  /**
   * Typed as AppCompatTextView rather than an EditText class, so only TextView members are
   * reachable through this field.
   */
  @NonNull
  public final AppCompatTextView editContent;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatImageButton ivbAdd;

  /**
   * llDiagnosis, llName and llRp share one type, so swapping their ids in the layout would still
   * bind without error.
   */
  @NonNull
  public final LinearLayoutCompat llDiagnosis;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llRp;

  @NonNull
  public final RecyclerView rvList;

  private ActivityTemplateAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnSave, @NonNull AppCompatTextView editContent,
      @NonNull AppCompatEditText editName, @NonNull AppCompatImageButton ivbAdd,
      @NonNull LinearLayoutCompat llDiagnosis, @NonNull LinearLayoutCompat llName,
      @NonNull LinearLayoutCompat llRp, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editContent = editContent;
    this.editName = editName;
    this.ivbAdd = ivbAdd;
    this.llDiagnosis = llDiagnosis;
    this.llName = llName;
    this.llRp = llRp;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, if any, only supplies layout params. addView
    // below attaches when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_template_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are missing: btnSave is checked first
      // and rvList last.
      id = R.id.btnSave;
      BLTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editContent;
      AppCompatTextView editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ivbAdd;
      AppCompatImageButton ivbAdd = rootView.findViewById(id);
      if (ivbAdd == null) {
        break missingId;
      }

      id = R.id.llDiagnosis;
      LinearLayoutCompat llDiagnosis = rootView.findViewById(id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llRp;
      LinearLayoutCompat llRp = rootView.findViewById(id);
      if (llRp == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityTemplateAddBinding((ConstraintLayout) rootView, btnSave, editContent,
          editName, ivbAdd, llDiagnosis, llName, llRp, rvList);
    }
    // With btnSave, editContent and editName found but ivbAdd absent, the block breaks at the
    // fourth check, id equals R.id.ivbAdd, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
