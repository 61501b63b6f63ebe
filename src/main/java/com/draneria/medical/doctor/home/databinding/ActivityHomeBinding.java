/*
 * Binds the views of the activity_home layout to typed, final fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root to bind directly. bind
 * looks up each of the thirty required ids in a fixed order and calls the private constructor only
 * when every one is found. The first missing id aborts with a NullPointerException that names it.
 * Instances hold no other state, and every field is set once and not changed.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the view it receives
   * to RelativeLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included menu rather than a plain view. bind builds it from the view
   * found under R.id.includeMenu before it checks any other id.
   */
  @NonNull
  public final IncludeHomeMenuBinding includeMenu;

  @NonNull
  public final AppCompatImageView ivHomeBg;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final LinearLayoutCompat llEvaluate;

  @NonNull
  public final LinearLayoutCompat llHeadInfo;

  @NonNull
  public final LinearLayoutCompat llReTime;

  @NonNull
  public final LinearLayoutCompat llReceiveNumber;

  @NonNull
  public final RecyclerView rvStrategy;

  @NonNull
  public final RecyclerView rvSurvey;

  @NonNull
  public final RecyclerView rvVisit;

  @NonNull
  public final BLTextView tvAuth;

  @NonNull
  public final AppCompatTextView tvEvaluateTitle;

  @NonNull
  public final AppCompatTextView tvEvaluateValue;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvReTimeTitle;

  @NonNull
  public final AppCompatTextView tvReTimeValue;

  @NonNull
  public final AppCompatTextView tvReceiveNumberTitle;

  @NonNull
  public final AppCompatTextView tvReceiveNumberValue;

  @NonNull
  public final AppCompatTextView tvStrategyMore;

  @NonNull
  public final AppCompatTextView tvStrategyTitle;

  @NonNull
  public final AppCompatTextView tvSurveyMore;

  @NonNull
  public final AppCompatTextView tvSurveyTitle;

  @NonNull
  public final AppCompatTextView tvUserHospital;

  @NonNull
  public final AppCompatTextView tvUserJobName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVisitMore;

  @NonNull
  public final AppCompatTextView tvVisitTitle;

  @NonNull
  public final BLView viewStrategy;

  @NonNull
  public final BLView viewSurvey;

  @NonNull
  public final BLView viewVisit;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeHomeMenuBinding includeMenu, @NonNull AppCompatImageView ivHomeBg,
      @NonNull ShapeableImageView ivUser, @NonNull LinearLayoutCompat llEvaluate,
      @NonNull LinearLayoutCompat llHeadInfo, @NonNull LinearLayoutCompat llReTime,
      @NonNull LinearLayoutCompat llReceiveNumber, @NonNull RecyclerView rvStrategy,
      @NonNull RecyclerView rvSurvey, @NonNull RecyclerView rvVisit, @NonNull BLTextView tvAuth,
      @NonNull AppCompatTextView tvEvaluateTitle, @NonNull AppCompatTextView tvEvaluateValue,
      @NonNull AppCompatTextView tvFooter, @NonNull AppCompatTextView tvReTimeTitle,
      @NonNull AppCompatTextView tvReTimeValue, @NonNull AppCompatTextView tvReceiveNumberTitle,
      @NonNull AppCompatTextView tvReceiveNumberValue, @NonNull AppCompatTextView tvStrategyMore,
      @NonNull AppCompatTextView tvStrategyTitle, @NonNull AppCompatTextView tvSurveyMore,
      @NonNull AppCompatTextView tvSurveyTitle, @NonNull AppCompatTextView tvUserHospital,
      @NonNull AppCompatTextView tvUserJobName, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvVisitMore, @NonNull AppCompatTextView tvVisitTitle,
      @NonNull BLView viewStrategy, @NonNull BLView viewSurvey, @NonNull BLView viewVisit) {
    this.rootView = rootView;
    this.includeMenu = includeMenu;
    this.ivHomeBg = ivHomeBg;
    this.ivUser = ivUser;
    this.llEvaluate = llEvaluate;
    this.llHeadInfo = llHeadInfo;
    this.llReTime = llReTime;
    this.llReceiveNumber = llReceiveNumber;
    this.rvStrategy = rvStrategy;
    this.rvSurvey = rvSurvey;
    this.rvVisit = rvVisit;
    this.tvAuth = tvAuth;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvEvaluateValue = tvEvaluateValue;
    this.tvFooter = tvFooter;
    this.tvReTimeTitle = tvReTimeTitle;
    this.tvReTimeValue = tvReTimeValue;
    this.tvReceiveNumberTitle = tvReceiveNumberTitle;
    this.tvReceiveNumberValue = tvReceiveNumberValue;
    this.tvStrategyMore = tvStrategyMore;
    this.tvStrategyTitle = tvStrategyTitle;
    this.tvSurveyMore = tvSurveyMore;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvUserHospital = tvUserHospital;
    this.tvUserJobName = tvUserJobName;
    this.tvUserName = tvUserName;
    this.tvVisitMore = tvVisitMore;
    this.tvVisitTitle = tvVisitTitle;
    this.viewStrategy = viewStrategy;
    this.viewSurvey = viewSurvey;
    this.viewVisit = viewVisit;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created with no parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater builds the root's layout
    // parameters from the parent's type without adding the root to it. Attaching happens
    // separately below. This keeps the result the layout root itself: with attachToRoot true,
    // inflate would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated activity_home root, whether it came from inflate or from elsewhere. The
   * view must itself be a RelativeLayout and must contain all thirty ids. findViewById also
   * matches the root itself, and if an id occurs twice it returns the first match.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit: each null check breaks out past the return
    // and leaves id set to the lookup that failed. For example, if every view up to
    // tvEvaluateValue is found but R.id.tvFooter is absent, the break skips the constructor and id
    // still holds R.id.tvFooter for the message below.
    missingId: {
      id = R.id.includeMenu;
      View includeMenu = rootView.findViewById(id);
      if (includeMenu == null) {
        break missingId;
      }
      // The included view is bound at once, so anything IncludeHomeMenuBinding.bind throws
      // propagates out of this method before the remaining ids are checked. If a later id turns
      // out to be missing, this nested binding is discarded.
      IncludeHomeMenuBinding bindingIncludeMenu = IncludeHomeMenuBinding.bind(includeMenu);

      id = R.id.ivHomeBg;
      // findViewById casts its result to the declared local type at the assignment. A view with
      // this id but a different class therefore raises ClassCastException here and never reaches
      // the null check.
      AppCompatImageView ivHomeBg = rootView.findViewById(id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayoutCompat llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llHeadInfo;
      LinearLayoutCompat llHeadInfo = rootView.findViewById(id);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = R.id.llReTime;
      LinearLayoutCompat llReTime = rootView.findViewById(id);
      if (llReTime == null) {
        break missingId;
      }

      id = R.id.llReceiveNumber;
      LinearLayoutCompat llReceiveNumber = rootView.findViewById(id);
      if (llReceiveNumber == null) {
        break missingId;
      }

      id = R.id.rvStrategy;
      RecyclerView rvStrategy = rootView.findViewById(id);
      if (rvStrategy == null) {
        break missingId;
      }

      id = R.id.rvSurvey;
      RecyclerView rvSurvey = rootView.findViewById(id);
      if (rvSurvey == null) {
        break missingId;
      }

      id = R.id.rvVisit;
      RecyclerView rvVisit = rootView.findViewById(id);
      if (rvVisit == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      BLTextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvEvaluateTitle;
      AppCompatTextView tvEvaluateTitle = rootView.findViewById(id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tvEvaluateValue;
      AppCompatTextView tvEvaluateValue = rootView.findViewById(id);
      if (tvEvaluateValue == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      AppCompatTextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvReTimeTitle;
      AppCompatTextView tvReTimeTitle = rootView.findViewById(id);
      if (tvReTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvReTimeValue;
      AppCompatTextView tvReTimeValue = rootView.findViewById(id);
      if (tvReTimeValue == null) {
        break missingId;
      }

      id = R.id.tvReceiveNumberTitle;
      AppCompatTextView tvReceiveNumberTitle = rootView.findViewById(id);
      if (tvReceiveNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvReceiveNumberValue;
      AppCompatTextView tvReceiveNumberValue = rootView.findViewById(id);
      if (tvReceiveNumberValue == null) {
        break missingId;
      }

      id = R.id.tvStrategyMore;
      AppCompatTextView tvStrategyMore = rootView.findViewById(id);
      if (tvStrategyMore == null) {
        break missingId;
      }

      id = R.id.tvStrategyTitle;
      AppCompatTextView tvStrategyTitle = rootView.findViewById(id);
      if (tvStrategyTitle == null) {
        break missingId;
      }

      id = R.id.tvSurveyMore;
      AppCompatTextView tvSurveyMore = rootView.findViewById(id);
      if (tvSurveyMore == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      AppCompatTextView tvSurveyTitle = rootView.findViewById(id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.tvUserHospital;
      AppCompatTextView tvUserHospital = rootView.findViewById(id);
      if (tvUserHospital == null) {
        break missingId;
      }

      id = R.id.tvUserJobName;
      AppCompatTextView tvUserJobName = rootView.findViewById(id);
      if (tvUserJobName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVisitMore;
      AppCompatTextView tvVisitMore = rootView.findViewById(id);
      if (tvVisitMore == null) {
        break missingId;
      }

      id = R.id.tvVisitTitle;
      AppCompatTextView tvVisitTitle = rootView.findViewById(id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      id = R.id.viewStrategy;
      BLView viewStrategy = rootView.findViewById(id);
      if (viewStrategy == null) {
        break missingId;
      }

      id = R.id.viewSurvey;
      BLView viewSurvey = rootView.findViewById(id);
      if (viewSurvey == null) {
        break missingId;
      }

      id = R.id.viewVisit;
      BLView viewVisit = rootView.findViewById(id);
      if (viewVisit == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root of any other class fails here with
      // ClassCastException, after all thirty lookups have already succeeded.
      return new ActivityHomeBinding((RelativeLayout) rootView, bindingIncludeMenu, ivHomeBg,
          ivUser, llEvaluate, llHeadInfo, llReTime, llReceiveNumber, rvStrategy, rvSurvey, rvVisit,
          tvAuth, tvEvaluateTitle, tvEvaluateValue, tvFooter, tvReTimeTitle, tvReTimeValue,
          tvReceiveNumberTitle, tvReceiveNumberValue, tvStrategyMore, tvStrategyTitle,
          tvSurveyMore, tvSurveyTitle, tvUserHospital, tvUserJobName, tvUserName, tvVisitMore,
          tvVisitTitle, viewStrategy, viewSurvey, viewVisit);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the missing view instead of a bare number. If the
    // id cannot be resolved, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at the first missing id, so any later absent ids are not reported in the same
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
