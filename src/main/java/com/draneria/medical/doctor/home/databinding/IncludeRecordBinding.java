/*
 * Gives typed access to the include_record layout: a ConstraintLayout root holding a RecyclerView,
 * a BLView and two text views. The inflate overloads and bind form one path: inflating produces a
 * detached root, attaching is optional, and bind looks up the four views by id and wraps them. A
 * binding never exists with a missing view, because bind throws before constructing it.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class IncludeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is set in this class, so
   * callers must supply both before any items can show.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final BLView tvRecordTag;

  @NonNull
  public final AppCompatTextView tvRecordTitle;

  private IncludeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRecord,
      @NonNull AppCompatTextView tvMore, @NonNull BLView tvRecordTag,
      @NonNull AppCompatTextView tvRecordTitle) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.tvMore = tvMore;
    this.tvRecordTag = tvRecordTag;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when attachToParent is true it is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecordBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // findViewById searches the root and all of its descendants, so these ids may sit at any
    // depth, and only the first view found with each id is bound.
    missingId: {
      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvRecordTag;
      BLView tvRecordTag = rootView.findViewById(id);
      if (tvRecordTag == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      AppCompatTextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      return new IncludeRecordBinding((ConstraintLayout) rootView, rvRecord, tvMore, tvRecordTag,
          tvRecordTitle);
    }
    // Reached only through a break. For example, with tvMore missing, rvRecord is found, id
    // becomes R.id.tvMore, and the message names tvMore while tvRecordTag and tvRecordTitle go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
