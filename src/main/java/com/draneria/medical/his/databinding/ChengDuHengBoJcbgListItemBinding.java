/*
 * Binds one row of the cheng_du_heng_bo_jcbg_list_item layout: a LinearLayoutCompat root with four
 * required text views. inflate creates the row and, only if asked, adds it to a parent, then calls
 * bind. bind resolves tvCode, tvDate, tvDoctorName and tvPatientName in that order and throws a
 * NullPointerException that names the first id it does not find. A successful bind yields an
 * immutable holder, so one lookup per row serves all later reads.
 */
package com.draneria.medical.his.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.his.R;

public final class ChengDuHengBoJcbgListItemBinding implements ViewBinding {
  /**
   * The type is LinearLayoutCompat, not LinearLayout; bind casts to it, so the item layout's root
   * must be that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvPatientName;

  /**
   * Private; only bind creates instances, and it does so after every view has been checked for
   * null.
   */
  private ChengDuHengBoJcbgListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvPatientName) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuHengBoJcbgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuHengBoJcbgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the row root rather than the parent.
    View root = inflater.inflate(R.layout.cheng_du_heng_bo_jcbg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChengDuHengBoJcbgListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in a fixed order; if tvCode is missing, the later three ids are not looked up
      // at all.
      id = R.id.tvCode;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ChengDuHengBoJcbgListItemBinding((LinearLayoutCompat) rootView, tvCode, tvDate,
          tvDoctorName, tvPatientName);
    }
    // Turns the numeric id from the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
