/*
 * Binds the detail-row layout cheng_du_ren_an_jcbg_detail_item to typed fields: a
 * LinearLayoutCompat root and four AppCompatTextView children. Both inflate overloads inflate
 * without attaching, optionally add the row to the parent themselves, and then pass the view to
 * bind. bind looks up each child by id in a fixed order and builds the object only when all four
 * are found. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.draneria.medical.his.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.his.R;

public final class ChengDuRenAnJcbgDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDiagSuggest;

  @NonNull
  public final AppCompatTextView tvImageFindings;

  @NonNull
  public final AppCompatTextView tvItem;

  @NonNull
  public final AppCompatTextView tvSuggest;

  private ChengDuRenAnJcbgDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDiagSuggest, @NonNull AppCompatTextView tvImageFindings, @NonNull AppCompatTextView tvItem, @NonNull AppCompatTextView tvSuggest) {
    this.rootView = rootView;
    this.tvDiagSuggest = tvDiagSuggest;
    this.tvImageFindings = tvImageFindings;
    this.tvItem = tvItem;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChengDuRenAnJcbgDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChengDuRenAnJcbgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below, so bind receives the row's own
    // root either way.
    View root = inflater.inflate(R.layout.cheng_du_ren_an_jcbg_detail_item, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a non-null parent, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChengDuRenAnJcbgDetailItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Breaking out of this labelled block means a lookup failed. At that point id holds the id
    // that was not found.
    missingId: {
      id = R.id.tvDiagSuggest;
      AppCompatTextView tvDiagSuggest = (AppCompatTextView) rootView.findViewById(id);
      if (tvDiagSuggest == null) {
        break missingId;
      }

      id = R.id.tvImageFindings;
      AppCompatTextView tvImageFindings = (AppCompatTextView) rootView.findViewById(id);
      if (tvImageFindings == null) {
        break missingId;
      }

      id = R.id.tvItem;
      AppCompatTextView tvItem = (AppCompatTextView) rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      AppCompatTextView tvSuggest = (AppCompatTextView) rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ChengDuRenAnJcbgDetailItemBinding((LinearLayoutCompat) rootView, tvDiagSuggest, tvImageFindings, tvItem, tvSuggest);
    }
    // The readable resource name, not the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
