/*
 * Binds one row of the layout_room_team_war_donate_list_item layout, whose root is a LinearLayout,
 * and exposes six child views as public fields. inflate creates the row and passes its root to
 * bind, which looks up the children one by one and throws a NullPointerException naming the first
 * id not found. Each static method first returns a supported PatchProxy result when there is one.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutRoomTeamWarDonateListItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final LinearLayout root;

    public final ConstraintLayout containerRank;

    public final RoundedImageView ivAvatar;

    public final TextView ivName;

    public final ImageView ivRank;

    public final TextView tvDonateValue;

    public final TextView tvRank;

    /**
     * Private, so on the normal path only bind builds a binding, and it does so only after all six
     * lookups return non-null views.
     */
    private LayoutRoomTeamWarDonateListItemBinding(LinearLayout rootView, ConstraintLayout containerRank, RoundedImageView ivAvatar, TextView ivName, ImageView ivRank, TextView tvDonateValue, TextView tvRank) {
        this.root = rootView;
        this.containerRank = containerRank;
        this.ivAvatar = ivAvatar;
        this.ivName = ivName;
        this.ivRank = ivRank;
        this.tvDonateValue = tvDonateValue;
        this.tvRank = tvRank;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return root;
    }

    public static LayoutRoomTeamWarDonateListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13796, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutRoomTeamWarDonateListItemBinding.class);
        if (result.isSupported) {
            return (LayoutRoomTeamWarDonateListItemBinding) result.result;
        }
        // Inflating with attach false returns the row's own root, which bind needs, while parent
        // still provides layout parameters; when attachToParent is true the row is added to
        // parent, which must then be non-null.
        View root = inflater.inflate(R.layout.layout_room_team_war_donate_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRoomTeamWarDonateListItemBinding bind(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13797, new Class[]{View.class}, LayoutRoomTeamWarDonateListItemBinding.class);
        if (result.isSupported) {
            return (LayoutRoomTeamWarDonateListItemBinding) result.result;
        }
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // Lookups follow the order container_rank, iv_avatar, iv_name, iv_rank, tv_donate_value,
        // tv_rank; if iv_name and tv_rank are both missing, the message names iv_name.
        missingId:
        {
            id = R.id.container_rank;
            ConstraintLayout containerRank = rootView.findViewById(R.id.container_rank);
            if (containerRank == null) {
                break missingId;
            }

            // Only iv_avatar is looked up through com.shengdao.R; the other ids come from
            // com.welvevia.R.
            id = com.shengdao.R.id.iv_avatar;
            RoundedImageView ivAvatar = rootView.findViewById(com.shengdao.R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_name;
            TextView ivName = rootView.findViewById(R.id.iv_name);
            if (ivName == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = rootView.findViewById(R.id.iv_rank);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.tv_donate_value;
            TextView tvDonateValue = rootView.findViewById(R.id.tv_donate_value);
            if (tvDonateValue == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = rootView.findViewById(R.id.tv_rank);
            if (tvRank == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found, so a root of
            // another type fails here with ClassCastException rather than the missing-view
            // message.
            return new LayoutRoomTeamWarDonateListItemBinding((LinearLayout) rootView, containerRank, ivAvatar, ivName, ivRank, tvDonateValue, tvRank);
        }
        // getResourceName renders the recorded id as package:type/entry, so an id taken from
        // com.shengdao.R is named the same way as one taken from com.welvevia.R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
