/*
 * Binds the views of the activity_home_patient_case layout, whose root is a NestedScrollView, to
 * twenty-one typed final fields. Either inflate method inflates the layout and delegates to bind.
 * bind checks each required id in a fixed order and builds an instance only when all are present;
 * the first absent id ends the call with a NullPointerException that names it. The private
 * constructor sets every field once, and none is changed afterwards.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivityHomePatientCaseBinding implements ViewBinding {
  /**
   * Private root of the inflated layout. bind casts the view it receives to NestedScrollView, so
   * the layout's top element must be of that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnSend and btnSign are held as BLTextView from com.noober.background, not as AppCompat
   * widgets.
   */
  @NonNull
  public final BLTextView btnSend;

  @NonNull
  public final BLTextView btnSign;

  /**
   * Held as an AppCompatTextView, unlike the three et fields that follow, which are
   * AppCompatEditText. Code using it gets only the text view API.
   */
  @NonNull
  public final AppCompatTextView editDiagnosis;

  /**
   * etFzjcValue, etTgjcValue and etczyjValue are the only fields typed AppCompatEditText. Every
   * other text field here is an AppCompatTextView or a BLTextView.
   */
  @NonNull
  public final AppCompatEditText etFzjcValue;

  @NonNull
  public final AppCompatEditText etTgjcValue;

  @NonNull
  public final AppCompatEditText etczyjValue;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvGmsValue;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvJwsValue;

  @NonNull
  public final AppCompatTextView tvMarriage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNation;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvXbsValue;

  @NonNull
  public final AppCompatTextView tvZsValue;

  /**
   * Called only from bind once every view has been found, so each field receives a non-null
   * reference.
   */
  private ActivityHomePatientCaseBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnSend, @NonNull BLTextView btnSign,
      @NonNull AppCompatTextView editDiagnosis, @NonNull AppCompatEditText etFzjcValue,
      @NonNull AppCompatEditText etTgjcValue, @NonNull AppCompatEditText etczyjValue,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvBirthday, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvGmsValue, @NonNull AppCompatTextView tvJob,
      @NonNull AppCompatTextView tvJwsValue, @NonNull AppCompatTextView tvMarriage,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNation,
      @NonNull AppCompatTextView tvSection, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvXbsValue,
      @NonNull AppCompatTextView tvZsValue) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSign = btnSign;
    this.editDiagnosis = editDiagnosis;
    this.etFzjcValue = etFzjcValue;
    this.etTgjcValue = etTgjcValue;
    this.etczyjValue = etczyjValue;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvCode = tvCode;
    this.tvGmsValue = tvGmsValue;
    this.tvJob = tvJob;
    this.tvJwsValue = tvJwsValue;
    this.tvMarriage = tvMarriage;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvSection = tvSection;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvXbsValue = tvXbsValue;
    this.tvZsValue = tvZsValue;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the NestedScrollView directly.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The inflater
   * itself never attaches the root, so bind always receives the layout root rather than the parent
   * that inflate would return when attaching.
   */
  @NonNull
  public static ActivityHomePatientCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_patient_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePatientCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Same single-exit scheme as the home binding: a failed lookup breaks out with id still set.
    // For example, if tvMarriage is absent after tvJwsValue was found, id holds R.id.tvMarriage
    // when control reaches the throw.
    missingId: {
      id = R.id.btnSend;
      BLTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSign;
      BLTextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.editDiagnosis;
      AppCompatTextView editDiagnosis = rootView.findViewById(id);
      if (editDiagnosis == null) {
        break missingId;
      }

      id = R.id.etFzjcValue;
      // The local's declared type forces a cast on assignment. A view under this id that is not an
      // AppCompatEditText throws ClassCastException before the null check runs.
      AppCompatEditText etFzjcValue = rootView.findViewById(id);
      if (etFzjcValue == null) {
        break missingId;
      }

      id = R.id.etTgjcValue;
      AppCompatEditText etTgjcValue = rootView.findViewById(id);
      if (etTgjcValue == null) {
        break missingId;
      }

      id = R.id.etczyjValue;
      AppCompatEditText etczyjValue = rootView.findViewById(id);
      if (etczyjValue == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      AppCompatTextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGmsValue;
      AppCompatTextView tvGmsValue = rootView.findViewById(id);
      if (tvGmsValue == null) {
        break missingId;
      }

      id = R.id.tvJob;
      AppCompatTextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvJwsValue;
      AppCompatTextView tvJwsValue = rootView.findViewById(id);
      if (tvJwsValue == null) {
        break missingId;
      }

      id = R.id.tvMarriage;
      AppCompatTextView tvMarriage = rootView.findViewById(id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNation;
      AppCompatTextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXbsValue;
      AppCompatTextView tvXbsValue = rootView.findViewById(id);
      if (tvXbsValue == null) {
        break missingId;
      }

      id = R.id.tvZsValue;
      AppCompatTextView tvZsValue = rootView.findViewById(id);
      if (tvZsValue == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all twenty-one lookups succeed, so a root of
      // another type fails here rather than at the start.
      return new ActivityHomePatientCaseBinding((NestedScrollView) rootView, btnSend, btnSign,
          editDiagnosis, etFzjcValue, etTgjcValue, etczyjValue, tvAddress, tvAge, tvBirthday,
          tvCode, tvGmsValue, tvJob, tvJwsValue, tvMarriage, tvName, tvNation, tvSection, tvSex,
          tvTime, tvXbsValue, tvZsValue);
    }
    // The id is resolved to its resource name for the message. An id the resources cannot resolve
    // makes getResourceName throw Resources.NotFoundException in place of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
