/*
 * Binds the views of the item_wish_info_layout resource to typed final fields. inflate builds the
 * layout, optionally adds it to the parent, then passes it to bind. bind looks up ten child views
 * by id in a fixed order and builds the instance only when every one is found; otherwise it throws
 * a NullPointerException naming the first id it could not find. Both static entry points first
 * call Robust's PatchProxy.proxy and return its result when it reports the call as supported,
 * skipping the body below.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.LevelBigImageView;
import com.welvevia.view.NobleNamePlate;
import com.welvevia.widget.textview.GradientTextView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class ItemWishInfoLayoutBinding implements ViewBinding {
    /**
     * Static hook handed to PatchProxy.proxy at the start of inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final RelativeLayout rootView;

    public final LevelBigImageView charmImage;

    public final GradientTextView wishPosition;

    public final LinearLayout iconLayout;

    public final LinearLayout nameLayout;

    public final NobleNamePlate noblePlate;

    public final TextView onlineUserName;

    public final RoundedImageView wishHead;

    public final TextView wishScore;

    public final LevelBigImageView userLevelImage;

    public final ImageView userVipImage;

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so every instance comes from bind, which passes only non-null views found under the
     * given root.
     */
    private ItemWishInfoLayoutBinding(RelativeLayout rootView, LevelBigImageView charmImage, GradientTextView wishPosition, LinearLayout iconLayout, LinearLayout nameLayout, NobleNamePlate noblePlate, TextView onlineUserName, RoundedImageView wishHead, TextView wishScore, LevelBigImageView userLevelImage, ImageView userVipImage) {
        this.rootView = rootView;
        this.charmImage = charmImage;
        this.wishPosition = wishPosition;
        this.iconLayout = iconLayout;
        this.nameLayout = nameLayout;
        this.noblePlate = noblePlate;
        this.onlineUserName = onlineUserName;
        this.wishHead = wishHead;
        this.wishScore = wishScore;
        this.userLevelImage = userLevelImage;
        this.userVipImage = userVipImage;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    public static ItemWishInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte so it fits the Object array, 1 for true and 0 for false,
        // while the Class array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13282,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemWishInfoLayoutBinding.class);
        if (result.isSupported) {
            return (ItemWishInfoLayoutBinding) result.result;
        }

        // Inflating with false and adding by hand means root is always the inflated layout rather
        // than the parent, which is what bind expects to cast to RelativeLayout.
        View root = inflater.inflate(R.layout.item_wish_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast of rootView to RelativeLayout happens only after all ten lookups succeed, so a root
     * of the wrong type fails with ClassCastException rather than the missing-view error.
     */
    public static ItemWishInfoLayoutBinding bind(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13283,
                new Class[]{View.class}, ItemWishInfoLayoutBinding.class);
        if (result.isSupported) {
            return (ItemWishInfoLayoutBinding) result.result;
        }

        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.charmImg;
        // Each lookup runs only if the one before it succeeded, and missingId moves forward just
        // before each. On failure it therefore holds the first absent id: if ll_icon is missing,
        // the error names ll_icon and the seven later ids are never checked.
        LevelBigImageView charmImage = rootView.findViewById(R.id.charmImg);
        if (charmImage != null) {
            missingId = R.id.gt_wish_position;
            GradientTextView wishPosition = rootView.findViewById(R.id.gt_wish_position);
            if (wishPosition != null) {
                missingId = R.id.ll_icon;
                LinearLayout iconLayout = rootView.findViewById(R.id.ll_icon);
                if (iconLayout != null) {
                    missingId = R.id.ll_name;
                    LinearLayout nameLayout = rootView.findViewById(R.id.ll_name);
                    if (nameLayout != null) {
                        missingId = R.id.nobleNamePlate;
                        NobleNamePlate noblePlate = rootView.findViewById(R.id.nobleNamePlate);
                        if (noblePlate != null) {
                            missingId = R.id.onlineUserName;
                            TextView onlineUserName = rootView.findViewById(R.id.onlineUserName);
                            if (onlineUserName != null) {
                                missingId = R.id.riv_wish_head;
                                RoundedImageView wishHead = rootView.findViewById(R.id.riv_wish_head);
                                if (wishHead != null) {
                                    missingId = R.id.tv_wish_score;
                                    TextView wishScore = rootView.findViewById(R.id.tv_wish_score);
                                    if (wishScore != null) {
                                        missingId = R.id.userLevelImg;
                                        LevelBigImageView userLevelImage = rootView.findViewById(R.id.userLevelImg);
                                        if (userLevelImage != null) {
                                            missingId = R.id.userVipImg;
                                            ImageView userVipImage = rootView.findViewById(R.id.userVipImg);
                                            if (userVipImage != null) {
                                                // All ten views are non-null here, which is the
                                                // invariant the public final fields rely on.
                                                return new ItemWishInfoLayoutBinding((RelativeLayout) rootView, charmImage, wishPosition, iconLayout, nameLayout, noblePlate, onlineUserName, wishHead, wishScore, userLevelImage, userVipImage);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full package:type/name text, so the
        // message shows a readable name instead of a number.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
