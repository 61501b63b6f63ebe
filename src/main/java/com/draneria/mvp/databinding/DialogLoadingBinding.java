/*
 * Binds dialog_loading, a LinearLayout holding a TextView and an AVLoadingIndicatorView. The root
 * itself is also exposed as dialogView. inflate builds the tree and passes it to bind, which
 * searches for the text view and then the indicator. bind throws on the first one it cannot find.
 */
package com.draneria.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.draneria.mvp.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so dialogView and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final AVLoadingIndicatorView lvCircularring;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogView,
      @NonNull TextView loadingText, @NonNull AVLoadingIndicatorView lvCircularring) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadingText = loadingText;
    this.lvCircularring = lvCircularring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as dialogView. This cast runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any id is checked.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.loading_text;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lv_circularring;
      AVLoadingIndicatorView lvCircularring = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (lvCircularring == null) {
        break missingId;
      }

      // The second cast repeats the one above and cannot fail once that one succeeded.
      return new DialogLoadingBinding((LinearLayout) rootView, dialogView, loadingText,
          lvCircularring);
    }
    // Only loading_text or lv_circularring can reach here. For example, a missing text view means
    // the indicator is never searched, and the message names loading_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
