/*
 * Binds the layout_room_knock layout to one object that exposes its animation view and count text.
 * inflate creates the tree and hands the root to bind, which looks up both children in order and
 * throws a NullPointerException naming the first missing id. A supported PatchProxy result takes
 * the place of either static method's body.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;

public final class LayoutRoomKnockBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ConstraintLayout root;

    public final MyLottieAnimationView lottieKnock;

    public final TextView txtCount;

    /**
     * Only bind calls this, after both lookups succeed, so on that path neither child field is
     * null.
     */
    private LayoutRoomKnockBinding(ConstraintLayout rootView, MyLottieAnimationView lottieKnock, TextView txtCount) {
        this.root = rootView;
        this.lottieKnock = lottieKnock;
        this.txtCount = txtCount;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static LayoutRoomKnockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13781, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutRoomKnockBinding.class);
        if (result.isSupported) {
            return (LayoutRoomKnockBinding) result.result;
        }
        // The root is inflated unattached so that inflate returns it rather than parent; it is
        // added by hand when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_room_knock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRoomKnockBinding bind(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13782, new Class[]{View.class}, LayoutRoomKnockBinding.class);
        if (result.isSupported) {
            return (LayoutRoomKnockBinding) result.result;
        }
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // lottie_knock is checked first, so if both views are absent the message names
        // lottie_knock.
        missingId:
        {
            id = R.id.lottie_knock;
            MyLottieAnimationView lottieKnock = rootView.findViewById(R.id.lottie_knock);
            if (lottieKnock == null) {
                break missingId;
            }

            // This id comes from com.shengdao.R, not com.welvevia.R; the view must carry that id for
            // the lookup to succeed.
            id = com.shengdao.R.id.txt_count;
            TextView txtCount = rootView.findViewById(com.shengdao.R.id.txt_count);
            if (txtCount == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout passes the lookups and then fails
            // this cast.
            return new LayoutRoomKnockBinding((ConstraintLayout) rootView, lottieKnock, txtCount);
        }
        // getResourceName gives the id in package:type/entry form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
