/*
 * Binds a ConstraintLayout-rooted layout to six children found by id: an AppCompatImageView, two
 * AppCompatImageButtons, two AppCompatTextViews and a plain View. inflate builds the tree and
 * delegates to bind. bind checks each child in field order and constructs the binding only when
 * all six exist, so the public final fields are never null afterward.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

@SuppressWarnings("unused")
public final class AdapterArticleDraftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView itemIvCover;

    @NonNull
    public final AppCompatImageButton itemIvbDelete;

    @NonNull
    public final AppCompatImageButton itemIvbEdit;

    @NonNull
    public final AppCompatTextView itemTvTime;

    @NonNull
    public final AppCompatTextView itemTvTitle;

    /**
     * Typed as plain View, so the lookup accepts whatever view class the layout declares under
     * this id.
     */
    @NonNull
    public final View viewDivide;

    private AdapterArticleDraftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView itemIvCover, @NonNull AppCompatImageButton itemIvbDelete,
            @NonNull AppCompatImageButton itemIvbEdit, @NonNull AppCompatTextView itemTvTime,
            @NonNull AppCompatTextView itemTvTitle, @NonNull View viewDivide) {
        this.rootView = rootView;
        this.itemIvCover = itemIvCover;
        this.itemIvbDelete = itemIvbDelete;
        this.itemIvbEdit = itemIvbEdit;
        this.itemTvTime = itemTvTime;
        this.itemTvTitle = itemTvTitle;
        this.viewDivide = viewDivide;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterArticleDraftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root carries no parent-built layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterArticleDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater. The manual addView below covers it and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_article_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterArticleDraftBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the failed view. With both
        // itemIvbEdit and viewDivide absent, itemIvbEdit is reported because it is checked first.
        missingId: {
            id = R.id.itemIvCover;
            AppCompatImageView itemIvCover = rootView.findViewById(id);
            if (itemIvCover == null) {
                break missingId;
            }

            id = R.id.itemIvbDelete;
            // The generic findViewById result is cast to the receiving variable's type. A view of
            // an unrelated class under this id fails with ClassCastException rather than returning
            // null.
            AppCompatImageButton itemIvbDelete = rootView.findViewById(id);
            if (itemIvbDelete == null) {
                break missingId;
            }

            id = R.id.itemIvbEdit;
            AppCompatImageButton itemIvbEdit = rootView.findViewById(id);
            if (itemIvbEdit == null) {
                break missingId;
            }

            id = R.id.itemTvTime;
            AppCompatTextView itemTvTime = rootView.findViewById(id);
            if (itemTvTime == null) {
                break missingId;
            }

            id = R.id.itemTvTitle;
            AppCompatTextView itemTvTitle = rootView.findViewById(id);
            if (itemTvTitle == null) {
                break missingId;
            }

            id = R.id.viewDivide;
            View viewDivide = rootView.findViewById(id);
            if (viewDivide == null) {
                break missingId;
            }

            return new AdapterArticleDraftBinding((ConstraintLayout) rootView, itemIvCover, itemIvbDelete,
                    itemIvbEdit, itemTvTime, itemTvTitle, viewDivide);
        }
        // getResourceName maps the id to its package:type/entry name, so the NullPointerException
        // message ends in a name such as id/itemTvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
