/*
 * Binds the activity_specialist_doctor_detail layout. Its LinearLayout root holds three included
 * sub-layouts plus an image view and two text views. inflate builds the tree and passes its root
 * to bind, which finds each child by id in a fixed order and wraps each included root in its own
 * nested binding as soon as it is found. On the first absent id, bind throws a
 * NullPointerException carrying that id's resource name. The resulting instance holds only final
 * references and never queries the views again.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivitySpecialistDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found under R.id.includeDoctorInfo; its own fields reach the
   * children of that included layout.
   */
  @NonNull
  public final HomeIncludeDoctorInfoBinding includeDoctorInfo;

  @NonNull
  public final HomeIncludeDoctorIntroBinding includeIntro;

  /**
   * The id includeSpecialty selects this view, although its binding type is
   * HomeIncludeDoctorFieldBinding.
   */
  @NonNull
  public final HomeIncludeDoctorFieldBinding includeSpecialty;

  @NonNull
  public final ShapeableImageView itemIvImageCover;

  @NonNull
  public final BLTextView itemTvImageStart;

  @NonNull
  public final AppCompatTextView itemTvImageTitle;

  private ActivitySpecialistDoctorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeDoctorInfoBinding includeDoctorInfo,
      @NonNull HomeIncludeDoctorIntroBinding includeIntro,
      @NonNull HomeIncludeDoctorFieldBinding includeSpecialty,
      @NonNull ShapeableImageView itemIvImageCover, @NonNull BLTextView itemTvImageStart,
      @NonNull AppCompatTextView itemTvImageTitle) {
    this.rootView = rootView;
    this.includeDoctorInfo = includeDoctorInfo;
    this.includeIntro = includeIntro;
    this.includeSpecialty = includeSpecialty;
    this.itemIvImageCover = itemIvImageCover;
    this.itemTvImageStart = itemTvImageStart;
    this.itemTvImageTitle = itemTvImageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated LinearLayout that bind casts. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_specialist_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDoctorDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.includeDoctorInfo;
      // Fetched as a plain View and handed whole to the nested binding, so this step only checks
      // that the id is present.
      View includeDoctorInfo = rootView.findViewById(id);
      if (includeDoctorInfo == null) {
        break missingId;
      }
      // Built right after its root is found and before the next id is looked up, so anything this
      // call throws ends the scan before includeIntro is checked.
      HomeIncludeDoctorInfoBinding binding_includeDoctorInfo = HomeIncludeDoctorInfoBinding.bind(includeDoctorInfo);

      id = R.id.includeIntro;
      View includeIntro = rootView.findViewById(id);
      if (includeIntro == null) {
        break missingId;
      }
      HomeIncludeDoctorIntroBinding binding_includeIntro = HomeIncludeDoctorIntroBinding.bind(includeIntro);

      id = R.id.includeSpecialty;
      View includeSpecialty = rootView.findViewById(id);
      if (includeSpecialty == null) {
        break missingId;
      }
      HomeIncludeDoctorFieldBinding binding_includeSpecialty = HomeIncludeDoctorFieldBinding.bind(includeSpecialty);

      id = R.id.itemIvImageCover;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not through the missing-id path.
      ShapeableImageView itemIvImageCover = rootView.findViewById(id);
      if (itemIvImageCover == null) {
        break missingId;
      }

      id = R.id.itemTvImageStart;
      BLTextView itemTvImageStart = rootView.findViewById(id);
      if (itemTvImageStart == null) {
        break missingId;
      }

      id = R.id.itemTvImageTitle;
      AppCompatTextView itemTvImageTitle = rootView.findViewById(id);
      if (itemTvImageTitle == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root itself; another view type fails the cast.
      return new ActivitySpecialistDoctorDetailBinding((LinearLayout) rootView,
          binding_includeDoctorInfo, binding_includeIntro, binding_includeSpecialty,
          itemIvImageCover, itemTvImageStart, itemTvImageTitle);
    }
    // id still holds the last id tried, which is the absent one. For example, if only
    // itemTvImageStart is missing, the three include lookups and itemIvImageCover pass, and the
    // message names itemTvImageStart's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
