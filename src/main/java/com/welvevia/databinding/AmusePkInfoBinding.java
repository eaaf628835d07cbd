/*
 * Keeps typed references to the views of the amuse_pk_info layout, so callers reach them as fields
 * instead of looking them up each time. Instances come only from inflate or bind, because the
 * constructor is private. inflate builds the layout unattached, adds it to the parent when asked,
 * and hands the root to bind. bind looks up 22 child views by id in a fixed order and passes them,
 * with the root cast to ConstraintLayout, to the constructor. The first null lookup ends the chain
 * with an exception, so bind never returns a partial binding.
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
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.roomPK.PKProgressView;
import com.welvevia.view.roomPK.PKRankCell;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

/**
 * Implements ViewBinding so generic code can take the root through getRoot, while the public
 * fields give direct typed access to each child.
 */
public final class AmusePkInfoBinding implements ViewBinding {
    /**
     * Static, so it is shared by the whole class; both PatchProxy.proxy calls below pass it as
     * their redirect argument, and nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout root as given to bind, cast to ConstraintLayout; it is private and exposed only
     * through getRootLayout and getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * The constructor sets each public field once from bind's lookups. Each one is non-null in any
     * instance bind returns, because bind throws before construction when a lookup fails.
     */
    public final RoundedImageView channelAImg;
    public final RoundedImageView channelBImg;
    public final TextView channelNameA;
    public final TextView channelNameB;
    public final ImageView emptyLeft;
    public final ImageView emptyRight;
    public final ImageView finalPKImg;
    public final LinearLayout layoutMyRank;
    public final LinearLayout layoutOtherRank;
    public final ImageView leftResultImg;
    public final TextView nextTitle;
    public final MyLottieAnimationView pkLottie;
    public final PKProgressView pkProgress;
    /**
     * Six PKRankCell fields, three per side, each bound by its own id: rank_my_1 to rank_my_3,
     * then rank_other_1 to rank_other_3, looked up in that order.
     */
    public final PKRankCell rankMy1;
    public final PKRankCell rankMy2;
    public final PKRankCell rankMy3;
    public final PKRankCell rankOther1;
    public final PKRankCell rankOther2;
    public final PKRankCell rankOther3;
    public final ImageView rightResultImg;
    /**
     * Kept as a plain View: bind does not cast it, so a view of any type under that id satisfies
     * the lookup.
     */
    public final View ruleView;
    public final TextView txtCountDown;

    /**
     * Returns the root with its concrete type for callers that need ConstraintLayout methods;
     * getRoot returns the same object as a View.
     */
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so bind is the only way in. Arguments match fields by position, and many neighbours
     * share a type (six PKRankCell, several ImageView and TextView), so a reordered call would
     * still compile but wire the wrong view to a field.
     */
    private AmusePkInfoBinding(ConstraintLayout rootView, RoundedImageView channelAImg, RoundedImageView channelBImg, TextView channelNameA, TextView channelNameB, ImageView emptyLeft, ImageView emptyRight, ImageView finalPKImg, LinearLayout layoutMyRank, LinearLayout layoutOtherRank, ImageView leftResultImg, TextView nextTitle, MyLottieAnimationView pkLottie, PKProgressView pkProgress, PKRankCell rankMy1, PKRankCell rankMy2, PKRankCell rankMy3, PKRankCell rankOther1, PKRankCell rankOther2, PKRankCell rankOther3, ImageView rightResultImg, View ruleView, TextView txtCountDown) {
        this.rootView = rootView;
        this.channelAImg = channelAImg;
        this.channelBImg = channelBImg;
        this.channelNameA = channelNameA;
        this.channelNameB = channelNameB;
        this.emptyLeft = emptyLeft;
        this.emptyRight = emptyRight;
        this.finalPKImg = finalPKImg;
        this.layoutMyRank = layoutMyRank;
        this.layoutOtherRank = layoutOtherRank;
        this.leftResultImg = leftResultImg;
        this.nextTitle = nextTitle;
        this.pkLottie = pkLottie;
        this.pkProgress = pkProgress;
        this.rankMy1 = rankMy1;
        this.rankMy2 = rankMy2;
        this.rankMy3 = rankMy3;
        this.rankOther1 = rankOther1;
        this.rankOther2 = rankOther2;
        this.rankOther3 = rankOther3;
        this.rightResultImg = rightResultImg;
        this.ruleView = ruleView;
        this.txtCountDown = txtCountDown;
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root itself, which bind
     * needs to cast; with true, LayoutInflater would return viewGroup instead. The boolean reaches
     * PatchProxy boxed as a Byte of 1 or 0, while the type array still names Boolean.TYPE.
     */
    public static AmusePkInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Robust hotfix: a loaded patch may replace this method
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 11999, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AmusePkInfoBinding.class);
        // isSupported means the patch handled the call, so its result is returned as is and the
        // inflation below never runs.
        if (proxyResult.isSupported) {
            return (AmusePkInfoBinding) proxyResult.result;
        }
        // viewGroup may be null only while attachToParent is false; with true, the addView call
        // below throws NullPointerException on a null parent.
        View inflate = layoutInflater.inflate(R.layout.amuse_pk_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when a required view is missing the exception is thrown with
        // the inflated view already added to viewGroup.
        return bind(inflate);
    }

