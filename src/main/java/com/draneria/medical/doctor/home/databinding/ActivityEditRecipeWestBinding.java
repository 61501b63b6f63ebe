/*
 * Gives typed access to the views of the activity_edit_recipe_west layout: 29 required views,
 * including a RecyclerView for the list area. The inflate overloads end in bind, which can also be
 * called on a tree the caller inflated. bind checks each required id in a fixed order and returns
 * an instance only when all are present; otherwise it throws, naming the first absent id. The
 * field set matches the Chinese edit screen except that the included binding is replaced by rvRp,
 * tvRp, viewBg4 and viewRpTag.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

/**
 * The private constructor leaves bind as the only source of instances, so each field is known to
 * hold a non-null view.
 */
public final class ActivityEditRecipeWestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnSend;

  @NonNull
  public final AppCompatEditText editAppeal;

  /**
   * An AppCompatTextView despite its name, so no EditText methods are available on it.
   */
  @NonNull
  public final AppCompatTextView editDiagnosis;

  @NonNull
  public final AppCompatEditText editSolve;

  @NonNull
  public final LinearLayoutCompat llInfo;

  /**
   * This class sets no adapter on the list; the caller has to supply one before anything is shown.
   */
  @NonNull
  public final RecyclerView rvRp;

  @NonNull
  public final BLTextView tvAddRp;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAppeal;

  @NonNull
  public final AppCompatTextView tvAppealMore;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRp;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSolve;

  @NonNull
  public final AppCompatTextView tvSolveMore;

  @NonNull
  public final BLTextView tvTips;

  @NonNull
  public final BLView viewAppealTag;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final BLView viewDiagnosisTag;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewDivide3;

  @NonNull
  public final BLView viewRpTag;

  @NonNull
  public final BLView viewSolveTag;

  /**
   * Plain field assignment; the values arrive already checked by bind.
   */
  private ActivityEditRecipeWestBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnSend, @NonNull AppCompatEditText editAppeal,
      @NonNull AppCompatTextView editDiagnosis, @NonNull AppCompatEditText editSolve,
      @NonNull LinearLayoutCompat llInfo, @NonNull RecyclerView rvRp, @NonNull BLTextView tvAddRp,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvAppeal,
      @NonNull AppCompatTextView tvAppealMore, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRp,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvSolve,
      @NonNull AppCompatTextView tvSolveMore, @NonNull BLTextView tvTips,
      @NonNull BLView viewAppealTag, @NonNull View viewBg, @NonNull View viewBg2,
      @NonNull View viewBg3, @NonNull View viewBg4, @NonNull BLView viewDiagnosisTag,
      @NonNull View viewDivide, @NonNull View viewDivide2, @NonNull View viewDivide3,
      @NonNull BLView viewRpTag, @NonNull BLView viewSolveTag) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editAppeal = editAppeal;
    this.editDiagnosis = editDiagnosis;
    this.editSolve = editSolve;
    this.llInfo = llInfo;
    this.rvRp = rvRp;
    this.tvAddRp = tvAddRp;
    this.tvAge = tvAge;
    this.tvAppeal = tvAppeal;
    this.tvAppealMore = tvAppealMore;
    this.tvDiagnosis = tvDiagnosis;
    this.tvName = tvName;
    this.tvRp = tvRp;
    this.tvSex = tvSex;
    this.tvSolve = tvSolve;
    this.tvSolveMore = tvSolveMore;
    this.tvTips = tvTips;
    this.viewAppealTag = viewAppealTag;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBg4 = viewBg4;
    this.viewDiagnosisTag = viewDiagnosisTag;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
    this.viewRpTag = viewRpTag;
    this.viewSolveTag = viewSolveTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRecipeWestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams come from a container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRecipeWestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind then
    // casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_recipe_west, parent, false);
    // attachToParent true with a null parent throws at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw for a missing view after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditRecipeWestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      // The checks run in this order, so when several ids are missing only the earliest is
      // reported: rvRp before tvRp, for example.
      id = R.id.btnSend;
      BLTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editAppeal;
      AppCompatEditText editAppeal = rootView.findViewById(id);
      if (editAppeal == null) {
        break missingId;
      }

      id = R.id.editDiagnosis;
      AppCompatTextView editDiagnosis = rootView.findViewById(id);
      if (editDiagnosis == null) {
        break missingId;
      }

      id = R.id.editSolve;
      AppCompatEditText editSolve = rootView.findViewById(id);
      if (editSolve == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rvRp;
      // The list is looked up like any other view; if it is missing, bind fails here, as it does
      // for any other absent id.
      RecyclerView rvRp = rootView.findViewById(id);
      if (rvRp == null) {
        break missingId;
      }

      id = R.id.tvAddRp;
      BLTextView tvAddRp = rootView.findViewById(id);
      if (tvAddRp == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      AppCompatTextView tvAppeal = rootView.findViewById(id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tvAppealMore;
      AppCompatTextView tvAppealMore = rootView.findViewById(id);
      if (tvAppealMore == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRp;
      AppCompatTextView tvRp = rootView.findViewById(id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSolve;
      AppCompatTextView tvSolve = rootView.findViewById(id);
      if (tvSolve == null) {
        break missingId;
      }

      id = R.id.tvSolveMore;
      AppCompatTextView tvSolveMore = rootView.findViewById(id);
      if (tvSolveMore == null) {
        break missingId;
      }

      id = R.id.tvTips;
      BLTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewAppealTag;
      BLView viewAppealTag = rootView.findViewById(id);
      if (viewAppealTag == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewBg3;
      View viewBg3 = rootView.findViewById(id);
      if (viewBg3 == null) {
        break missingId;
      }

      id = R.id.viewBg4;
      View viewBg4 = rootView.findViewById(id);
      if (viewBg4 == null) {
        break missingId;
      }

      id = R.id.viewDiagnosisTag;
      BLView viewDiagnosisTag = rootView.findViewById(id);
      if (viewDiagnosisTag == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewDivide2;
      View viewDivide2 = rootView.findViewById(id);
      if (viewDivide2 == null) {
        break missingId;
      }

      id = R.id.viewDivide3;
      View viewDivide3 = rootView.findViewById(id);
      if (viewDivide3 == null) {
        break missingId;
      }

      id = R.id.viewRpTag;
      BLView viewRpTag = rootView.findViewById(id);
      if (viewRpTag == null) {
        break missingId;
      }

      id = R.id.viewSolveTag;
      BLView viewSolveTag = rootView.findViewById(id);
      if (viewSolveTag == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NestedScrollView; another root type raises
      // ClassCastException here, once all lookups have passed.
      return new ActivityEditRecipeWestBinding((NestedScrollView) rootView, btnSend, editAppeal,
          editDiagnosis, editSolve, llInfo, rvRp, tvAddRp, tvAge, tvAppeal, tvAppealMore,
          tvDiagnosis, tvName, tvRp, tvSex, tvSolve, tvSolveMore, tvTips, viewAppealTag, viewBg,
          viewBg2, viewBg3, viewBg4, viewDiagnosisTag, viewDivide, viewDivide2, viewDivide3, viewRpTag,
          viewSolveTag);
    }
    // Only a break reaches here, so id is the first absent id; getResourceName gives a name such
    // as one ending in ":id/rvRp".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that resolved name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
