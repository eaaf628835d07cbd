/*
 * Gathers the views that the main screen code works with into one object. bind walks the tree
 * under a root the caller has already inflated. It checks each required child by id in a fixed
 * order and turns the included guide-room subtree into its own LayoutMainGuideRoomBinding. The
 * first absent child ends the walk with an exception naming its id. The binding only keeps
 * references and never changes the views it finds. A loaded Robust patch can answer bind in place
 * of all of these lookups.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.shengdao.R;
import com.welvevia.activity.ui.main.MainBottomBarCell;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.randomlove.AcceptRandomLoveView;
import com.welvevia.view.voicecard.FriendMatchView;
import com.welvevia.widget.ViewPagerEx;

/**
 * Binding for the main screen. The root must be a RelativeLayout, and all 24 child views must be
 * present or bind throws. Only bind is offered, so the caller inflates the view.
 */
public final class LayoutMainBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to RelativeLayout. getRoot and getRootView both return
     * this same object.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final AcceptRandomLoveView acceptRandomLoveView;
    @NonNull
    public final MyLottieAnimationView bothLikeLottie;
    @NonNull
    public final Button btnClosedSubscribeChannel;
    @NonNull
    public final Button btnClosedSubscribePush;
    @NonNull
    public final Button btnSetVibrator;
    @NonNull
    public final Button btnSubscribeChannel;
    @NonNull
    public final Button btnSubscribePush;
    @NonNull
    public final EditText editSetVibrator;
    /**
     * The field is named friendMatchView, but its id is friend_match_view, so a failure message
     * shows the id name, not the field name.
     */
    @NonNull
    public final FriendMatchView friendMatchView;
    /**
     * Unlike every other field, this one holds a binding rather than a view. bind builds it with
     * LayoutMainGuideRoomBinding.bind from the view found under guideRoomLayout, and that
     * subtree's children are reached through it.
     */
    @NonNull
    public final LayoutMainGuideRoomBinding guideRoomLayout;
    @NonNull
    public final ImageView guildRedPoint;
    @NonNull
    public final ImageView guildsetAge;
    @NonNull
    public final TextView iMessageTotalCount;
    @NonNull
    public final Button loverMatching;
    @NonNull
    public final FrameLayout luxuryAllBanner;
    @NonNull
    public final FrameLayout luxuryGiftBanner;
    /**
     * This is looked up under main_bottom_bar, a different id from mainBottomBarCell below. Both
     * must be present.
     */
    @NonNull
    public final FrameLayout mainBottomBar;
    @NonNull
    public final MainBottomBarCell mainBottomBarCell;
    /**
     * The declared class must match the view's class in the layout. A plain view under this id
     * would fail the typed assignment in bind.
     */
    @NonNull
    public final ViewPagerEx mainViewPage;
    @NonNull
    public final FrameLayout normalModelRedDotLayout;
    @NonNull
    public final TextView redDot;
    @NonNull
    public final MyLottieAnimationView showLikeLottie;
    @NonNull
    public final LinearLayout testPannel;
    @NonNull
    public final FrameLayout unReadNumLayout;

    /**
     * The constructor is private, so bind is the only way to get an instance. Each argument has
     * already passed its null check, and guideRoomLayout arrives as a finished binding, not a raw
     * view.
     */
    private LayoutMainBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull AcceptRandomLoveView acceptRandomLoveView, @NonNull MyLottieAnimationView bothLikeLottie, @NonNull Button btnClosedSubscribeChannel,
                              @NonNull Button btnClosedSubscribePush, @NonNull Button btnSetVibrator,
                              @NonNull Button btnSubscribeChannel, @NonNull Button btnSubscribePush,
                              @NonNull EditText editSetVibrator, @NonNull FriendMatchView friendMatchView,
                              @NonNull LayoutMainGuideRoomBinding guideRoomLayout, @NonNull ImageView guildRedPoint,
                              @NonNull ImageView guildsetAge, @NonNull TextView iMessageTotalCount, @NonNull Button loverMatching,
                              @NonNull FrameLayout luxuryAllBanner, @NonNull FrameLayout luxuryGiftBanner,
                              @NonNull FrameLayout mainBottomBar, @NonNull MainBottomBarCell mainBottomBarCell,
                              @NonNull ViewPagerEx mainViewPage, @NonNull FrameLayout normalModelRedDotLayout,
                              @NonNull TextView redDot, @NonNull MyLottieAnimationView showLikeLottie,
                              @NonNull LinearLayout testPannel, @NonNull FrameLayout unReadNumLayout) {
        this.rootLayout = rootLayout;
        this.acceptRandomLoveView = acceptRandomLoveView;
        this.bothLikeLottie = bothLikeLottie;
        this.btnClosedSubscribeChannel = btnClosedSubscribeChannel;
        this.btnClosedSubscribePush = btnClosedSubscribePush;
        this.btnSetVibrator = btnSetVibrator;
        this.btnSubscribeChannel = btnSubscribeChannel;
        this.btnSubscribePush = btnSubscribePush;
        this.editSetVibrator = editSetVibrator;
        this.friendMatchView = friendMatchView;
        this.guideRoomLayout = guideRoomLayout;
        this.guildRedPoint = guildRedPoint;
        this.guildsetAge = guildsetAge;
        this.iMessageTotalCount = iMessageTotalCount;
        this.loverMatching = loverMatching;
        this.luxuryAllBanner = luxuryAllBanner;
        this.luxuryGiftBanner = luxuryGiftBanner;
        this.mainBottomBar = mainBottomBar;
        this.mainBottomBarCell = mainBottomBarCell;
        this.mainViewPage = mainViewPage;
        this.normalModelRedDotLayout = normalModelRedDotLayout;
        this.redDot = redDot;
        this.showLikeLottie = showLikeLottie;
        this.testPannel = testPannel;
        this.unReadNumLayout = unReadNumLayout;
    }

    /**
     * This meets the ViewBinding contract with the general View type by delegating, so getRoot and
     * getRootView always return the same object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * This returns the root with its specific RelativeLayout type, for callers that need layout
     * methods without casting.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootLayout;
    }

    // Robust hot-fix hook; set only when a patch is loaded
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static LayoutMainBinding bind(@NonNull View rootView) {
        // When the patch proxy reports isSupported, its result is returned as is and none of the
        // lookups below run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13555, new Class[]{View.class}, LayoutMainBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMainBinding) proxyResult.result;
        }
        // id is declared outside the labelled block so that its last value can still be read after
        // the break.
        int id;
        // id tracks the lookup in progress. A null result falls out of the nested ifs to the
        // break, leaving id on the missing view. For example, if bothLikeLottie is absent, id
        // holds com.welvevia.R.id.bothLikeLottie and no later view is searched.
        missingId:
        {
            // This file imports com.shengdao.R, so the unqualified ids here, for guildRedPoint,
            // redDot and testPannel, resolve through that class. Every other id is qualified with
            // com.welvevia.R.
            id = com.welvevia.R.id.acceptRandomLoveView;
            // findViewById searches the root and its descendants and is generic, so assigning its
            // result to a typed local adds a cast. A view with the right id but a different class
            // throws ClassCastException here, not the missing-view exception. If two views share
            // an id, the first one the search reaches is bound.
            AcceptRandomLoveView acceptRandomLoveView = rootView.findViewById(id);
            if (acceptRandomLoveView != null) {
                id = com.welvevia.R.id.bothLikeLottie;
                MyLottieAnimationView bothLikeLottie = rootView.findViewById(id);
                if (bothLikeLottie != null) {
                    // Each of these five buttons is required. Removing any of them from the layout
                    // makes bind throw, even if the screen never shows that button.
                    id = com.welvevia.R.id.btnClosedSubscribeChannel;
                    Button btnClosedSubscribeChannel = rootView.findViewById(id);
                    if (btnClosedSubscribeChannel != null) {
                        id = com.welvevia.R.id.btnClosedSubscribePush;
                        Button btnClosedSubscribePush = rootView.findViewById(id);
                        if (btnClosedSubscribePush != null) {
                            id = com.welvevia.R.id.btnSetVibrator;
                            Button btnSetVibrator = rootView.findViewById(id);
                            if (btnSetVibrator != null) {
                                id = com.welvevia.R.id.btnSubscribeChannel;
                                Button btnSubscribeChannel = rootView.findViewById(id);
                                if (btnSubscribeChannel != null) {
                                    id = com.welvevia.R.id.btnSubscribePush;
                                    Button btnSubscribePush = rootView.findViewById(id);
                                    if (btnSubscribePush != null) {
                                        // This must be an EditText or a subclass. A plain TextView
                                        // under this id fails the typed assignment.
                                        id = com.welvevia.R.id.editSetVibrator;
                                        EditText editSetVibrator = rootView.findViewById(id);
                                        if (editSetVibrator != null) {
                                            // If this view is absent, the exception text ends in
                                            // id/friend_match_view.
                                            id = com.welvevia.R.id.friend_match_view;
                                            FriendMatchView friendMatchView = rootView.findViewById(id);
                                            if (friendMatchView != null) {
                                                id = R.id.guildRedPoint;
                                                ImageView guildRedPoint = rootView.findViewById(id);
                                                if (guildRedPoint != null) {
                                                    id = com.welvevia.R.id.guildsetAge;
                                                    ImageView guildsetAge = rootView.findViewById(id);
                                                    if (guildsetAge != null) {
                                                        id = com.welvevia.R.id.iMessageTotalCount;
                                                        TextView iMessageTotalCount = rootView.findViewById(id);
                                                        if (iMessageTotalCount != null) {
                                                            id = com.welvevia.R.id.loverMatching;
                                                            Button loverMatching = rootView.findViewById(id);
                                                            if (loverMatching != null) {
                                                                id = com.welvevia.R.id.luxuryAllBanner;
                                                                FrameLayout luxuryAllBanner = rootView.findViewById(id);
                                                                if (luxuryAllBanner != null) {
                                                                    id = com.welvevia.R.id.luxuryGiftBanner;
                                                                    FrameLayout luxuryGiftBanner = rootView.findViewById(id);
                                                                    if (luxuryGiftBanner != null) {
                                                                        // The id name main_bottom_bar differs from the field
                                                                        // name mainBottomBar, and errors report the id name.
                                                                        id = com.welvevia.R.id.main_bottom_bar;
                                                                        FrameLayout mainBottomBar = rootView.findViewById(id);
                                                                        if (mainBottomBar != null) {
                                                                            id = com.welvevia.R.id.mainBottomBarCell;
                                                                            MainBottomBarCell mainBottomBarCell = rootView.findViewById(id);
                                                                            if (mainBottomBarCell != null) {
                                                                                // mainViewPage must be a ViewPagerEx in the layout,
                                                                                // or the typed assignment throws before its null
                                                                                // check.
                                                                                id = com.welvevia.R.id.mainViewPage;
                                                                                ViewPagerEx mainViewPage = rootView.findViewById(id);
                                                                                if (mainViewPage != null) {
                                                                                    id = com.welvevia.R.id.normalModelRedDotLayout;
                                                                                    FrameLayout normalModelRedDotLayout = rootView.findViewById(id);
                                                                                    if (normalModelRedDotLayout != null) {
                                                                                        id = R.id.redDot;
                                                                                        TextView redDot = rootView.findViewById(id);
                                                                                        if (redDot != null) {
                                                                                            // This has the same class as bothLikeLottie but its
                                                                                            // own id. Pointing both at one id would bind the
                                                                                            // same view twice.
                                                                                            id = com.welvevia.R.id.showLikeLottie;
                                                                                            MyLottieAnimationView showLikeLottie = rootView.findViewById(id);
                                                                                            if (showLikeLottie != null) {
                                                                                                id = R.id.testPannel;
                                                                                                LinearLayout testPannel = rootView.findViewById(id);
                                                                                                if (testPannel != null) {
                                                                                                    // unReadNumLayout is the last typed view lookup.
                                                                                                    // Only the guide-room include is checked after it.
                                                                                                    id = com.welvevia.R.id.unReadNumLayout;
                                                                                                    FrameLayout unReadNumLayout = rootView.findViewById(id);
                                                                                                    if (unReadNumLayout != null) {
                                                                                                        // The included switch layout binds as its own binding.
                                                                                                        id = com.welvevia.R.id.guideRoomLayout;
                                                                                                        // Here the include is only required to exist as a
                                                                                                        // View. Its inner structure is checked later by
                                                                                                        // LayoutMainGuideRoomBinding.bind. Although
                                                                                                        // guideRoomLayout is the tenth constructor
                                                                                                        // parameter, it is searched last.
                                                                                                        View guideRoomLayout = rootView.findViewById(id);
                                                                                                        if (guideRoomLayout != null) {
                                                                                                            // The root is cast only after all 24 lookups
                                                                                                            // succeed. A root that is not a RelativeLayout fails
                                                                                                            // here with ClassCastException.
                                                                                                            return new LayoutMainBinding((RelativeLayout) rootView,
                                                                                                                    acceptRandomLoveView, bothLikeLottie, btnClosedSubscribeChannel,
                                                                                                                    btnClosedSubscribePush, btnSetVibrator, btnSubscribeChannel, btnSubscribePush,
                                                                                                                    editSetVibrator, friendMatchView, LayoutMainGuideRoomBinding.bind(guideRoomLayout),
                                                                                                                    guildRedPoint, guildsetAge, iMessageTotalCount,
                                                                                                                    loverMatching, luxuryAllBanner, luxuryGiftBanner, mainBottomBar,
                                                                                                                    mainBottomBarCell, mainViewPage, normalModelRedDotLayout, redDot,
                                                                                                                    showLikeLottie, testPannel, unReadNumLayout);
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
                }
            }
            // This break is reached only after a null lookup. Every success path returns inside
            // the block.
            break missingId;
        }
        // Example: if every lookup through editSetVibrator succeeds and friend_match_view is
        // absent, id holds com.welvevia.R.id.friend_match_view. getResourceName then gives its
        // package:id/friend_match_view name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning means no caller ever holds a binding with a missing
        // reference. The @NonNull fields stay true for every instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
