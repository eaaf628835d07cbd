/*
 * Binds the thirteen children of the layout_pk_info layout to final fields: an overtime image, two
 * LinearLayout rank rows, a PKProgressView, three PKRankCell entries per side and three text
 * views. inflate creates the tree from R.layout.layout_pk_info and passes the root to bind, which
 * resolves every child by ID in a fixed order and throws on the first one absent, so each field of
 * a built instance is set. Both factories first hand their arguments to PatchProxy with the static
 * changeQuickRedirect and return its result in place of their own body when it reports support.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.roomPK.PKProgressView;
import com.welvevia.view.roomPK.PKRankCell;

public final class LayoutPkInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView imgOvertime;
    /**
     * Parent rows for the rank cells; the cells are looked up from the root, not from these rows,
     * so bind works wherever in the tree the cells sit.
     */
    @NonNull
    public final LinearLayout layoutMyRank;
    @NonNull
    public final LinearLayout layoutOtherRank;
    @NonNull
    public final PKProgressView pkProgress;
    /**
     * rankMy1 to rankMy3 and rankOther1 to rankOther3 are six separate PKRankCell lookups, each
     * required; losing any one ID from the layout makes bind throw.
     */
    @NonNull
    public final PKRankCell rankMy1;
    @NonNull
    public final PKRankCell rankMy2;
    @NonNull
    public final PKRankCell rankMy3;
    @NonNull
    public final PKRankCell rankOther1;
    @NonNull
    public final PKRankCell rankOther2;
    @NonNull
    public final PKRankCell rankOther3;
    @NonNull
    public final TextView txtCountDown;
    @NonNull
    public final TextView txtTimeTest;
    @NonNull
    public final TextView txtTimeTest1;
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this constructor, and the argument order must match the field order bind
     * passes; several parameters share a type, so a swapped pair would still compile.
     */
    private LayoutPkInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgOvertime,
                                @NonNull LinearLayout layoutMyRank, @NonNull LinearLayout layoutOtherRank,
                                @NonNull PKProgressView pkProgress, @NonNull PKRankCell rankMy1,
                                @NonNull PKRankCell rankMy2, @NonNull PKRankCell rankMy3,
                                @NonNull PKRankCell rankOther1, @NonNull PKRankCell rankOther2,
                                @NonNull PKRankCell rankOther3, @NonNull TextView txtCountDown,
                                @NonNull TextView txtTimeTest, @NonNull TextView txtTimeTest1) {
        this.rootView = rootView;
        this.imgOvertime = imgOvertime;
        this.layoutMyRank = layoutMyRank;
        this.layoutOtherRank = layoutOtherRank;
        this.pkProgress = pkProgress;
        this.rankMy1 = rankMy1;
        this.rankMy2 = rankMy2;
        this.rankMy3 = rankMy3;
        this.rankOther1 = rankOther1;
        this.rankOther2 = rankOther2;
        this.rankOther3 = rankOther3;
        this.txtCountDown = txtCountDown;
        this.txtTimeTest = txtTimeTest;
        this.txtTimeTest1 = txtTimeTest1;
    }

    /**
     * Static hook shared by all instances and read by both factories on every call.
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
    public static LayoutPkInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument travels boxed as a Byte of 1 or 0 alongside a Boolean.TYPE entry in
        // the signature array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13733, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPkInfoBinding.class);
        if (proxy.isSupported) {
            return (LayoutPkInfoBinding) proxy.result;
        }
        // Attach is forced false here; when attachToParent is true the root is added to parent
        // below, which must then be non-null.
        View root = inflater.inflate(R.layout.layout_pk_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPkInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13734, new Class[]{View.class}, LayoutPkInfoBinding.class);
        if (proxy.isSupported) {
            return (LayoutPkInfoBinding) proxy.result;
        }
        int id;
        // id always holds the ID of the lookup in progress; if the first eight views are found but
        // R.id.rank_other_2 is not, the break leaves id set to it and the message ends with its
        // full resource name.
        missingId:
        {
            id = R.id.img_overtime;
            ImageView imgOvertime = rootView.findViewById(R.id.img_overtime);
            if (imgOvertime == null) {
                break missingId;
            }

            id = R.id.layout_my_rank;
            LinearLayout layoutMyRank = rootView.findViewById(R.id.layout_my_rank);
            if (layoutMyRank == null) {
                break missingId;
            }

            id = R.id.layout_other_rank;
            LinearLayout layoutOtherRank = rootView.findViewById(R.id.layout_other_rank);
            if (layoutOtherRank == null) {
                break missingId;
            }

            id = R.id.pk_progress;
            PKProgressView pkProgress = rootView.findViewById(R.id.pk_progress);
            if (pkProgress == null) {
                break missingId;
            }

            id = R.id.rank_my_1;
            PKRankCell rankMy1 = rootView.findViewById(R.id.rank_my_1);
            if (rankMy1 == null) {
                break missingId;
            }

            id = R.id.rank_my_2;
            PKRankCell rankMy2 = rootView.findViewById(R.id.rank_my_2);
            if (rankMy2 == null) {
                break missingId;
            }

            id = R.id.rank_my_3;
            PKRankCell rankMy3 = rootView.findViewById(R.id.rank_my_3);
            if (rankMy3 == null) {
                break missingId;
            }

            id = R.id.rank_other_1;
            PKRankCell rankOther1 = rootView.findViewById(R.id.rank_other_1);
            if (rankOther1 == null) {
                break missingId;
            }

            id = R.id.rank_other_2;
            PKRankCell rankOther2 = rootView.findViewById(R.id.rank_other_2);
            if (rankOther2 == null) {
                break missingId;
            }

            id = R.id.rank_other_3;
            PKRankCell rankOther3 = rootView.findViewById(R.id.rank_other_3);
            if (rankOther3 == null) {
                break missingId;
            }

            id = R.id.txt_count_down;
            TextView txtCountDown = rootView.findViewById(R.id.txt_count_down);
            if (txtCountDown == null) {
                break missingId;
            }

            id = R.id.txt_time_test;
            TextView txtTimeTest = rootView.findViewById(R.id.txt_time_test);
            if (txtTimeTest == null) {
                break missingId;
            }

            id = R.id.txt_time_test1;
            TextView txtTimeTest1 = rootView.findViewById(R.id.txt_time_test1);
            if (txtTimeTest1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, after all thirteen
            // lookups have succeeded.
            return new LayoutPkInfoBinding((ConstraintLayout) rootView, imgOvertime, layoutMyRank,
                    layoutOtherRank, pkProgress, rankMy1, rankMy2, rankMy3, rankOther1, rankOther2,
                    rankOther3, txtCountDown, txtTimeTest, txtTimeTest1);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
