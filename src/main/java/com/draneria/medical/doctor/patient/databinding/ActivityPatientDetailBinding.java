/*
 * Wraps the view tree of the activity_patient_detail layout, whose root is a NestedScrollView,
 * with typed final references to twenty-one child views: a refresh layout, two recycler lists,
 * text views and plain views. inflate creates the tree and delegates to bind, which resolves the
 * children one by one in a fixed order. The private constructor is called only once every lookup
 * has succeeded. Any absent child makes bind throw, so a returned binding never holds a null
 * field.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.patient.R;

public final class ActivityPatientDetailBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot with the narrower NestedScrollView type so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvVisit;

  @NonNull
  public final BLTextView tvChat;

  @NonNull
  public final BLTextView tvDiagnose;

  @NonNull
  public final BLView tvDoctorTag;

  @NonNull
  public final AppCompatTextView tvDoctorTitle;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvGroupTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNode;

  @NonNull
  public final AppCompatTextView tvNodeTitle;

  @NonNull
  public final AppCompatTextView tvRecordMore;

  @NonNull
  public final AppCompatTextView tvRecordTitle;

  @NonNull
  public final BLTextView tvVisit;

  @NonNull
  public final AppCompatTextView tvVisitMore;

  @NonNull
  public final AppCompatTextView tvVisitTitle;

  /**
   * Plain View fields carry no widget type; the lookup in bind only checks that a view with each
   * id exists.
   */
  @NonNull
  public final View viewClickGroup;

  @NonNull
  public final View viewClickNode;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewDivide3;

  /**
   * Private, so the only way to build an instance is through bind, after all twenty-one lookups
   * have returned non-null.
   */
  private ActivityPatientDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvVisit, @NonNull BLTextView tvChat, @NonNull BLTextView tvDiagnose,
      @NonNull BLView tvDoctorTag, @NonNull AppCompatTextView tvDoctorTitle,
      @NonNull AppCompatTextView tvGroup, @NonNull AppCompatTextView tvGroupTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNode,
      @NonNull AppCompatTextView tvNodeTitle, @NonNull AppCompatTextView tvRecordMore,
      @NonNull AppCompatTextView tvRecordTitle, @NonNull BLTextView tvVisit,
      @NonNull AppCompatTextView tvVisitMore, @NonNull AppCompatTextView tvVisitTitle,
      @NonNull View viewClickGroup, @NonNull View viewClickNode, @NonNull View viewDivide2,
      @NonNull View viewDivide3) {
    this.rootView = rootView;
    this.rootRefresh = rootRefresh;
    this.rvInfo = rvInfo;
    this.rvVisit = rvVisit;
    this.tvChat = tvChat;
    this.tvDiagnose = tvDiagnose;
    this.tvDoctorTag = tvDoctorTag;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvGroup = tvGroup;
    this.tvGroupTitle = tvGroupTitle;
    this.tvName = tvName;
    this.tvNode = tvNode;
    this.tvNodeTitle = tvNodeTitle;
    this.tvRecordMore = tvRecordMore;
    this.tvRecordTitle = tvRecordTitle;
    this.tvVisit = tvVisit;
    this.tvVisitMore = tvVisitMore;
    this.tvVisitTitle = tvVisitTitle;
    this.viewClickGroup = viewClickGroup;
    this.viewClickNode = viewClickNode;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must place getRoot itself,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself; with true it would
    // return the parent instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.activity_patient_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent, this
      // addView call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view it was looking for,
    // skipping the constructor and falling through to the throw.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the error names the
      // earliest; for example, rvInfo is reported before viewDivide3.
      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rvVisit;
      RecyclerView rvVisit = rootView.findViewById(id);
      if (rvVisit == null) {
        break missingId;
      }

      id = R.id.tvChat;
      BLTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvDiagnose;
      BLTextView tvDiagnose = rootView.findViewById(id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tvDoctorTag;
      // The generic result of findViewById is cast on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      BLView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        break missingId;
      }

      id = R.id.tvDoctorTitle;
      AppCompatTextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      AppCompatTextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNode;
      AppCompatTextView tvNode = rootView.findViewById(id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tvNodeTitle;
      AppCompatTextView tvNodeTitle = rootView.findViewById(id);
      if (tvNodeTitle == null) {
        break missingId;
      }

      id = R.id.tvRecordMore;
      AppCompatTextView tvRecordMore = rootView.findViewById(id);
      if (tvRecordMore == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      AppCompatTextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      BLTextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.tvVisitMore;
      AppCompatTextView tvVisitMore = rootView.findViewById(id);
      if (tvVisitMore == null) {
        break missingId;
      }

      id = R.id.tvVisitTitle;
      AppCompatTextView tvVisitTitle = rootView.findViewById(id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      id = R.id.viewClickGroup;
      View viewClickGroup = rootView.findViewById(id);
      if (viewClickGroup == null) {
        break missingId;
      }

      id = R.id.viewClickNode;
      View viewClickNode = rootView.findViewById(id);
      if (viewClickNode == null) {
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

      // The cast needs the layout's root to be a NestedScrollView; a root of another class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPatientDetailBinding((NestedScrollView) rootView, rootRefresh, rvInfo,
          rvVisit, tvChat, tvDiagnose, tvDoctorTag, tvDoctorTitle, tvGroup, tvGroupTitle, tvName,
          tvNode, tvNodeTitle, tvRecordMore, tvRecordTitle, tvVisit, tvVisitMore, tvVisitTitle,
          viewClickGroup, viewClickNode, viewDivide2, viewDivide3);
    }
    // getResourceName turns the int id into a readable name, such as package:id/tvName when tvName
    // is absent, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
