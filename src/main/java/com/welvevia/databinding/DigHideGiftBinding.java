/*
 * Gives typed access to the dig_hide_gift layout: a ConstraintLayout root holding tvClose, tvHide
 * and tvCancel. Inflation goes through bind, which finds each view by id and throws as soon as one
 * is absent.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvevia.R;

/**
 * View binding of layout/dig_hide_gift.xml: the root and its text buttons.
 */
public final class DigHideGiftBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvClose;
    public final TextView tvHide;
    public final TextView tvCancel;

    private DigHideGiftBinding(ConstraintLayout rootView, TextView tvClose, TextView tvHide, TextView tvCancel) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvHide = tvHide;
        this.tvCancel = tvCancel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DigHideGiftBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the root's XML layout parameters unresolved.
        return inflate(inflater, null, false);
    }

    public static DigHideGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the result the layout root even when attaching. The parent is
        // added to below instead, and attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.dig_hide_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static DigHideGiftBinding bind(View rootView) {
        // Lookups follow field order, so with several views missing, tvClose is the one named.
        TextView tvClose = rootView.findViewById(R.id.tvClose);
        if (tvClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvClose));
        }
        TextView tvHide = rootView.findViewById(R.id.tvHide);
        if (tvHide == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvHide));
        }
        TextView tvCancel = rootView.findViewById(R.id.tvCancel);
        if (tvCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCancel));
        }
        // Throws ClassCastException unless the given root is a ConstraintLayout.
        return new DigHideGiftBinding((ConstraintLayout) rootView, tvClose, tvHide, tvCancel);
    }
}
