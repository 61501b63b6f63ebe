/*
 * Wraps the include_chat_card_info layout, whose root is a BLConstraintLayout, with final
 * references to two LinearLayoutCompat rows and six text views. inflate builds the tree from the
 * layout resource and passes it to bind. bind can also be used alone on an already inflated tree,
 * and it looks up all eight ids before calling the private constructor. Binding is all or nothing:
 * the first absent id raises a NullPointerException and no instance is created.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

public final class IncludeChatCardInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llInfoView;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final BLTextView tvDetail;

  @NonNull
  public final BLTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTime;

  private IncludeChatCardInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayoutCompat llInfoView, @NonNull LinearLayoutCompat llTime,
      @NonNull AppCompatTextView tvCardTitle, @NonNull AppCompatTextView tvDescribe,
      @NonNull BLTextView tvDetail, @NonNull BLTextView tvExpand, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llInfoView = llInfoView;
    this.llTime = llTime;
    this.tvCardTitle = tvCardTitle;
    this.tvDescribe = tvDescribe;
    this.tvDetail = tvDetail;
    this.tvExpand = tvExpand;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type from the root's
    // layout_ attributes. Passing false keeps the inflater from adding the root; addView below
    // does that when asked.
    View root = inflater.inflate(R.layout.include_chat_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatCardInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.llInfoView;
      LinearLayoutCompat llInfoView = rootView.findViewById(id);
      if (llInfoView == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayoutCompat llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      AppCompatTextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      BLTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      BLTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed; a tree whose root is not a
      // BLConstraintLayout fails here with a ClassCastException rather than the missing-view
      // error.
      return new IncludeChatCardInfoBinding((BLConstraintLayout) rootView, llInfoView, llTime,
          tvCardTitle, tvDescribe, tvDetail, tvExpand, tvInfo, tvTime);
    }
    // Example: if the tree had llInfoView and llTime but no tvCardTitle, the break leaves id at
    // R.id.tvCardTitle, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
