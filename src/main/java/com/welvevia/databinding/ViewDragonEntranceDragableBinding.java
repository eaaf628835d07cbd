/*
 * Wraps the inflated dragon-entrance draggable layout and exposes its ConstraintLayout root as a
 * private field. Its three MyLottieAnimationView children, a CompatTextView, a LinearLayout and
 * two TextViews are public final fields. inflate creates the tree without attaching it, adds it to
 * the parent only on request, and passes it to bind. bind resolves seven children by ID in a fixed
 * order and fails on the first one missing. Each static factory first offers the call to Robust's
 * PatchProxy and returns the patch result when one is supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.widget.textview.CompatTextView;

public final class ViewDragonEntranceDragableBinding implements ViewBinding {
    /**
     * Patch hook consulted by inflate and bind before their own bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final MyLottieAnimationView lottieAnim1;
    @NonNull
    public final MyLottieAnimationView lottieAnim2;
    @NonNull
    public final MyLottieAnimationView lottieAnim3;
    @NonNull
    public final LinearLayout myRoomDragonLayout;
    @NonNull
    public final CompatTextView tvKnife;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTips;
    /**
     * Private root. bind fills it with the passed View itself cast to ConstraintLayout, and
     * getRoot returns it through getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Parameter order differs from field order: the CompatTextView comes before the LinearLayout,
     * and bind must pass arguments in exactly this sequence. The three lottie views share a type,
     * as do the two TextViews, so a misordered pair would compile and bind the wrong views.
     */
    private ViewDragonEntranceDragableBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MyLottieAnimationView myLottieAnimationView, @NonNull MyLottieAnimationView myLottieAnimationView2, @NonNull MyLottieAnimationView myLottieAnimationView3, @NonNull CompatTextView compatTextView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.lottieAnim1 = myLottieAnimationView;
        this.lottieAnim2 = myLottieAnimationView2;
        this.lottieAnim3 = myLottieAnimationView3;
        this.tvKnife = compatTextView;
        this.myRoomDragonLayout = linearLayout;
        this.tvTime = textView;
        this.tvTips = textView2;
    }

    @NonNull
    public static ViewDragonEntranceDragableBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        // z reaches the patch as a Byte holding 1 or 0.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, null, redirect, true, 14720, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewDragonEntranceDragableBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewDragonEntranceDragableBinding) patchProxyResult.result;
        }
        // viewGroup still provides layout params even when z is false. Because attachToRoot is
        // false, inflate returns the layout's own root, which bind requires.
        View inflate = layoutInflater.inflate(R.layout.view_dragon_entrance_dragable, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewDragonEntranceDragableBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 14721, new Class[]{View.class}, ViewDragonEntranceDragableBinding.class);
        if (proxy.isSupported) {
            return (ViewDragonEntranceDragableBinding) proxy.result;
        }
        // Before each findViewById, i is set to the ID being sought, so the thrown message reports
        // the first missing child. For instance, if the three animations and ctv_knife are present
        // but ll_myRoomDragon is absent, the message names that ID, and tv_time and tv_tips are
        // never checked.
        int i = R.id.anim_lottie1;
        MyLottieAnimationView myLottieAnimationView = (MyLottieAnimationView) view.findViewById(R.id.anim_lottie1);
        if (myLottieAnimationView != null) {
            i = R.id.anim_lottie2;
            MyLottieAnimationView myLottieAnimationView2 = (MyLottieAnimationView) view.findViewById(R.id.anim_lottie2);
            if (myLottieAnimationView2 != null) {
                i = R.id.anim_lottie3;
                MyLottieAnimationView myLottieAnimationView3 = (MyLottieAnimationView) view.findViewById(R.id.anim_lottie3);
                if (myLottieAnimationView3 != null) {
                    i = R.id.ctv_knife;
                    CompatTextView compatTextView = (CompatTextView) view.findViewById(R.id.ctv_knife);
                    if (compatTextView != null) {
                        i = R.id.ll_myRoomDragon;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_myRoomDragon);
                        if (linearLayout != null) {
                            // This ID comes from com.shengdao.R rather than com.welvevia.R. Its
                            // failure message is still resolved through view.getResources().
                            i = com.shengdao.R.id.tv_time;
                            TextView textView = (TextView) view.findViewById(com.shengdao.R.id.tv_time);
                            if (textView != null) {
                                i = R.id.tv_tips;
                                TextView textView2 = (TextView) view.findViewById(R.id.tv_tips);
                                if (textView2 != null) {
                                    // The cast of view to ConstraintLayout happens only after
                                    // every child was found, so a wrong root type surfaces as a
                                    // ClassCastException rather than the missing-view message.
                                    return new ViewDragonEntranceDragableBinding((ConstraintLayout) view, myLottieAnimationView, myLottieAnimationView2, myLottieAnimationView3, compatTextView, linearLayout, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built with getResourceName, so the text shows a readable package:type/entry name rather
        // than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
