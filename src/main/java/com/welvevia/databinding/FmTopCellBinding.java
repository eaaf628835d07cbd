/*
 * Binds the fm_top_cell layout to typed fields. inflate builds the layout and hands its root to
 * bind, which looks up fifteen child views by id in a fixed order and passes them, with the root,
 * to the private constructor. Each lookup first records its id in a local, so when a view is
 * absent the thrown NullPointerException names that resource. Both static entry points first ask
 * PatchProxy whether a patch handles the call, and if so they return the patch's result instead.
 * The root ConstraintLayout is stored twice, once as rootLayout and once as rootLayoutAlias.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.GuideRoomCarouselView;
import com.welvevia.widget.MulticolorGradientView;
import com.welvevia.widget.textview.CompatTextView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class FmTopCellBinding implements ViewBinding {
    /**
     * Static hook that both PatchProxy.proxy calls in this class pass along; it is consulted
     * before the inflate and bind logic runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by both getRoot and getRootLayout; when built through bind it is the same object as
     * rootLayoutAlias.
     */
    private final ConstraintLayout rootLayout;
    public final LottieAnimationView animPkIcon;
    public final ImageView fmAnimation;
    public final MulticolorGradientView enterButton;
    public final MyLottieAnimationView recommendMicLottie;
    public final TextView recommendNickname;
    public final MyLottieAnimationView recommendRoomBg;
    public final ImageView roomLabel;
    public final CompatTextView roomListen;
    public final CompatTextView roomName;
    public final TextView roomUserNum;
    public final RoundedImageView roundedImage;
    public final Button testButton;
    public final TextView topClickButton;
    /**
     * Public alias of the root: bind passes the same cast root view for both this field and
     * rootLayout, so the two refer to one ConstraintLayout.
     */
    public final ConstraintLayout rootLayoutAlias;
    public final TextView topRoomTopic;
    public final GuideRoomCarouselView userCarousel;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Called only from bind in this class. Arguments arrive in field order and each is stored
     * unchanged, so a binding built by bind has no null view fields.
     */
    private FmTopCellBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView,
                             ImageView imageView, MulticolorGradientView multicolorGradientView, MyLottieAnimationView myLottieAnimationView,
                             TextView textView, MyLottieAnimationView myLottieAnimationView2, ImageView imageView2, CompatTextView compatTextView,
                             CompatTextView compatTextView2, TextView textView2, RoundedImageView roundedImageView, Button button, TextView textView3,
                             ConstraintLayout constraintLayout2, TextView textView4, GuideRoomCarouselView guideRoomCarouselView) {
        this.rootLayout = constraintLayout;
        this.animPkIcon = lottieAnimationView;
        this.fmAnimation = imageView;
        this.enterButton = multicolorGradientView;
        this.recommendMicLottie = myLottieAnimationView;
        this.recommendNickname = textView;
        this.recommendRoomBg = myLottieAnimationView2;
        this.roomLabel = imageView2;
        this.roomListen = compatTextView;
        this.roomName = compatTextView2;
        this.roomUserNum = textView2;
        this.roundedImage = roundedImageView;
        this.testButton = button;
        this.topClickButton = textView3;
        this.rootLayoutAlias = constraintLayout2;
        this.topRoomTopic = textView4;
        this.userCarousel = guideRoomCarouselView;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;

    }

    /**
     * Inflates fm_top_cell using viewGroup for layout params without attaching, then attaches only
     * when z is true, so z true needs a non-null viewGroup. The root then goes through bind, which
     * throws if a child id is missing.
     */
    public static FmTopCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy argument array; when a patch
        // reports isSupported, its result replaces the whole method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12513, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FmTopCellBinding.class);
        if (proxy.isSupported) {
            return (FmTopCellBinding) proxy.result;
        }
        // Passing false and calling addView separately matters because inflate with attaching
        // returns the parent, not the inflated root; this way bind always receives the fm_top_cell
        // root.
        View inflate = layoutInflater.inflate(R.layout.fm_top_cell, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Resolves every child of an already inflated fm_top_cell root. The view must be that layout's
     * ConstraintLayout root, since it is cast to one before the constructor call.
     */
    public static FmTopCellBinding bind(View view) {
        // Same patch check as inflate, with the view as the only argument.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12514, new Class[]{View.class}, FmTopCellBinding.class);
        if (proxy.isSupported) {
            return (FmTopCellBinding) proxy.result;
        }
        // i always holds the id of the view being looked up, so on failure the message names the
        // first missing one. For example, if fmRoomName is absent, i equals R.id.fmRoomName when
        // control falls through to the throw.
        int i = com.shengdao.R.id.anim_pk_icon;
        // These first two ids resolve through com.shengdao.R, while all the rest use com.welvevia.R.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(com.shengdao.R.id.anim_pk_icon);
        // Each null check nests the next lookup, so lookups stop at the first missing view and
        // later ids are never tried.
        if (lottieAnimationView != null) {
            i = com.shengdao.R.id.fmAnimation;
            ImageView imageView = (ImageView) view.findViewById(com.shengdao.R.id.fmAnimation);
            if (imageView != null) {
                i = R.id.fm_enter_btn;
                MulticolorGradientView multicolorGradientView = (MulticolorGradientView) view.findViewById(R.id.fm_enter_btn);
                if (multicolorGradientView != null) {
                    i = R.id.fmRecommendMicLottie;
                    MyLottieAnimationView myLottieAnimationView = (MyLottieAnimationView) view.findViewById(R.id.fmRecommendMicLottie);
                    if (myLottieAnimationView != null) {
                        i = R.id.fmRecommendNickname;
                        TextView textView = (TextView) view.findViewById(R.id.fmRecommendNickname);
                        if (textView != null) {
                            i = R.id.fmRecommendRoomBg;
                            MyLottieAnimationView myLottieAnimationView2 = (MyLottieAnimationView) view.findViewById(R.id.fmRecommendRoomBg);
                            if (myLottieAnimationView2 != null) {
                                i = R.id.fmRoomLabel;
                                ImageView imageView2 = (ImageView) view.findViewById(R.id.fmRoomLabel);
                                if (imageView2 != null) {
                                    i = R.id.fmRoomListen;
                                    CompatTextView compatTextView = (CompatTextView) view.findViewById(R.id.fmRoomListen);
                                    if (compatTextView != null) {
                                        i = R.id.fmRoomName;
                                        CompatTextView compatTextView2 = (CompatTextView) view.findViewById(R.id.fmRoomName);
                                        if (compatTextView2 != null) {
                                            i = R.id.fmRoomUserNum;
                                            TextView textView2 = (TextView) view.findViewById(R.id.fmRoomUserNum);
                                            if (textView2 != null) {
                                                i = R.id.fmRoundedImageView;
                                                RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.fmRoundedImageView);
                                                if (roundedImageView != null) {
                                                    i = R.id.fmTest;
                                                    Button button = (Button) view.findViewById(R.id.fmTest);
                                                    if (button != null) {
                                                        i = R.id.fm_top_click_btn;
                                                        TextView textView3 = (TextView) view.findViewById(R.id.fm_top_click_btn);
                                                        if (textView3 != null) {
                                                            // The root is cast here without an id lookup; a root
                                                            // of another type fails with ClassCastException
                                                            // rather than the missing view message.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                            i = R.id.fm_top_room_topic;
                                                            TextView textView4 = (TextView) view.findViewById(R.id.fm_top_room_topic);
                                                            if (textView4 != null) {
                                                                i = R.id.fmUserCarousel;
                                                                GuideRoomCarouselView guideRoomCarouselView = (GuideRoomCarouselView) view.findViewById(R.id.fmUserCarousel);
                                                                if (guideRoomCarouselView != null) {
                                                                    // constraintLayout fills both the rootLayout and
                                                                    // rootLayoutAlias slots.
                                                                    return new FmTopCellBinding(constraintLayout, lottieAnimationView, imageView, multicolorGradientView, myLottieAnimationView, textView, myLottieAnimationView2, imageView2, compatTextView, compatTextView2, textView2, roundedImageView, button, textView3, constraintLayout, textView4, guideRoomCarouselView);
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
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
