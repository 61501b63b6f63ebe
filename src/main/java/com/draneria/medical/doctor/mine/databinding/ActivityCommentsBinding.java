/*
 * Binds the activity_comments layout, rooted in a ConstraintLayout, to a RecyclerView, a
 * SmartRefreshLayout, three AppCompatTextView labels and a BLView. inflate creates the tree and
 * hands it to bind, and bind can also wrap an existing tree. bind either returns a binding with
 * all six children resolved or throws a NullPointerException naming the first absent id.
 */
package com.draneria.medical.doctor.mine.databinding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.mine.R;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvPatientComment;

  @NonNull
  public final AppCompatTextView tvSatisfaction;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final BLView viewTag;

  private ActivityCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull AppCompatTextView tvPatientComment, @NonNull AppCompatTextView tvSatisfaction,
      @NonNull AppCompatTextView tvTotal, @NonNull BLView viewTag) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvPatientComment = tvPatientComment;
    this.tvSatisfaction = tvSatisfaction;
    this.tvTotal = tvTotal;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so that it returns the layout root. The explicit
    // addView then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rootRecycler;
      // Each findViewById result is cast to the declared local type. A view with the right id but
      // a different class therefore throws ClassCastException rather than reaching the missing-id
      // report.
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvPatientComment;
      AppCompatTextView tvPatientComment = rootView.findViewById(id);
      if (tvPatientComment == null) {
        break missingId;
      }

      id = R.id.tvSatisfaction;
      AppCompatTextView tvSatisfaction = rootView.findViewById(id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewTag;
      BLView viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // Only reached once all six children exist. A root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityCommentsBinding((ConstraintLayout) rootView, rootRecycler, rootRefresh,
          tvPatientComment, tvSatisfaction, tvTotal, viewTag);
    }
    // For example, if viewTag is absent, the last break leaves id at R.id.viewTag, and the message
    // ends in its package:id/viewTag resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
