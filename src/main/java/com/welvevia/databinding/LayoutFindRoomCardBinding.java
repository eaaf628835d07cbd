/*
 * Binds the room card layout to typed fields: inflate inflates it without attaching, adds it to
 * the parent only on request, then passes it to bind. bind looks up fifteen child views in a fixed
 * order, fails with a NullPointerException naming the first ID it cannot find, and otherwise hands
 * every view to the private constructor. The root is cast to CardView and stored twice, as the
 * private rootCard and the public cardView. Both static methods first call PatchProxy.proxy, and
 * when it reports support they return its result instead of doing their own work.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.homePage.findCommon.room.ListenRoomCardTemplate;
import com.welvevia.view.homePage.findCommon.room.LoveRoomCardTemplate;
import com.welvevia.widget.textview.CompatTextView;

public final class LayoutFindRoomCardBinding implements ViewBinding {
    /**
     * Passed as the redirect argument to each PatchProxy.proxy call in inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Same object as cardView; read through getRootCard and getRoot.
     */
    @NonNull
    private final CardView rootCard;
    /**
     * Public alias of the root card, so callers can reach it as a field without calling
     * getRootCard.
     */
    @NonNull
    public final CardView cardView;
    /**
     * Every public view field is non-null on a returned binding, because bind constructs one only
     * after all of its lookups succeed.
     */
    @NonNull
    public final FrameLayout templateFrame;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView ivIconPause;
    @NonNull
    public final ImageView ivOnlineAnim;
    @NonNull
    public final ListenRoomCardTemplate listenTemplate;
    @NonNull
    public final LoveRoomCardTemplate loveTemplate;
    @NonNull
    public final LinearLayout lyDebug;
    @NonNull
    public final LinearLayout lyEntrance;
    @NonNull
    public final TextView tvCardId;
    @NonNull
    public final TextView tvChannelId;
    @NonNull
    public final CompatTextView tvNumOnline;
    @NonNull
    public final TextView txtRefresh;

    /**
     * Meets the ViewBinding contract by returning the root card, widened to View.
     */
    @Override
    public View getRoot() {
        return getRootCard();
    }

    @NonNull
    public CardView getRootCard() {
        return this.rootCard;
    }

    /**
     * Callers choose attachment with attachToParent, while the inflater itself is always told not
     * to attach.
     */
    @NonNull
    public static LayoutFindRoomCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte, 1 for true and 0 for false, while the type array declares
        // Boolean.TYPE; the argument array and the type array must stay in the same order.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 13446, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutFindRoomCardBinding.class);
        // When the proxy reports support, its result is cast and returned and no inflation takes
        // place.
        if (result.isSupported) {
            return (LayoutFindRoomCardBinding) result.result;
        }
        // Passing the parent with false lets the inflater build layout params from the parent
        // without adding the view to it.
        View view = inflater.inflate(R.layout.layout_find_room_card, parent, false);
        // The view is added before bind runs, so if bind then throws, the view is left in the
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in a fixed order, and missingId is set just before each one, so when a lookup
     * fails it holds that lookup's ID.
     */
    @NonNull
    public static LayoutFindRoomCardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 13447, new Class[]{View.class}, LayoutFindRoomCardBinding.class);
        if (result.isSupported) {
            return (LayoutFindRoomCardBinding) result.result;
        }
        // The cast comes before any lookup, so a root that is not a CardView fails with
        // ClassCastException rather than the missing-view error.
        CardView cardView = (CardView) rootView;
        // Starts at the first ID so that a failure on the very first lookup is reported correctly.
        int missingId = R.id.fl_template_roomcard;
        // findViewById searches rootView and its descendants and returns null when nothing carries
        // the ID, which is what each null check tests.
        FrameLayout fl_template_roomcard = (FrameLayout) rootView.findViewById(R.id.fl_template_roomcard);
        if (fl_template_roomcard != null) {
            missingId = R.id.img_bg;
            ImageView img_bg = (ImageView) rootView.findViewById(R.id.img_bg);
            if (img_bg != null) {
                // IDs come from two R classes, com.welvevia.R and com.shengdao.R; each must still
                // resolve to a view inside this same tree.
                missingId = com.shengdao.R.id.imgLeft;
                ImageView imgLeft = (ImageView) rootView.findViewById(com.shengdao.R.id.imgLeft);
                if (imgLeft != null) {
                    missingId = com.shengdao.R.id.imgRight;
                    ImageView imgRight = (ImageView) rootView.findViewById(com.shengdao.R.id.imgRight);
                    if (imgRight != null) {
                        missingId = R.id.iv_icon_pause;
                        ImageView iv_icon_pause = (ImageView) rootView.findViewById(R.id.iv_icon_pause);
                        if (iv_icon_pause != null) {
                            missingId = com.shengdao.R.id.iv_online_anim_roomcard;
                            ImageView iv_online_anim_roomcard = (ImageView) rootView.findViewById(com.shengdao.R.id.iv_online_anim_roomcard);
                            if (iv_online_anim_roomcard != null) {
                                missingId = com.shengdao.R.id.listen_template;
                                ListenRoomCardTemplate listen_template = (ListenRoomCardTemplate) rootView.findViewById(com.shengdao.R.id.listen_template);
                                if (listen_template != null) {
                                    missingId = com.shengdao.R.id.love_template;
                                    LoveRoomCardTemplate love_template = (LoveRoomCardTemplate) rootView.findViewById(com.shengdao.R.id.love_template);
                                    if (love_template != null) {
                                        missingId = R.id.ly_debug;
                                        LinearLayout ly_debug = (LinearLayout) rootView.findViewById(R.id.ly_debug);
                                        if (ly_debug != null) {
                                            missingId = R.id.ly_entrance_roomcard;
                                            LinearLayout ly_entrance_roomcard = (LinearLayout) rootView.findViewById(R.id.ly_entrance_roomcard);
                                            if (ly_entrance_roomcard != null) {
                                                missingId = R.id.tv_card_id;
                                                TextView tv_card_id = (TextView) rootView.findViewById(R.id.tv_card_id);
                                                if (tv_card_id != null) {
                                                    missingId = R.id.tv_channel_id;
                                                    TextView tv_channel_id = (TextView) rootView.findViewById(R.id.tv_channel_id);
                                                    if (tv_channel_id != null) {
                                                        missingId = com.shengdao.R.id.tv_num_online_roomcard;
                                                        CompatTextView tv_num_online_roomcard = (CompatTextView) rootView.findViewById(com.shengdao.R.id.tv_num_online_roomcard);
                                                        if (tv_num_online_roomcard != null) {
                                                            missingId = R.id.txt_refresh;
                                                            TextView txt_refresh = (TextView) rootView.findViewById(R.id.txt_refresh);
                                                            if (txt_refresh != null) {
                                                                // The root is passed twice, once for rootCard and
                                                                // once for cardView, and each other argument lines
                                                                // up with one constructor parameter in order.
                                                                return new LayoutFindRoomCardBinding(cardView, cardView, fl_template_roomcard, img_bg, imgLeft, imgRight, iv_icon_pause, iv_online_anim_roomcard, listen_template, love_template, ly_debug, ly_entrance_roomcard, tv_card_id, tv_channel_id, tv_num_online_roomcard, txt_refresh);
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
        // Reached only when a lookup returned null; for example, if img_bg is absent, missingId is
        // R.id.img_bg and its full resource name ends up in the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // An unchecked exception, so callers of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so instances come only from bind; it stores each argument as given with no checks
     * of its own.
     */
    private LayoutFindRoomCardBinding(@NonNull CardView rootCard2, @NonNull CardView cardView2, @NonNull FrameLayout templateFrame2, @NonNull ImageView imgBg2, @NonNull ImageView imgLeft2, @NonNull ImageView imgRight2, @NonNull ImageView ivIconPause2, @NonNull ImageView ivOnlineAnim2, @NonNull ListenRoomCardTemplate listenTemplate2, @NonNull LoveRoomCardTemplate loveTemplate2, @NonNull LinearLayout lyDebug2, @NonNull LinearLayout lyEntrance2, @NonNull TextView tvCardId2, @NonNull TextView tvChannelId2, @NonNull CompatTextView tvNumOnline2, @NonNull TextView txtRefresh2) {
        this.rootCard = rootCard2;
        this.cardView = cardView2;
        this.templateFrame = templateFrame2;
        this.imgBg = imgBg2;
        this.imgLeft = imgLeft2;
        this.imgRight = imgRight2;
        this.ivIconPause = ivIconPause2;
        this.ivOnlineAnim = ivOnlineAnim2;
        this.listenTemplate = listenTemplate2;
        this.loveTemplate = loveTemplate2;
        this.lyDebug = lyDebug2;
        this.lyEntrance = lyEntrance2;
        this.tvCardId = tvCardId2;
        this.tvChannelId = tvChannelId2;
        this.tvNumOnline = tvNumOnline2;
        this.txtRefresh = txtRefresh2;
    }
}
