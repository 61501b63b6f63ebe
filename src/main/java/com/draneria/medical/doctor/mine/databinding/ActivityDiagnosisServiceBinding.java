/*
 * Binds the activity_diagnosis_service layout to typed, non-null references: a NestedScrollView
 * root, five LinearLayoutCompat rows and five text views. Either inflate overload inflates the
 * layout and passes its root to bind. Bind looks up every child by id and only then calls the
 * private constructor, so an instance exists only when all ten views were found. A missing view
 * ends bind with a NullPointerException that names its id, so no field is ever left null.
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

public final class ActivityDiagnosisServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat llAudioPrice;

  @NonNull
  public final LinearLayoutCompat llImgPrice;

  @NonNull
  public final LinearLayoutCompat llRemoteDiagnosis;

  @NonNull
  public final LinearLayoutCompat llSpeedPrice;

  @NonNull
  public final LinearLayoutCompat llVideoPrice;

  @NonNull
  public final AppCompatTextView tvAudioPrice;

  @NonNull
  public final AppCompatTextView tvImgPrice;

  @NonNull
  public final AppCompatTextView tvRemoteDiagnosis;

  @NonNull
  public final AppCompatTextView tvSpeedPrice;

  @NonNull
  public final AppCompatTextView tvVideoPrice;

  /**
   * Private, so bind is the only way to build an instance, and the non-null promise of every field
   * rests on bind's checks.
   */
  private ActivityDiagnosisServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat llAudioPrice, @NonNull LinearLayoutCompat llImgPrice,
      @NonNull LinearLayoutCompat llRemoteDiagnosis, @NonNull LinearLayoutCompat llSpeedPrice,
      @NonNull LinearLayoutCompat llVideoPrice, @NonNull AppCompatTextView tvAudioPrice,
      @NonNull AppCompatTextView tvImgPrice, @NonNull AppCompatTextView tvRemoteDiagnosis,
      @NonNull AppCompatTextView tvSpeedPrice, @NonNull AppCompatTextView tvVideoPrice) {
    this.rootView = rootView;
    this.llAudioPrice = llAudioPrice;
    this.llImgPrice = llImgPrice;
    this.llRemoteDiagnosis = llRemoteDiagnosis;
    this.llSpeedPrice = llSpeedPrice;
    this.llVideoPrice = llVideoPrice;
    this.tvAudioPrice = tvAudioPrice;
    this.tvImgPrice = tvImgPrice;
    this.tvRemoteDiagnosis = tvRemoteDiagnosis;
    this.tvSpeedPrice = tvSpeedPrice;
    this.tvVideoPrice = tvVideoPrice;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params; attaching is always
    // false here and is done by hand below, so bind receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_diagnosis_service, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisServiceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first miss breaks out with id still holding that view's
    // id; later views are not checked, so only one name is reported.
    missingId: {
      id = R.id.llAudioPrice;
      LinearLayoutCompat llAudioPrice = rootView.findViewById(id);
      if (llAudioPrice == null) {
        break missingId;
      }

      id = R.id.llImgPrice;
      LinearLayoutCompat llImgPrice = rootView.findViewById(id);
      if (llImgPrice == null) {
        break missingId;
      }

      id = R.id.llRemoteDiagnosis;
      LinearLayoutCompat llRemoteDiagnosis = rootView.findViewById(id);
      if (llRemoteDiagnosis == null) {
        break missingId;
      }

      id = R.id.llSpeedPrice;
      LinearLayoutCompat llSpeedPrice = rootView.findViewById(id);
      if (llSpeedPrice == null) {
        break missingId;
      }

      id = R.id.llVideoPrice;
      LinearLayoutCompat llVideoPrice = rootView.findViewById(id);
      if (llVideoPrice == null) {
        break missingId;
      }

      id = R.id.tvAudioPrice;
      AppCompatTextView tvAudioPrice = rootView.findViewById(id);
      if (tvAudioPrice == null) {
        break missingId;
      }

      id = R.id.tvImgPrice;
      AppCompatTextView tvImgPrice = rootView.findViewById(id);
      if (tvImgPrice == null) {
        break missingId;
      }

      id = R.id.tvRemoteDiagnosis;
      AppCompatTextView tvRemoteDiagnosis = rootView.findViewById(id);
      if (tvRemoteDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvSpeedPrice;
      AppCompatTextView tvSpeedPrice = rootView.findViewById(id);
      if (tvSpeedPrice == null) {
        break missingId;
      }

      id = R.id.tvVideoPrice;
      AppCompatTextView tvVideoPrice = rootView.findViewById(id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a NestedScrollView; any other root throws
      // ClassCastException even after all lookups succeed.
      return new ActivityDiagnosisServiceBinding((NestedScrollView) rootView, llAudioPrice,
          llImgPrice, llRemoteDiagnosis, llSpeedPrice, llVideoPrice, tvAudioPrice, tvImgPrice,
          tvRemoteDiagnosis, tvSpeedPrice, tvVideoPrice);
    }
    // For example, if llAudioPrice is found but llImgPrice is not, id is R.id.llImgPrice and
    // getResourceName returns a name of the form package:id/llImgPrice, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
