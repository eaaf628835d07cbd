/*
 * Declares typed view handles and two bindable view models for the activity_new_slog_create
 * layout, and leaves the setters to a concrete subclass that also computes the bound values. The
 * public inflate and bind factories first offer the call to the Robust PatchProxy. When no patch
 * claims it, they pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or bind. The getters return the
 * protected fields that the subclass setters assign.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.utils.UltraViewPagerEx;
import com.welvevia.viewmodel.CrossSlogViewModel;
import com.welvevia.viewmodel.SLogVideoViewModel;

public abstract class ActivityNewSlogCreateBinding extends ViewDataBinding {
    /**
     * Shared Robust patch redirect: the methods below that call PatchProxy.proxy pass it in, and
     * when the result reports isSupported they return proxy.result instead of running their own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Visibility follows data.getPreviewEnabled() in the subclass: VISIBLE when that LiveData
     * holds true, and GONE otherwise, including when the model, the LiveData or its value is null.
     */
    @NonNull
    
    public final ImageView ivTipsIcon;
    @NonNull
    
    public final EditText edAutocue;
    @NonNull
    
    public final ImageView ivAddImgAfter;
    @NonNull
    
    public final ImageView ivAddMusicImg;
    @NonNull
    
    public final ImageView ivBackBase;
    @NonNull
    
    public final ImageView ivClose;
    @NonNull
    
    public final ImageView ivCue;
    @NonNull
    
    public final ImageView ivEdit;
    @NonNull
    
    public final ImageView ivHeadSetView;
    @NonNull
    
    public final LinearLayout llAddMusic;
    @NonNull
    
    public final LinearLayout llAutocue;
    @NonNull
    
    public final LinearLayout llHeadSet;
    @NonNull
    
    public final TextView numOfWords;
    @NonNull
    
    public final RelativeLayout rlNoPhone;
    @NonNull
    
    public final RelativeLayout rlTop;
    @NonNull
    
    public final LinearLayout rlTopTip;
    @NonNull
    
    public final RelativeLayout rlContent;
    @NonNull
    
    public final ImageView startRecord;
    
    /**
     * The subclass sets this text from crossData's topicId: the slog_find_idea string resource
     * when the id reads as 0, otherwise the value of crossData.getTopicTag().
     */
    public final TextView tvHint;
    /**
     * Shown when data.getEditEnabled() holds true and made INVISIBLE otherwise, so unlike GONE it
     * keeps its space in the layout.
     */
    @NonNull
    
    public final LinearLayout llContent;
    /**
     * VISIBLE only while crossData's topicId reads as 0, and a null view model or null value
     * counts as 0; GONE for any other id.
     */
    @NonNull
    public final ImageView ivIdeaIcon;
    @NonNull
    public final TextView tv1000;
    @NonNull
    
    public final TextView tvAddMusic;
    @NonNull
    
    public final TextView tvCue;
    @NonNull
    
    public final TextView tvListen;
    @NonNull
    
    public final TextView tvNext;
    @NonNull
    
    public final TextView tvStatus;
    @NonNull
    
    public final TextView tvTimeTips;
    @NonNull
    
    public final TextView tvTitleBase;
    @NonNull
    
    public final TextView tvTopTip;
    @NonNull
    
    public final UltraViewPagerEx ultraViewPager;
    @NonNull
    
    public final ConstraintLayout viewAutocue;
    @NonNull
    
    public final MyLottieAnimationView waveAnimationView;
    /**
     * Bindable slot for the cross view model, whose topicId LiveData drives tvHint and ivIdeaIcon;
     * the subclass setCrossData assigns it and marks those views dirty.
     */
    @Bindable
    protected CrossSlogViewModel mCrossData;
    /**
     * Bindable slot whose getEditEnabled and getPreviewEnabled LiveData drive llContent and
     * ivTipsIcon visibility.
     */
    @Bindable
    protected SLogVideoViewModel mData;

    /**
     * Each handle is taken by position, so the argument order must match the bindings array
     * indices the subclass passes in. _localFieldCount tells the base class how many observable
     * fields may be registered; the subclass passes 3.
     */
    public ActivityNewSlogCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTipsIcon, EditText edAutocue, ImageView ivAddImgAfter, ImageView ivAddMusicImg, ImageView ivBackBase, ImageView ivClose, ImageView ivCue, ImageView ivEdit, ImageView ivHeadSetView, LinearLayout llAddMusic, LinearLayout llAutocue, LinearLayout llHeadSet, TextView numOfWords, RelativeLayout rlNoPhone, RelativeLayout rlTop, LinearLayout rlTopTip, RelativeLayout rlContent, ImageView startRecord, TextView tvHint, LinearLayout llContent, ImageView ivIdeaIcon, TextView tv1000, TextView tvAddMusic, TextView tvCue, TextView tvListen, TextView tvNext, TextView tvStatus, TextView tvTimeTips, TextView tvTitleBase, TextView tvTopTip, UltraViewPagerEx ultraViewPager, ConstraintLayout viewAutocue, MyLottieAnimationView waveAnimationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTipsIcon = ivTipsIcon;
        this.edAutocue = edAutocue;
        this.ivAddImgAfter = ivAddImgAfter;
        this.ivAddMusicImg = ivAddMusicImg;
        this.ivBackBase = ivBackBase;
        this.ivClose = ivClose;
        this.ivCue = ivCue;
        this.ivEdit = ivEdit;
        this.ivHeadSetView = ivHeadSetView;
        this.llAddMusic = llAddMusic;
        this.llAutocue = llAutocue;
        this.llHeadSet = llHeadSet;
        this.numOfWords = numOfWords;
        this.rlNoPhone = rlNoPhone;
        this.rlTop = rlTop;
        this.rlTopTip = rlTopTip;
        this.rlContent = rlContent;
        this.startRecord = startRecord;
        this.tvHint = tvHint;
        this.llContent = llContent;
        this.ivIdeaIcon = ivIdeaIcon;
        this.tv1000 = tv1000;
        this.tvAddMusic = tvAddMusic;
        this.tvCue = tvCue;
        this.tvListen = tvListen;
        this.tvNext = tvNext;
        this.tvStatus = tvStatus;
        this.tvTimeTips = tvTimeTips;
        this.tvTitleBase = tvTitleBase;
        this.tvTopTip = tvTopTip;
        this.ultraViewPager = ultraViewPager;
        this.viewAutocue = viewAutocue;
        this.waveAnimationView = waveAnimationView;
    }

    /**
     * The proxy arguments are an Object array, so attachToRoot is boxed as a Byte, 1 for true and
     * 0 for false. With no patch active, it inflates activity_new_slog_create with the default
     * component.
     */
    public static ActivityNewSlogCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11825, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityNewSlogCreateBinding.class);
        return proxy.isSupported ? (ActivityNewSlogCreateBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_new_slog_create through ViewDataBinding.inflateInternal with a
     * caller-supplied component; the non-deprecated overload reaches here with DataBindingUtil's
     * default component.
     */
    @Deprecated
    public static ActivityNewSlogCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.welvevia.R.layout.activity_new_slog_create, root, attachToRoot, component);
    }

    
    /**
     * Single-argument form: after the patch check, it inflates without a parent, because the
     * two-argument overload passes null and false.
     */
    public static ActivityNewSlogCreateBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11826, new Class[]{LayoutInflater.class}, ActivityNewSlogCreateBinding.class);
        return proxy.isSupported ? (ActivityNewSlogCreateBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityNewSlogCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.welvevia.R.layout.activity_new_slog_create, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating. After the patch check, it delegates
     * with the default component, and the two-argument form looks the binding up by the
     * activity_new_slog_create layout id and casts it to this type.
     */
    public static ActivityNewSlogCreateBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11827, new Class[]{View.class}, ActivityNewSlogCreateBinding.class);
        return proxy.isSupported ? (ActivityNewSlogCreateBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityNewSlogCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewSlogCreateBinding) bind(component, view, com.welvevia.R.layout.activity_new_slog_create);
    }

    /**
     * The subclass stores the model, sets the bit that reruns tvHint and ivIdeaIcon, and requests
     * a rebind; with null, the hint falls back to the slog_find_idea string.
     */
    public abstract void setCrossData(@Nullable CrossSlogViewModel crossData);

    /**
     * The subclass stores the model, sets the bit that reruns llContent and ivTipsIcon, and
     * requests a rebind; with null, both views take their hidden state.
     */
    public abstract void setData(@Nullable SLogVideoViewModel data);

    /**
     * Returns whatever setCrossData last stored, or null before any call.
     */
    @Nullable
    public CrossSlogViewModel getCrossData() {
        return this.mCrossData;
    }

    @Nullable
    public SLogVideoViewModel getData() {
        return this.mData;
    }
}
