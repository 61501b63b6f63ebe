/*
 * Binds the fragment_szxx_info layout, a NestedScrollView root holding one RecyclerView and twelve
 * AppCompatTextView value fields, to typed final fields. Both inflate overloads route through
 * bind, which looks up all thirteen child views by id in a fixed order and stops at the first one
 * that is absent. Only when every lookup succeeds does it call the private constructor, so a
 * binding never carries a null view. The thirteen views are handed over positionally, so the
 * argument order in bind must match the constructor's parameter order.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class FragmentSzxxInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to NestedScrollView, so any other root type
   * fails with ClassCastException.
   */
  private final NestedScrollView rootView;

  public final RecyclerView mrvRecipe;

  public final AppCompatTextView tvBzValue;

  public final AppCompatTextView tvJwsValue;

  public final AppCompatTextView tvSfxyValue;

  public final AppCompatTextView tvSfygxyValue;

  public final AppCompatTextView tvSfyjValue;

  public final AppCompatTextView tvSfytnbValue;

  public final AppCompatTextView tvSfyxzValue;

  public final AppCompatTextView tvSyjhValue;

  public final AppCompatTextView tvYzValue;

  public final AppCompatTextView tvZdValue;

  public final AppCompatTextView tvZlyjValue;

  public final AppCompatTextView tvZsValue;

  /**
   * Private, so bind is the only way to create an instance and every argument has already been
   * null-checked. All twelve text views share one type, so two of them passed in swapped order
   * would still compile but would wire each field to the other's view.
   */
  private FragmentSzxxInfoBinding(NestedScrollView rootView, RecyclerView mrvRecipe,
      AppCompatTextView tvBzValue, AppCompatTextView tvJwsValue, AppCompatTextView tvSfxyValue,
      AppCompatTextView tvSfygxyValue, AppCompatTextView tvSfyjValue,
      AppCompatTextView tvSfytnbValue, AppCompatTextView tvSfyxzValue,
      AppCompatTextView tvSyjhValue, AppCompatTextView tvYzValue, AppCompatTextView tvZdValue,
      AppCompatTextView tvZlyjValue, AppCompatTextView tvZsValue) {
    this.rootView = rootView;
    this.mrvRecipe = mrvRecipe;
    this.tvBzValue = tvBzValue;
    this.tvJwsValue = tvJwsValue;
    this.tvSfxyValue = tvSfxyValue;
    this.tvSfygxyValue = tvSfygxyValue;
    this.tvSfyjValue = tvSfyjValue;
    this.tvSfytnbValue = tvSfytnbValue;
    this.tvSfyxzValue = tvSfyxzValue;
    this.tvSyjhValue = tvSyjhValue;
    this.tvYzValue = tvYzValue;
    this.tvZdValue = tvZdValue;
    this.tvZlyjValue = tvZlyjValue;
    this.tvZsValue = tvZsValue;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentSzxxInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only shapes layout parameters, then calls
   * addView when attachToParent is true; that path needs a non-null parent or throws
   * NullPointerException.
   */
  public static FragmentSzxxInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_szxx_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so a break leaves the failing id behind for the error
   * message. Adding a new view here means adding a matching lookup step and a constructor
   * parameter in the same position.
   */
  public static FragmentSzxxInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when it and any text view are both absent,
      // mrv_recipe is the one reported.
      id = R.id.mrv_recipe;
      RecyclerView mrvRecipe = rootView.findViewById(id);
      if (mrvRecipe == null) {
        break missingId;
      }

      id = R.id.tvBzValue;
      AppCompatTextView tvBzValue = rootView.findViewById(id);
      if (tvBzValue == null) {
        break missingId;
      }

      id = R.id.tvJwsValue;
      AppCompatTextView tvJwsValue = rootView.findViewById(id);
      if (tvJwsValue == null) {
        break missingId;
      }

      id = R.id.tvSfxyValue;
      AppCompatTextView tvSfxyValue = rootView.findViewById(id);
      if (tvSfxyValue == null) {
        break missingId;
      }

      id = R.id.tvSfygxyValue;
      AppCompatTextView tvSfygxyValue = rootView.findViewById(id);
      if (tvSfygxyValue == null) {
        break missingId;
      }

      id = R.id.tvSfyjValue;
      AppCompatTextView tvSfyjValue = rootView.findViewById(id);
      if (tvSfyjValue == null) {
        break missingId;
      }

      id = R.id.tvSfytnbValue;
      AppCompatTextView tvSfytnbValue = rootView.findViewById(id);
      if (tvSfytnbValue == null) {
        break missingId;
      }

      id = R.id.tvSfyxzValue;
      AppCompatTextView tvSfyxzValue = rootView.findViewById(id);
      if (tvSfyxzValue == null) {
        break missingId;
      }

      id = R.id.tvSyjhValue;
      AppCompatTextView tvSyjhValue = rootView.findViewById(id);
      if (tvSyjhValue == null) {
        break missingId;
      }

      id = R.id.tvYzValue;
      AppCompatTextView tvYzValue = rootView.findViewById(id);
      if (tvYzValue == null) {
        break missingId;
      }

      id = R.id.tvZdValue;
      AppCompatTextView tvZdValue = rootView.findViewById(id);
      if (tvZdValue == null) {
        break missingId;
      }

      id = R.id.tvZlyjValue;
      AppCompatTextView tvZlyjValue = rootView.findViewById(id);
      if (tvZlyjValue == null) {
        break missingId;
      }

      id = R.id.tvZsValue;
      AppCompatTextView tvZsValue = rootView.findViewById(id);
      if (tvZsValue == null) {
        break missingId;
      }

      // Every reference passed here has been checked non-null above, and the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentSzxxInfoBinding((NestedScrollView) rootView, mrvRecipe, tvBzValue,
          tvJwsValue, tvSfxyValue, tvSfygxyValue, tvSfyjValue, tvSfytnbValue, tvSfyxzValue,
          tvSyjhValue, tvYzValue, tvZdValue, tvZlyjValue, tvZsValue);
    }
    // getResourceName turns the id into its full resource name, so the exception shows which
    // layout entry is missing, for example tvZsValue when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
