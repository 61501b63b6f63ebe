/*
 * Binds the activity_setting layout, whose NestedScrollView root holds twenty required children:
 * nine LinearLayoutCompat rows and eleven AppCompatTextViews. Callers either inflate the layout,
 * which then goes through bind, or call bind on an existing root. bind resolves all twenty ids in
 * alphabetical order and stops at the first absent one with a NullPointerException naming it. Only
 * when every lookup succeeds are the views handed positionally to the private constructor. The
 * resulting object is immutable and exposes each child as a public final field.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as AppCompatTextView, so whatever view carries this id in the layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnExitLogin;

  /**
   * The nine LinearLayoutCompat fields run alphabetically from llAbout to llUpdate, matching both
   * the constructor's parameter order and the order bind checks them.
   */
  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llChangePassword;

  @NonNull
  public final LinearLayoutCompat llChangePhone;

  @NonNull
  public final LinearLayoutCompat llClean;

  @NonNull
  public final LinearLayoutCompat llCommon;

  @NonNull
  public final LinearLayoutCompat llLogout;

  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final LinearLayoutCompat llUpdate;

  /**
   * The ten text fields from tvAbout to tvUpdate follow the same alphabetical order as the
   * constructor parameters and the lookups in bind.
   */
  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvClean;

  @NonNull
  public final AppCompatTextView tvCleanValue;

  @NonNull
  public final AppCompatTextView tvCommon;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Arguments are matched purely by position. Many share a type, so swapping two
   * LinearLayoutCompat or AppCompatTextView arguments here or in bind would compile and silently
   * mislabel fields.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnExitLogin, @NonNull LinearLayoutCompat llAbout,
      @NonNull LinearLayoutCompat llChangePassword, @NonNull LinearLayoutCompat llChangePhone,
      @NonNull LinearLayoutCompat llClean, @NonNull LinearLayoutCompat llCommon,
      @NonNull LinearLayoutCompat llLogout, @NonNull LinearLayoutCompat llNotice,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull LinearLayoutCompat llUpdate,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvClean,
      @NonNull AppCompatTextView tvCleanValue, @NonNull AppCompatTextView tvCommon,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvPassword, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.llAbout = llAbout;
    this.llChangePassword = llChangePassword;
    this.llChangePhone = llChangePhone;
    this.llClean = llClean;
    this.llCommon = llCommon;
    this.llLogout = llLogout;
    this.llNotice = llNotice;
    this.llPrivacy = llPrivacy;
    this.llUpdate = llUpdate;
    this.tvAbout = tvAbout;
    this.tvClean = tvClean;
    this.tvCleanValue = tvCleanValue;
    this.tvCommon = tvCommon;
    this.tvLogout = tvLogout;
    this.tvNotice = tvNotice;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, so bind
    // searches the right tree. The parent, when given, only shapes layout params, and
    // attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order decides what is reported. If both llClean and tvUpdate are absent, the
      // exception names llClean, because the block exits at that break and never reaches tvUpdate.
      id = R.id.btnExitLogin;
      // findViewById searches rootView and its descendants. The implicit cast throws
      // ClassCastException for a view of the wrong class.
      AppCompatTextView btnExitLogin = rootView.findViewById(id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayoutCompat llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llChangePassword;
      LinearLayoutCompat llChangePassword = rootView.findViewById(id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.llChangePhone;
      LinearLayoutCompat llChangePhone = rootView.findViewById(id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.llClean;
      LinearLayoutCompat llClean = rootView.findViewById(id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.llCommon;
      LinearLayoutCompat llCommon = rootView.findViewById(id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayoutCompat llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayoutCompat llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayoutCompat llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayoutCompat llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      AppCompatTextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvClean;
      AppCompatTextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvCleanValue;
      AppCompatTextView tvCleanValue = rootView.findViewById(id);
      if (tvCleanValue == null) {
        break missingId;
      }

      id = R.id.tvCommon;
      AppCompatTextView tvCommon = rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      AppCompatTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatTextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AppCompatTextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast requires the root to be a
      // NestedScrollView.
      return new ActivitySettingBinding((NestedScrollView) rootView, btnExitLogin, llAbout,
          llChangePassword, llChangePhone, llClean, llCommon, llLogout, llNotice, llPrivacy,
          llUpdate, tvAbout, tvClean, tvCleanValue, tvCommon, tvLogout, tvNotice, tvPassword,
          tvPhone, tvPrivacy, tvUpdate);
    }
    // id still holds the failed lookup, and getResourceName turns it into its "package:id/name"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
