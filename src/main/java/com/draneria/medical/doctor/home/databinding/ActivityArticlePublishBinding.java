/*
 * Wraps the activity_article_publish layout in an object whose fields point straight at its twelve
 * required child views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child in a fixed order and hands them, with the root, to the private constructor.
 * Every field is final and set once, so the object is a fixed snapshot of one inflated tree. A
 * missing child stops binding with a NullPointerException naming that ID, and the root must be a
 * NestedScrollView.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class ActivityArticlePublishBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds the child that bind found under the ID of the same name. bind
   * builds an instance only after every lookup succeeded, so none of these fields is null.
   */
  @NonNull
  public final BLTextView btnPublish;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final BLEditText editTitle;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final RecyclerView rvSelectImg;

  @NonNull
  public final BLTextView tvCate;

  @NonNull
  public final AppCompatTextView tvCover;

  @NonNull
  public final AppCompatTextView tvImgContentTitle;

  @NonNull
  public final AppCompatTextView tvSelectCate;

  @NonNull
  public final BLView viewBg;

  @NonNull
  public final BLView viewBg2;

  @NonNull
  public final View viewDivide;

  /**
   * Private, so bind is the only path to an instance and the non-null checks cannot be bypassed.
   */
  private ActivityArticlePublishBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnPublish, @NonNull BLEditText editContent,
      @NonNull BLEditText editTitle, @NonNull AppCompatImageView ivCover,
      @NonNull RecyclerView rvSelectImg, @NonNull BLTextView tvCate,
      @NonNull AppCompatTextView tvCover, @NonNull AppCompatTextView tvImgContentTitle,
      @NonNull AppCompatTextView tvSelectCate, @NonNull BLView viewBg, @NonNull BLView viewBg2,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.ivCover = ivCover;
    this.rvSelectImg = rvSelectImg;
    this.tvCate = tvCate;
    this.tvCover = tvCover;
    this.tvImgContentTitle = tvImgContentTitle;
    this.tvSelectCate = tvSelectCate;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewDivide = viewDivide;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or the addView call throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent,
    // while the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_article_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePublishBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was missing.
    int id;
    // The first null lookup leaves this labelled block. For example, if btnPublish and editContent
    // are found but editTitle is not, id stays R.id.editTitle and the later lookups never run.
    missingId: {
      id = R.id.btnPublish;
      BLTextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.editContent;
      BLEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editTitle;
      BLEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rvSelectImg;
      RecyclerView rvSelectImg = rootView.findViewById(id);
      if (rvSelectImg == null) {
        break missingId;
      }

      id = R.id.tvCate;
      BLTextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvCover;
      AppCompatTextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvImgContentTitle;
      AppCompatTextView tvImgContentTitle = rootView.findViewById(id);
      if (tvImgContentTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectCate;
      AppCompatTextView tvSelectCate = rootView.findViewById(id);
      if (tvSelectCate == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      BLView viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityArticlePublishBinding((NestedScrollView) rootView, btnPublish, editContent,
          editTitle, ivCover, rvSelectImg, tvCate, tvCover, tvImgContentTitle, tvSelectCate, viewBg,
          viewBg2, viewDivide);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the layout
    // ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
