/*
 * Binds a layout rooted in a FrameLayout that holds seventeen required children: three
 * LinearLayouts, an EditText, seven ImageViews, a RadioGroup and five TextViews. inflate builds
 * the tree from R.layout.layout_magic_ball_recharge and passes it to bind, which looks up every
 * child by id in a fixed order. The first id that finds nothing stops the lookups and raises a
 * NullPointerException naming that id; if all are found, the root is cast to FrameLayout and
 * everything goes to the private constructor. Both entry points return early when PatchProxy.proxy
 * reports the call as handled.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutMagicBallRechargeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The same object bind received as rootView; the FrameLayout cast runs only after all
     * seventeen lookups succeed.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final LinearLayout containerNumSelect;

    @NonNull
    public final EditText edCustomizeRecharge;

    @NonNull
    public final LinearLayout goldLayout;

    @NonNull
    public final ImageView ivBonus;

    @NonNull
    public final ImageView ivGiftWith;

    @NonNull
    public final ImageView ivLuckystar;

    @NonNull
    public final ImageView ivMagicball;

    /**
     * Two separate image views with the distinct ids iv_magicball_frame_1 and
     * iv_magicball_frame_2; bind finds frame 1 first.
     */
    @NonNull
    public final ImageView ivMagicballFrame1;

    @NonNull
    public final ImageView ivMagicballFrame2;

    /**
     * Uses the same id name, iv_title, as LayoutMagicAwardpoolBinding. Lookups are scoped to
     * rootView, so the two layouts do not clash as long as each tree has only one such view.
     */
    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llPopupBg;

    @NonNull
    public final RadioGroup rgRecharge;

    @NonNull
    public final TextView tvBtnRecharge;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvGcNum;

    @NonNull
    public final TextView tvGcRecharge;

    @NonNull
    public final TextView tvTip;

    /**
     * Private, and bind is the only caller shown. Arguments must follow bind's order; several
     * share the ImageView or TextView type, so a swap still compiles but wires the wrong view.
     */
    private LayoutMagicBallRechargeBinding(@NonNull FrameLayout rootLayout,
                                           @NonNull LinearLayout containerNumSelect,
                                           @NonNull EditText edCustomizeRecharge,
                                           @NonNull LinearLayout goldLayout, @NonNull ImageView ivBonus,
                                           @NonNull ImageView ivGiftWith,
                                           @NonNull ImageView ivLuckystar, @NonNull ImageView ivMagicball,
                                           @NonNull ImageView ivMagicballFrame1,
                                           @NonNull ImageView ivMagicballFrame2,
                                           @NonNull ImageView ivTitle, @NonNull LinearLayout llPopupBg,
                                           @NonNull RadioGroup rgRecharge, @NonNull TextView tvBtnRecharge,
                                           @NonNull TextView tvClose, @NonNull TextView tvGcNum,
                                           @NonNull TextView tvGcRecharge, @NonNull TextView tvTip) {
        this.rootLayout = rootLayout;
        this.containerNumSelect = containerNumSelect;
        this.edCustomizeRecharge = edCustomizeRecharge;
        this.goldLayout = goldLayout;
        this.ivBonus = ivBonus;
        this.ivGiftWith = ivGiftWith;
        this.ivLuckystar = ivLuckystar;
        this.ivMagicball = ivMagicball;
        this.ivMagicballFrame1 = ivMagicballFrame1;
        this.ivMagicballFrame2 = ivMagicballFrame2;
        this.ivTitle = ivTitle;
        this.llPopupBg = llPopupBg;
        this.rgRecharge = rgRecharge;
        this.tvBtnRecharge = tvBtnRecharge;
        this.tvClose = tvClose;
        this.tvGcNum = tvGcNum;
        this.tvGcRecharge = tvGcRecharge;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates R.layout.layout_magic_ball_recharge and binds it. If attachToParent is true, parent
     * must be non-null, because parent.addView is called on it.
     */
    @NonNull
    public static LayoutMagicBallRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Robust hotfix hook
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13545,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMagicBallRechargeBinding.class);
        // A handled PatchProxy result replaces the body, so nothing is inflated.
        if (result.isSupported) {
            return (LayoutMagicBallRechargeBinding) result.result;
        }
        // Inflating with attachToRoot false lets parent supply the root's layout params while
        // attaching stays a separate, single step.
        View root = inflater.inflate(R.layout.layout_magic_ball_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child makes bind throw after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Returns a handled PatchProxy result if there is one; otherwise it checks the seventeen ids
     * in the order the constructor takes them.
     */
    @NonNull
    public static LayoutMagicBallRechargeBinding bind(@NonNull View rootView) {
        // Robust hotfix hook
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13546,
                new Class[]{View.class}, LayoutMagicBallRechargeBinding.class);
        if (result.isSupported) {
            return (LayoutMagicBallRechargeBinding) result.result;
        }
        int id;
        // Each field type is applied to findViewById's generic result at the assignment, so a view
        // of another type under a matching id throws ClassCastException there rather than the
        // missing-view error. Example: if every lookup through iv_title succeeds but ll_popup_bg
        // finds nothing, id holds R.id.ll_popup_bg after the break, and the message names it.
        missingId: {
            id = R.id.container_num_select;
            LinearLayout containerNumSelect = rootView.findViewById(id);
            if (containerNumSelect == null) {
                break missingId;
            }

            id = R.id.ed_customizeRecharge;
            EditText edCustomizeRecharge = rootView.findViewById(id);
            if (edCustomizeRecharge == null) {
                break missingId;
            }

            id = R.id.goldLayout;
            LinearLayout goldLayout = rootView.findViewById(id);
            if (goldLayout == null) {
                break missingId;
            }

            id = R.id.iv_bonus;
            ImageView ivBonus = rootView.findViewById(id);
            if (ivBonus == null) {
                break missingId;
            }

            id = R.id.iv_gift_with;
            ImageView ivGiftWith = rootView.findViewById(id);
            if (ivGiftWith == null) {
                break missingId;
            }

            id = R.id.iv_luckystar;
            ImageView ivLuckystar = rootView.findViewById(id);
            if (ivLuckystar == null) {
                break missingId;
            }

            id = R.id.iv_magicball;
            ImageView ivMagicball = rootView.findViewById(id);
            if (ivMagicball == null) {
                break missingId;
            }

            id = R.id.iv_magicball_frame_1;
            ImageView ivMagicballFrame1 = rootView.findViewById(id);
            if (ivMagicballFrame1 == null) {
                break missingId;
            }

            id = R.id.iv_magicball_frame_2;
            ImageView ivMagicballFrame2 = rootView.findViewById(id);
            if (ivMagicballFrame2 == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_popup_bg;
            LinearLayout llPopupBg = rootView.findViewById(id);
            if (llPopupBg == null) {
                break missingId;
            }

            id = R.id.rg_recharge;
            RadioGroup rgRecharge = rootView.findViewById(id);
            if (rgRecharge == null) {
                break missingId;
            }

            // Three ids in this method come from com.shengdao.R: tv_btn_recharge, tv_close and
            // tv_tip. The rest come from com.welvevia.R.
            id = com.shengdao.R.id.tv_btn_recharge;
            TextView tvBtnRecharge = rootView.findViewById(id);
            if (tvBtnRecharge == null) {
                break missingId;
            }

            id = com.shengdao.R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_gc_num;
            TextView tvGcNum = rootView.findViewById(id);
            if (tvGcNum == null) {
                break missingId;
            }

            id = R.id.tv_gc_recharge;
            TextView tvGcRecharge = rootView.findViewById(id);
            if (tvGcRecharge == null) {
                break missingId;
            }

            id = com.shengdao.R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // All seventeen lookups have succeeded here; only the FrameLayout cast of the root can
            // still fail, with ClassCastException.
            return new LayoutMagicBallRechargeBinding((FrameLayout) rootView, containerNumSelect,
                    edCustomizeRecharge, goldLayout, ivBonus, ivGiftWith, ivLuckystar, ivMagicball,
                    ivMagicballFrame1, ivMagicballFrame2,
                    ivTitle, llPopupBg, rgRecharge, tvBtnRecharge, tvClose, tvGcNum, tvGcRecharge,
                    tvTip);
        }
        // The full package:type/entry name of the failed id, used in the message; this works for
        // the com.shengdao.R ids too, since getResourceName resolves whichever id was stored.
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught in bind, so the exception reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
