/*
 * Binds the views of the activity_home_patient_recipe_chinese layout to typed final fields, so
 * callers reach each widget without doing their own lookups. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up every required id in a fixed order and builds the object only
 * when all of them are present; otherwise it throws a NullPointerException naming the first
 * missing id. An instance holds no other state and its fields never change after construction.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

/**
 * Implements ViewBinding so generic code can treat it like any other binding through getRoot; the
 * constructor is private, so bind and the inflate overloads are the only ways to get an instance.
 */
public final class ActivityHomePatientRecipeChineseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to ConstraintLayout,
   * so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkOne;

  @NonNull
  public final RadioButton checkOne2;

  @NonNull
  public final RadioButton checkTwo;

  @NonNull
  public final RadioButton checkTwo2;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to each view it references rather
   * than to a view of its own.
   */
  @NonNull
  public final Group delGroup;

  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llInfo1;

  @NonNull
  public final LinearLayoutCompat llInfo2;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioGroup rbGroup2;

  /**
   * Neither the constructor nor bind sets a layout manager or adapter, so the caller must supply
   * both before this list shows any rows.
   */
  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final BLTextView tvAddDrug;

  @NonNull
  public final BLTextView tvChangeShop;

  @NonNull
  public final BLTextView tvFf;

  @NonNull
  public final AppCompatTextView tvFrequency;

  @NonNull
  public final BLTextView tvJf;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final BLTextView tvRecipeHistory;

  @NonNull
  public final BLTextView tvRecipeTemplate;

  @NonNull
  public final AppCompatTextView tvRp;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final BLView viewRpTag;

  /**
   * Stores the references exactly as bind found them; it does no null checks itself and relies on
   * bind having already rejected any missing view.
   */
  private ActivityHomePatientRecipeChineseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkOne, @NonNull RadioButton checkOne2, @NonNull RadioButton checkTwo,
      @NonNull RadioButton checkTwo2, @NonNull Group delGroup, @NonNull AppCompatEditText etNum,
      @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayoutCompat llInfo1,
      @NonNull LinearLayoutCompat llInfo2, @NonNull RadioGroup rbGroup,
      @NonNull RadioGroup rbGroup2, @NonNull RecyclerView rvDrug, @NonNull BLTextView tvAddDrug,
      @NonNull BLTextView tvChangeShop, @NonNull BLTextView tvFf,
      @NonNull AppCompatTextView tvFrequency, @NonNull BLTextView tvJf,
      @NonNull AppCompatTextView tvPrice, @NonNull BLTextView tvRecipeHistory,
      @NonNull BLTextView tvRecipeTemplate, @NonNull AppCompatTextView tvRp,
      @NonNull AppCompatTextView tvShopName, @NonNull View viewBg4, @NonNull BLView viewRpTag) {
    this.rootView = rootView;
    this.checkOne = checkOne;
    this.checkOne2 = checkOne2;
    this.checkTwo = checkTwo;
    this.checkTwo2 = checkTwo2;
    this.delGroup = delGroup;
    this.etNum = etNum;
    this.llBtn = llBtn;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.rbGroup = rbGroup;
    this.rbGroup2 = rbGroup2;
    this.rvDrug = rvDrug;
    this.tvAddDrug = tvAddDrug;
    this.tvChangeShop = tvChangeShop;
    this.tvFf = tvFf;
    this.tvFrequency = tvFrequency;
    this.tvJf = tvJf;
    this.tvPrice = tvPrice;
    this.tvRecipeHistory = tvRecipeHistory;
    this.tvRecipeTemplate = tvRecipeTemplate;
    this.tvRp = tvRp;
    this.tvShopName = tvShopName;
    this.viewBg4 = viewBg4;
    this.viewRpTag = viewRpTag;
  }

  /**
   * Returns the root handed to bind, which inflate callers must place themselves when
   * attachToParent was false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout width and height attributes do not become
   * layout params; the caller must add the returned root to a container.
   */
  @NonNull
  public static ActivityHomePatientRecipeChineseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientRecipeChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, and attaching by hand afterwards keeps root pointing at the layout itself, whereas
    // attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_home_patient_recipe_chinese, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after attaching, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, and each result is assigned to a
   * variable of the field's type, so a view whose id matches but whose class differs fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityHomePatientRecipeChineseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the throw below. Lookups follow field order, so only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.checkOne;
      RadioButton checkOne = rootView.findViewById(id);
      if (checkOne == null) {
        break missingId;
      }

      id = R.id.checkOne2;
      RadioButton checkOne2 = rootView.findViewById(id);
      if (checkOne2 == null) {
        break missingId;
      }

      id = R.id.checkTwo;
      RadioButton checkTwo = rootView.findViewById(id);
      if (checkTwo == null) {
        break missingId;
      }

      id = R.id.checkTwo2;
      RadioButton checkTwo2 = rootView.findViewById(id);
      if (checkTwo2 == null) {
        break missingId;
      }

      id = R.id.delGroup;
      Group delGroup = rootView.findViewById(id);
      if (delGroup == null) {
        break missingId;
      }

      id = R.id.etNum;
      AppCompatEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llInfo1;
      LinearLayoutCompat llInfo1 = rootView.findViewById(id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.llInfo2;
      LinearLayoutCompat llInfo2 = rootView.findViewById(id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbGroup2;
      RadioGroup rbGroup2 = rootView.findViewById(id);
      if (rbGroup2 == null) {
        break missingId;
      }

      id = R.id.rvDrug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      id = R.id.tvAddDrug;
      BLTextView tvAddDrug = rootView.findViewById(id);
      if (tvAddDrug == null) {
        break missingId;
      }

      id = R.id.tvChangeShop;
      BLTextView tvChangeShop = rootView.findViewById(id);
      if (tvChangeShop == null) {
        break missingId;
      }

      id = R.id.tvFf;
      BLTextView tvFf = rootView.findViewById(id);
      if (tvFf == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      AppCompatTextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvJf;
      BLTextView tvJf = rootView.findViewById(id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecipeHistory;
      BLTextView tvRecipeHistory = rootView.findViewById(id);
      if (tvRecipeHistory == null) {
        break missingId;
      }

      id = R.id.tvRecipeTemplate;
      BLTextView tvRecipeTemplate = rootView.findViewById(id);
      if (tvRecipeTemplate == null) {
        break missingId;
      }

      id = R.id.tvRp;
      AppCompatTextView tvRp = rootView.findViewById(id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.viewBg4;
      View viewBg4 = rootView.findViewById(id);
      if (viewBg4 == null) {
        break missingId;
      }

      id = R.id.viewRpTag;
      BLView viewRpTag = rootView.findViewById(id);
      if (viewRpTag == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the cast of rootView to
      // ConstraintLayout happens here, after every lookup has passed.
      return new ActivityHomePatientRecipeChineseBinding((ConstraintLayout) rootView, checkOne,
          checkOne2, checkTwo, checkTwo2, delGroup, etNum, llBtn, llInfo1, llInfo2, rbGroup,
          rbGroup2, rvDrug, tvAddDrug, tvChangeShop, tvFf, tvFrequency, tvJf, tvPrice,
          tvRecipeHistory, tvRecipeTemplate, tvRp, tvShopName, viewBg4, viewRpTag);
    }
    // getResourceName gives the full name in the form package:id/entry. For example, if checkOne
    // through tvPrice are all found but tvRecipeHistory is not, the message ends with
    // :id/tvRecipeHistory. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
