/*
 * Looks up nine views by id under a ConstraintLayout root and stores them in public final fields
 * for direct access: an AppCompatImageView, seven AppCompatTextViews and a BLTextView. inflate
 * creates the tree and hands it to bind. bind checks each view in turn and constructs the binding
 * only once all nine are non-null, so consumers need no null checks on the fields. The first
 * missing id, in field order, is reported in a NullPointerException.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.medical.doctor.home.R;

@SuppressWarnings("unused")
public final class AdapterAddDrugsChineseItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView itemCheck;

    @NonNull
    public final AppCompatTextView itemTvBatchNumber;

    @NonNull
    public final AppCompatTextView itemTvManufacturer;

    @NonNull
    public final AppCompatTextView itemTvName;

    @NonNull
    public final AppCompatTextView itemTvOrigin;

    @NonNull
    public final AppCompatTextView itemTvPrice;

    @NonNull
    public final AppCompatTextView itemTvSpec;

    @NonNull
    public final AppCompatTextView itemTvStock;

    @NonNull
    public final BLTextView tvAdd;

    private AdapterAddDrugsChineseItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView itemCheck, @NonNull AppCompatTextView itemTvBatchNumber,
            @NonNull AppCompatTextView itemTvManufacturer, @NonNull AppCompatTextView itemTvName,
            @NonNull AppCompatTextView itemTvOrigin, @NonNull AppCompatTextView itemTvPrice,
            @NonNull AppCompatTextView itemTvSpec, @NonNull AppCompatTextView itemTvStock,
            @NonNull BLTextView tvAdd) {
        this.rootView = rootView;
        this.itemCheck = itemCheck;
        this.itemTvBatchNumber = itemTvBatchNumber;
        this.itemTvManufacturer = itemTvManufacturer;
        this.itemTvName = itemTvName;
        this.itemTvOrigin = itemTvOrigin;
        this.itemTvPrice = itemTvPrice;
        this.itemTvSpec = itemTvSpec;
        this.itemTvStock = itemTvStock;
        this.tvAdd = tvAdd;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddDrugsChineseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent: the root gets no parent-derived
        // layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddDrugsChineseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added by hand in the next
        // step, which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.adapter_add_drugs_chinese_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddDrugsChineseItemBinding bind(@NonNull View rootView) {
        int id;
        // This is the label for the lookup chain. The String missingId after the block is a
        // separate local, since labels live in their own namespace.
        missingId: {
            // Assigning id before each findViewById is what lets the error path report the right
            // view: if itemTvPrice is absent, id still equals its id when control leaves the
            // block.
            id = R.id.itemCheck;
            AppCompatImageView itemCheck = rootView.findViewById(id);
            if (itemCheck == null) {
                break missingId;
            }

            id = R.id.itemTvBatchNumber;
            AppCompatTextView itemTvBatchNumber = rootView.findViewById(id);
            if (itemTvBatchNumber == null) {
                break missingId;
            }

            id = R.id.itemTvManufacturer;
            AppCompatTextView itemTvManufacturer = rootView.findViewById(id);
            if (itemTvManufacturer == null) {
                break missingId;
            }

            id = R.id.itemTvName;
            AppCompatTextView itemTvName = rootView.findViewById(id);
            if (itemTvName == null) {
                break missingId;
            }

            id = R.id.itemTvOrigin;
            AppCompatTextView itemTvOrigin = rootView.findViewById(id);
            if (itemTvOrigin == null) {
                break missingId;
            }

            id = R.id.itemTvPrice;
            AppCompatTextView itemTvPrice = rootView.findViewById(id);
            if (itemTvPrice == null) {
                break missingId;
            }

            id = R.id.itemTvSpec;
            AppCompatTextView itemTvSpec = rootView.findViewById(id);
            if (itemTvSpec == null) {
                break missingId;
            }

            id = R.id.itemTvStock;
            AppCompatTextView itemTvStock = rootView.findViewById(id);
            if (itemTvStock == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            BLTextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast runs after them, so a wrong
            // root type yields ClassCastException only when no child is missing; otherwise the
            // NullPointerException below is thrown first.
            return new AdapterAddDrugsChineseItemBinding((ConstraintLayout) rootView, itemCheck,
                    itemTvBatchNumber, itemTvManufacturer, itemTvName, itemTvOrigin, itemTvPrice, itemTvSpec,
                    itemTvStock, tvAdd);
        }
        // getResourceName gives the package:type/entry name for id, for example one ending in
        // id/tvAdd when only tvAdd is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
