/*
 * Binds the views of the activity_add_visit_diagnose layout to typed fields so callers can reach
 * each widget without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up every required child by id in a fixed order and calls
 * the private constructor only when all eleven are found. The instance then holds final references
 * to those views and to the LinearLayout root, which getRoot returns. A missing child stops the
 * lookup and throws a NullPointerException naming the absent id.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.medical.doctor.home.R;

/**
 * Use the {@link ActivityAddVisitDiagnoseBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityAddVisitDiagnoseBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, exposed only through getRoot; bind casts the passed view to
     * LinearLayout, so a layout with a different root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final com.noober.background.view.BLEditText etContent;

    @NonNull
    public final com.noober.background.view.BLEditText etName;

    @NonNull
    public final android.widget.FrameLayout flChoice;

    @NonNull
    public final android.widget.FrameLayout flPreviewAndSave;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnswer;

    @NonNull
    public final com.noober.background.view.BLTextView tvDelete;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMultiple;

    @NonNull
    public final com.noober.background.view.BLTextView tvPreview;

    @NonNull
    public final com.noober.background.view.BLTextView tvSave;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSingle;

    /**
     * Private so that instances come only from bind, after every reference has been checked
     * non-null; it stores the views as given with no further checks.
     */
    private ActivityAddVisitDiagnoseBinding(@NonNull LinearLayout rootView,
            @NonNull com.noober.background.view.BLEditText etContent,
            @NonNull com.noober.background.view.BLEditText etName,
            @NonNull android.widget.FrameLayout flChoice,
            @NonNull android.widget.FrameLayout flPreviewAndSave,
            @NonNull androidx.recyclerview.widget.RecyclerView rv,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvAnswer,
            @NonNull com.noober.background.view.BLTextView tvDelete,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvMultiple,
            @NonNull com.noober.background.view.BLTextView tvPreview,
            @NonNull com.noober.background.view.BLTextView tvSave,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvSingle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etName = etName;
        this.flChoice = flChoice;
        this.flPreviewAndSave = flPreviewAndSave;
        this.rv = rv;
        this.tvAnswer = tvAnswer;
        this.tvDelete = tvDelete;
        this.tvMultiple = tvMultiple;
        this.tvPreview = tvPreview;
        this.tvSave = tvSave;
        this.tvSingle = tvSingle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use layout-specific
     * methods without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes
     * from the XML are not turned into layout params.
     */
    @NonNull
    public static ActivityAddVisitDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddVisitDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // layout params for the root, but inflate returns the new root itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_add_visit_diagnose, parent, false);
        if (attachToParent) {
            // Attachment is done by hand after inflation; with attachToParent true and parent null
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in declaration order and stops at the first one not found; for example, if
     * etContent exists but etName does not, id still holds R.id.etName at the break, so the
     * message names etName and flChoice onward are never searched.
     */
    @NonNull
    public static ActivityAddVisitDiagnoseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out of it straight to the error path below,
        // skipping the return.
        missingId: {
            id = R.id.etContent;
            com.noober.background.view.BLEditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.etName;
            com.noober.background.view.BLEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.flChoice;
            FrameLayout flChoice = rootView.findViewById(id);
            if (flChoice == null) {
                break missingId;
            }

            id = R.id.flPreviewAndSave;
            FrameLayout flPreviewAndSave = rootView.findViewById(id);
            if (flPreviewAndSave == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            AppCompatTextView tvAnswer = rootView.findViewById(id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            com.noober.background.view.BLTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvMultiple;
            AppCompatTextView tvMultiple = rootView.findViewById(id);
            if (tvMultiple == null) {
                break missingId;
            }

            id = R.id.tvPreview;
            com.noober.background.view.BLTextView tvPreview = rootView.findViewById(id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tvSave;
            com.noober.background.view.BLTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvSingle;
            AppCompatTextView tvSingle = rootView.findViewById(id);
            if (tvSingle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast requires the passed root to
            // be a LinearLayout.
            return new ActivityAddVisitDiagnoseBinding((LinearLayout) rootView, etContent, etName,
                    flChoice, flPreviewAndSave, rv, tvAnswer, tvDelete, tvMultiple, tvPreview, tvSave,
                    tvSingle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
