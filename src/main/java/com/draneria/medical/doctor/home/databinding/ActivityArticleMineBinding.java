/*
 * Binds the activity_article_mine layout: a ConstraintLayout root holding a SlidingTabLayout and a
 * ViewPager2, each found by id in bind. Either inflate overload builds the tree and calls bind.
 * bind creates the instance only when both children exist and otherwise throws a
 * NullPointerException with the missing id's name.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.draneria.medical.doctor.home.R;

/**
 * Use the {@link ActivityArticleMineBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityArticleMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tlTitle;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpContent;

    /**
     * Private; bind supplies both children only after checking they are non-null.
     */
    private ActivityArticleMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull com.flyco.tablayout.SlidingTabLayout tlTitle,
            @NonNull androidx.viewpager2.widget.ViewPager2 vpContent) {
        this.rootView = rootView;
        this.tlTitle = tlTitle;
        this.vpContent = vpContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment.
     */
    @NonNull
    public static ActivityArticleMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_article_mine, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tlTitle is checked before vpContent, so when both are missing the error names tlTitle.
     */
    @NonNull
    public static ActivityArticleMineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tlTitle;
            SlidingTabLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.vpContent;
            ViewPager2 vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new ActivityArticleMineBinding((ConstraintLayout) rootView, tlTitle, vpContent);
        }
        // getResourceName converts the id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
