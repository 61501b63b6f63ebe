/*
 * Binds the views of the activity_home_patient_recipe_western layout to typed final fields. Both
 * inflate overloads end in bind, which looks up eight required ids in field order and throws a
 * NullPointerException naming the first one it cannot find. When every view is found, bind stores
 * the references once in a new instance, and getRoot hands back the layout root.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

/**
 * Its only state is the root and the eight view references, all final; an instance is reachable
 * only through bind or inflate, since the constructor is private.
 */
public final class ActivityHomePatientRecipeWesternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBtn;

  /**
   * The binding attaches no layout manager or adapter to this list, so the caller must provide
   * both.
   */
  @NonNull
  public final RecyclerView rvRp;

  @NonNull
  public final BLTextView tvAddDrug;

  @NonNull
  public final BLTextView tvRecipeHistory;

  @NonNull
  public final BLTextView tvRecipeTemplate;

  @NonNull
  public final AppCompatTextView tvRp;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final BLView viewRpTag;

  private ActivityHomePatientRecipeWesternBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBtn, @NonNull RecyclerView rvRp, @NonNull BLTextView tvAddDrug,
      @NonNull BLTextView tvRecipeHistory, @NonNull BLTextView tvRecipeTemplate,
      @NonNull AppCompatTextView tvRp, @NonNull View viewBg4, @NonNull BLView viewRpTag) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.rvRp = rvRp;
    this.tvAddDrug = tvAddDrug;
    this.tvRecipeHistory = tvRecipeHistory;
    this.tvRecipeTemplate = tvRecipeTemplate;
    this.tvRp = tvRp;
    this.viewBg4 = viewBg4;
    this.viewRpTag = viewRpTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientRecipeWesternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientRecipeWesternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies the root's layout params, and the
    // root rather than the parent is what gets passed to bind. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_patient_recipe_western, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePatientRecipeWesternBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched, so the
    // code after the block can name that view.
    missingId: {
      id = R.id.llBtn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rvRp;
      RecyclerView rvRp = rootView.findViewById(id);
      if (rvRp == null) {
        break missingId;
      }

      id = R.id.tvAddDrug;
      BLTextView tvAddDrug = rootView.findViewById(id);
      if (tvAddDrug == null) {
        break missingId;
      }

      id = R.id.tvRecipeHistory;
      BLTextView tvRecipeHistory = rootView.findViewById(id);
      if (tvRecipeHistory == null) {
        break missingId;
      }

      id = R.id.tvRecipeTemplate;
      BLTextView tvRecipeTemplate = rootView.findViewById(id);
      if (tvRecipeTemplate == null) {
        break missingId;
      }

      id = R.id.tvRp;
      AppCompatTextView tvRp = rootView.findViewById(id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.viewBg4;
      View viewBg4 = rootView.findViewById(id);
      if (viewBg4 == null) {
        break missingId;
      }

      id = R.id.viewRpTag;
      BLView viewRpTag = rootView.findViewById(id);
      if (viewRpTag == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityHomePatientRecipeWesternBinding((ConstraintLayout) rootView, llBtn, rvRp,
          tvAddDrug, tvRecipeHistory, tvRecipeTemplate, tvRp, viewBg4, viewRpTag);
    }
    // For example, if llBtn and rvRp are found but tvAddDrug is not, the message ends with
    // :id/tvAddDrug; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
