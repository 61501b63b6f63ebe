/*
 * Binds the views of the activity_recipe_card_info layout to typed fields, so callers can reach
 * them without doing their own lookups. Callers get an instance from inflate, which creates the
 * layout and hands it to bind, or call bind directly on a view tree they already have. bind finds
 * each required view by id inside the given root and wraps the two included sub-layouts in their
 * own binding classes. If a view is absent, it fails with the name of the first missing id. Every
 * field is final and set once, so an instance always points at one view tree.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class ActivityRecipeCardInfoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a NestedScrollView. bind casts the root it is given,
   * so the layout's outermost element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds the ActivityHomePatientRecipeChineseBinding of the included sub-layout rather than the
   * included view itself. The sub-layout's own children are reached through that binding's fields.
   */
  @NonNull
  public final ActivityHomePatientRecipeChineseBinding includeChinese;

  /**
   * Like includeChinese, this is a nested binding, and the included views are reached through it.
   */
  @NonNull
  public final ActivityHomePatientRecipeWesternBinding includeWest;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final BLTextView tvDetail;

  @NonNull
  public final BLView tvDiagnosisTag;

  @NonNull
  public final AppCompatTextView tvDiagnosisTitle;

  @NonNull
  public final AppCompatTextView tvDiagnosisValue;

  @NonNull
  public final BLView tvDoctorTag;

  @NonNull
  public final AppCompatTextView tvPatientAge;

  @NonNull
  public final AppCompatTextView tvPatientAgeTitle;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvPatientNameTitle;

  @NonNull
  public final AppCompatTextView tvPatientSex;

  @NonNull
  public final AppCompatTextView tvPatientSexTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  /**
   * Private, so bind is the only way an instance is created. It stores each reference once and
   * checks nothing, because bind has already shown that every argument is non-null.
   */
  private ActivityRecipeCardInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnConfirm, @NonNull FrameLayout flContent,
      @NonNull ActivityHomePatientRecipeChineseBinding includeChinese,
      @NonNull ActivityHomePatientRecipeWesternBinding includeWest,
      @NonNull AppCompatTextView tvCode, @NonNull BLTextView tvDetail,
      @NonNull BLView tvDiagnosisTag, @NonNull AppCompatTextView tvDiagnosisTitle,
      @NonNull AppCompatTextView tvDiagnosisValue, @NonNull BLView tvDoctorTag,
      @NonNull AppCompatTextView tvPatientAge, @NonNull AppCompatTextView tvPatientAgeTitle,
      @NonNull AppCompatTextView tvPatientName, @NonNull AppCompatTextView tvPatientNameTitle,
      @NonNull AppCompatTextView tvPatientSex, @NonNull AppCompatTextView tvPatientSexTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBg, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flContent = flContent;
    this.includeChinese = includeChinese;
    this.includeWest = includeWest;
    this.tvCode = tvCode;
    this.tvDetail = tvDetail;
    this.tvDiagnosisTag = tvDiagnosisTag;
    this.tvDiagnosisTitle = tvDiagnosisTitle;
    this.tvDiagnosisValue = tvDiagnosisValue;
    this.tvDoctorTag = tvDoctorTag;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientAgeTitle = tvPatientAgeTitle;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.tvPatientSex = tvPatientSex;
    this.tvPatientSexTitle = tvPatientSexTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached for the caller to place, for example with setContentView.
   */
  @NonNull
  public static ActivityRecipeCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent; with a null parent, parent.addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityRecipeCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the call returns the layout's own root instead of the parent.
    // Passing parent still lets the root take layout parameters that suit it, and attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_recipe_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and returns a binding only when every one resolves. A
   * root of the wrong type fails the final cast with a ClassCastException.
   */
  @NonNull
  public static ActivityRecipeCardInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first one missing.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names that view. For example, if tvTime is absent, id holds R.id.tvTime and the
    // message ends in id/tvTime.
    missingId: {
      id = R.id.btnConfirm;
      BLTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.includeChinese;
      View includeChinese = rootView.findViewById(id);
      if (includeChinese == null) {
        break missingId;
      }
      // The included sub-layout is bound at once. A view missing inside it is therefore reported
      // by that binding's own bind before any of the later ids below are checked.
      ActivityHomePatientRecipeChineseBinding binding_includeChinese = ActivityHomePatientRecipeChineseBinding.bind(includeChinese);

      id = R.id.includeWest;
      View includeWest = rootView.findViewById(id);
      if (includeWest == null) {
        break missingId;
      }
      ActivityHomePatientRecipeWesternBinding binding_includeWest = ActivityHomePatientRecipeWesternBinding.bind(includeWest);

      id = R.id.tvCode;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      BLTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisTag;
      BLView tvDiagnosisTag = rootView.findViewById(id);
      if (tvDiagnosisTag == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisTitle;
      AppCompatTextView tvDiagnosisTitle = rootView.findViewById(id);
      if (tvDiagnosisTitle == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisValue;
      AppCompatTextView tvDiagnosisValue = rootView.findViewById(id);
      if (tvDiagnosisValue == null) {
        break missingId;
      }

      id = R.id.tvDoctorTag;
      BLView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        break missingId;
      }

      id = R.id.tvPatientAge;
      AppCompatTextView tvPatientAge = rootView.findViewById(id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tvPatientAgeTitle;
      AppCompatTextView tvPatientAgeTitle = rootView.findViewById(id);
      if (tvPatientAgeTitle == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientNameTitle;
      AppCompatTextView tvPatientNameTitle = rootView.findViewById(id);
      if (tvPatientNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPatientSex;
      AppCompatTextView tvPatientSex = rootView.findViewById(id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tvPatientSexTitle;
      AppCompatTextView tvPatientSexTitle = rootView.findViewById(id);
      if (tvPatientSexTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Reached only after every lookup has succeeded, so each argument passed here is non-null.
      return new ActivityRecipeCardInfoBinding((NestedScrollView) rootView, btnConfirm, flContent,
          binding_includeChinese, binding_includeWest, tvCode, tvDetail, tvDiagnosisTag,
          tvDiagnosisTitle, tvDiagnosisValue, tvDoctorTag, tvPatientAge, tvPatientAgeTitle,
          tvPatientName, tvPatientNameTitle, tvPatientSex, tvPatientSexTitle, tvTime, tvTitle,
          viewBg, viewBg2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view in readable form instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
