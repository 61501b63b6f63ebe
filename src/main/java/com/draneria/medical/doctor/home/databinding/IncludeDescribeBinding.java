/*
 * Binds the include_describe layout, a ConstraintLayout root with a text view, a tag view and a
 * title text view, into one object with final references. Calls flow from either inflate overload
 * into bind. bind verifies that all three ids exist before building the instance, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class IncludeDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final BLView tvDescribeTag;

  @NonNull
  public final AppCompatTextView tvDescribeTitle;

  /**
   * Reachable only from bind, so every argument has already been found non-null.
   */
  private IncludeDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDescribe, @NonNull BLView tvDescribeTag,
      @NonNull AppCompatTextView tvDescribeTitle) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
    this.tvDescribeTag = tvDescribeTag;
    this.tvDescribeTitle = tvDescribeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens after inflation, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDescribeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDescribeTag;
      BLView tvDescribeTag = rootView.findViewById(id);
      if (tvDescribeTag == null) {
        break missingId;
      }

      id = R.id.tvDescribeTitle;
      AppCompatTextView tvDescribeTitle = rootView.findViewById(id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      return new IncludeDescribeBinding((ConstraintLayout) rootView, tvDescribe, tvDescribeTag,
          tvDescribeTitle);
    }
    // getResourceName maps the numeric id back to its resource name, for example tvDescribeTag
    // when tvDescribe was found but the tag view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
