/*
 * Wraps a card layout whose root is a ConstraintLayout and exposes one status image plus nine
 * seats, numbered 0 to 8, each with a MyLottieAnimationView, a RoundedImageView and a nickname
 * TextView. Callers either call inflate, which builds the view tree from
 * R.layout.layout_love_room_card_template and hands it to bind, or call bind directly on an
 * existing tree. bind looks up all 28 child views by id and throws a NullPointerException naming
 * the first one it cannot find; otherwise it passes them all to the private constructor. Both
 * static entry points first offer the call to PatchProxy.proxy and return its result when it
 * reports the call as handled.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

/**
 * Every view reference is final and set once by the constructor, so a binding stays tied to the
 * view tree it was made from; to work on another tree, call bind again and use the new instance.
 */
public final class LayoutLoveRoomCardTemplateBinding implements ViewBinding {
    /**
     * Static, public and passed to every PatchProxy.proxy call in this class, so setting it from
     * elsewhere affects the inflate and bind calls of this class as a whole.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The same object bind received as rootView, cast to ConstraintLayout; getRoot and
     * getRootLayout both return it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The one view not tied to a seat; bind looks it up first, so if it is absent, that is
     * reported before any seat view is checked.
     */
    @NonNull
    public final ImageView ivStatusLoveRoomCard;

    /**
     * First of nine Lottie views for seats 0 to 8, kept as separate fields rather than an array.
     * Code that handles every seat must name each field, and a seat number maps to the field with
     * that digit, e.g. seat 4 to lottieSoundbyteSeat4SimpleMic.
     */
    @NonNull
    public final MyLottieAnimationView lottieSoundbyteSeat0SimpleMic;

    @NonNull
    public final MyLottieAnimationView lottieSoundbyteSeat1SimpleMic;

    @NonNull
    public final MyLottieAnimationView lottieSoundbyteSeat2SimpleMic;

    @NonNull
    public final MyLottieAnimationView lottieSoundbyteSeat3SimpleMic;

    @NonNull
    public final MyLottieAnimationView lottieSoundbyteSeat4SimpleMic;

    @NonNull
    public final MyLottieAnimationView lottieSoundbyteSeat5SimpleMic;

    @NonNull
    public final MyLottieAnimationView lottieSoundbyteSeat6SimpleMic;

    @NonNull
    public final MyLottieAnimationView lottieSoundbyteSeat7SimpleMic;

    @NonNull
    public final MyLottieAnimationView lottieSoundbyteSeat8SimpleMic;

    /**
     * Per-seat image views for seats 0 to 8. Index n here pairs with lottieSoundbyteSeatNSimpleMic
     * and tvNicknameMicNLoveRoomCard only through the matching digit, since nothing in the class
     * links them.
     */
    @NonNull
    public final RoundedImageView rivMicSeat0LoveRoomCard;

    @NonNull
    public final RoundedImageView rivMicSeat1LoveRoomCard;

    @NonNull
    public final RoundedImageView rivMicSeat2LoveRoomCard;

    @NonNull
    public final RoundedImageView rivMicSeat3LoveRoomCard;

    @NonNull
    public final RoundedImageView rivMicSeat4LoveRoomCard;

    @NonNull
    public final RoundedImageView rivMicSeat5LoveRoomCard;

    @NonNull
    public final RoundedImageView rivMicSeat6LoveRoomCard;

    @NonNull
    public final RoundedImageView rivMicSeat7LoveRoomCard;

    @NonNull
    public final RoundedImageView rivMicSeat8LoveRoomCard;

    /**
     * Per-seat nickname text views for seats 0 to 8. bind looks them up last, so a missing one is
     * reported only after every Lottie and image view was found.
     */
    @NonNull
    public final TextView tvNicknameMic0LoveRoomCard;

    @NonNull
    public final TextView tvNicknameMic1LoveRoomCard;

    @NonNull
    public final TextView tvNicknameMic2LoveRoomCard;

