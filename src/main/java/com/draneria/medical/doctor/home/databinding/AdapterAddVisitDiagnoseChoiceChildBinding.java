/*
 * Resolves six views by id from a layout whose root is a LinearLayout and keeps them in public
 * final fields: a BLEditText, four AppCompatImageViews and an AppCompatTextView. The inflate
 * methods produce the tree and pass it to bind. bind validates each child before the private
 * constructor runs, so a built instance never holds a null view. The root type is LinearLayout
 * both in getRoot's return type and in the cast inside bind.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.draneria.medical.doctor.home.R;

@SuppressWarnings("unused")
public final class AdapterAddVisitDiagnoseChoiceChildBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast in bind; a layout whose root element is another class
     * would fail that cast, so the two must change together.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLEditText etInfo;

    @NonNull
    public final AppCompatImageView itemIvDelete;

    @NonNull
    public final AppCompatImageView itemIvDown;

    @NonNull
    public final AppCompatImageView itemIvEdit;

    @NonNull
    public final AppCompatImageView itemIvUp;

    @NonNull
    public final AppCompatTextView itemTvTitle;

    private AdapterAddVisitDiagnoseChoiceChildBinding(@NonNull LinearLayout rootView,
            @NonNull BLEditText etInfo, @NonNull AppCompatImageView itemIvDelete,
            @NonNull AppCompatImageView itemIvDown, @NonNull AppCompatImageView itemIvEdit,
            @NonNull AppCompatImageView itemIvUp, @NonNull AppCompatTextView itemTvTitle) {
        this.rootView = rootView;
        this.etInfo = etInfo;
        this.itemIvDelete = itemIvDelete;
        this.itemIvDown = itemIvDown;
        this.itemIvEdit = itemIvEdit;
        this.itemIvUp = itemIvUp;
        this.itemTvTitle = itemTvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddVisitDiagnoseChoiceChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root whose own layout_ attributes are not applied, since no parent
        // is available to build params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddVisitDiagnoseChoiceChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. When attachToParent is true the root is appended with
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_add_visit_diagnose_choice_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddVisitDiagnoseChoiceChildBinding bind(@NonNull View rootView) {
        int id;
        // Breaking here skips the constructor. Since id was set just before the failed lookup, the
        // error path knows which of the six views, such as itemIvEdit, was absent.
        missingId: {
            id = R.id.etInfo;
            BLEditText etInfo = rootView.findViewById(id);
            if (etInfo == null) {
                break missingId;
            }

            id = R.id.itemIvDelete;
            AppCompatImageView itemIvDelete = rootView.findViewById(id);
            if (itemIvDelete == null) {
                break missingId;
            }

            id = R.id.itemIvDown;
            AppCompatImageView itemIvDown = rootView.findViewById(id);
            if (itemIvDown == null) {
                break missingId;
            }

            id = R.id.itemIvEdit;
            AppCompatImageView itemIvEdit = rootView.findViewById(id);
            if (itemIvEdit == null) {
                break missingId;
            }

            id = R.id.itemIvUp;
            AppCompatImageView itemIvUp = rootView.findViewById(id);
            if (itemIvUp == null) {
                break missingId;
            }

            id = R.id.itemTvTitle;
            AppCompatTextView itemTvTitle = rootView.findViewById(id);
            if (itemTvTitle == null) {
                break missingId;
            }

            // All six lookups have succeeded here. The LinearLayout cast is the last check and
            // throws ClassCastException for any other root type.
            return new AdapterAddVisitDiagnoseChoiceChildBinding((LinearLayout) rootView, etInfo,
                    itemIvDelete, itemIvDown, itemIvEdit, itemIvUp, itemTvTitle);
        }
        // The resource name from getResourceName identifies the view, so an absent etInfo yields a
        // message ending in id/etInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
