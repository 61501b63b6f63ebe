/*
 * Binds the activity_bright layout, rooted in a NestedScrollView, to nine typed fields: two
 * ShapeableImageView examples, a RadioGroup with three AppCompatRadioButton options, and three
 * AppCompatTextView labels. Both inflate overloads lead into bind, which is also the entry point
 * for a view tree inflated elsewhere. bind resolves each child by id and only then calls the
 * private constructor, so every public field of a returned instance is non-null. The fields are
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.medical.doctor.mine.R;

public final class ActivityBrightBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView ivExample1;

  @NonNull
  public final ShapeableImageView ivExample2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final AppCompatRadioButton rbDesensitization;

  @NonNull
  public final AppCompatRadioButton rbNot;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvDesensitization;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityBrightBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView ivExample1, @NonNull ShapeableImageView ivExample2,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbAll,
      @NonNull AppCompatRadioButton rbDesensitization, @NonNull AppCompatRadioButton rbNot,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvDesensitization,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivExample1 = ivExample1;
    this.ivExample2 = ivExample2;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbDesensitization = rbDesensitization;
    this.rbNot = rbNot;
    this.tvAll = tvAll;
    this.tvDesensitization = tvDesensitization;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because inflating with true would return the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_bright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivExample1;
      // findViewById searches rootView and its descendants, and the result is cast to the local
      // variable's type. A view with this id but a different class therefore throws
      // ClassCastException instead of taking the break.
      ShapeableImageView ivExample1 = rootView.findViewById(id);
      if (ivExample1 == null) {
        break missingId;
      }

      id = R.id.ivExample2;
      ShapeableImageView ivExample2 = rootView.findViewById(id);
      if (ivExample2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAll;
      AppCompatRadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbDesensitization;
      AppCompatRadioButton rbDesensitization = rootView.findViewById(id);
      if (rbDesensitization == null) {
        break missingId;
      }

      id = R.id.rbNot;
      AppCompatRadioButton rbNot = rootView.findViewById(id);
      if (rbNot == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDesensitization;
      AppCompatTextView tvDesensitization = rootView.findViewById(id);
      if (tvDesensitization == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root itself must be a
      // NestedScrollView for this cast to succeed.
      return new ActivityBrightBinding((NestedScrollView) rootView, ivExample1, ivExample2,
          radioGroup, rbAll, rbDesensitization, rbNot, tvAll, tvDesensitization, tvTitle);
    }
    // Because id is overwritten before each lookup, it names the first missing view in declaration
    // order. If rbAll and tvTitle were both missing, only rbAll would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
