/*
 * Binds the include_taboo layout, whose ConstraintLayout root holds eight numbered history text
 * views, a residue text view, a BLView and a title text view. A caller gets an instance either
 * from an inflate overload, which inflates detached, attaches by hand when asked and then calls
 * bind, or by calling bind on an existing root. bind checks the eleven ids in a fixed order and
 * throws on the first absent one, so a returned instance always carries all eleven views plus its
 * root.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.medical.doctor.home.R;

public final class IncludeTabooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tvHistory through tvHistory8 are separate fields rather than an array, so code that fills them
   * must name each one; the first has no numeric suffix.
   */
  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvHistory2;

  @NonNull
  public final AppCompatTextView tvHistory3;

  @NonNull
  public final AppCompatTextView tvHistory4;

  @NonNull
  public final AppCompatTextView tvHistory5;

  @NonNull
  public final AppCompatTextView tvHistory6;

  @NonNull
  public final AppCompatTextView tvHistory7;

  @NonNull
  public final AppCompatTextView tvHistory8;

  @NonNull
  public final AppCompatTextView tvResidue;

  @NonNull
  public final BLView tvTabooTag;

  @NonNull
  public final AppCompatTextView tvTabooTitle;

  private IncludeTabooBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvHistory2,
      @NonNull AppCompatTextView tvHistory3, @NonNull AppCompatTextView tvHistory4,
      @NonNull AppCompatTextView tvHistory5, @NonNull AppCompatTextView tvHistory6,
      @NonNull AppCompatTextView tvHistory7, @NonNull AppCompatTextView tvHistory8,
      @NonNull AppCompatTextView tvResidue, @NonNull BLView tvTabooTag,
      @NonNull AppCompatTextView tvTabooTitle) {
    // The constructor only stores references and does no lookups or checks of its own. It is
    // reached solely from bind, after every lookup has passed.
    this.rootView = rootView;
    this.tvHistory = tvHistory;
    this.tvHistory2 = tvHistory2;
    this.tvHistory3 = tvHistory3;
    this.tvHistory4 = tvHistory4;
    this.tvHistory5 = tvHistory5;
    this.tvHistory6 = tvHistory6;
    this.tvHistory7 = tvHistory7;
    this.tvHistory8 = tvHistory8;
    this.tvResidue = tvResidue;
    this.tvTabooTag = tvTabooTag;
    this.tvTabooTitle = tvTabooTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabooBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, as when the result will be added to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true the root is added with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.include_taboo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabooBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Eleven lookups run in field order. On a miss, break leaves the block with id unchanged and
    // skips the constructor, and the later lookups never run.
    missingId: {
      id = R.id.tvHistory;
      AppCompatTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHistory2;
      AppCompatTextView tvHistory2 = rootView.findViewById(id);
      if (tvHistory2 == null) {
        break missingId;
      }

      id = R.id.tvHistory3;
      AppCompatTextView tvHistory3 = rootView.findViewById(id);
      if (tvHistory3 == null) {
        break missingId;
      }

      id = R.id.tvHistory4;
      AppCompatTextView tvHistory4 = rootView.findViewById(id);
      if (tvHistory4 == null) {
        break missingId;
      }

      id = R.id.tvHistory5;
      AppCompatTextView tvHistory5 = rootView.findViewById(id);
      if (tvHistory5 == null) {
        break missingId;
      }

      id = R.id.tvHistory6;
      AppCompatTextView tvHistory6 = rootView.findViewById(id);
      if (tvHistory6 == null) {
        break missingId;
      }

      id = R.id.tvHistory7;
      AppCompatTextView tvHistory7 = rootView.findViewById(id);
      if (tvHistory7 == null) {
        break missingId;
      }

      id = R.id.tvHistory8;
      AppCompatTextView tvHistory8 = rootView.findViewById(id);
      if (tvHistory8 == null) {
        break missingId;
      }

      id = R.id.tvResidue;
      AppCompatTextView tvResidue = rootView.findViewById(id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tvTabooTag;
      BLView tvTabooTag = rootView.findViewById(id);
      if (tvTabooTag == null) {
        break missingId;
      }

      id = R.id.tvTabooTitle;
      AppCompatTextView tvTabooTitle = rootView.findViewById(id);
      if (tvTabooTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though all eleven views were found.
      return new IncludeTabooBinding((ConstraintLayout) rootView, tvHistory, tvHistory2,
          tvHistory3, tvHistory4, tvHistory5, tvHistory6, tvHistory7, tvHistory8, tvResidue,
          tvTabooTag, tvTabooTitle);
    }
    // Example: a layout missing only tvHistory5 gets through the first four lookups, fails on the
    // fifth, and the message ends in the resource name for tvHistory5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
