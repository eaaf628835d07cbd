/*
 * Holds typed references to fourteen child views under a RelativeLayout root. These are a Lottie
 * animation view, two ConstraintLayout containers, three images, three LinearLayouts, four text
 * views and a plain background view. inflate creates the view tree and passes it to bind. bind
 * resolves every child by id in a fixed order, then either builds the binding through the private
 * constructor or throws for the first id it cannot find. Both static methods first give PatchProxy
 * the chance to return a patched result instead.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutInspireDragonCallerBinding implements ViewBinding {

    /**
     * Robust patch hook, passed to both PatchProxy calls in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Lottie-based animation view; like every other child here, bind requires it to be present.
     */
    public final MyLottieAnimationView animInspire;

    public final ConstraintLayout containerDragon;

    public final ConstraintLayout containerUser;

    public final RoundedImageView avatarImage;

    public final ImageView bgImage;

    public final ImageView signIcon;

    public final LinearLayout buttonLayout;

    public final LinearLayout danmuLayout;

    public final LinearLayout dragonCardLayout;

    public final TextView inspireText;

    public final TextView inspirePersonText;

    public final TextView nameText;

    public final TextView titleText;

    public final View bgView;

    
    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root view
     */
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Set once by the constructor from the view given to bind; getRootView exposes it typed as
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

        
    /**
     * Private: instances come only through bind, after every lookup has returned non-null, so no
     * field of a bound instance is null.
     */
    private LayoutInspireDragonCallerBinding( RelativeLayout rootView,  MyLottieAnimationView animInspire,  ConstraintLayout containerDragon,  ConstraintLayout containerUser,  RoundedImageView avatarImage,  ImageView bgImage,  ImageView signIcon,  LinearLayout buttonLayout,  LinearLayout danmuLayout,  LinearLayout dragonCardLayout,  TextView inspireText,  TextView inspirePersonText,  TextView nameText,  TextView titleText,  View bgView){
        this.rootView = rootView;
        this.animInspire = animInspire;
        this.containerDragon = containerDragon;
        this.containerUser = containerUser;
        this.avatarImage = avatarImage;
        this.bgImage = bgImage;
        this.signIcon = signIcon;
        this.buttonLayout = buttonLayout;
        this.danmuLayout = danmuLayout;
        this.dragonCardLayout = dragonCardLayout;
        this.inspireText = inspireText;
        this.inspirePersonText = inspirePersonText;
        this.nameText = nameText;
        this.titleText = titleText;
        this.bgView = bgView;
    }
    /**
     * The static creator.
     *
     * @param layoutInflater inflater of this view
     * @param root the parent container
     * @param attachToRoot direct attach to parent
     * if true
     *
     * @return return an instance of this binding
     */
        public static LayoutInspireDragonCallerBinding inflate(
                LayoutInflater layoutInflater,
                ViewGroup root,
                boolean attachToRoot
            ) {
        
        PatchProxyResult proxy;

        // The boolean travels as a Byte, 1 or 0, in the argument array; a supported proxy result
        // is returned and neither inflation nor binding runs here.
        proxy = PatchProxy.proxy( new Object[]{layoutInflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)},null, changeQuickRedirect, true, 13509, new Class[]{LayoutInflater.class,ViewGroup.class, boolean.class}, LayoutInspireDragonCallerBinding.class ); if (proxy.isSupported) return (LayoutInspireDragonCallerBinding)proxy.result;


            // Passing root with attachToRoot false lets root supply layout params without
            // attaching. The manual addView below does the attaching and throws if root is null
            // while attachToRoot is true.
            final View view = layoutInflater.inflate(R.layout.layout_inspire_dragon_caller, root, false);

            if (attachToRoot) {
                root.addView(view);
            }
            return bind(view);
        }
    /**
     * Bind
     * @param view the root view
     * @return Bind the inside widget
     */
    public static LayoutInspireDragonCallerBinding bind( View view) {
        
        PatchProxyResult proxy;

        proxy = PatchProxy.proxy( new Object[]{view},null, changeQuickRedirect, true, 13510, new Class[]{View.class}, LayoutInspireDragonCallerBinding.class ); if (proxy.isSupported) return (LayoutInspireDragonCallerBinding)proxy.result;

            int viewId;

            missingId: {
            // viewId is updated before each lookup, so after a break it holds the id that failed.
            // Lookups run top to bottom and stop at the first miss.
            viewId = com.shengdao.R.id.anim_inspire;
            MyLottieAnimationView animInspire = view.findViewById(viewId);

            if (animInspire==null) break missingId;
            // Ids come from two R classes, com.shengdao.R and com.welvevia.R, as written per line;
            // each must match an id inside the inflated layout or binding throws.
            viewId = R.id.container_dragon;
            ConstraintLayout containerDragon = view.findViewById(viewId);

            if (containerDragon==null) break missingId;
            viewId = R.id.container_user;
            ConstraintLayout containerUser = view.findViewById(viewId);

            if (containerUser==null) break missingId;
            viewId = com.shengdao.R.id.iv_avatar;
            RoundedImageView avatarImage = view.findViewById(viewId);

            if (avatarImage==null) break missingId;
            viewId = com.shengdao.R.id.iv_bg;
            ImageView bgImage = view.findViewById(viewId);

            if (bgImage==null) break missingId;
            viewId = com.shengdao.R.id.iv_sign_icon;
            ImageView signIcon = view.findViewById(viewId);

            if (signIcon==null) break missingId;
            viewId = R.id.ll_button;
            LinearLayout buttonLayout = view.findViewById(viewId);

            if (buttonLayout==null) break missingId;
            viewId = R.id.ll_danmu;
            LinearLayout danmuLayout = view.findViewById(viewId);

            if (danmuLayout==null) break missingId;
            viewId = R.id.ll_dragon_card;
            LinearLayout dragonCardLayout = view.findViewById(viewId);

            if (dragonCardLayout==null) break missingId;
            viewId = com.shengdao.R.id.tv_inspire;
            TextView inspireText = view.findViewById(viewId);

            if (inspireText==null) break missingId;
            viewId = com.shengdao.R.id.tv_inspire_person;
            TextView inspirePersonText = view.findViewById(viewId);

            if (inspirePersonText==null) break missingId;
            viewId = com.shengdao.R.id.tv_name;
            TextView nameText = view.findViewById(viewId);

            if (nameText==null) break missingId;
            viewId = com.shengdao.R.id.tv_title;
            TextView titleText = view.findViewById(viewId);

            if (titleText==null) break missingId;
            // bgView is found as a plain View, so any view type carrying this id satisfies the
            // lookup.
            viewId = R.id.view_bg;
            View bgView = view.findViewById(viewId);

            if (bgView==null) break missingId;

        // The cast requires the passed view itself to be a RelativeLayout; any other root type
        // throws ClassCastException.
        return new LayoutInspireDragonCallerBinding((RelativeLayout)view, animInspire, containerDragon, containerUser, avatarImage, bgImage, signIcon, buttonLayout, danmuLayout, dragonCardLayout, inspireText, inspirePersonText, nameText, titleText, bgView );
            }

        // Reached only by a break out of missingId. For example, if every lookup up to ll_button
        // succeeds but ll_danmu is absent, viewId holds the ll_danmu id and the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
