/*
 * Gives typed access to the dialog_room_team_war_donate_list layout, a LinearLayout root with a
 * TabLayout and a ViewPager2. inflate creates the tree and hands its root to bind, which finds
 * both children by ID, tab_layout before viewPager, and builds an instance or throws naming the
 * missing ID. Both factories first try PatchProxy.proxy via changeQuickRedirect and use its result
 * when isSupported is set.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class DialogRoomTeamWarDonateListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * This class only finds the TabLayout and the ViewPager2; it does not link tabs to pages.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private DialogRoomTeamWarDonateListBinding(@NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout2, @NonNull ViewPager2 viewPager2) {
        this.rootLayout = linearLayout;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogRoomTeamWarDonateListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12310, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogRoomTeamWarDonateListBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomTeamWarDonateListBinding) proxy.result;
        }
        // attachToRoot is false, so the root is returned unattached and is added to viewGroup only
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_room_team_war_donate_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogRoomTeamWarDonateListBinding bind(@NonNull View view) {
        int i;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12311, new Class[]{View.class}, DialogRoomTeamWarDonateListBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomTeamWarDonateListBinding) proxy.result;
        }
        // If tab_layout is missing, i is set to it and viewPager is never looked up, so only the
        // first absent view is reported.
        TabLayout tabLayout2 = (TabLayout) view.findViewById(R.id.tab_layout);
        if (tabLayout2 != null) {
            ViewPager2 viewPager2 = (ViewPager2) view.findViewById(com.shengdao.R.id.viewPager);
            if (viewPager2 != null) {
                // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
                return new DialogRoomTeamWarDonateListBinding((LinearLayout) view, tabLayout2, viewPager2);
            }
            i = com.shengdao.R.id.viewPager;
        } else {
            i = R.id.tab_layout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
