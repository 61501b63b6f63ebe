/*
 * Binds activity_message_manager, whose root is a SmartRefreshLayout, to typed references for
 * three parallel sets named service, system and visit, each made of a ConstraintLayout, an icon, a
 * name label and a count label, plus chat and order sections with their lists. bind looks each id
 * up in a fixed order inside a labelled block and breaks out at the first null, leaving that id
 * for the exception message. The refresh layout is never searched for: the root itself is cast and
 * stored both as the private rootView and as rootRefresh, so the two fields hold the same object.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.mine.R;

/**
 * Eighteen public fields, all filled by bind before construction; rootRefresh and getRoot() return
 * the same SmartRefreshLayout instance.
 */
public final class ActivityMessageManagerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final ConstraintLayout clVisit;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatImageView ivSystem;

  @NonNull
  public final AppCompatImageView ivVisit;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Same object as getRoot(), so refresh listeners or state set through either reference affect
   * the one view.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final AppCompatTextView tvOrderMore;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * The three count labels are BLTextView while the three name labels are AppCompatTextView, so
   * code that treats them alike must use their common TextView type.
   */
  @NonNull
  public final BLTextView tvServiceNumber;

  @NonNull
  public final AppCompatTextView tvSystemName;

  @NonNull
  public final BLTextView tvSystemNumber;

  @NonNull
  public final AppCompatTextView tvVisitName;

  @NonNull
  public final BLTextView tvVisitNumber;

  /**
   * Private, so bind is the only caller; it stores each reference as given without checks.
   */
  private ActivityMessageManagerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clService, @NonNull ConstraintLayout clSystem,
      @NonNull ConstraintLayout clVisit, @NonNull AppCompatImageView ivService,
      @NonNull AppCompatImageView ivSystem, @NonNull AppCompatImageView ivVisit,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llOrder,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rvChat,
      @NonNull RecyclerView rvOrder, @NonNull AppCompatTextView tvOrderMore,
      @NonNull AppCompatTextView tvServiceName, @NonNull BLTextView tvServiceNumber,
      @NonNull AppCompatTextView tvSystemName, @NonNull BLTextView tvSystemNumber,
      @NonNull AppCompatTextView tvVisitName, @NonNull BLTextView tvVisitNumber) {
    this.rootView = rootView;
    this.clService = clService;
    this.clSystem = clSystem;
    this.clVisit = clVisit;
    this.ivService = ivService;
    this.ivSystem = ivSystem;
    this.ivVisit = ivVisit;
    this.llChat = llChat;
    this.llOrder = llOrder;
    this.rootRefresh = rootRefresh;
    this.rvChat = rvChat;
    this.rvOrder = rvOrder;
    this.tvOrderMore = tvOrderMore;
    this.tvServiceName = tvServiceName;
    this.tvServiceNumber = tvServiceNumber;
    this.tvSystemName = tvSystemName;
    this.tvSystemNumber = tvSystemNumber;
    this.tvVisitName = tvVisitName;
    this.tvVisitNumber = tvVisitNumber;
  }

  /**
   * Returns the SmartRefreshLayout root, the same instance as rootRefresh.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it; the
   * inflater itself never attaches, so the returned view is the layout root.
   */
  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageManagerBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the exception below. Example: if the layout lacks
    // rvOrder, the nine lookups before it and the root cast pass, id holds R.id.rvOrder, and the
    // message names that id.
    missingId: {
      id = R.id.clService;
      ConstraintLayout clService = rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.clSystem;
      ConstraintLayout clSystem = rootView.findViewById(id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.clVisit;
      ConstraintLayout clVisit = rootView.findViewById(id);
      if (clVisit == null) {
        break missingId;
      }

      id = R.id.ivService;
      AppCompatImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivSystem;
      AppCompatImageView ivSystem = rootView.findViewById(id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.ivVisit;
      AppCompatImageView ivVisit = rootView.findViewById(id);
      if (ivVisit == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      // The refresh layout is the root, so no lookup is made and id is left unchanged; a root of
      // another type throws ClassCastException here, not the missing-view error, and because the
      // cast runs after the first eight lookups, it is reported only when those eight ids are
      // present, ahead of any absence among the later ids.
      SmartRefreshLayout rootRefresh = (SmartRefreshLayout) rootView;

      id = R.id.rvChat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderMore;
      AppCompatTextView tvOrderMore = rootView.findViewById(id);
      if (tvOrderMore == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      BLTextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tvSystemName;
      AppCompatTextView tvSystemName = rootView.findViewById(id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tvSystemNumber;
      BLTextView tvSystemNumber = rootView.findViewById(id);
      if (tvSystemNumber == null) {
        break missingId;
      }

      id = R.id.tvVisitName;
      AppCompatTextView tvVisitName = rootView.findViewById(id);
      if (tvVisitName == null) {
        break missingId;
      }

      id = R.id.tvVisitNumber;
      BLTextView tvVisitNumber = rootView.findViewById(id);
      if (tvVisitNumber == null) {
        break missingId;
      }

      // This cast of the same root repeats the one above and cannot fail once that one has passed.
      return new ActivityMessageManagerBinding((SmartRefreshLayout) rootView, clService, clSystem,
          clVisit, ivService, ivSystem, ivVisit, llChat, llOrder, rootRefresh, rvChat, rvOrder,
          tvOrderMore, tvServiceName, tvServiceNumber, tvSystemName, tvSystemNumber, tvVisitName,
          tvVisitNumber);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
