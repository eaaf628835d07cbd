/*
 * Binding base class for the topic list item layout. It holds the cover image, the template text
 * and the title views, plus the topic that is bound into them. Each public static inflate and bind
 * method first asks PatchProxy whether a patched result is available and returns that result when
 * isSupported is true. Otherwise it falls through to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout and the default binding component.
 * Storing a topic and refreshing the views is left to the subclass through setTopic.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;
import com.rennonix.youyou.model.proto.nano.UuCommon;

public abstract class SlogTopicListItemLayoutV2Binding extends ViewDataBinding {
    /**
     * Every PatchProxy.proxy call in this class passes this field, and the returned isSupported
     * flag decides whether the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RoundedImageView coverImage;
    public final TextView template;
    public final TextView titleView;
    /**
     * Set by the subclass's setTopic and read both by its binding pass and by getTopic.
     */
    @Bindable
    protected UuCommon.UU_BbsTopic topic;

    /**
     * Implemented by SlogTopicListItemLayoutV2BindingImpl, which stores the topic, marks it dirty
     * and requests a rebind.
     */
    public abstract void setTopic(UuCommon.UU_BbsTopic topic);

    /**
     * The view arguments arrive in the order template, cover, title, which differs from the field
     * order, so callers must keep to this parameter order.
     */
    public SlogTopicListItemLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView template, RoundedImageView coverImage, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.template = template;
        this.coverImage = coverImage;
        this.titleView = titleView;
    }

    public UuCommon.UU_BbsTopic getTopic() {
        return this.topic;
    }

    public static SlogTopicListItemLayoutV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the proxy's Object argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 14592, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SlogTopicListItemLayoutV2Binding.class);
        return proxy.isSupported ? (SlogTopicListItemLayoutV2Binding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlogTopicListItemLayoutV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot is passed through unchanged, so with true the inflated views are added to
        // root.
        return (SlogTopicListItemLayoutV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.slog_topic_list_item_layout_v2, root, attachToRoot, component);
    }

    public static SlogTopicListItemLayoutV2Binding inflate(LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 14593, new Class[]{LayoutInflater.class}, SlogTopicListItemLayoutV2Binding.class);
        // Without a parent the inflated root view comes back detached.
        return proxy.isSupported ? (SlogTopicListItemLayoutV2Binding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlogTopicListItemLayoutV2Binding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means the layout is inflated without parent layout
        // params.
        return (SlogTopicListItemLayoutV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.slog_topic_list_item_layout_v2, (ViewGroup) null, false, component);
    }

    public static SlogTopicListItemLayoutV2Binding bind(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 14594, new Class[]{View.class}, SlogTopicListItemLayoutV2Binding.class);
        // For views already inflated from this layout, this wraps them with the default binding
        // component.
        return proxy.isSupported ? (SlogTopicListItemLayoutV2Binding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlogTopicListItemLayoutV2Binding bind(View view, Object component) {
        // The layout id lets ViewDataBinding check that the view really comes from this layout.
        return (SlogTopicListItemLayoutV2Binding) bind(component, view, R.layout.slog_topic_list_item_layout_v2);
    }
}
