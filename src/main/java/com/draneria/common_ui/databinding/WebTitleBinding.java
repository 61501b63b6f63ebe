/*
 * Gives typed access to the web_title layout: back and close image buttons and a title text view
 * under a ConstraintLayout root. inflate creates the view and hands it to bind, which checks
 * webBack, webClose and webTitle in that order. The holder exists only if all three are found;
 * otherwise a NullPointerException names the first missing ID. GlobalWebTitleShareBinding looks up
 * the same three ID names along with its share controls.
 */
package com.draneria.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.common_ui.R;

public final class WebTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton webBack;

  @NonNull
  public final AppCompatImageButton webClose;

  @NonNull
  public final AppCompatTextView webTitle;

  private WebTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton webBack, @NonNull AppCompatImageButton webClose,
      @NonNull AppCompatTextView webTitle) {
    this.rootView = rootView;
    this.webBack = webBack;
    this.webClose = webClose;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; the root is attached only by the addView below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.web_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup must succeed. The labelled block lets any null skip to the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.webBack;
      AppCompatImageButton webBack = rootView.findViewById(id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.webClose;
      AppCompatImageButton webClose = rootView.findViewById(id);
      if (webClose == null) {
        break missingId;
      }

      id = R.id.webTitle;
      AppCompatTextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      return new WebTitleBinding((ConstraintLayout) rootView, webBack, webClose, webTitle);
    }
    // Reached only after a break; getResourceName turns the ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
