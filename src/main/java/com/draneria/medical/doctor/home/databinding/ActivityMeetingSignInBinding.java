/*
 * Binds the activity_meeting_sign_in layout, whose root is a ConstraintLayout, to typed fields for
 * a BLEditText, a SlidingTabLayout and a ViewPager2. inflate builds the tree and passes it to
 * bind, which finds each of the three views by ID before the private constructor stores them. If
 * any view is missing, the result is an exception instead of a partly filled binding.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLEditText;
import com.draneria.medical.doctor.home.R;

public final class ActivityMeetingSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityMeetingSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editSearch, @NonNull SlidingTabLayout tlTitle,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.tlTitle = tlTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being attached yet; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_meeting_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingSignInBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run editSearch, tlTitle, vpContent; the first null result breaks out to the throw
    // below with id naming that view.
    missingId: {
      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      SlidingTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast here, so a tree whose top view is not a ConstraintLayout fails with
      // ClassCastException even when all three children exist.
      return new ActivityMeetingSignInBinding((ConstraintLayout) rootView, editSearch, tlTitle,
          vpContent);
    }
    // Converts the failed ID to its resource name so the exception message identifies which of the
    // three views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
