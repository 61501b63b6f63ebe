/*
 * Looks up four views by id under a ConstraintLayout root and stores them in public final fields:
 * a ShapeableImageView and three AppCompatTextViews. Both inflate overloads lead to bind. bind is
 * the sole path to the private constructor, so an instance is made only once every lookup has
 * returned a view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.medical.doctor.home.R;

@SuppressWarnings("unused")
public final class AdapterArticleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView itemIvCover;

    @NonNull
    public final AppCompatTextView itemTvCollect;

    @NonNull
    public final AppCompatTextView itemTvPreview;

    @NonNull
    public final AppCompatTextView itemTvTitle;

    private AdapterArticleListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatTextView itemTvCollect,
            @NonNull AppCompatTextView itemTvPreview, @NonNull AppCompatTextView itemTvTitle) {
        this.rootView = rootView;
        this.itemIvCover = itemIvCover;
        this.itemTvCollect = itemTvCollect;
        this.itemTvPreview = itemTvPreview;
        this.itemTvTitle = itemTvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes have no container to be resolved against,
        // and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The branch below does so with addView, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterArticleListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first. The first null result, in the order itemIvCover,
        // itemTvCollect, itemTvPreview, itemTvTitle, jumps past the return with id still set to
        // it.
        missingId: {
            id = R.id.itemIvCover;
            ShapeableImageView itemIvCover = rootView.findViewById(id);
            if (itemIvCover == null) {
                break missingId;
            }

            id = R.id.itemTvCollect;
            AppCompatTextView itemTvCollect = rootView.findViewById(id);
            if (itemTvCollect == null) {
                break missingId;
            }

            id = R.id.itemTvPreview;
            AppCompatTextView itemTvPreview = rootView.findViewById(id);
            if (itemTvPreview == null) {
                break missingId;
            }

            id = R.id.itemTvTitle;
            AppCompatTextView itemTvTitle = rootView.findViewById(id);
            if (itemTvTitle == null) {
                break missingId;
            }

            // Reached only with all four views found. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new AdapterArticleListBinding((ConstraintLayout) rootView, itemIvCover, itemTvCollect,
                    itemTvPreview, itemTvTitle);
        }
        // With itemTvPreview absent, getResourceName yields a name ending in id/itemTvPreview, and
        // the exception carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
