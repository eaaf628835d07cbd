/*
 * View binding for the sound identification layout: a HorizontalScrollView root holding a
 * LinearLayout. inflate builds the layout, optionally attaches it and then hands it to bind. bind
 * finds the one required child and builds the binding, throwing when that child is absent. Both
 * methods first defer to PatchProxy and return its result when isSupported is true.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class SoundIdentificationBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HorizontalScrollView rootView;
    public final LinearLayout viewGroupLayout;

    public HorizontalScrollView getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    private SoundIdentificationBinding(HorizontalScrollView rootView2, LinearLayout viewGroupLayout2) {
        this.rootView = rootView2;
        this.viewGroupLayout = viewGroupLayout2;
    }

    public static SoundIdentificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 14612, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SoundIdentificationBinding.class);
        if (proxy.isSupported) {
            return (SoundIdentificationBinding) proxy.result;
        }
        // Inflating with attach false returns the layout's own root rather than the parent; it is
        // attached afterwards only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.sound_identification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SoundIdentificationBinding bind(View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, (Object) null, changeQuickRedirect, true, 14613, new Class[]{View.class}, SoundIdentificationBinding.class);
        if (proxy.isSupported) {
            return (SoundIdentificationBinding) proxy.result;
        }
        // rootView2 must be a HorizontalScrollView, or the cast in the constructor call throws
        // ClassCastException.
        LinearLayout viewGroupLayout2 = (LinearLayout) rootView2.findViewById(R.id.viewGroupLayout);
        if (viewGroupLayout2 != null) {
            return new SoundIdentificationBinding((HorizontalScrollView) rootView2, viewGroupLayout2);
        }
        // The message names the missing view by its full resource name as reported by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.viewGroupLayout)));
    }
}
