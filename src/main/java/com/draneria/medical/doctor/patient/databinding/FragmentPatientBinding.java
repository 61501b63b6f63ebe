/*
 * Holds typed references to the views of the fragment_patient layout, so callers can reach them
 * without looking each one up again. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind finds each of the eight required children by id in a fixed
 * order and throws on the first one that is absent. Otherwise it stores the root and the children
 * in an instance whose fields are final, so every reference points into the one tree that was
 * bound.
 */
package com.draneria.medical.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.patient.R;

public final class FragmentPatientBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the given view to ConstraintLayout, so a
   * layout with a different root type fails there with a ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvGroupMsg;

  @NonNull
  public final AppCompatTextView tvManageGroup;

  @NonNull
  public final AppCompatTextView tvPatientTitle;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final BLView viewTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * arguments arrive in the same order bind looks them up.
   */
  private FragmentPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull AppCompatTextView tvGroupMsg, @NonNull AppCompatTextView tvManageGroup,
      @NonNull AppCompatTextView tvPatientTitle, @NonNull BLTextView tvSearch,
      @NonNull View viewPadding, @NonNull BLView viewTitle) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvGroupMsg = tvGroupMsg;
    this.tvManageGroup = tvManageGroup;
    this.tvPatientTitle = tvPatientTitle;
    this.tvSearch = tvSearch;
    this.viewPadding = viewPadding;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the exact ConstraintLayout given to bind, not a copy, so it is the view that sits in
   * any parent this binding was attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the inflater builds no layout params from a parent for the
   * root.
   */
  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // the parent, when given, is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_patient, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids; findViewById searches the view and its
   * descendants and returns the first match it finds.
   */
  @NonNull
  public static FragmentPatientBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: if rootRecycler and viewTitle are
      // both missing, only rootRecycler is named.
      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvGroupMsg;
      AppCompatTextView tvGroupMsg = rootView.findViewById(id);
      if (tvGroupMsg == null) {
        break missingId;
      }

      id = R.id.tvManageGroup;
      AppCompatTextView tvManageGroup = rootView.findViewById(id);
      if (tvManageGroup == null) {
        break missingId;
      }

      id = R.id.tvPatientTitle;
      AppCompatTextView tvPatientTitle = rootView.findViewById(id);
      if (tvPatientTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      BLTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      BLView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentPatientBinding((ConstraintLayout) rootView, rootRecycler, rootRefresh,
          tvGroupMsg, tvManageGroup, tvPatientTitle, tvSearch, viewPadding, viewTitle);
    }
    // Turns the numeric id held at the break into its full resource name, in the form
    // package:id/name, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
