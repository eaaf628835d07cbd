/*
 * Binds the game plugin layout: inflate inflates it without attaching, adds it to the parent only
 * when asked, then calls bind. bind requires a frame and a mini-map image under a RelativeLayout
 * root and throws NullPointerException naming the first one it cannot find. Both static methods
 * defer to PatchProxy.proxy and return its result when it reports support.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutGamePluginViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout pluginFrame;
    @NonNull
    public final ImageView mapMini;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutGamePluginViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as Byte 1 or 0 to match the Boolean.TYPE slot in the type array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 13458, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutGamePluginViewBinding.class);
        if (result.isSupported) {
            return (LayoutGamePluginViewBinding) result.result;
        }
        // The false flag keeps the inflater from attaching, while still giving the view layout
        // params taken from the parent.
        View view = inflater.inflate(R.layout.layout_game_plugin_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutGamePluginViewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 13459, new Class[]{View.class}, LayoutGamePluginViewBinding.class);
        if (result.isSupported) {
            return (LayoutGamePluginViewBinding) result.result;
        }
        // missingId tracks the lookup in progress: if fl_game_plugin is absent the error names it,
        // and if only iv_map_mini is absent the error names that one.
        int missingId = com.shengdao.R.id.fl_game_plugin;
        FrameLayout fl_game_plugin = (FrameLayout) rootView.findViewById(com.shengdao.R.id.fl_game_plugin);
        if (fl_game_plugin != null) {
            missingId = com.shengdao.R.id.iv_map_mini;
            ImageView iv_map_mini = (ImageView) rootView.findViewById(com.shengdao.R.id.iv_map_mini);
            if (iv_map_mini != null) {
                // The root is cast to RelativeLayout only after both lookups pass, so a root of
                // another type that has both children throws ClassCastException here.
                return new LayoutGamePluginViewBinding((RelativeLayout) rootView, fl_game_plugin, iv_map_mini);
            }
        }
        // Converts the numeric ID into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private LayoutGamePluginViewBinding(@NonNull RelativeLayout rootLayout2, @NonNull FrameLayout pluginFrame2, @NonNull ImageView mapMini2) {
        this.rootLayout = rootLayout2;
        this.pluginFrame = pluginFrame2;
        this.mapMini = mapMini2;
    }
}
