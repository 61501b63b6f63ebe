/*
 * Collects the views of the activity_wait_for layout, including a nested binding for an included
 * card layout, behind one ConstraintLayout root. inflate creates the tree and calls bind. bind
 * looks up nine children in a fixed order: empty_view, includeCardInfo, llBtn, the cancel and
 * confirm buttons, the three text views, and waitGroup. bind throws on the first one missing,
 * naming it by resource name. The included layout is bound as soon as its root is found, so that
 * nested bind runs before the later views here are checked.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class ActivityWaitForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Nested binding for the included layout, built from the view found under the include's ID
   * rather than from a fresh inflation.
   */
  @NonNull
  public final IncludeChatCardInfoBinding includeCardInfo;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final AppCompatTextView tvTitleStatus;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * can override visibility set on those views one by one.
   */
  @NonNull
  public final Group waitGroup;

  private ActivityWaitForBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull IncludeChatCardInfoBinding includeCardInfo,
      @NonNull LinearLayoutCompat llBtn, @NonNull BLTextView tvCancel,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvHint2, @NonNull AppCompatTextView tvTitleStatus,
      @NonNull Group waitGroup) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.includeCardInfo = includeCardInfo;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvTitleStatus = tvTitleStatus;
    this.waitGroup = waitGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitForBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating so that bind receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wait_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitForBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.includeCardInfo;
      // The include's root is looked up as a plain View; only its presence is checked here before
      // it is handed to the nested bind.
      View includeCardInfo = rootView.findViewById(id);
      if (includeCardInfo == null) {
        break missingId;
      }
      // Runs before llBtn and the later views are looked up. A failure inside this call therefore
      // surfaces before any of those remaining checks.
      IncludeChatCardInfoBinding binding_includeCardInfo = IncludeChatCardInfoBinding.bind(includeCardInfo);

      id = R.id.llBtn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BLTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      AppCompatTextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvTitleStatus;
      AppCompatTextView tvTitleStatus = rootView.findViewById(id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.waitGroup;
      Group waitGroup = rootView.findViewById(id);
      if (waitGroup == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout.
      return new ActivityWaitForBinding((ConstraintLayout) rootView, emptyView,
          binding_includeCardInfo, llBtn, tvCancel, tvConfirm, tvHint, tvHint2, tvTitleStatus,
          waitGroup);
    }
    // id holds the ID of the failed lookup. If llBtn is missing, the message names llBtn even
    // though empty_view and the include were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