    /**
     * Searches view and its descendants by id, one required child at a time, and returns a binding
     * only when all 22 are found. view should be the ConstraintLayout root of this layout, since
     * the constructor call casts it.
     */
    public static AmusePkInfoBinding bind(View view) {
        // Robust hotfix: a loaded patch may replace this method
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12000, new Class[]{View.class}, AmusePkInfoBinding.class);
        if (proxyResult.isSupported) {
            return (AmusePkInfoBinding) proxyResult.result;
        }
        // id of the view looked up last, reported if it is missing
        int id = R.id.channelAImg;
        // The cast is applied as soon as the view is found, so a view of another type under this
        // id throws ClassCastException here rather than the NullPointerException at the end.
        RoundedImageView channelAImg = (RoundedImageView) view.findViewById(R.id.channelAImg);
        if (channelAImg != null) {
            id = R.id.channelBImg;
            RoundedImageView channelBImg = (RoundedImageView) view.findViewById(R.id.channelBImg);
            if (channelBImg != null) {
                // id is always reassigned before its lookup, so on failure it names the missing
                // view. If channelNameA is absent, the last assignment was R.id.channelNameA, the
                // if fails, control skips every later lookup, and the message reports that name.
                id = R.id.channelNameA;
                TextView channelNameA = (TextView) view.findViewById(R.id.channelNameA);
                if (channelNameA != null) {
                    id = R.id.channelNameB;
                    TextView channelNameB = (TextView) view.findViewById(R.id.channelNameB);
                    if (channelNameB != null) {
                        id = R.id.emptyLeft;
                        ImageView emptyLeft = (ImageView) view.findViewById(R.id.emptyLeft);
                        if (emptyLeft != null) {
                            id = R.id.emptyRight;
                            ImageView emptyRight = (ImageView) view.findViewById(R.id.emptyRight);
                            if (emptyRight != null) {
                                id = R.id.finalPKImg;
                                ImageView finalPKImg = (ImageView) view.findViewById(R.id.finalPKImg);
                                if (finalPKImg != null) {
                                    id = R.id.layoutMyRank;
                                    LinearLayout layoutMyRank = (LinearLayout) view.findViewById(R.id.layoutMyRank);
                                    if (layoutMyRank != null) {
                                        id = R.id.layoutOtherRank;
                                        LinearLayout layoutOtherRank = (LinearLayout) view.findViewById(R.id.layoutOtherRank);
                                        if (layoutOtherRank != null) {
                                            id = R.id.leftResultImg;
                                            ImageView leftResultImg = (ImageView) view.findViewById(R.id.leftResultImg);
                                            if (leftResultImg != null) {
                                                id = R.id.nextTitle;
                                                TextView nextTitle = (TextView) view.findViewById(R.id.nextTitle);
                                                if (nextTitle != null) {
                                                    // This id is taken from com.shengdao.R, not from
                                                    // com.welvevia.R like its neighbours. The cast and the
                                                    // error message both depend on that reference.
                                                    id = com.shengdao.R.id.pkLottie;
                                                    MyLottieAnimationView pkLottie = (MyLottieAnimationView) view.findViewById(com.shengdao.R.id.pkLottie);
                                                    if (pkLottie != null) {
                                                        // From here on, field names and id names differ
                                                        // (pk_progress to pkProgress, rank_my_1 to rankMy1,
                                                        // txt_count_down to txtCountDown); each field is
                                                        // linked by its position in the constructor call,
                                                        // not by its name.
                                                        id = R.id.pk_progress;
                                                        PKProgressView pkProgress = (PKProgressView) view.findViewById(R.id.pk_progress);
                                                        if (pkProgress != null) {
                                                            id = R.id.rank_my_1;
                                                            PKRankCell rankMy1 = (PKRankCell) view.findViewById(R.id.rank_my_1);
                                                            if (rankMy1 != null) {
                                                                id = R.id.rank_my_2;
                                                                PKRankCell rankMy2 = (PKRankCell) view.findViewById(R.id.rank_my_2);
                                                                if (rankMy2 != null) {
                                                                    id = R.id.rank_my_3;
                                                                    PKRankCell rankMy3 = (PKRankCell) view.findViewById(R.id.rank_my_3);
                                                                    if (rankMy3 != null) {
                                                                        id = R.id.rank_other_1;
                                                                        PKRankCell rankOther1 = (PKRankCell) view.findViewById(R.id.rank_other_1);
                                                                        if (rankOther1 != null) {
                                                                            id = R.id.rank_other_2;
                                                                            PKRankCell rankOther2 = (PKRankCell) view.findViewById(R.id.rank_other_2);
                                                                            if (rankOther2 != null) {
                                                                                id = R.id.rank_other_3;
                                                                                PKRankCell rankOther3 = (PKRankCell) view.findViewById(R.id.rank_other_3);
                                                                                if (rankOther3 != null) {
                                                                                    id = R.id.rightResultImg;
                                                                                    ImageView rightResultImg = (ImageView) view.findViewById(R.id.rightResultImg);
                                                                                    if (rightResultImg != null) {
                                                                                        id = R.id.ruleView;
                                                                                        // No cast on this lookup, matching the plain View
                                                                                        // field.
                                                                                        View ruleView = view.findViewById(R.id.ruleView);
                                                                                        if (ruleView != null) {
                                                                                            id = R.id.txt_count_down;
                                                                                            TextView txtCountDown = (TextView) view.findViewById(R.id.txt_count_down);
                                                                                            if (txtCountDown != null) {
                                                                                                // Reached only after all 22 lookups succeed. The
                                                                                                // root cast happens last, so a root that is not a
                                                                                                // ConstraintLayout passes every lookup and then
                                                                                                // throws ClassCastException.
                                                                                                return new AmusePkInfoBinding((ConstraintLayout) view, channelAImg, channelBImg, channelNameA, channelNameB, emptyLeft, emptyRight, finalPKImg, layoutMyRank, layoutOtherRank, leftResultImg, nextTitle, pkLottie, pkProgress, rankMy1, rankMy2, rankMy3, rankOther1, rankOther2, rankOther3, rightResultImg, ruleView, txtCountDown);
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
            }
        }
        // Every failed check falls through the nested ifs to here. getResourceName turns id into a
        // package:type/entry name, and throws Resources.NotFoundException instead if view's
        // Resources do not know id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
