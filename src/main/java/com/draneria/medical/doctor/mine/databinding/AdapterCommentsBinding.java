/*
 * Holds the views of the adapter_comments layout: a cover image, a rating bar, text views for the
 * comment and reply parts, two constraint Groups, a background view and a divider. inflate
 * produces the layout and passes its root to bind, which checks each id in a fixed order. If an id
 * is absent, bind throws NullPointerException naming the first one; only a complete lookup reaches
 * the private constructor. Every field is final and non-null once built, so callers can use them
 * without checks.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.mine.R;

public final class AdapterCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper, and setting its visibility applies to the views it
   * references. This lets groupReplyFalse and groupReplyTrue switch whole sets of views at once;
   * which views each one covers is defined in the layout.
   */
  @NonNull
  public final Group groupReplyFalse;

  @NonNull
  public final Group groupReplyTrue;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatRatingBar itemRbRating;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvDoctorContent;

  @NonNull
  public final AppCompatTextView itemTvDoctorReply;

  @NonNull
  public final AppCompatTextView itemTvReply;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Unlike viewDivide, which is bound as a plain View and accepts any widget class, this must be a
   * BLView, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final BLView viewBg;

  @NonNull
  public final View viewDivide;

  /**
   * Parameter order must match the argument list in bind. Six parameters share the
   * AppCompatTextView type, so swapping two of them would compile and silently assign the wrong
   * views to the fields.
   */
  private AdapterCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupReplyFalse, @NonNull Group groupReplyTrue,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatRatingBar itemRbRating,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvDoctorContent,
      @NonNull AppCompatTextView itemTvDoctorReply, @NonNull AppCompatTextView itemTvReply,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull BLView viewBg, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.groupReplyFalse = groupReplyFalse;
    this.groupReplyTrue = groupReplyTrue;
    this.itemIvCover = itemIvCover;
    this.itemRbRating = itemRbRating;
    this.itemTvContent = itemTvContent;
    this.itemTvDoctorContent = itemTvDoctorContent;
    this.itemTvDoctorReply = itemTvDoctorReply;
    this.itemTvReply = itemTvReply;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.viewBg = viewBg;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always gets the layout root, and the parent, when given,
    // only supplies its LayoutParams. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id still names the missing view. For example, a
    // layout lacking itemTvTime but holding all earlier ids stops there and reports itemTvTime,
    // without looking up itemTvTitle, viewBg or viewDivide.
    missingId: {
      id = R.id.groupReplyFalse;
      Group groupReplyFalse = rootView.findViewById(id);
      if (groupReplyFalse == null) {
        break missingId;
      }

      id = R.id.groupReplyTrue;
      Group groupReplyTrue = rootView.findViewById(id);
      if (groupReplyTrue == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemRbRating;
      AppCompatRatingBar itemRbRating = rootView.findViewById(id);
      if (itemRbRating == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvDoctorContent;
      AppCompatTextView itemTvDoctorContent = rootView.findViewById(id);
      if (itemTvDoctorContent == null) {
        break missingId;
      }

      id = R.id.itemTvDoctorReply;
      AppCompatTextView itemTvDoctorReply = rootView.findViewById(id);
      if (itemTvDoctorReply == null) {
        break missingId;
      }

      id = R.id.itemTvReply;
      AppCompatTextView itemTvReply = rootView.findViewById(id);
      if (itemTvReply == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root of
      // adapter_comments to be a ConstraintLayout.
      return new AdapterCommentsBinding((ConstraintLayout) rootView, groupReplyFalse,
          groupReplyTrue, itemIvCover, itemRbRating, itemTvContent, itemTvDoctorContent,
          itemTvDoctorReply, itemTvReply, itemTvTime, itemTvTitle, viewBg, viewDivide);
    }
    // getResourceName gives the full package:type/entry name of the id for the exception message,
    // and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
