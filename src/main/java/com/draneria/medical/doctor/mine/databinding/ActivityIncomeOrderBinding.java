/*
 * Binds the activity_income_order layout to typed view references. inflate turns the layout
 * resource into a view tree without letting the inflater attach it, and hands the root to bind.
 * bind looks up each required child by id under that root in a fixed order, inside a labelled
 * block, and breaks out at the first lookup that returns null; the id left in the shared id
 * variable is then turned into a resource name for the exception message. The constructor is
 * reached only when all twenty-nine lookups succeed, so every public field of a built binding is
 * non-null, and the root must be a NestedScrollView because bind casts it to that type.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.mine.R;

/**
 * Holds the layout root plus one final reference per required child view, so callers reach views
 * through fields instead of repeated findViewById calls.
 */
public final class ActivityIncomeOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, whose visibility and elevation are applied to every view it
   * references, so one call on it shows or hides a whole set of views; which views it covers is
   * set in the layout, not here.
   */
  @NonNull
  public final Group groupDrugInfo;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llOrder;

  @NonNull
  public final LinearLayoutCompat llOrderDrugInfo;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvDrugInfo;

  @NonNull
  public final AppCompatTextView tvDrugInfoTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvOrderCreateTime;

  @NonNull
  public final AppCompatTextView tvOrderDrugInfo;

  @NonNull
  public final AppCompatTextView tvOrderInfo;

  @NonNull
  public final AppCompatTextView tvOrderPayTime;

  @NonNull
  public final AppCompatTextView tvPatientComment;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPreferential;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final BLView viewTag;

  @NonNull
  public final BLView viewTag2;

  @NonNull
  public final BLView viewTag3;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * does no checking of its own, relying on bind having rejected every null.
   */
  private ActivityIncomeOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupDrugInfo, @NonNull LinearLayoutCompat llInfo,
      @NonNull LinearLayoutCompat llOrder, @NonNull LinearLayoutCompat llOrderDrugInfo,
      @NonNull RecyclerView rvDrug, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvDepartment, @NonNull AppCompatTextView tvDrugInfo,
      @NonNull AppCompatTextView tvDrugInfoTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOrderCode, @NonNull AppCompatTextView tvOrderCreateTime,
      @NonNull AppCompatTextView tvOrderDrugInfo, @NonNull AppCompatTextView tvOrderInfo,
      @NonNull AppCompatTextView tvOrderPayTime, @NonNull AppCompatTextView tvPatientComment,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvPayType,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPreferential,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvType, @NonNull View viewBg, @NonNull View viewBg2,
      @NonNull View viewBg3, @NonNull BLView viewTag, @NonNull BLView viewTag2,
      @NonNull BLView viewTag3) {
    this.rootView = rootView;
    this.groupDrugInfo = groupDrugInfo;
    this.llInfo = llInfo;
    this.llOrder = llOrder;
    this.llOrderDrugInfo = llOrderDrugInfo;
    this.rvDrug = rvDrug;
    this.tvAge = tvAge;
    this.tvDepartment = tvDepartment;
    this.tvDrugInfo = tvDrugInfo;
    this.tvDrugInfoTitle = tvDrugInfoTitle;
    this.tvName = tvName;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderDrugInfo = tvOrderDrugInfo;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvPatientComment = tvPatientComment;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvSex = tvSex;
    this.tvType = tvType;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewTag = viewTag;
    this.viewTag2 = viewTag2;
    this.viewTag3 = viewTag3;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the concrete root type, so callers need
   * no cast before using NestedScrollView methods on it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout params for
   * the root's layout_ attributes; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityIncomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityIncomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to it, while false keeps
    // the inflater from attaching, so it returns the layout root rather than parent and bind
    // always receives the right view.
    View root = inflater.inflate(R.layout.activity_income_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one set as an activity's
   * content, and resolves each child with findViewById, which searches the whole subtree including
   * the root itself.
   */
  @NonNull
  public static ActivityIncomeOrderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a failed lookup it still holds the id being
    // searched for, which the error message below needs.
    int id;
    // Any break skips the constructor and falls through to the exception after the block. Example:
    // if tvPhone is absent, the first eighteen lookups pass, id is left as R.id.tvPhone, and the
    // message names that id; the lookup order decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.groupDrugInfo;
      // findViewById is generic, so the result is cast to the declared type at this assignment; a
      // view with this id but an unrelated class throws ClassCastException here instead of taking
      // the null path.
      Group groupDrugInfo = rootView.findViewById(id);
      if (groupDrugInfo == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayoutCompat llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOrderDrugInfo;
      LinearLayoutCompat llOrderDrugInfo = rootView.findViewById(id);
      if (llOrderDrugInfo == null) {
        break missingId;
      }

      id = R.id.rvDrug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      AppCompatTextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvDrugInfo;
      AppCompatTextView tvDrugInfo = rootView.findViewById(id);
      if (tvDrugInfo == null) {
        break missingId;
      }

      id = R.id.tvDrugInfoTitle;
      AppCompatTextView tvDrugInfoTitle = rootView.findViewById(id);
      if (tvDrugInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      AppCompatTextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      AppCompatTextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderDrugInfo;
      AppCompatTextView tvOrderDrugInfo = rootView.findViewById(id);
      if (tvOrderDrugInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      AppCompatTextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderPayTime;
      AppCompatTextView tvOrderPayTime = rootView.findViewById(id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tvPatientComment;
      AppCompatTextView tvPatientComment = rootView.findViewById(id);
      if (tvPatientComment == null) {
        break missingId;
      }

      id = R.id.tvPay;
      AppCompatTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      AppCompatTextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      AppCompatTextView tvPreferential = rootView.findViewById(id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewBg3;
      View viewBg3 = rootView.findViewById(id);
      if (viewBg3 == null) {
        break missingId;
      }

      id = R.id.viewTag;
      BLView viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.viewTag2;
      BLView viewTag2 = rootView.findViewById(id);
      if (viewTag2 == null) {
        break missingId;
      }

      id = R.id.viewTag3;
      BLView viewTag3 = rootView.findViewById(id);
      if (viewTag3 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a NestedScrollView; any other
      // type throws ClassCastException at this point.
      return new ActivityIncomeOrderBinding((NestedScrollView) rootView, groupDrugInfo, llInfo,
          llOrder, llOrderDrugInfo, rvDrug, tvAge, tvDepartment, tvDrugInfo, tvDrugInfoTitle,
          tvName, tvOrderCode, tvOrderCreateTime, tvOrderDrugInfo, tvOrderInfo, tvOrderPayTime,
          tvPatientComment, tvPay, tvPayType, tvPhone, tvPreferential, tvPrice, tvSex, tvType,
          viewBg, viewBg2, viewBg3, viewTag, viewTag2, viewTag3);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name rather than a bare number; an id these resources do not know would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on every failed lookup, so a binding is never returned partially filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
