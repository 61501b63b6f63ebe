/*
 * Gives typed, non-null access to the thirteen required child views of the activity_audit_detail
 * layout, whose root is a NestedScrollView. Inflation happens in either inflate overload, and both
 * delegate to bind. bind checks the children one by one in field order, collects them, and passes
 * them to a private constructor that stores them in final fields. If any child is absent, no
 * object is built and a NullPointerException names the first missing ID.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivityAuditDetailBinding implements ViewBinding {
  /**
   * Private root of this binding, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are assigned once in the constructor from views that bind has already
   * checked for null.
   */
  @NonNull
  public final BLTextView btnDetail;

  @NonNull
  public final FrameLayout flBottomView;

  @NonNull
  public final FrameLayout flRecipe;

  @NonNull
  public final LinearLayoutCompat llChina;

  @NonNull
  public final LinearLayoutCompat llDzcf;

  @NonNull
  public final LinearLayoutCompat llWestern;

  @NonNull
  public final RecyclerView rvChinaRecipe;

  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final AppCompatTextView tvChinaInfo;

  @NonNull
  public final AppCompatTextView tvChinaRecipeTitle;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvRecipeTitle;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  /**
   * Only bind calls this, so an instance never holds a null view.
   */
  private ActivityAuditDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnDetail, @NonNull FrameLayout flBottomView,
      @NonNull FrameLayout flRecipe, @NonNull LinearLayoutCompat llChina,
      @NonNull LinearLayoutCompat llDzcf, @NonNull LinearLayoutCompat llWestern,
      @NonNull RecyclerView rvChinaRecipe, @NonNull RecyclerView rvRecipe,
      @NonNull AppCompatTextView tvChinaInfo, @NonNull AppCompatTextView tvChinaRecipeTitle,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvRecipeTitle,
      @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.flBottomView = flBottomView;
    this.flRecipe = flRecipe;
    this.llChina = llChina;
    this.llDzcf = llDzcf;
    this.llWestern = llWestern;
    this.rvChinaRecipe = rvChinaRecipe;
    this.rvRecipe = rvRecipe;
    this.tvChinaInfo = tvChinaInfo;
    this.tvChinaRecipeTitle = tvChinaRecipeTitle;
    this.tvDiagnosis = tvDiagnosis;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Returns the same root instance on every call, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent, which leaves adding the root to the caller.
   */
  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent here to build layout params; attachment happens in the addView
    // step below.
    View root = inflater.inflate(R.layout.activity_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that failed.
    int id;
    // Lookups run in the order listed, and the first null breaks out, skipping the rest. For
    // example, if llChina is found but ll_dzcf is not, the message names ll_dzcf.
    missingId: {
      id = R.id.btnDetail;
      // findViewById is generic, so a view under this ID of an incompatible class fails with
      // ClassCastException at this assignment rather than returning null.
      BLTextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.flBottomView;
      FrameLayout flBottomView = rootView.findViewById(id);
      if (flBottomView == null) {
        break missingId;
      }

      id = R.id.flRecipe;
      FrameLayout flRecipe = rootView.findViewById(id);
      if (flRecipe == null) {
        break missingId;
      }

      id = R.id.llChina;
      LinearLayoutCompat llChina = rootView.findViewById(id);
      if (llChina == null) {
        break missingId;
      }

      // The layout ID is ll_dzcf while the field is llDzcf. Renaming the ID in the layout requires
      // updating this lookup.
      id = R.id.ll_dzcf;
      LinearLayoutCompat llDzcf = rootView.findViewById(id);
      if (llDzcf == null) {
        break missingId;
      }

      id = R.id.llWestern;
      LinearLayoutCompat llWestern = rootView.findViewById(id);
      if (llWestern == null) {
        break missingId;
      }

      id = R.id.rvChinaRecipe;
      RecyclerView rvChinaRecipe = rootView.findViewById(id);
      if (rvChinaRecipe == null) {
        break missingId;
      }

      id = R.id.rvRecipe;
      RecyclerView rvRecipe = rootView.findViewById(id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.tvChinaInfo;
      AppCompatTextView tvChinaInfo = rootView.findViewById(id);
      if (tvChinaInfo == null) {
        break missingId;
      }

      id = R.id.tvChinaRecipeTitle;
      AppCompatTextView tvChinaRecipeTitle = rootView.findViewById(id);
      if (tvChinaRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvRecipeTitle;
      AppCompatTextView tvRecipeTitle = rootView.findViewById(id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      AppCompatTextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeeded. The root is cast without a check.
      return new ActivityAuditDetailBinding((NestedScrollView) rootView, btnDetail, flBottomView,
          flRecipe, llChina, llDzcf, llWestern, rvChinaRecipe, rvRecipe, tvChinaInfo,
          tvChinaRecipeTitle, tvDiagnosis, tvRecipeTitle, tvUserInfo);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
