/*
 * Binds the adapter_visit layout, whose root is a BLConstraintLayout holding an image view, three
 * text views, three BLTextView status labels, a divider view and a time text view. inflate builds
 * the layout and passes its root to bind, which can also be used on a root inflated elsewhere.
 * bind casts the root first, then finds each child by id and throws, naming the first one that is
 * absent. The root is stored twice, as rootView and as blRoot.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.patient.R;

public final class AdapterVisitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as blRoot.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The root itself rather than a child: bind assigns it by casting rootView, so there is no id
   * lookup and it can never be reported missing.
   */
  @NonNull
  public final BLConstraintLayout blRoot;

  @NonNull
  public final AppCompatImageView itemIvSex;

  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final BLTextView itemTvStatus;

  @NonNull
  public final BLTextView itemTvStatus2;

  @NonNull
  public final BLTextView itemTvStatus3;

  @NonNull
  public final View itemViewDivider;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterVisitBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout blRoot, @NonNull AppCompatImageView itemIvSex,
      @NonNull AppCompatTextView itemTvAge, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvName, @NonNull BLTextView itemTvStatus,
      @NonNull BLTextView itemTvStatus2, @NonNull BLTextView itemTvStatus3,
      @NonNull View itemViewDivider, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.blRoot = blRoot;
    this.itemIvSex = itemIvSex;
    this.itemTvAge = itemTvAge;
    this.itemTvContent = itemTvContent;
    this.itemTvName = itemTvName;
    this.itemTvStatus = itemTvStatus;
    this.itemTvStatus2 = itemTvStatus2;
    this.itemTvStatus3 = itemTvStatus3;
    this.itemViewDivider = itemViewDivider;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; the addView below runs when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id check, so a root that is not a BLConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      BLConstraintLayout blRoot = (BLConstraintLayout) rootView;

      // Lookups run from itemIvSex to tvTime in field order; if itemTvStatus2 is the first absent
      // view, itemTvStatus3, itemViewDivider and tvTime are skipped and itemTvStatus2 is named.
      id = R.id.itemIvSex;
      AppCompatImageView itemIvSex = rootView.findViewById(id);
      if (itemIvSex == null) {
        break missingId;
      }

      id = R.id.itemTvAge;
      AppCompatTextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      BLTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvStatus2;
      BLTextView itemTvStatus2 = rootView.findViewById(id);
      if (itemTvStatus2 == null) {
        break missingId;
      }

      id = R.id.itemTvStatus3;
      BLTextView itemTvStatus3 = rootView.findViewById(id);
      if (itemTvStatus3 == null) {
        break missingId;
      }

      id = R.id.itemViewDivider;
      View itemViewDivider = rootView.findViewById(id);
      if (itemViewDivider == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root again for the constructor; since the earlier cast already succeeded,
      // rootView and blRoot end up as the same view.
      return new AdapterVisitBinding((BLConstraintLayout) rootView, blRoot, itemIvSex, itemTvAge,
          itemTvContent, itemTvName, itemTvStatus, itemTvStatus2, itemTvStatus3, itemViewDivider,
          tvTime);
    }
    // Only reached through a break, so id is the view that came back null, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
