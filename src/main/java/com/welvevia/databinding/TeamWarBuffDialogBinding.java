/*
 * Binds the team war buff dialog layout, whose ConstraintLayout root holds one
 * MyLottieAnimationView. inflate creates the view from R.layout.team_war_buff_dialog, adds it to
 * parent only when asked, and passes it to bind. bind finds team_war_buff_lottie and wraps it
 * together with the root. Both methods defer to the Robust PatchProxy first, returning a patch's
 * result whenever one supports the call.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;

public final class TeamWarBuffDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final MyLottieAnimationView teamWarBuffLottie;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, reached only from bind after the lottie view was found, so neither argument is null
     * on that path.
     */
    private TeamWarBuffDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull MyLottieAnimationView teamWarBuffLottie) {
        this.rootLayout = rootLayout;
        this.teamWarBuffLottie = teamWarBuffLottie;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.getRootLayout();
    }

    @NonNull
    public static TeamWarBuffDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Packs the arguments, with the boolean as a Byte of 1 or 0, plus their types, so a patch
        // matching this signature can supply the binding instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14639, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, TeamWarBuffDialogBinding.class);
        if (proxyResult.isSupported) {
            return (TeamWarBuffDialogBinding) proxyResult.result;
        } else {
            // Inflated with attachToParent false; addView runs afterwards only on request and
            // needs a non-null parent.
            View inflatedView = layoutInflater.inflate(R.layout.team_war_buff_dialog, parent, false);
            if (attachToParent) {
                parent.addView(inflatedView);
            }

            return bind(inflatedView);
        }
    }

    @NonNull
    public static TeamWarBuffDialogBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 14640, new Class[]{View.class}, TeamWarBuffDialogBinding.class);
        if (proxyResult.isSupported) {
            return (TeamWarBuffDialogBinding) proxyResult.result;
        } else {
            // With a single child there is no running id variable. The missing-view branch names
            // R.id.team_war_buff_lottie directly.
            MyLottieAnimationView teamWarBuffLottie = view.findViewById(R.id.team_war_buff_lottie);
            if (teamWarBuffLottie == null) {
                String resourceName = view.getResources().getResourceName(R.id.team_war_buff_lottie);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // The root cast happens only after the lookup succeeds, so a root that is not a
                // ConstraintLayout throws ClassCastException here.
                return new TeamWarBuffDialogBinding((ConstraintLayout) view, teamWarBuffLottie);
            }
        }
    }
}
