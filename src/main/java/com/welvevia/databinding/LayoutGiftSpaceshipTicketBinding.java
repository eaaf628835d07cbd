/*
 * Binds the gift ticket layout, holding a gift image and a count text under a ConstraintLayout
 * root. inflate inflates without attaching, adds the view to the parent only on request and then
 * calls bind, which checks that both children exist and throws NullPointerException naming the
 * first missing one. Both static methods return the PatchProxy.proxy result instead when it
 * reports support.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutGiftSpaceshipTicketBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Field names differ from the layout IDs: giftImage comes from img_gift, and countText from
     * txt_count.
     */
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final TextView countText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutGiftSpaceshipTicketBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The boolean is passed as Byte 1 or 0, matching the Boolean.TYPE entry in the same
        // position of the type array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 13461, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutGiftSpaceshipTicketBinding.class);
        if (result.isSupported) {
            return (LayoutGiftSpaceshipTicketBinding) result.result;
        }
        // Inflates without attaching, so the optional addView below is the only point where the
        // view joins the parent.
        View view = inflater.inflate(R.layout.layout_gift_spaceship_ticket, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutGiftSpaceshipTicketBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 13462, new Class[]{View.class}, LayoutGiftSpaceshipTicketBinding.class);
        if (result.isSupported) {
            return (LayoutGiftSpaceshipTicketBinding) result.result;
        }
        // Set before each lookup, so the exception names img_gift if it is absent, and otherwise
        // names txt_count.
        int missingId = com.shengdao.R.id.img_gift;
        ImageView img_gift = (ImageView) rootView.findViewById(com.shengdao.R.id.img_gift);
        if (img_gift != null) {
            missingId = com.shengdao.R.id.txt_count;
            TextView txt_count = (TextView) rootView.findViewById(com.shengdao.R.id.txt_count);
            if (txt_count != null) {
                // The ConstraintLayout cast happens only here, after both children are found, so a
                // root of another type fails with ClassCastException.
                return new LayoutGiftSpaceshipTicketBinding((ConstraintLayout) rootView, img_gift, txt_count);
            }
        }
        // Turns the failing ID into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private LayoutGiftSpaceshipTicketBinding(@NonNull ConstraintLayout rootLayout2, @NonNull ImageView giftImage2, @NonNull TextView countText2) {
        this.rootLayout = rootLayout2;
        this.giftImage = giftImage2;
        this.countText = countText2;
    }
}
