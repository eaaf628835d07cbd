/*
 * Binds the three child views of the layout_other_supply_item layout to final fields. inflate
 * builds the view tree and passes its root to bind, which looks up each required child by ID and
 * throws if one is absent, so an instance only exists with every field set. Both static factories
 * first offer the call to PatchProxy through the shared changeQuickRedirect and return its result
 * when it reports the call as supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutOtherSupplyItemBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView imgGift;
    @NonNull
    public final RoundedImageView imgHead;
    @NonNull
    public final TextView txtSupply;
    /**
     * Exposed as a ConstraintLayout by getRootLayout and as a plain View by getRoot.
     */
    private final ConstraintLayout rootView;

    private LayoutOtherSupplyItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RoundedImageView imgGift, @NonNull RoundedImageView imgHead,
                                         @NonNull TextView txtSupply) {
        this.rootView = rootView;
        this.imgGift = imgGift;
        this.imgHead = imgHead;
        this.txtSupply = txtSupply;
    }

    /**
     * Static and shared by all instances; it is passed to PatchProxy at the start of inflate and
     * bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutOtherSupplyItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0, matching the Boolean.TYPE entry in the
        // signature array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13697, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutOtherSupplyItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutOtherSupplyItemBinding) proxy.result;
        }
        // Passing parent with attach false lets the inflater take layout params from parent while
        // deferring the attach to the explicit addView below; attachToParent true with a null
        // parent fails there.
        View root = inflater.inflate(R.layout.layout_other_supply_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherSupplyItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13698, new Class[]{View.class}, LayoutOtherSupplyItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutOtherSupplyItemBinding) proxy.result;
        }
        int id;
        // Each failed lookup jumps here with id still set to the ID being searched, so the message
        // names the first missing view: with img_gift found but img_head absent, id is
        // com.shengdao.R.id.img_head.
        missingId:
        {
            // img_gift and img_head come from com.shengdao.R and txt_supply from com.welvevia.R. All
            // three are searched in the same view tree.
            id = com.shengdao.R.id.img_gift;
            RoundedImageView imgGift = rootView.findViewById(com.shengdao.R.id.img_gift);
            if (imgGift == null) {
                break missingId;
            }

            id = com.shengdao.R.id.img_head;
            RoundedImageView imgHead = rootView.findViewById(com.shengdao.R.id.img_head);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.txt_supply;
            TextView txtSupply = rootView.findViewById(R.id.txt_supply);
            if (txtSupply == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a ConstraintLayout, even when
            // all three children exist.
            return new LayoutOtherSupplyItemBinding((ConstraintLayout) rootView, imgGift, imgHead,
                    txtSupply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
