package com.welvevia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevia.R;

/**
 * Binding for layout_main_guide_room, the switch of the main screen's guide to open a room
 * (GuideRoomCheckAction reads guideRoomCheck). The root must be a LinearLayout that holds it.
 */
public final class LayoutMainGuideRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox guideRoomCheck;

    private LayoutMainGuideRoomBinding(@NonNull LinearLayout rootView, @NonNull CheckBox guideRoomCheck) {
        this.rootView = rootView;
        this.guideRoomCheck = guideRoomCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainGuideRoomBinding bind(@NonNull View rootView) {
        CheckBox guideRoomCheck = rootView.findViewById(R.id.guideRoomCheck);
        if (guideRoomCheck != null) {
            return new LayoutMainGuideRoomBinding((LinearLayout) rootView, guideRoomCheck);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.guideRoomCheck)));
    }
}
