/*
 * Holds typed references into the activity_cancel_account layout: a LinearLayout root with a check
 * box, a text view, a nested LinearLayout and a BLTextView. inflate creates the view tree and
 * passes it to bind, and bind can also be called directly on an existing tree. bind either returns
 * a fully populated binding or throws when any child is absent.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.mine.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final BLTextView tvNext;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView content,
      @NonNull LinearLayout llClick, @NonNull BLTextView tvNext) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.llClick = llClick;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView so that the returned root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      // The layout id is tv_next while the field is tvNext; the lookup uses the id as it is
      // written in the layout.
      id = R.id.tv_next;
      BLTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only once all four children were found. The root must be a LinearLayout or the
      // cast throws.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, checkbox, content, llClick,
          tvNext);
    }
    // getResourceName turns the stored id into its package:type/name form; for example, the
    // message ends in id/tv_next when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
