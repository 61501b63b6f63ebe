/*
 * Gives typed access to the four required views of the activity_add_visit_input layout, whose root
 * is a NestedScrollView. Inflation goes through either inflate overload into bind, which finds
 * each child by id and only then builds the instance. A child missing from the tree stops bind
 * with a NullPointerException naming that id. The fields are final, so a binding always refers to
 * the view tree it was bound from.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

/**
 * Use the {@link ActivityAddVisitInputBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityAddVisitInputBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final com.noober.background.view.BLEditText etMultiple;

    @NonNull
    public final com.noober.background.view.BLEditText etSingle;

    @NonNull
    public final com.noober.background.view.BLTextView tvConfirm;

    @NonNull
    public final com.noober.background.view.BLTextView tvTitle;

    /**
     * Only bind calls this, so every argument has already passed its null check.
     */
    private ActivityAddVisitInputBinding(@NonNull NestedScrollView rootView,
            @NonNull com.noober.background.view.BLEditText etMultiple,
            @NonNull com.noober.background.view.BLEditText etSingle,
            @NonNull com.noober.background.view.BLTextView tvConfirm,
            @NonNull com.noober.background.view.BLTextView tvTitle) {
        this.rootView = rootView;
        this.etMultiple = etMultiple;
        this.etSingle = etSingle;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivityAddVisitInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddVisitInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, which bind requires, while
        // the parent only contributes layout params.
        View root = inflater.inflate(R.layout.activity_add_visit_input, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in field order, and the first null result leaves id at that view's id; for
     * example, a missing etSingle is the one reported, and tvConfirm is not searched.
     */
    @NonNull
    public static ActivityAddVisitInputBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.etMultiple;
            com.noober.background.view.BLEditText etMultiple = rootView.findViewById(id);
            if (etMultiple == null) {
                break missingId;
            }

            id = R.id.etSingle;
            com.noober.background.view.BLEditText etSingle = rootView.findViewById(id);
            if (etSingle == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            com.noober.background.view.BLTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            com.noober.background.view.BLTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a NestedScrollView.
            return new ActivityAddVisitInputBinding((NestedScrollView) rootView, etMultiple, etSingle,
                    tvConfirm, tvTitle);
        }
        // getResourceName yields the full resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
