/*
 * Gives typed access to the views of the dialog_room_knock layout. inflate creates the view tree
 * and passes its root to bind, which finds each required child by ID and either builds an instance
 * through the private constructor or throws. Both static factories first call PatchProxy.proxy
 * with changeQuickRedirect, and return the proxy's result whenever it reports isSupported. An
 * instance holds final references to views found once, so callers never repeat the lookups.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class DialogRoomKnockBinding implements ViewBinding {
    /**
     * Read by PatchProxy.proxy at the start of inflate and bind; while it yields no supported
     * result, the normal code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtTips;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View view5;

    private DialogRoomKnockBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView2;
        this.txtTips = textView;
        this.txtTitle = textView2;
        this.view5 = view;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogRoomKnockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the Class array still
        // declares Boolean.TYPE for it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12301, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogRoomKnockBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomKnockBinding) proxy.result;
        }
        // attachToRoot is false, so inflate returns the layout root itself; viewGroup, when given,
        // still supplies layout parameters, and the root is attached only through addView when z
        // is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_room_knock, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogRoomKnockBinding bind(@NonNull View view) {
        int i;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12302, new Class[]{View.class}, DialogRoomKnockBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomKnockBinding) proxy.result;
        }
        // Lookups run in a fixed order and stop at the first missing view: if recycler_view and
        // txt_tips are found but txt_title is not, i is set to txt_title and the exception names
        // it.
        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (recyclerView2 != null) {
            TextView textView = (TextView) view.findViewById(com.shengdao.R.id.txt_tips);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(com.shengdao.R.id.txt_title);
                if (textView2 != null) {
                    View findViewById = view.findViewById(R.id.view5);
                    if (findViewById != null) {
                        return new DialogRoomKnockBinding((ConstraintLayout) view, recyclerView2, textView, textView2, findViewById);
                    }
                    i = R.id.view5;
                } else {
                    i = com.shengdao.R.id.txt_title;
                }
            } else {
                i = com.shengdao.R.id.txt_tips;
            }
        } else {
            i = R.id.recycler_view;
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
