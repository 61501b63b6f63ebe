/*
 * Binds a layout whose root is a ConstraintLayout to its single BLCheckBox child, which is found
 * by id and held in itemCb. The inflate overloads create the view tree and pass it to bind, and
 * only bind builds instances, so itemCb is never null in one.
 */
package com.draneria.medical.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLCheckBox;
import com.draneria.medical.doctor.home.R;

/**
 * 分类
 */
@SuppressWarnings("unused")
public final class AdapterAddDrugsChineseClassifiedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLCheckBox itemCb;

    private AdapterAddDrugsChineseClassifiedBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLCheckBox itemCb) {
        this.rootView = rootView;
        this.itemCb = itemCb;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddDrugsChineseClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddDrugsChineseClassifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_add_drugs_chinese_classified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddDrugsChineseClassifiedBinding bind(@NonNull View rootView) {
        int id;
        // With one view there is one exit: a null itemCb breaks out, and the exception below names
        // it through getResourceName.
        missingId: {
            id = R.id.itemCb;
            BLCheckBox itemCb = rootView.findViewById(id);
            if (itemCb == null) {
                break missingId;
            }

            // The cast requires the given view to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new AdapterAddDrugsChineseClassifiedBinding((ConstraintLayout) rootView, itemCb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
