/*
 * Binds the layout_room_team_war_donate_list_page layout, a FrameLayout holding a LinearLayout and
 * a RecyclerView. inflate creates the tree and forwards its root to bind, which finds ll_blank and
 * then rv_donate_list, or throws a NullPointerException naming the first missing id. A supported
 * PatchProxy result replaces the body of either static method.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutRoomTeamWarDonateListPageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final FrameLayout root;

    public final LinearLayout llBlank;

    public final RecyclerView rvDonateList;

    /**
     * Only bind calls this, after both lookups succeed, so llBlank and rvDonateList are non-null
     * on that path.
     */
    private LayoutRoomTeamWarDonateListPageBinding(FrameLayout rootView, LinearLayout llBlank, RecyclerView rvDonateList) {
        this.root = rootView;
        this.llBlank = llBlank;
        this.rvDonateList = rvDonateList;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return root;
    }

    public static LayoutRoomTeamWarDonateListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13799, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutRoomTeamWarDonateListPageBinding.class);
        if (result.isSupported) {
            return (LayoutRoomTeamWarDonateListPageBinding) result.result;
        }
        // The page is inflated unattached so that inflate returns its root rather than parent; it
        // is added by hand only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_room_team_war_donate_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRoomTeamWarDonateListPageBinding bind(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13800, new Class[]{View.class}, LayoutRoomTeamWarDonateListPageBinding.class);
        if (result.isSupported) {
            return (LayoutRoomTeamWarDonateListPageBinding) result.result;
        }
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // ll_blank is looked up first, so if both views are missing only ll_blank appears in the
        // message.
        missingId:
        {
            id = R.id.ll_blank;
            LinearLayout llBlank = rootView.findViewById(R.id.ll_blank);
            if (llBlank == null) {
                break missingId;
            }

            id = R.id.rv_donate_list;
            RecyclerView rvDonateList = rootView.findViewById(R.id.rv_donate_list);
            if (rvDonateList == null) {
                break missingId;
            }

            // A root that is not a FrameLayout passes both lookups and then fails with
            // ClassCastException at this cast.
            return new LayoutRoomTeamWarDonateListPageBinding((FrameLayout) rootView, llBlank, rvDonateList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
