/*
 * Holds typed references to the required children of the activity_add_visit_diagnose_choice layout
 * and to its NestedScrollView root. The inflate overloads build the view tree and hand the root to
 * bind. bind resolves the five children in a fixed order and constructs the binding only when none
 * is missing. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

/**
 * Use the {@link ActivityAddVisitDiagnoseChoiceBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityAddVisitDiagnoseChoiceBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the passed view to NestedScrollView, so this is only
     * ever that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final com.noober.background.view.BLEditText etInfo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChoice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddChoice;

    @NonNull
    public final com.noober.background.view.BLTextView tvConfirm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInfoTitle;

    private ActivityAddVisitDiagnoseChoiceBinding(@NonNull NestedScrollView rootView,
            @NonNull com.noober.background.view.BLEditText etInfo,
            @NonNull androidx.recyclerview.widget.RecyclerView rvChoice,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvAddChoice,
            @NonNull com.noober.background.view.BLTextView tvConfirm,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvInfoTitle) {
        this.rootView = rootView;
        this.etInfo = etInfo;
        this.rvChoice = rvChoice;
        this.tvAddChoice = tvAddChoice;
        this.tvConfirm = tvConfirm;
        this.tvInfoTitle = tvInfoTitle;
    }

    /**
     * Returns the NestedScrollView root, narrowing the ViewBinding return type.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
     * from the XML are not applied as layout params.
     */
    @NonNull
    public static ActivityAddVisitDiagnoseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddVisitDiagnoseChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attachToRoot stays false so the returned
        // view is this layout's root and not the parent.
        View root = inflater.inflate(R.layout.activity_add_visit_diagnose_choice, parent, false);
        if (attachToParent) {
            // Needs a non-null parent here; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first child not found, with id left at that child's value; for example, if
     * rvChoice is absent, only etInfo has been checked, tvAddChoice and later are never looked up,
     * and the message names rvChoice.
     */
    @NonNull
    public static ActivityAddVisitDiagnoseChoiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this label jumps past the return to the throw at the end.
        missingId: {
            id = R.id.etInfo;
            com.noober.background.view.BLEditText etInfo = rootView.findViewById(id);
            if (etInfo == null) {
                break missingId;
            }

            id = R.id.rvChoice;
            RecyclerView rvChoice = rootView.findViewById(id);
            if (rvChoice == null) {
                break missingId;
            }

            id = R.id.tvAddChoice;
            AppCompatTextView tvAddChoice = rootView.findViewById(id);
            if (tvAddChoice == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            com.noober.background.view.BLTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvInfoTitle;
            AppCompatTextView tvInfoTitle = rootView.findViewById(id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            // Only reached when all five lookups returned non-null views.
            return new ActivityAddVisitDiagnoseChoiceBinding((NestedScrollView) rootView, etInfo,
                    rvChoice, tvAddChoice, tvConfirm, tvInfoTitle);
        }
        // Converts the failed id to its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
