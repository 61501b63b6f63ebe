/*
 * Turns the activity_select_field layout into an object whose root is a NestedScrollView. It holds
 * four required children: an edit field, a RecyclerView, a text view and a plain view. inflate
 * produces the tree and calls bind. bind checks the children in declaration order, fails fast on
 * the first absent id, and otherwise stores all references permanently in final fields.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.mine.R;

public final class ActivitySelectFieldBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final BLView viewBg;

  private ActivitySelectFieldBinding(@NonNull NestedScrollView rootView,
      @NonNull BLEditText editContent, @NonNull RecyclerView rvInfo,
      @NonNull AppCompatTextView tvNum, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.rvInfo = rvInfo;
    this.tvNum = tvNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which is what bind expects. The optional
    // parent only influences layout params, and attaching happens afterwards. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_select_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.editContent;
      // The implicit cast from findViewById throws ClassCastException if the view with this id is
      // not a BLEditText.
      BLEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // This layout's root must be a NestedScrollView; any other root class fails this cast.
      return new ActivitySelectFieldBinding((NestedScrollView) rootView, editContent, rvInfo, tvNum,
          viewBg);
    }
    // Only a break lands here, and id names the failed lookup. With editContent present and rvInfo
    // absent, the message ends with rvInfo's resource name, and tvNum and viewBg are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
