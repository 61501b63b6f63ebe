/*
 * Maps the activity_article_list layout onto eleven final, typed fields plus its NestedScrollView
 * root. The inflate overloads build the tree and pass its root to bind. bind looks up every child
 * in a fixed order and constructs the binding only after all are found; the first missing id ends
 * the process with a NullPointerException naming that resource. Plain View fields are looked up
 * like the rest, so they are required too. The instance never queries the tree again, so its
 * references stay the ones found at bind time.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.medical.doctor.home.R;

/**
 * Use the {@link ActivityArticleListBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityArticleListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the cast in bind makes it a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDraftArticle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMineArticle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPublishArticle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rootRecycler;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout rootRefresh;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCaseShow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGuide;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPublishArticle;

    /**
     * Typed as plain View because no subclass is asked for; bind still requires it to be present.
     */
    @NonNull
    public final android.view.View viewDivide;

    @NonNull
    public final android.view.View viewDivide2;

    /**
     * Private so construction goes through bind, which has already null-checked each argument.
     */
    private ActivityArticleListBinding(@NonNull NestedScrollView rootView,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivDraftArticle,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivMineArticle,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivPublishArticle,
            @NonNull androidx.recyclerview.widget.RecyclerView rootRecycler,
            @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootRefresh,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvCaseShow,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvContent,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvGuide,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvPublishArticle,
            @NonNull android.view.View viewDivide,
            @NonNull android.view.View viewDivide2) {
        this.rootView = rootView;
        this.ivDraftArticle = ivDraftArticle;
        this.ivMineArticle = ivMineArticle;
        this.ivPublishArticle = ivPublishArticle;
        this.rootRecycler = rootRecycler;
        this.rootRefresh = rootRefresh;
        this.tvCaseShow = tvCaseShow;
        this.tvContent = tvContent;
        this.tvGuide = tvGuide;
        this.tvPublishArticle = tvPublishArticle;
        this.viewDivide = viewDivide;
        this.viewDivide2 = viewDivide2;
    }

    /**
     * Returns the root as NestedScrollView rather than plain View.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment.
     */
    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root for bind, not the parent;
        // attaching is handled below.
        View root = inflater.inflate(R.layout.activity_article_list, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Worked example: if the first four children exist but rootRefresh does not, id is
     * R.id.rootRefresh at the break, the remaining six lookups are skipped, and the exception
     * names rootRefresh.
     */
    @NonNull
    public static ActivityArticleListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block whose breaks send every missing-view case to the single throw after it.
        missingId: {
            id = R.id.ivDraftArticle;
            AppCompatImageView ivDraftArticle = rootView.findViewById(id);
            if (ivDraftArticle == null) {
                break missingId;
            }

            id = R.id.ivMineArticle;
            AppCompatImageView ivMineArticle = rootView.findViewById(id);
            if (ivMineArticle == null) {
                break missingId;
            }

            id = R.id.ivPublishArticle;
            AppCompatImageView ivPublishArticle = rootView.findViewById(id);
            if (ivPublishArticle == null) {
                break missingId;
            }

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

            id = R.id.tvCaseShow;
            AppCompatTextView tvCaseShow = rootView.findViewById(id);
            if (tvCaseShow == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            AppCompatTextView tvGuide = rootView.findViewById(id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tvPublishArticle;
            AppCompatTextView tvPublishArticle = rootView.findViewById(id);
            if (tvPublishArticle == null) {
                break missingId;
            }

            // Found with findViewById like the typed views, so a missing divider fails binding
            // just as a missing widget would.
            id = R.id.viewDivide;
            View viewDivide = rootView.findViewById(id);
            if (viewDivide == null) {
                break missingId;
            }

            id = R.id.viewDivide2;
            View viewDivide2 = rootView.findViewById(id);
            if (viewDivide2 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // the root is not a NestedScrollView.
            return new ActivityArticleListBinding((NestedScrollView) rootView, ivDraftArticle,
                    ivMineArticle, ivPublishArticle, rootRecycler, rootRefresh, tvCaseShow, tvContent,
                    tvGuide, tvPublishArticle, viewDivide, viewDivide2);
        }
        // Turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
