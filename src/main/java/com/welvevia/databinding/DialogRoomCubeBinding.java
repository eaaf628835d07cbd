/*
 * Finds and holds the views of the dialog_room_cube layout so that callers reach them through
 * typed final fields instead of searching the tree themselves. inflate builds the layout, adds it
 * to a parent only when asked, and hands the new root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only when every lookup succeeded; otherwise it
 * throws a NullPointerException naming the first id that was not found. Both static entry points
 * first offer the call to PatchProxy through the shared changeQuickRedirect field, and return the
 * proxy's result instead whenever it reports the call as supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.marqueen.MarqueeView;

public final class DialogRoomCubeBinding implements ViewBinding{
    /**
     * Static hook passed to each PatchProxy.proxy call in this class; a method here skips its own
     * body only when the proxy result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The inflated root itself, not a child found by id. bind casts the view it was given to
     * FrameLayout for this field, and getRoot and getRootLayout both return it.
     */
    private final FrameLayout rootLayout;
    /**
     * The first view bind searches for; because it is checked before the root is cast, its absence
     * is reported even for a root of the wrong class.
     */
    public final MyLottieAnimationView bgCubeLottie;
    /**
     * Holds the same object as rootLayout. bind assigns the passed view, cast to FrameLayout, to
     * both fields, so changing one binding without the other would make them disagree.
     */
    public final FrameLayout rootFrame;
    /**
     * Typed as plain View, so bind accepts a view of any class under the gift_small id.
     */
    public final View giftSmall;
    public final ImageView imgClose;
    public final ImageView imgCon;
    public final ImageView imgExchange;
    public final ImageView imgFifty;
    public final ImageView imgGift;
    public final ImageView imgGift1;
    public final ImageView imgGift2;
    /**
     * Unlike imgTen and imgFifty, which are ImageView, this field is a MyLottieAnimationView, so
     * the layout element with img_hundred must be that class or a subclass of it.
     */
    public final MyLottieAnimationView imgHundred;
    public final ImageView imgLuckyForward;
    public final ImageView imgMore;
    public final ImageView imgTen;
    public final ImageView ivNoticeIcon;
    public final FrameLayout layoutGiftPanel;
    public final LinearLayout layoutGiftTip;
    public final LinearLayout layoutLucky;
    public final LinearLayout layoutOption;
    public final ConstraintLayout lottieContainer;
    public final MyLottieAnimationView normalLottie;
    public final MyLottieAnimationView prizeLottie;
    public final MyLottieAnimationView prizeLottieMutil;
    /**
     * The two radio buttons and rgSwitchMagic are bound independently; bind checks only that each
     * id resolves somewhere under the root, not that the buttons sit inside the group.
     */
    public final RadioButton rbMagicNormal;
    public final RadioButton rbMagicSuper;
    public final RecyclerView recyclerViewGift;
    public final RadioGroup rgSwitchMagic;
    public final MyLottieAnimationView switchMagicLottie;
    public final TextView txtAwardPool;
    public final TextView txtGiftCount;
    /**
     * A MarqueeView rather than a TextView, even though it sits among the txt fields; the layout's
     * txt_gift_tip element has to be that class for bind's cast to succeed.
     */
    public final MarqueeView txtGiftTip;
    public final TextView txtGiftValue;
    public final TextView txtLucky;
    public final TextView txtRecord;
    public final TextView txtRule;
    public final TextView txtSpinCount;
    public final TextView txtSuperGiftValue;


    /**
     * Satisfies ViewBinding by returning the FrameLayout root widened to View; code that needs
     * FrameLayout methods can call getRootLayout instead.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so the only way to obtain an instance is bind, which passes only references it has
     * already checked against null. The constructor stores each one in its final field without
     * further checks.
     */
    private DialogRoomCubeBinding(FrameLayout rootView, MyLottieAnimationView bgCubeLottie,
                                  FrameLayout rootFrame, View giftSmall, ImageView imgClose,
                                  ImageView imgCon, ImageView imgExchange, ImageView imgFifty,
                                  ImageView imgGift, ImageView imgGift1, ImageView imgGift2,
                                  MyLottieAnimationView imgHundred, ImageView imgLuckyForward,
                                  ImageView imgMore, ImageView imgTen, ImageView ivNoticeIcon,
                                  FrameLayout layoutGiftPanel, LinearLayout layoutGiftTip,
                                  LinearLayout layoutLucky, LinearLayout layoutOption,
                                  ConstraintLayout lottieContainer, MyLottieAnimationView normalLottie,
                                  MyLottieAnimationView prizeLottie, MyLottieAnimationView prizeLottieMutil,
                                  RadioButton rbMagicNormal, RadioButton rbMagicSuper, RecyclerView recyclerViewGift,
                                  RadioGroup rgSwitchMagic, MyLottieAnimationView switchMagicLottie,
                                  TextView txtAwardPool, TextView txtGiftCount,
                                  MarqueeView txtGiftTip, TextView txtGiftValue, TextView txtLucky,
                                  TextView txtRecord, TextView txtRule, TextView txtSpinCount, TextView txtSuperGiftValue) {
        // The parameter order must match the argument order at the call in bind. Many neighbouring
        // parameters share a type, ImageView or TextView, so swapping two would still compile and
        // quietly bind a field to the wrong view.
        this.rootLayout = rootView;
        this.bgCubeLottie = bgCubeLottie;
        this.rootFrame = rootFrame;
        this.giftSmall = giftSmall;
        this.imgClose = imgClose;
        this.imgCon = imgCon;
        this.imgExchange = imgExchange;
        this.imgFifty = imgFifty;
        this.imgGift = imgGift;
        this.imgGift1 = imgGift1;
        this.imgGift2 = imgGift2;
        this.imgHundred = imgHundred;
        this.imgLuckyForward = imgLuckyForward;
        this.imgMore = imgMore;
        this.imgTen = imgTen;
        this.ivNoticeIcon = ivNoticeIcon;
        this.layoutGiftPanel = layoutGiftPanel;
        this.layoutGiftTip = layoutGiftTip;
        this.layoutLucky = layoutLucky;
        this.layoutOption = layoutOption;
        this.lottieContainer = lottieContainer;
        this.normalLottie = normalLottie;
        this.prizeLottie = prizeLottie;
        this.prizeLottieMutil = prizeLottieMutil;
        this.rbMagicNormal = rbMagicNormal;
        this.rbMagicSuper = rbMagicSuper;
        this.recyclerViewGift = recyclerViewGift;
        this.rgSwitchMagic = rgSwitchMagic;
        this.switchMagicLottie = switchMagicLottie;
        this.txtAwardPool = txtAwardPool;
        this.txtGiftCount = txtGiftCount;
        this.txtGiftTip = txtGiftTip;
        this.txtGiftValue = txtGiftValue;
        this.txtLucky = txtLucky;
        this.txtRecord = txtRecord;
        this.txtRule = txtRule;
        this.txtSpinCount = txtSpinCount;
        this.txtSuperGiftValue = txtSuperGiftValue;

    }




    /**
     * Returns the same object as getRoot and the rootFrame field, but typed as FrameLayout.
     */
    public FrameLayout getRootLayout() {
        return rootLayout;
    }


    /**
     * Inflates dialog_room_cube and binds it. With inflate(inflater, container, true) the layout
     * is inflated against container, added to it, then bound; with false the root is bound but
     * left detached for the caller to add. parent must be non-null when attachToParent is true,
     * since addView is called on it.
     */
    public static DialogRoomCubeBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array,
        // while the Class array still lists boolean.class so the proxy receives the real parameter
        // types. null is passed where an instance would go, as the method is static.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12295, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},DialogRoomCubeBinding.class);
        // When the proxy handles the call, its result is returned as is and none of the inflation
        // below runs.
        if (proxy.isSupported) {
            return (DialogRoomCubeBinding) proxy.result;
        }
        // attachToRoot is false even when attachToParent is true, so the call returns the inflated
        // root itself rather than the parent, and that root is what bind needs as its starting
        // view; parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_room_cube, parent, false);
        if (attachToParent) {
            // Attaching only after inflation keeps the returned view equal to the layout root
            // whether or not it is attached.
            parent.addView(root);
        }
        // If a required view is absent, bind throws here, and by then the root may already have
        // been added to parent.
        return bind(root);
    }


    /**
     * Binds an already inflated dialog_room_cube tree. Each view is searched for under the root,
     * and the first one not found stops the search. view must be a FrameLayout; it is cast once
     * for rootFrame and again for the constructor call.
     */
    public static DialogRoomCubeBinding bind(View view) {

        // Same hand-off to PatchProxy as in inflate; a supported result replaces the whole lookup
        // sequence.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12296, new Class[]{View.class}, DialogRoomCubeBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomCubeBinding) proxy.result;
        }
        // id always holds the id of the most recent lookup attempt, so when control leaves the
        // block without returning, id names the view that was not found. A new lookup therefore
        // has to assign id before calling findViewById.
        int id;
        // Labeled block: break missingId jumps straight to the error code after it. Only the
        // giftSmall check uses the break; every other failed check just skips its nested branch
        // and falls out of the block, so both paths reach the throw with id set.
        missingId:
        {
            id = R.id.bg_cube_lottie;
            // findViewById is generic, so its result is cast to the variable's type; a view of
            // another class under this id causes a ClassCastException, not the missing-view error.
            MyLottieAnimationView bgCubeLottie = view.findViewById(id);
            if (bgCubeLottie != null) {
                // This cast runs only after bgCubeLottie is found, so a root that is not a
                // FrameLayout fails here with ClassCastException rather than at the constructor
                // call.
                FrameLayout rootFrame = (FrameLayout) view;
                id = R.id.gift_small;
                View giftSmall = view.findViewById(id);
                // An early break in place of a nested if, with the same effect: id still equals
                // gift_small when the exception message is built.
                if (giftSmall == null) {
                    break missingId;
                }
                // This lookup uses the id from com.shengdao.R, not com.welvevia.R. So do img_gift
                // and layout_option below. The layout must give the view that exact id.
                id = com.shengdao.R.id.imgClose;
                ImageView imgClose = view.findViewById(id);
                if (imgClose != null) {
                    id = R.id.img_con;
                    ImageView imgCon = view.findViewById(id);
                    if (imgCon != null) {
                        id = R.id.img_exchange;
                        ImageView imgExchange = view.findViewById(id);
                        if (imgExchange != null) {
                            id = R.id.img_fifty;
                            ImageView imgFifty = view.findViewById(id);
                            if (imgFifty != null) {
                                id = com.shengdao.R.id.img_gift;
                                ImageView imgGift = view.findViewById(id);
                                if (imgGift != null) {
                                    id = R.id.img_gift_1;
                                    ImageView imgGift1 = view.findViewById(id);
                                    if (imgGift1 != null) {
                                        id = R.id.img_gift_2;
                                        ImageView imgGift2 = view.findViewById(id);
                                        if (imgGift2 != null) {
                                            id = R.id.img_hundred;
                                            // img_hundred is cast to MyLottieAnimationView, while
                                            // img_ten and img_fifty are read as plain ImageView.
                                            MyLottieAnimationView imgHundred = view.findViewById(id);
                                            if (imgHundred != null) {
                                                id = R.id.img_lucky_forward;
                                                ImageView imgLuckyForward = view.findViewById(id);
                                                if (imgLuckyForward != null) {
                                                    id = R.id.img_more;
                                                    ImageView imgMore = view.findViewById(id);
                                                    if (imgMore != null) {
                                                        id = R.id.img_ten;
                                                        ImageView imgTen = view.findViewById(id);
                                                        if (imgTen != null) {
                                                            id = R.id.iv_notice_icon;
                                                            ImageView ivNoticeIcon = view.findViewById(id);
                                                            if (ivNoticeIcon != null) {
                                                                id = R.id.layout_gift_panel;
                                                                FrameLayout layoutGiftPanel = view.findViewById(id);
                                                                if (layoutGiftPanel != null) {
                                                                    id = R.id.layout_gift_tip;
                                                                    LinearLayout layoutGiftTip = view.findViewById(id);
                                                                    if (layoutGiftTip != null) {
                                                                        id = R.id.layout_lucky;
                                                                        LinearLayout layoutLucky = view.findViewById(id);
                                                                        if (layoutLucky != null) {
                                                                            id = com.shengdao.R.id.layout_option;
                                                                            LinearLayout layoutOption = view.findViewById(id);
                                                                            if (layoutOption != null) {
                                                                                id = R.id.lottie_container;
                                                                                ConstraintLayout lottieContainer = view.findViewById(id);
                                                                                if (lottieContainer != null) {
                                                                                    id = R.id.normal_lottie;
                                                                                    MyLottieAnimationView normalLottie = view.findViewById(id);
                                                                                    if (normalLottie != null) {
                                                                                        id = R.id.prize_lottie;
                                                                                        MyLottieAnimationView prizeLottie = view.findViewById(id);
                                                                                        if (prizeLottie != null) {
                                                                                            id = R.id.prize_lottie_mutil;
                                                                                            MyLottieAnimationView prizeLottieMutil = view.findViewById(id);
                                                                                            if (prizeLottieMutil != null) {
                                                                                                id = R.id.rb_magic_normal;
                                                                                                RadioButton rbMagicNormal = view.findViewById(id);
                                                                                                if (rbMagicNormal != null) {
                                                                                                    id = R.id.rb_magic_super;
                                                                                                    RadioButton rbMagicSuper = view.findViewById(id);
                                                                                                    if (rbMagicSuper != null) {
                                                                                                        id = R.id.recyclerView_gift;
                                                                                                        // recyclerView_gift is only found and stored here;
                                                                                                        // no adapter or layout manager is set in this class.
                                                                                                        RecyclerView recyclerViewGift = view.findViewById(id);
                                                                                                        if (recyclerViewGift != null) {
                                                                                                            id = R.id.rg_switch_magic;
                                                                                                            RadioGroup rgSwitchMagic = view.findViewById(id);
                                                                                                            if (rgSwitchMagic != null) {
                                                                                                                id = R.id.switch_magic_lottie;
                                                                                                                MyLottieAnimationView switchMagicLottie = view.findViewById(id);
                                                                                                                if (switchMagicLottie != null) {
                                                                                                                    id = R.id.txt_award_pool;
                                                                                                                    TextView txtAwardPool = view.findViewById(id);
                                                                                                                    if (txtAwardPool != null) {
                                                                                                                        id = R.id.txt_gift_count;
                                                                                                                        TextView txtGiftCount = view.findViewById(id);
                                                                                                                        if (txtGiftCount != null) {
                                                                                                                            id = R.id.txt_gift_tip;
                                                                                                                            // Cast to MarqueeView; a plain TextView under
                                                                                                                            // txt_gift_tip would fail with ClassCastException
                                                                                                                            // here.
                                                                                                                            MarqueeView txtGiftTip = view.findViewById(id);
                                                                                                                            if (txtGiftTip != null) {
                                                                                                                                id = R.id.txt_gift_value;
                                                                                                                                TextView txtGiftValue = view.findViewById(id);
                                                                                                                                if (txtGiftValue != null) {
                                                                                                                                    id = R.id.txt_lucky;
                                                                                                                                    TextView txtLucky = view.findViewById(id);
                                                                                                                                    if (txtLucky != null) {
                                                                                                                                        id = R.id.txt_record;
                                                                                                                                        TextView txtRecord = view.findViewById(id);
                                                                                                                                        if (txtRecord != null) {
                                                                                                                                            id = R.id.txt_rule;
                                                                                                                                            TextView txtRule = view.findViewById(id);
                                                                                                                                            if (txtRule != null) {
                                                                                                                                                id = R.id.txt_spin_count;
                                                                                                                                                TextView txtSpinCount = view.findViewById(id);
                                                                                                                                                if (txtSpinCount != null) {
                                                                                                                                                    id = R.id.txt_super_gift_value;
                                                                                                                                                    TextView txtSuperGiftValue = view.findViewById(id);
                                                                                                                                                    if (txtSuperGiftValue != null) {
                                                                                                                                                        // Reached only when all 36 lookups succeeded, so
                                                                                                                                                        // none of the references passed on is null. The root
                                                                                                                                                        // is cast to FrameLayout again for rootLayout,
                                                                                                                                                        // giving the same object as rootFrame.
                                                                                                                                                        return new DialogRoomCubeBinding((FrameLayout) view, bgCubeLottie, rootFrame,
                                                                                                    giftSmall, imgClose, imgCon, imgExchange, imgFifty, imgGift,
                                                                                                    imgGift1, imgGift2, imgHundred, imgLuckyForward, imgMore,
                                                                                                    imgTen, ivNoticeIcon, layoutGiftPanel, layoutGiftTip,
                                                                                                    layoutLucky, layoutOption, lottieContainer, normalLottie,
                                                                                                    prizeLottie, prizeLottieMutil, rbMagicNormal, rbMagicSuper,
                                                                                                    recyclerViewGift, rgSwitchMagic, switchMagicLottie,
                                                                                                    txtAwardPool, txtGiftCount, txtGiftTip, txtGiftValue,
                                                                                                    txtLucky, txtRecord, txtRule, txtSpinCount, txtSuperGiftValue);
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
        // getResourceName turns the last attempted id into its full package:type/entry name, so a
        // missing img_con gives a message ending in id/img_con. The lookup uses the resources of
        // the bound view, and it throws Resources.NotFoundException for an id they do not know.
        String missingId = view.getResources().getResourceName(id);
        // No binding is built on failure: the constructor runs only after every lookup has
        // succeeded, so callers never see an object with some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
