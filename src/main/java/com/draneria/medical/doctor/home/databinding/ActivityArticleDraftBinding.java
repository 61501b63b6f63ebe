/*
 * Binds the activity_article_draft layout: its ConstraintLayout root plus a RecyclerView and a
 * SmartRefreshLayout looked up by id. inflate creates the tree and passes it to bind. bind checks
 * both children and builds the instance, or throws a NullPointerException naming the first id not
 * found.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

/**
 * Use the {@link ActivityArticleDraftBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityArticleDraftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rootRecycler;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout rootRefresh;

    /**
     * Private; bind passes both children only after confirming they exist.
     */
    private ActivityArticleDraftBinding(@NonNull ConstraintLayout rootView,
            @NonNull androidx.recyclerview.widget.RecyclerView rootRecycler,
            @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootRefresh) {
        this.rootView = rootView;
        this.rootRecycler = rootRecycler;
        this.rootRefresh = rootRefresh;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityArticleDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root; the parent, if any,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_article_draft, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootRecycler is checked first, so if both children are missing the message names
     * rootRecycler and rootRefresh is never searched.
     */
    @NonNull
    public static ActivityArticleDraftBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rootRecycler;
            RecyclerView rootRecycler = rootView.findViewById(id);
            if (rootRecycler == null) {
                break missingId;
            }

            id = R.id.rootRefresh;
            SmartRefreshLayout rootRefresh = rootView.findViewById(id);
            if (rootRefresh == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ConstraintLayout.
            return new ActivityArticleDraftBinding((ConstraintLayout) rootView, rootRecycler,
                    rootRefresh);
        }
        // getResourceName gives the readable name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
