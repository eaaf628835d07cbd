/*
 * Binds the new_user_join_channel_lottie_layout resource to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up the four required children by id, then either
 * wraps them in a new instance or throws an exception that names the first child it could not
 * find. Both static factories first hand their arguments to Robust's PatchProxy, and they return
 * its result instead when it reports the call as supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.roomPage.joinChannelEffect.FluxayView;

public final class NewUserJoinChannelLottieLayoutBinding implements ViewBinding {
    /**
     * Robust hook handed to PatchProxy.proxy at the top of inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout flashViewGroup;

    @NonNull
    public final FluxayView fluxayView;

    @NonNull
    public final MyLottieAnimationView mountLottie;

    @NonNull
    public final MyLottieAnimationView namePlateLottie;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, after all four children have been found non-null.
     */
    private NewUserJoinChannelLottieLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout flashViewGroup, @NonNull FluxayView fluxayView,
            @NonNull MyLottieAnimationView mountLottie,
            @NonNull MyLottieAnimationView namePlateLottie) {
        this.rootLayout = rootLayout;
        this.flashViewGroup = flashViewGroup;
        this.fluxayView = fluxayView;
        this.mountLottie = mountLottie;
        this.namePlateLottie = namePlateLottie;
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static NewUserJoinChannelLottieLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult __patchRedirectResult;
        // The arguments travel as an Object array, so the boolean is boxed as a Byte of 1 or 0,
        // and the Class array carries the declared parameter types. The method is static, so null
        // goes where an instance would.
        __patchRedirectResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 14131,
                new Class[]{
                        LayoutInflater.class, ViewGroup.class, boolean.class
                }, NewUserJoinChannelLottieLayoutBinding.class);
        // A supported patch replaces the whole method, and nothing is inflated.
        if (__patchRedirectResult.isSupported) {
            return (NewUserJoinChannelLottieLayoutBinding) __patchRedirectResult.result;
        }
        // Inflating with attachToParent false still lets parent supply layout params, and the view
        // is added by hand only when asked. Passing attachToParent true with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.new_user_join_channel_lottie_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewUserJoinChannelLottieLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult __patchRedirectResult;
        __patchRedirectResult = PatchProxy.proxy(new Object[]{
                rootView
        }, null, changeQuickRedirect, true, 14132,
                new Class[]{
                        View.class
                }, NewUserJoinChannelLottieLayoutBinding.class);
        if (__patchRedirectResult.isSupported) {
            return (NewUserJoinChannelLottieLayoutBinding) __patchRedirectResult.result;
        }
        int id;
        // Each lookup breaks out of this block on null and skips the return below. The checks run
        // in field order, so if fluxayView and mountLottie are both absent, the message names
        // fluxayView.
        missingId:
        {
            RelativeLayout flashViewGroup = rootView.findViewById(R.id.flashViewGroup);
            if (flashViewGroup == null) {
                id = R.id.flashViewGroup;
                break missingId;
            }

            FluxayView fluxayView = rootView.findViewById(R.id.fluxayView);
            if (fluxayView == null) {
                id = R.id.fluxayView;
                break missingId;
            }

            MyLottieAnimationView mountLottie = rootView.findViewById(R.id.mountLottie);
            if (mountLottie == null) {
                id = R.id.mountLottie;
                break missingId;
            }

            MyLottieAnimationView namePlateLottie = rootView.findViewById(R.id.namePlateLottie);
            if (namePlateLottie == null) {
                id = R.id.namePlateLottie;
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new NewUserJoinChannelLottieLayoutBinding((RelativeLayout) rootView,
                    flashViewGroup, fluxayView, mountLottie, namePlateLottie);
        }
        // getResourceName turns the int id into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
