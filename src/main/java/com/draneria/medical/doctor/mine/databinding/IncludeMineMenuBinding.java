/*
 * Binds the include_mine_menu layout: a LinearLayoutCompat root whose thirteen menu rows are each
 * a LinearLayoutCompat. It can be used alone through inflate, or through bind on a view already
 * inflated inside another layout, as FragmentMineBinding does for its menuView. bind checks the
 * rows in a fixed order and throws for the first absent one. A binding is returned only when all
 * thirteen are found.
 */
package com.draneria.medical.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.mine.R;

public final class IncludeMineMenuBinding implements ViewBinding {
  /**
   * Root of the menu; in FragmentMineBinding this is the view found under R.id.menuView.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAuth;

  @NonNull
  public final LinearLayoutCompat llBankCard;

  @NonNull
  public final LinearLayoutCompat llBright;

  @NonNull
  public final LinearLayoutCompat llCard;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llComments;

  @NonNull
  public final LinearLayoutCompat llDiagnosis;

  @NonNull
  public final LinearLayoutCompat llHelp;

  @NonNull
  public final LinearLayoutCompat llIncome;

  @NonNull
  public final LinearLayoutCompat llQuick;

  @NonNull
  public final LinearLayoutCompat llRecord;

  @NonNull
  public final LinearLayoutCompat llScheduling;

  @NonNull
  public final LinearLayoutCompat llSignature;

  /**
   * Private; bind is the only caller and passes rows already confirmed non-null.
   */
  private IncludeMineMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAuth, @NonNull LinearLayoutCompat llBankCard,
      @NonNull LinearLayoutCompat llBright, @NonNull LinearLayoutCompat llCard,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llComments,
      @NonNull LinearLayoutCompat llDiagnosis, @NonNull LinearLayoutCompat llHelp,
      @NonNull LinearLayoutCompat llIncome, @NonNull LinearLayoutCompat llQuick,
      @NonNull LinearLayoutCompat llRecord, @NonNull LinearLayoutCompat llScheduling,
      @NonNull LinearLayoutCompat llSignature) {
    this.rootView = rootView;
    this.llAuth = llAuth;
    this.llBankCard = llBankCard;
    this.llBright = llBright;
    this.llCard = llCard;
    this.llCollect = llCollect;
    this.llComments = llComments;
    this.llDiagnosis = llDiagnosis;
    this.llHelp = llHelp;
    this.llIncome = llIncome;
    this.llQuick = llQuick;
    this.llRecord = llRecord;
    this.llScheduling = llScheduling;
    this.llSignature = llSignature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the menu root itself is returned and bound; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Rows are checked in declaration order from llAuth to llSignature; for example, if llHelp and
    // llRecord are both missing, llHelp is reported.
    missingId: {
      id = R.id.llAuth;
      // The result is cast to LinearLayoutCompat, so a row declared with another view class under
      // this id throws ClassCastException, not the missing-view exception.
      LinearLayoutCompat llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.llBankCard;
      LinearLayoutCompat llBankCard = rootView.findViewById(id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.llBright;
      LinearLayoutCompat llBright = rootView.findViewById(id);
      if (llBright == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayoutCompat llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayoutCompat llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayoutCompat llComments = rootView.findViewById(id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llDiagnosis;
      LinearLayoutCompat llDiagnosis = rootView.findViewById(id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayoutCompat llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llIncome;
      LinearLayoutCompat llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.llQuick;
      LinearLayoutCompat llQuick = rootView.findViewById(id);
      if (llQuick == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayoutCompat llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llScheduling;
      LinearLayoutCompat llScheduling = rootView.findViewById(id);
      if (llScheduling == null) {
        break missingId;
      }

      id = R.id.llSignature;
      LinearLayoutCompat llSignature = rootView.findViewById(id);
      if (llSignature == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayoutCompat. When bound from FragmentMineBinding,
      // that means the view with id menuView must be of that type.
      return new IncludeMineMenuBinding((LinearLayoutCompat) rootView, llAuth, llBankCard, llBright,
          llCard, llCollect, llComments, llDiagnosis, llHelp, llIncome, llQuick, llRecord,
          llScheduling, llSignature);
    }
    // getResourceName yields the row's package:type/name, naming exactly which menu entry is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