    @NonNull
    public final TextView tvNicknameMic3LoveRoomCard;

    @NonNull
    public final TextView tvNicknameMic4LoveRoomCard;

    @NonNull
    public final TextView tvNicknameMic5LoveRoomCard;

    @NonNull
    public final TextView tvNicknameMic6LoveRoomCard;

    @NonNull
    public final TextView tvNicknameMic7LoveRoomCard;

    @NonNull
    public final TextView tvNicknameMic8LoveRoomCard;

    /**
     * Private, so within this class bind is the only way to build an instance. Parameters must
     * come in the order bind passes them; many share a type, so swapping two of the same type
     * still compiles but points a field at the wrong seat's view.
     */
    private LayoutLoveRoomCardTemplateBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull ImageView ivStatusLoveRoomCard,
                                              @NonNull MyLottieAnimationView lottieSoundbyteSeat0SimpleMic,
                                              @NonNull MyLottieAnimationView lottieSoundbyteSeat1SimpleMic,
                                              @NonNull MyLottieAnimationView lottieSoundbyteSeat2SimpleMic,
                                              @NonNull MyLottieAnimationView lottieSoundbyteSeat3SimpleMic,
                                              @NonNull MyLottieAnimationView lottieSoundbyteSeat4SimpleMic,
                                              @NonNull MyLottieAnimationView lottieSoundbyteSeat5SimpleMic,
                                              @NonNull MyLottieAnimationView lottieSoundbyteSeat6SimpleMic,
                                              @NonNull MyLottieAnimationView lottieSoundbyteSeat7SimpleMic,
                                              @NonNull MyLottieAnimationView lottieSoundbyteSeat8SimpleMic,
                                              @NonNull RoundedImageView rivMicSeat0LoveRoomCard,
                                              @NonNull RoundedImageView rivMicSeat1LoveRoomCard,
                                              @NonNull RoundedImageView rivMicSeat2LoveRoomCard,
                                              @NonNull RoundedImageView rivMicSeat3LoveRoomCard,
                                              @NonNull RoundedImageView rivMicSeat4LoveRoomCard,
                                              @NonNull RoundedImageView rivMicSeat5LoveRoomCard,
                                              @NonNull RoundedImageView rivMicSeat6LoveRoomCard,
                                              @NonNull RoundedImageView rivMicSeat7LoveRoomCard,
                                              @NonNull RoundedImageView rivMicSeat8LoveRoomCard,
                                              @NonNull TextView tvNicknameMic0LoveRoomCard,
                                              @NonNull TextView tvNicknameMic1LoveRoomCard,
                                              @NonNull TextView tvNicknameMic2LoveRoomCard,
                                              @NonNull TextView tvNicknameMic3LoveRoomCard,
                                              @NonNull TextView tvNicknameMic4LoveRoomCard,
                                              @NonNull TextView tvNicknameMic5LoveRoomCard,
                                              @NonNull TextView tvNicknameMic6LoveRoomCard,
                                              @NonNull TextView tvNicknameMic7LoveRoomCard,
                                              @NonNull TextView tvNicknameMic8LoveRoomCard) {
        // Plain assignments with no checks; the @NonNull annotations are the only marker, and bind
        // has already rejected every null lookup before calling here.
        this.rootLayout = rootLayout;
        this.ivStatusLoveRoomCard = ivStatusLoveRoomCard;
        this.lottieSoundbyteSeat0SimpleMic = lottieSoundbyteSeat0SimpleMic;
        this.lottieSoundbyteSeat1SimpleMic = lottieSoundbyteSeat1SimpleMic;
        this.lottieSoundbyteSeat2SimpleMic = lottieSoundbyteSeat2SimpleMic;
        this.lottieSoundbyteSeat3SimpleMic = lottieSoundbyteSeat3SimpleMic;
        this.lottieSoundbyteSeat4SimpleMic = lottieSoundbyteSeat4SimpleMic;
        this.lottieSoundbyteSeat5SimpleMic = lottieSoundbyteSeat5SimpleMic;
        this.lottieSoundbyteSeat6SimpleMic = lottieSoundbyteSeat6SimpleMic;
        this.lottieSoundbyteSeat7SimpleMic = lottieSoundbyteSeat7SimpleMic;
        this.lottieSoundbyteSeat8SimpleMic = lottieSoundbyteSeat8SimpleMic;
        this.rivMicSeat0LoveRoomCard = rivMicSeat0LoveRoomCard;
        this.rivMicSeat1LoveRoomCard = rivMicSeat1LoveRoomCard;
        this.rivMicSeat2LoveRoomCard = rivMicSeat2LoveRoomCard;
        this.rivMicSeat3LoveRoomCard = rivMicSeat3LoveRoomCard;
        this.rivMicSeat4LoveRoomCard = rivMicSeat4LoveRoomCard;
        this.rivMicSeat5LoveRoomCard = rivMicSeat5LoveRoomCard;
        this.rivMicSeat6LoveRoomCard = rivMicSeat6LoveRoomCard;
        this.rivMicSeat7LoveRoomCard = rivMicSeat7LoveRoomCard;
        this.rivMicSeat8LoveRoomCard = rivMicSeat8LoveRoomCard;
        this.tvNicknameMic0LoveRoomCard = tvNicknameMic0LoveRoomCard;
        this.tvNicknameMic1LoveRoomCard = tvNicknameMic1LoveRoomCard;
        this.tvNicknameMic2LoveRoomCard = tvNicknameMic2LoveRoomCard;
        this.tvNicknameMic3LoveRoomCard = tvNicknameMic3LoveRoomCard;
        this.tvNicknameMic4LoveRoomCard = tvNicknameMic4LoveRoomCard;
        this.tvNicknameMic5LoveRoomCard = tvNicknameMic5LoveRoomCard;
        this.tvNicknameMic6LoveRoomCard = tvNicknameMic6LoveRoomCard;
        this.tvNicknameMic7LoveRoomCard = tvNicknameMic7LoveRoomCard;
        this.tvNicknameMic8LoveRoomCard = tvNicknameMic8LoveRoomCard;
    }

    /**
     * Satisfies ViewBinding by returning the root as a plain View; callers that need
     * ConstraintLayout methods should use getRootLayout instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates R.layout.layout_love_room_card_template and binds it. parent is nullable, but when
     * attachToParent is true it must be non-null, because parent.addView is called on it.
     */
    @NonNull
    public static LayoutLoveRoomCardTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Robust hotfix hook
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13536,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutLoveRoomCardTemplateBinding.class);
        // When PatchProxy.proxy reports the call as handled, its result replaces the whole method
        // body, so neither inflation nor bind runs. Before that check, the boolean argument is
        // passed boxed as a Byte of 1 for true and 0 for false.
        if (result.isSupported) {
            return (LayoutLoveRoomCardTemplateBinding) result.result;
        }
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // layout params for the root, and attaching is left to the next step, so the root is added
        // at most once.
        View root = inflater.inflate(R.layout.layout_love_room_card_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All id lookups and the missing-view check happen in bind, so inflate throws the same
        // NullPointerException that bind would. If attachToParent was true, the root is already in
        // parent by the time that happens.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView with findViewById, in a fixed order: the status
     * image, the nine Lottie views, the nine rounded images, then the nine nickname texts.
     */
    @NonNull
    public static LayoutLoveRoomCardTemplateBinding bind(@NonNull View rootView) {
        // Robust hotfix hook
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13537,
                new Class[]{View.class}, LayoutLoveRoomCardTemplateBinding.class);
        // Same early return as in inflate: a handled PatchProxy result is returned without any
        // lookup.
        if (result.isSupported) {
            return (LayoutLoveRoomCardTemplateBinding) result.result;
        }
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, and the code after the block can name it.
        int id;
        // Each lookup sets id before calling findViewById, and a null result breaks out of this
        // block, skipping the return. Example: if the status image and the seat 0 to 2 Lottie
        // views are found but lottie_soundbyte_seat3_simple_mic is not, id holds that seat 3 id
        // when control leaves the block, and the views found so far are dropped.
        missingId: {
            id = R.id.iv_status_love_room_card;
            ImageView ivStatusLoveRoomCard = rootView.findViewById(id);
            if (ivStatusLoveRoomCard == null) {
                break missingId;
            }

            id = R.id.lottie_soundbyte_seat0_simple_mic;
            MyLottieAnimationView lottieSoundbyteSeat0SimpleMic = rootView.findViewById(id);
            if (lottieSoundbyteSeat0SimpleMic == null) {
                break missingId;
            }

            id = R.id.lottie_soundbyte_seat1_simple_mic;
            MyLottieAnimationView lottieSoundbyteSeat1SimpleMic = rootView.findViewById(id);
            if (lottieSoundbyteSeat1SimpleMic == null) {
                break missingId;
            }

            id = R.id.lottie_soundbyte_seat2_simple_mic;
            MyLottieAnimationView lottieSoundbyteSeat2SimpleMic = rootView.findViewById(id);
            if (lottieSoundbyteSeat2SimpleMic == null) {
                break missingId;
            }

            id = R.id.lottie_soundbyte_seat3_simple_mic;
            MyLottieAnimationView lottieSoundbyteSeat3SimpleMic = rootView.findViewById(id);
            if (lottieSoundbyteSeat3SimpleMic == null) {
                break missingId;
            }

            id = R.id.lottie_soundbyte_seat4_simple_mic;
            MyLottieAnimationView lottieSoundbyteSeat4SimpleMic = rootView.findViewById(id);
            if (lottieSoundbyteSeat4SimpleMic == null) {
                break missingId;
            }

            id = R.id.lottie_soundbyte_seat5_simple_mic;
            MyLottieAnimationView lottieSoundbyteSeat5SimpleMic = rootView.findViewById(id);
            if (lottieSoundbyteSeat5SimpleMic == null) {
                break missingId;
            }

            id = R.id.lottie_soundbyte_seat6_simple_mic;
            MyLottieAnimationView lottieSoundbyteSeat6SimpleMic = rootView.findViewById(id);
            if (lottieSoundbyteSeat6SimpleMic == null) {
                break missingId;
            }

            id = R.id.lottie_soundbyte_seat7_simple_mic;
            MyLottieAnimationView lottieSoundbyteSeat7SimpleMic = rootView.findViewById(id);
            if (lottieSoundbyteSeat7SimpleMic == null) {
                break missingId;
            }

            id = R.id.lottie_soundbyte_seat8_simple_mic;
            MyLottieAnimationView lottieSoundbyteSeat8SimpleMic = rootView.findViewById(id);
            if (lottieSoundbyteSeat8SimpleMic == null) {
                break missingId;
            }

            // The image lookups start only after all nine Lottie views were found.
            id = R.id.riv_mic_seat0_love_room_card;
            RoundedImageView rivMicSeat0LoveRoomCard = rootView.findViewById(id);
            if (rivMicSeat0LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.riv_mic_seat1_love_room_card;
            RoundedImageView rivMicSeat1LoveRoomCard = rootView.findViewById(id);
            if (rivMicSeat1LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.riv_mic_seat2_love_room_card;
            RoundedImageView rivMicSeat2LoveRoomCard = rootView.findViewById(id);
            if (rivMicSeat2LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.riv_mic_seat3_love_room_card;
            RoundedImageView rivMicSeat3LoveRoomCard = rootView.findViewById(id);
            if (rivMicSeat3LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.riv_mic_seat4_love_room_card;
            RoundedImageView rivMicSeat4LoveRoomCard = rootView.findViewById(id);
            if (rivMicSeat4LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.riv_mic_seat5_love_room_card;
            RoundedImageView rivMicSeat5LoveRoomCard = rootView.findViewById(id);
            if (rivMicSeat5LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.riv_mic_seat6_love_room_card;
            RoundedImageView rivMicSeat6LoveRoomCard = rootView.findViewById(id);
            if (rivMicSeat6LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.riv_mic_seat7_love_room_card;
            RoundedImageView rivMicSeat7LoveRoomCard = rootView.findViewById(id);
            if (rivMicSeat7LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.riv_mic_seat8_love_room_card;
            RoundedImageView rivMicSeat8LoveRoomCard = rootView.findViewById(id);
            if (rivMicSeat8LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.tv_nickname_mic0_love_room_card;
            TextView tvNicknameMic0LoveRoomCard = rootView.findViewById(id);
            if (tvNicknameMic0LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.tv_nickname_mic1_love_room_card;
            TextView tvNicknameMic1LoveRoomCard = rootView.findViewById(id);
            if (tvNicknameMic1LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.tv_nickname_mic2_love_room_card;
            TextView tvNicknameMic2LoveRoomCard = rootView.findViewById(id);
            if (tvNicknameMic2LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.tv_nickname_mic3_love_room_card;
            TextView tvNicknameMic3LoveRoomCard = rootView.findViewById(id);
            if (tvNicknameMic3LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.tv_nickname_mic4_love_room_card;
            TextView tvNicknameMic4LoveRoomCard = rootView.findViewById(id);
            if (tvNicknameMic4LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.tv_nickname_mic5_love_room_card;
            TextView tvNicknameMic5LoveRoomCard = rootView.findViewById(id);
            if (tvNicknameMic5LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.tv_nickname_mic6_love_room_card;
            TextView tvNicknameMic6LoveRoomCard = rootView.findViewById(id);
            if (tvNicknameMic6LoveRoomCard == null) {
                break missingId;
            }

            id = R.id.tv_nickname_mic7_love_room_card;
            TextView tvNicknameMic7LoveRoomCard = rootView.findViewById(id);
            if (tvNicknameMic7LoveRoomCard == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all 28 views exist under rootView.
            id = R.id.tv_nickname_mic8_love_room_card;
            TextView tvNicknameMic8LoveRoomCard = rootView.findViewById(id);
            if (tvNicknameMic8LoveRoomCard == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new LayoutLoveRoomCardTemplateBinding((ConstraintLayout) rootView,
                    ivStatusLoveRoomCard, lottieSoundbyteSeat0SimpleMic, lottieSoundbyteSeat1SimpleMic,
                    lottieSoundbyteSeat2SimpleMic, lottieSoundbyteSeat3SimpleMic,
                    lottieSoundbyteSeat4SimpleMic, lottieSoundbyteSeat5SimpleMic,
                    lottieSoundbyteSeat6SimpleMic, lottieSoundbyteSeat7SimpleMic,
                    lottieSoundbyteSeat8SimpleMic, rivMicSeat0LoveRoomCard, rivMicSeat1LoveRoomCard,
                    rivMicSeat2LoveRoomCard, rivMicSeat3LoveRoomCard, rivMicSeat4LoveRoomCard,
                    rivMicSeat5LoveRoomCard, rivMicSeat6LoveRoomCard, rivMicSeat7LoveRoomCard,
                    rivMicSeat8LoveRoomCard, tvNicknameMic0LoveRoomCard, tvNicknameMic1LoveRoomCard,
                    tvNicknameMic2LoveRoomCard, tvNicknameMic3LoveRoomCard,
                    tvNicknameMic4LoveRoomCard, tvNicknameMic5LoveRoomCard,
                    tvNicknameMic6LoveRoomCard, tvNicknameMic7LoveRoomCard,
                    tvNicknameMic8LoveRoomCard);
        }
        // getResourceName gives the full package:type/entry name of the failed id for the message;
        // if the id cannot be resolved, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is "Missing required view with ID: " followed by that full name. bind does
        // not catch it, so it reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
