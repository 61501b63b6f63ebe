/*
 * View binding for app_activity_main. inflate builds the layout, and bind looks up flContent and
 * the three tab views and returns them as final fields, throwing if one is missing. The root must
 * be a LinearLayout, because bind casts it.
 */
package com.draneria.medical.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.R;

public final class AppActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatTextView tabHome;

  @NonNull
  public final AppCompatTextView tabMine;

  @NonNull
  public final AppCompatTextView tabPatient;

  private AppActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull AppCompatTextView tabHome, @NonNull AppCompatTextView tabMine,
      @NonNull AppCompatTextView tabPatient) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabPatient = tabPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which bind needs; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.app_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the missing view. Example: without
    // tabMine, id holds R.id.tabMine and the message ends with its resource name, such as
    // "com.draneria.medical.doctor:id/tabMine".
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tabHome;
      AppCompatTextView tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabMine;
      AppCompatTextView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabPatient;
      AppCompatTextView tabPatient = rootView.findViewById(id);
      if (tabPatient == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root of another type throws
      // ClassCastException here.
      return new AppActivityMainBinding((LinearLayout) rootView, flContent, tabHome, tabMine,
          tabPatient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
