/*
 * Ties the inflated dig_follow_enter_room layout to typed fields for its ConstraintLayout root and
 * three TextViews. Both inflate overloads end in bind, which looks each view up by id and stops at
 * the first one the layout lacks.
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
 * View binding of layout/dig_follow_enter_room.xml: the root and its text buttons.
 */
public final class DigFollowEnterRoomBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvClose;
    public final TextView tvEnterRoom;
    public final TextView tvCancel;

    private DigFollowEnterRoomBinding(ConstraintLayout rootView, TextView tvClose, TextView tvEnterRoom, TextView tvCancel) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvEnterRoom = tvEnterRoom;
        this.tvCancel = tvCancel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DigFollowEnterRoomBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static DigFollowEnterRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout's own root and not the
        // parent. The addView below does the attaching, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dig_follow_enter_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static DigFollowEnterRoomBinding bind(View rootView) {
        // The three lookups run in field order, so a layout missing several views reports tvClose
        // first.
        TextView tvClose = rootView.findViewById(R.id.tvClose);
        if (tvClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvClose));
        }
        TextView tvEnterRoom = rootView.findViewById(R.id.tvEnterRoom);
        if (tvEnterRoom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvEnterRoom));
        }
        TextView tvCancel = rootView.findViewById(R.id.tvCancel);
        if (tvCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCancel));
        }
        // The cast throws ClassCastException if the root view handed in is not a ConstraintLayout.
        return new DigFollowEnterRoomBinding((ConstraintLayout) rootView, tvClose, tvEnterRoom, tvCancel);
    }
}
