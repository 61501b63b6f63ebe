/*
 * Finds five views by id under a ConstraintLayout root and exposes them as public final fields:
 * one AppCompatImageView, three AppCompatTextViews and a BLTextView. Inflation, binding and
 * construction run in that order. inflate builds the tree, bind resolves and validates every
 * child, and only then is the private constructor called.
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
public final class AdapterAddDrugsChineseTemplateItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as the concrete ConstraintLayout type, so callers get layout-specific
     * methods without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView itemCheck;

    @NonNull
    public final AppCompatTextView itemTvLocal;

    @NonNull
    public final AppCompatTextView itemTvName;

    @NonNull
    public final AppCompatTextView itemTvSpec;

    @NonNull
    public final BLTextView tvAdd;

    private AdapterAddDrugsChineseTemplateItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView itemCheck, @NonNull AppCompatTextView itemTvLocal,
            @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvSpec,
            @NonNull BLTextView tvAdd) {
        this.rootView = rootView;
        this.itemCheck = itemCheck;
        this.itemTvLocal = itemTvLocal;
        this.itemTvName = itemTvName;
        this.itemTvSpec = itemTvSpec;
        this.tvAdd = tvAdd;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddDrugsChineseTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes have no container to build params
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddDrugsChineseTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params. Adding the root is done
        // separately below, and a true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.adapter_add_drugs_chinese_template_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddDrugsChineseTemplateItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run itemCheck, itemTvLocal, itemTvName, itemTvSpec, then tvAdd. The first null
        // one breaks out with id still set to it, so later views are not searched.
        missingId: {
            id = R.id.itemCheck;
            AppCompatImageView itemCheck = rootView.findViewById(id);
            if (itemCheck == null) {
                break missingId;
            }

            id = R.id.itemTvLocal;
            AppCompatTextView itemTvLocal = rootView.findViewById(id);
            if (itemTvLocal == null) {
                break missingId;
            }

            id = R.id.itemTvName;
            AppCompatTextView itemTvName = rootView.findViewById(id);
            if (itemTvName == null) {
                break missingId;
            }

            id = R.id.itemTvSpec;
            AppCompatTextView itemTvSpec = rootView.findViewById(id);
            if (itemTvSpec == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            BLTextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            return new AdapterAddDrugsChineseTemplateItemBinding((ConstraintLayout) rootView, itemCheck,
                    itemTvLocal, itemTvName, itemTvSpec, tvAdd);
        }
        // Converts the failing id to its resource name, for example one ending in id/itemTvLocal,
        // and wraps it in the message of a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
