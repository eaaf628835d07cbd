/*
 * Concrete binding for the topic list item. The constructor collects the layout's four views into
 * an array through mapBindings and passes them to the superclass. It then clears their tags and
 * calls invalidateAll. setTopic, or setVariable with id 5, stores the topic, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the object lock, then
 * writes the prefixed topic name into the title and the bare name into the cover image's content
 * description. mDirtyFlags is the only state shared between setters and the binding pass, and
 * every access to it is guarded by synchronized(this).
 */
package com.welvevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.shengdao.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;
import com.rennonix.youyou.model.proto.nano.UuCommon;

public class SlogTopicListItemLayoutV2BindingImpl extends SlogTopicListItemLayoutV2Binding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get a fixed slot in the bindings array; only
     * template is registered here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.template, 3);
    }

    public SlogTopicListItemLayoutV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 is the root ConstraintLayout, 1 is the cover image, 2 is the
        // title and 3 is the template.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SlogTopicListItemLayoutV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (RoundedImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag((Object) null);
        this.coverImage.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(root);
        // Forces a first binding pass so the views reflect the current topic, even if that topic
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14595, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigns bit 1 rather than OR-ing it, which drops a pending bit 0;
                // executeBindings treats both bits alike through its mask of 3.
                this.mDirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, (Object) this, changeQuickRedirect, false, 14596, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (5 != variableId) {
            return false;
        } else {
            setTopic((UuCommon.UU_BbsTopic) variable);
            return true;
        }
    }

    @Override
    public void setTopic(UuCommon.UU_BbsTopic Topic) {
        if (!PatchProxy.proxy(new Object[]{Topic}, this, changeQuickRedirect, false, 14597, new Class[]{UuCommon.UU_BbsTopic.class}, Void.TYPE).isSupported) {
            this.topic = Topic;
            synchronized (this) {
                // Bit 0 marks the topic as changed; the rebind requested below clears it in
                // executeBindings.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14598, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            synchronized (this) {
                // The flags are copied and reset together under the lock, so a setTopic arriving
                // during this pass sets fresh bits for the next pass.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            String uUBbsTopicTopicName = null;
            UuCommon.UU_BbsTopic topic2 = this.topic;
            String om = null;
            // bit 0: topic set, bit 1: everything invalidated
            long j = dirtyFlags & 3;
            if (j != 0) {
                if (topic2 != null) {
                    // With a null topic the name stays null, so the content description is
                    // cleared.
                    uUBbsTopicTopicName = topic2.topicName;
                }
                String tagString = uUBbsTopicTopicName;
                // The title is the topic_prefix string followed by the name; for a null name, Java
                // string concatenation appends the text null.
                om = this.titleView.getResources().getString(com.welvevia.R.string.topic_prefix) + tagString;
                uUBbsTopicTopicName = tagString;
            }
            if (j != 0) {
                // Content descriptions are set only when the build SDK is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.coverImage.setContentDescription(uUBbsTopicTopicName);
                }
                TextViewBindingAdapter.setText(this.titleView, om);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable local fields, so there is never a field change
        // to react to.
        return false;
    }
}
