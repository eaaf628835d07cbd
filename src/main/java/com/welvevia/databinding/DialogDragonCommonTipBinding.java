/*
 * Binds the dialog_dragon_common_tip layout. inflate builds the view tree and passes its root to
 * bind, which looks up one ImageView and three TextViews by id and stores them, together with the
 * ConstraintLayout root, in final fields. Both static factories first ask PatchProxy whether a
 * redirect handles the call, and if one does they return its result instead of running their own
 * body.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class DialogDragonCommonTipBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Filled by bind from the iv_bg lookup; it is final and never null once an instance exists.
     */
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView txtConfirm;
    @NonNull
    public final TextView txtSubTitle;
    @NonNull
    public final TextView txtTitle;
    
    /**
     * Private, so instances come only from bind, which passes in each view only after checking
     * that it is not null.
     */
    private DialogDragonCommonTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull TextView txtConfirm, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.txtConfirm = txtConfirm;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }
    
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }
    
    @NonNull
    public static DialogDragonCommonTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so that it fits the Object array of
        // arguments PatchProxy receives.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 12178, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogDragonCommonTipBinding.class);
        if (result.isSupported) {
            return (DialogDragonCommonTipBinding) result.result;
        }
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, and bind needs that root; attaching is then done by hand on the next lines.
        View root = inflater.inflate(R.layout.dialog_dragon_common_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogDragonCommonTipBinding.bind(root);
    }
    
    @NonNull
    public static DialogDragonCommonTipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                true, 12179, new Class[]{View.class}, DialogDragonCommonTipBinding.class);
        if (result.isSupported) {
            return (DialogDragonCommonTipBinding) result.result;
        }
        
        // Tracks the id of the view being looked up, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still set to that view's id, so the
        // code after the block names the first view that was missing.
        missingId:
        {
            id = com.shengdao.R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }
            
            id = R.id.txt_confirm;
            TextView txtConfirm = rootView.findViewById(id);
            if (txtConfirm == null) {
                break missingId;
            }
            
            id = R.id.txt_sub_title;
            TextView txtSubTitle = rootView.findViewById(id);
            if (txtSubTitle == null) {
                break missingId;
            }
            
            id = com.shengdao.R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }
            
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DialogDragonCommonTipBinding((ConstraintLayout) rootView, ivBg,
                    txtConfirm, txtSubTitle, txtTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
