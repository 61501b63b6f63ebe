/*
 * Collects the views of the patient-recipe layout into one object. inflate builds the tree from
 * R.layout.activity_home_patient_recipe and passes its root to bind. bind finds thirty-three views
 * by id, one after another, stopping at the first that is absent. When all are present, it passes
 * them with the root to the private constructor. The two included sections, includeChinese and
 * includeWest, are wrapped in their own binding types, so their inner views are reached through
 * those objects.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

/**
 * Only bind creates instances. Every public field is final and set once, so a binding keeps
 * pointing at the same views for as long as it is held.
 */
public final class ActivityHomePatientRecipeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to NestedScrollView, so this layout's top element must be of
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * BLTextView and BLView fields hold those library view types exactly as the lookups in bind
   * expect; a view of another type under the same id fails the cast there.
   */
  @NonNull
  public final BLTextView btnSend;

  @NonNull
  public final AppCompatEditText editAdvice;

  @NonNull
  public final AppCompatEditText editAppeal;

  /**
   * Unlike the other edit fields, this one is declared AppCompatTextView, and bind looks it up
   * with that type.
   */
  @NonNull
  public final AppCompatTextView editDiagnosis;

  @NonNull
  public final AppCompatEditText editSolve;

  @NonNull
  public final FrameLayout flDrug;

  /**
   * Holds the binding produced from the view under R.id.includeChinese rather than the view
   * itself; includeWest below works the same way with its own binding type.
   */
  @NonNull
  public final ActivityHomePatientRecipeChineseBinding includeChinese;

  @NonNull
  public final ActivityHomePatientRecipeWesternBinding includeWest;

  @NonNull
  public final LinearLayoutCompat llInfo;

  /**
   * A CommonTabLayout from an external tab library; bind fetches it like any other view, with no
   * setup.
   */
  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final BLTextView tvAddRp;

  @NonNull
  public final AppCompatTextView tvAdvice;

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
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSolve;

  @NonNull
  public final AppCompatTextView tvSolveMore;

  @NonNull
  public final BLTextView tvTips;

  @NonNull
  public final BLView viewAdviceTag;

  @NonNull
  public final BLView viewAppealTag;

  /**
   * The viewBg and viewDivide fields are typed as plain View, so the lookups for them accept a
   * view of any class.
   */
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
  public final View viewDivide4;

  @NonNull
  public final BLView viewSolveTag;

  /**
   * Assigns each argument to its field in the order bind passes them. No check is made here, so
   * bind is the only place that guarantees non-null values.
   */
  private ActivityHomePatientRecipeBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnSend, @NonNull AppCompatEditText editAdvice,
      @NonNull AppCompatEditText editAppeal, @NonNull AppCompatTextView editDiagnosis,
      @NonNull AppCompatEditText editSolve, @NonNull FrameLayout flDrug,
      @NonNull ActivityHomePatientRecipeChineseBinding includeChinese,
      @NonNull ActivityHomePatientRecipeWesternBinding includeWest,
      @NonNull LinearLayoutCompat llInfo, @NonNull CommonTabLayout tlTitle,
      @NonNull BLTextView tvAddRp, @NonNull AppCompatTextView tvAdvice,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvAppeal,
      @NonNull AppCompatTextView tvAppealMore, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvSolve, @NonNull AppCompatTextView tvSolveMore,
      @NonNull BLTextView tvTips, @NonNull BLView viewAdviceTag, @NonNull BLView viewAppealTag,
      @NonNull View viewBg, @NonNull View viewBg2, @NonNull View viewBg3, @NonNull View viewBg4,
      @NonNull BLView viewDiagnosisTag, @NonNull View viewDivide, @NonNull View viewDivide2,
      @NonNull View viewDivide3, @NonNull View viewDivide4, @NonNull BLView viewSolveTag) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editAdvice = editAdvice;
    this.editAppeal = editAppeal;
    this.editDiagnosis = editDiagnosis;
    this.editSolve = editSolve;
    this.flDrug = flDrug;
    this.includeChinese = includeChinese;
    this.includeWest = includeWest;
    this.llInfo = llInfo;
    this.tlTitle = tlTitle;
    this.tvAddRp = tvAddRp;
    this.tvAdvice = tvAdvice;
    this.tvAge = tvAge;
    this.tvAppeal = tvAppeal;
    this.tvAppealMore = tvAppealMore;
    this.tvDiagnosis = tvDiagnosis;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSolve = tvSolve;
    this.tvSolveMore = tvSolveMore;
    this.tvTips = tvTips;
    this.viewAdviceTag = viewAdviceTag;
    this.viewAppealTag = viewAppealTag;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBg4 = viewBg4;
    this.viewDiagnosisTag = viewDiagnosisTag;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
    this.viewDivide4 = viewDivide4;
    this.viewSolveTag = viewSolveTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Gives back the view bind received, which callers place on screen or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's root instead of parent,
    // which is the view bind must search. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_home_patient_recipe, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, and it needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers that already hold the inflated tree can call this directly instead of inflate; the
   * same checks and exception apply.
   */
  @NonNull
  public static ActivityHomePatientRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed check breaks out of this labeled block to the code after it, with id left set to
    // the id that just failed; a successful run returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.btnSend;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // local type. A view of an unrelated class under this id throws ClassCastException rather
      // than reaching the null check.
      BLTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editAdvice;
      AppCompatEditText editAdvice = rootView.findViewById(id);
      if (editAdvice == null) {
        break missingId;
      }

      id = R.id.editAppeal;
      AppCompatEditText editAppeal = rootView.findViewById(id);
      if (editAppeal == null) {
        break missingId;
      }

      id = R.id.editDiagnosis;
      // Fetched as AppCompatTextView to match the field, so the layout's view under this id must
      // be that class or a subclass.
      AppCompatTextView editDiagnosis = rootView.findViewById(id);
      if (editDiagnosis == null) {
        break missingId;
      }

      id = R.id.editSolve;
      AppCompatEditText editSolve = rootView.findViewById(id);
      if (editSolve == null) {
        break missingId;
      }

      id = R.id.flDrug;
      FrameLayout flDrug = rootView.findViewById(id);
      if (flDrug == null) {
        break missingId;
      }

      id = R.id.includeChinese;
      View includeChinese = rootView.findViewById(id);
      if (includeChinese == null) {
        break missingId;
      }
      // After the null check, the view is passed to ActivityHomePatientRecipeChineseBinding.bind,
      // and only the returned binding goes to the constructor.
      ActivityHomePatientRecipeChineseBinding binding_includeChinese = ActivityHomePatientRecipeChineseBinding.bind(includeChinese);

      id = R.id.includeWest;
      View includeWest = rootView.findViewById(id);
      if (includeWest == null) {
        break missingId;
      }
      // Same handling as includeChinese, using the binding type for the section under
      // R.id.includeWest.
      ActivityHomePatientRecipeWesternBinding binding_includeWest = ActivityHomePatientRecipeWesternBinding.bind(includeWest);

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      // The tab layout is only located and stored here; bind adds no tabs or listeners.
      CommonTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvAddRp;
      BLTextView tvAddRp = rootView.findViewById(id);
      if (tvAddRp == null) {
        break missingId;
      }

      id = R.id.tvAdvice;
      AppCompatTextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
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

      id = R.id.viewAdviceTag;
      BLView viewAdviceTag = rootView.findViewById(id);
      if (viewAdviceTag == null) {
        break missingId;
      }

      id = R.id.viewAppealTag;
      BLView viewAppealTag = rootView.findViewById(id);
      if (viewAppealTag == null) {
        break missingId;
      }

      // The four viewBg lookups are independent, so a missing viewBg3 is reported even though
      // viewBg and viewBg2 were found.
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

      id = R.id.viewDivide4;
      View viewDivide4 = rootView.findViewById(id);
      if (viewDivide4 == null) {
        break missingId;
      }

      // The last lookup: a missing viewSolveTag is reported only when all thirty-two earlier views
      // exist.
      id = R.id.viewSolveTag;
      BLView viewSolveTag = rootView.findViewById(id);
      if (viewSolveTag == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed. The cast of rootView fails with
      // ClassCastException if the tree's top is not a NestedScrollView.
      return new ActivityHomePatientRecipeBinding((NestedScrollView) rootView, btnSend, editAdvice,
          editAppeal, editDiagnosis, editSolve, flDrug, binding_includeChinese, binding_includeWest,
          llInfo, tlTitle, tvAddRp, tvAdvice, tvAge, tvAppeal, tvAppealMore, tvDiagnosis, tvName,
          tvSex, tvSolve, tvSolveMore, tvTips, viewAdviceTag, viewAppealTag, viewBg, viewBg2,
          viewBg3, viewBg4, viewDiagnosisTag, viewDivide, viewDivide2, viewDivide3, viewDivide4,
          viewSolveTag);
    }
    // getResourceName maps the stored id to its full package:type/entry name, so the message names
    // the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; if several are absent, each one appears in turn
    // only after the earlier ones are added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
