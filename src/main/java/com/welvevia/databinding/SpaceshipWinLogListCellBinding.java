/*
 * Holds typed references to every child of one spaceship win log list cell, so callers can fill
 * its icons, texts and gift rows without repeated lookups. inflate builds the tree from
 * R.layout.spaceship_win_log_list_cell, adds it to the parent only when asked, and passes it to
 * bind. bind finds each required child by ID and hands them all to the private constructor. Both
 * static entry points first offer the call to the Robust PatchProxy and run their own code only
 * when no patch supports it. On the built-in path a missing child makes bind throw a
 * NullPointerException naming the first absent ID, so it never returns a partly filled binding.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class SpaceshipWinLogListCellBinding implements ViewBinding {
    /**
     * The outer LinearLayout returned through getRoot. bind passes the same view for this field
     * and for the public root field, so both refer to one object.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView planetIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout costLayout;
    @NonNull
    public final LinearLayout costGiftLayout;
    @NonNull
    public final LinearLayout planetAwardLayout;
    @NonNull
    public final LinearLayout planetInfoLayout;
    @NonNull
    public final LinearLayout winLayout;
    @NonNull
    public final LinearLayout winGiftLayout;
    @NonNull
    public final TextView costText;
    @NonNull
    public final TextView planetNameText;
    @NonNull
    public final TextView winText;
    @NonNull
    public final TextView winTimeText;
    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class. The Robust runtime
     * consults it to decide whether a patch replaces the method being called.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private SpaceshipWinLogListCellBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout root, @NonNull View divider, @NonNull ImageView planetIcon, @NonNull ImageView statusIcon, @NonNull LinearLayout costLayout, @NonNull LinearLayout costGiftLayout, @NonNull LinearLayout planetAwardLayout, @NonNull LinearLayout planetInfoLayout, @NonNull LinearLayout winLayout, @NonNull LinearLayout winGiftLayout, @NonNull TextView costText, @NonNull TextView planetNameText, @NonNull TextView winText, @NonNull TextView winTimeText) {
        this.rootLayout = rootLayout;
        this.root = root;
        this.divider = divider;
        this.planetIcon = planetIcon;
        this.statusIcon = statusIcon;
        this.costLayout = costLayout;
        this.costGiftLayout = costGiftLayout;
        this.planetAwardLayout = planetAwardLayout;
        this.planetInfoLayout = planetInfoLayout;
        this.winLayout = winLayout;
        this.winGiftLayout = winGiftLayout;
        this.costText = costText;
        this.planetNameText = planetNameText;
        this.winText = winText;
        this.winTimeText = winTimeText;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout and returns the cell's LinearLayout widened to View, as the
        // ViewBinding interface requires.
        return this.getRootLayout();
    }

    @NonNull
    public static SpaceshipWinLogListCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The arguments are boxed into an Object array, with the boolean carried as a Byte of 1 or
        // 0. The parameter types are listed so a patch can match this exact signature. If the
        // patch result reports isSupported, that result is returned unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14624, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SpaceshipWinLogListCellBinding.class);
        if (proxyResult.isSupported) {
            return (SpaceshipWinLogListCellBinding) proxyResult.result;
        } else {
            // Inflates with attachToParent false and adds the view by hand afterwards, so parent
            // only supplies layout parameters here. If attachToParent is true while parent is
            // null, the call reaches parent.addView and throws a NullPointerException.
            View inflatedView = layoutInflater.inflate(R.layout.spaceship_win_log_list_cell, parent, false);
            if (attachToParent) {
                parent.addView(inflatedView);
            }

            // The child lookups happen in bind, so an inflated layout that lacks any required ID
            // fails here rather than later.
            return bind(inflatedView);
        }
    }

    @NonNull
    public static SpaceshipWinLogListCellBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 14625, new Class[]{View.class}, SpaceshipWinLogListCellBinding.class);
        if (proxyResult.isSupported) {
            return (SpaceshipWinLogListCellBinding) proxyResult.result;
        } else {
            // The bound view itself is cast to LinearLayout before any lookup, so a root of
            // another type throws ClassCastException at once.
            LinearLayout root = (LinearLayout) view;
            // id always names the lookup in progress, so when a findViewById returns null the code
            // after the nesting reports exactly that resource. For example, if tv_cost is absent,
            // id was last set to R.id.tv_cost and the message names it.
            int id = com.shengdao.R.id.divider;
            // divider and iv_status are resolved through com.shengdao.R, and every other child
            // through com.welvevia.R.
            View divider = view.findViewById(com.shengdao.R.id.divider);
            // The lookups nest in a fixed order and stop at the first null. Only the first missing
            // child is reported, even when several are absent.
            if (divider != null) {
                id = R.id.iv_planet_icon;
                ImageView planetIcon = view.findViewById(R.id.iv_planet_icon);
                if (planetIcon != null) {
                    id = com.shengdao.R.id.iv_status;
                    ImageView statusIcon = view.findViewById(com.shengdao.R.id.iv_status);
                    if (statusIcon != null) {
                        id = R.id.ll_cost;
                        LinearLayout costLayout = view.findViewById(R.id.ll_cost);
                        if (costLayout != null) {
                            id = R.id.ll_cost_gift;
                            LinearLayout costGiftLayout = view.findViewById(R.id.ll_cost_gift);
                            if (costGiftLayout != null) {
                                id = R.id.ll_planet_award;
                                LinearLayout planetAwardLayout = view.findViewById(R.id.ll_planet_award);
                                if (planetAwardLayout != null) {
                                    id = R.id.ll_planet_info;
                                    LinearLayout planetInfoLayout = view.findViewById(R.id.ll_planet_info);
                                    if (planetInfoLayout != null) {
                                        id = R.id.ll_win;
                                        LinearLayout winLayout = view.findViewById(R.id.ll_win);
                                        if (winLayout != null) {
                                            id = R.id.ll_win_gift;
                                            LinearLayout winGiftLayout = view.findViewById(R.id.ll_win_gift);
                                            if (winGiftLayout != null) {
                                                id = R.id.tv_cost;
                                                TextView costText = view.findViewById(R.id.tv_cost);
                                                if (costText != null) {
                                                    id = R.id.tv_planet_name;
                                                    TextView planetNameText = view.findViewById(R.id.tv_planet_name);
                                                    if (planetNameText != null) {
                                                        id = R.id.tv_win;
                                                        TextView winText = view.findViewById(R.id.tv_win);
                                                        if (winText != null) {
                                                            id = R.id.tv_win_time;
                                                            TextView winTimeText = view.findViewById(R.id.tv_win_time);
                                                            if (winTimeText != null) {
                                                                // All thirteen children were found. root is passed
                                                                // twice because the cell's outer LinearLayout fills
                                                                // both rootLayout and the public root field.
                                                                return new SpaceshipWinLogListCellBinding(root, root, divider, planetIcon, statusIcon, costLayout, costGiftLayout, planetAwardLayout, planetInfoLayout, winLayout, winGiftLayout, costText, planetNameText, winText, winTimeText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when some lookup returned null. getResourceName turns the numeric id
            // into its package:type/entry name for the message. It would itself throw
            // Resources.NotFoundException if the id were unknown to these resources.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
