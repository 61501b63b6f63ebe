/*
 * Holds the two TextViews of the item_szxx_info_recipe layout under a LinearLayout root. Both
 * inflate overloads end in bind, which resolves the views by id, builds the binding, and throws a
 * NullPointerException naming the first missing id.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

public final class ItemSzxxInfoRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYongfaYongliang;

  private ItemSzxxInfoRecipeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvYongfaYongliang) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvYongfaYongliang = tvYongfaYongliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSzxxInfoRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSzxxInfoRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment to the addView call below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_szxx_info_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSzxxInfoRecipeBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The layout ids here use underscores, tv_name and tv_yongfa_yongliang, while the fields are
      // camelCase; renaming an id in the layout changes the R.id constant this line refers to.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yongfa_yongliang;
      TextView tvYongfaYongliang = rootView.findViewById(id);
      if (tvYongfaYongliang == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Both views must be found before this cast is reached, so a
      // wrong root type surfaces as ClassCastException rather than as the missing-view error.
      return new ItemSzxxInfoRecipeBinding((LinearLayout) rootView, tvName, tvYongfaYongliang);
    }
    // If tv_name is missing, id still holds R.id.tv_name and the second lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
