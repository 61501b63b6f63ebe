/*
 * Wraps the views of the activity_meeting_detail_content layout in one object so callers read
 * typed fields instead of calling findViewById themselves. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up the ten child views by ID in a fixed order and
 * hands them all to the private constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. All fields are final and set once, so a binding only ever refers to the tree
 * it was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLButton;
import com.draneria.medical.doctor.home.R;

/**
 * getRoot returns the LinearLayoutCompat under which every public field was found.
 */
public final class ActivityMeetingDetailContentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; because bind casts the root, the layout's top view
   * must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLButton btnMeeting;

  @NonNull
  public final BLButton btnSign;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrganizer;

  @NonNull
  public final AppCompatTextView tvRich;

  @NonNull
  public final AppCompatTextView tvRichTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewDivide;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityMeetingDetailContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLButton btnMeeting, @NonNull BLButton btnSign, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOrganizer, @NonNull AppCompatTextView tvRich,
      @NonNull AppCompatTextView tvRichTitle, @NonNull AppCompatTextView tvTime,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnMeeting = btnMeeting;
    this.btnSign = btnSign;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOrganizer = tvOrganizer;
    this.tvRich = tvRich;
    this.tvRichTitle = tvRichTitle;
    this.tvTime = tvTime;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive the root's layout
    // params from it, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_meeting_detail_content, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any lookup that finds nothing breaks out of this block, skipping the return and landing on
    // the throw with id set to the failed ID. Lookups stop at the first missing view, so if tvName
    // and tvTime were both absent only tvName is reported.
    missingId: {
      id = R.id.btnMeeting;
      BLButton btnMeeting = rootView.findViewById(id);
      if (btnMeeting == null) {
        break missingId;
      }

      id = R.id.btnSign;
      BLButton btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrganizer;
      AppCompatTextView tvOrganizer = rootView.findViewById(id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tvRich;
      AppCompatTextView tvRich = rootView.findViewById(id);
      if (tvRich == null) {
        break missingId;
      }

      id = R.id.tvRichTitle;
      AppCompatTextView tvRichTitle = rootView.findViewById(id);
      if (tvRichTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayoutCompat.
      return new ActivityMeetingDetailContentBinding((LinearLayoutCompat) rootView, btnMeeting,
          btnSign, ivCover, tvAddress, tvName, tvOrganizer, tvRich, tvRichTitle, tvTime,
          viewDivide);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // view, for example ending in id/tvName, rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
