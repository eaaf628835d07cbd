/*
 * Abstract data binding for the activity_dynamic_edit layout. It holds final references to the
 * layout's views and two bindable view models, mData and mCrossData, whose setters a concrete
 * subclass implements. The static inflate and bind factories first let a patch on
 * changeQuickRedirect answer. Otherwise they fall back to the default binding component and pass
 * R.layout.activity_dynamic_edit to ViewDataBinding, which creates and returns the binding for
 * that layout.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.AutoHeightScrollView;
import com.welvevia.view.DynamicDefaultView;
import com.welvevia.view.DynamicPictureView;
import com.welvevia.view.DynamicSlogView;
import com.welvevia.view.DynamicVideoView;
import com.welvevia.viewmodel.CrossSlogViewModel;
import com.welvevia.viewmodel.DynamicEditViewModel;
import com.welvevia.widget.MentionEditText;

public abstract class ActivityDynamicEditBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final LinearLayout layoutAt;
    public final LinearLayout pictureOptionLayout;
    public final ImageView ivEmoji;
    public final LinearLayout layoutMedia;
    public final TextView tvCount;
    public final ImageView ivBack;
    public final DynamicPictureView pictureView;
    public final TextView tvTitle;
    public final TextView tvCircleHint;
    public final MentionEditText mentionEditText;
    public final View divider;
    public final ImageView ivAttach;
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutTools;
    public final TextView tvCancel;
    public final DynamicDefaultView defaultView;
    public final EditText editText;
    public final DynamicSlogView slogView;
    /**
     * Nothing in this class assigns this field. getData returns it as it is, so it reads null
     * until a subclass's setData stores a model.
     */
    @Bindable
    protected DynamicEditViewModel mData;
    /**
     * Like mData, this is read through getCrossData and is null until setCrossData stores a value.
     */
    @Bindable
    protected CrossSlogViewModel mCrossData;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final AutoHeightScrollView scrollView;
    public final DynamicVideoView videoView;

    /**
     * The parameters come in a different order from the field declarations, so callers must follow
     * this signature. Each view is stored once as given. _bindingComponent, _root and
     * _localFieldCount go to ViewDataBinding.
     */
    public ActivityDynamicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivAttach, LinearLayout layoutMedia, TextView tvTitle,
            LinearLayout layoutAt, DynamicDefaultView defaultView, DynamicPictureView pictureView,
            DynamicSlogView slogView, DynamicVideoView videoView, LinearLayout layoutLocation,
            AutoHeightScrollView scrollView, Guideline guidelineStart, View divider, TextView tvCount,
            TextView tvCancel, LinearLayout pictureOptionLayout, Guideline guidelineEnd, TextView tvCircleHint,
            LinearLayout layoutTools, MentionEditText mentionEditText, ImageView ivEmoji, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivAttach = ivAttach;
        this.layoutMedia = layoutMedia;
        this.tvTitle = tvTitle;
        this.layoutAt = layoutAt;
        this.defaultView = defaultView;
        this.pictureView = pictureView;
        this.slogView = slogView;
        this.videoView = videoView;
        this.layoutLocation = layoutLocation;
        this.scrollView = scrollView;
        this.guidelineStart = guidelineStart;
        this.divider = divider;
        this.tvCount = tvCount;
        this.tvCancel = tvCancel;
        this.pictureOptionLayout = pictureOptionLayout;
        this.guidelineEnd = guidelineEnd;
        this.tvCircleHint = tvCircleHint;
        this.layoutTools = layoutTools;
        this.mentionEditText = mentionEditText;
        this.ivEmoji = ivEmoji;
        this.editText = editText;
    }

    public DynamicEditViewModel getData() {
        return mData;
    }

    public CrossSlogViewModel getCrossData() {
        return mCrossData;
    }

    public abstract void setData(DynamicEditViewModel data);
    public abstract void setCrossData(CrossSlogViewModel crossData);

    public static ActivityDynamicEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the patch proxy's argument array. Without a
        // patch, the call goes to the four-argument overload with the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11699, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityDynamicEditBinding.class);
        if (proxy.isSupported) {
            return (ActivityDynamicEditBinding) proxy.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // ViewDataBinding inflates the layout into parent, attaches it only when attachToParent is
        // true, and returns the binding created for the layout.
        return ViewDataBinding.<ActivityDynamicEditBinding>inflateInternal(inflater, R.layout.activity_dynamic_edit, parent, attachToParent, component);
    }

    public static ActivityDynamicEditBinding inflate(LayoutInflater inflater) {
        // If no patch answers, this goes through the two-argument overload, again with the default
        // component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11700, new Class[]{LayoutInflater.class}, ActivityDynamicEditBinding.class);
        if (proxy.isSupported) {
            return (ActivityDynamicEditBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicEditBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false, the root view comes back unattached, so the caller must
        // add it to a view tree.
        return ViewDataBinding.<ActivityDynamicEditBinding>inflateInternal(inflater, R.layout.activity_dynamic_edit, null, false, component);
    }

    public static ActivityDynamicEditBinding bind(View view) {
        // If no patch answers, the view is bound using the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11701, new Class[]{View.class}, ActivityDynamicEditBinding.class);
        if (proxy.isSupported) {
            return (ActivityDynamicEditBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicEditBinding bind(View view, Object component) {
        // Wraps a view that has already been inflated. The layout id tells ViewDataBinding which
        // binding to build, and the result is cast to this class.
        return (ActivityDynamicEditBinding)bind(component, view, R.layout.activity_dynamic_edit);
    }
}
