/*
 * Wraps the activity_add_visit_library layout: after inflation, bind resolves its seven required
 * children by id and stores them, with the NestedScrollView root, in final fields. Callers get an
 * instance from inflate, or from bind when the tree already exists, and use getRoot for the top
 * view. Lookups run in a fixed order, and the first child absent from the tree ends binding with a
 * NullPointerException that names its resource. Because of this, no partly bound instance is ever
 * created.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

/**
 * Use the {@link ActivityAddVisitLibraryBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityAddVisitLibraryBinding implements ViewBinding {
    /**
     * Kept private and reachable through getRoot; its type is fixed by the cast in bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final com.noober.background.view.BLEditText etName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNameNext;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llVisitType;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTask;

    @NonNull
    public final com.noober.background.view.BLTextView tvAddTask;

    @NonNull
    public final com.noober.background.view.BLTextView tvSave;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitType;

    /**
     * Private; bind is the only caller and passes views it has already checked.
     */
    private ActivityAddVisitLibraryBinding(@NonNull NestedScrollView rootView,
            @NonNull com.noober.background.view.BLEditText etName,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivNameNext,
            @NonNull androidx.appcompat.widget.LinearLayoutCompat llVisitType,
            @NonNull androidx.recyclerview.widget.RecyclerView rvTask,
            @NonNull com.noober.background.view.BLTextView tvAddTask,
            @NonNull com.noober.background.view.BLTextView tvSave,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvVisitType) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivNameNext = ivNameNext;
        this.llVisitType = llVisitType;
        this.rvTask = rvTask;
        this.tvAddTask = tvAddTask;
        this.tvSave = tvSave;
        this.tvVisitType = tvVisitType;
    }

    /**
     * Covariant override returning the NestedScrollView root.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so nothing is attached.
     */
    @NonNull
    public static ActivityAddVisitLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddVisitLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root even when a parent is
        // given; the parent only supplies layout params, and attaching is left to the step below.
        View root = inflater.inflate(R.layout.activity_add_visit_library, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters only for the error reported: for example, if llVisitType and tvSave are both
     * missing, the lookup stops at llVisitType, id holds R.id.llVisitType, and that is the name in
     * the message.
     */
    @NonNull
    public static ActivityAddVisitLibraryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each break leaves this block with id still set and reaches the throw below.
        missingId: {
            id = R.id.etName;
            com.noober.background.view.BLEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ivNameNext;
            AppCompatImageView ivNameNext = rootView.findViewById(id);
            if (ivNameNext == null) {
                break missingId;
            }

            id = R.id.llVisitType;
            LinearLayoutCompat llVisitType = rootView.findViewById(id);
            if (llVisitType == null) {
                break missingId;
            }

            id = R.id.rvTask;
            RecyclerView rvTask = rootView.findViewById(id);
            if (rvTask == null) {
                break missingId;
            }

            id = R.id.tvAddTask;
            com.noober.background.view.BLTextView tvAddTask = rootView.findViewById(id);
            if (tvAddTask == null) {
                break missingId;
            }

            id = R.id.tvSave;
            com.noober.background.view.BLTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvVisitType;
            AppCompatTextView tvVisitType = rootView.findViewById(id);
            if (tvVisitType == null) {
                break missingId;
            }

            // All seven views were found; the root must be a NestedScrollView for the cast to
            // succeed.
            return new ActivityAddVisitLibraryBinding((NestedScrollView) rootView, etName, ivNameNext,
                    llVisitType, rvTask, tvAddTask, tvSave, tvVisitType);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
