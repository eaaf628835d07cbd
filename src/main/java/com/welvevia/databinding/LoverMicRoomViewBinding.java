/*
 * Binds the views of the lover_mic_room_view layout to typed, final fields so callers can reach
 * each view without doing their own lookups. inflate builds the view tree from that layout,
 * attaches it to the parent only when asked, and hands the root to bind. bind can also be called
 * directly on a view tree inflated elsewhere. bind looks up 65 child views by ID in a fixed order
 * and either builds one instance holding all of them or throws a NullPointerException naming the
 * first ID it could not find. Both static methods first offer their arguments to PatchProxy
 * together with the shared changeQuickRedirect field, and they return the proxy's result instead
 * of running their own body whenever that result is marked as supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

/**
 * Each instance holds one final reference per bound view plus the root. The constructor is
 * private, so bind is the only way to get an instance, and it creates one only after every lookup
 * has succeeded. No field of an instance is ever null or reassigned.
 */
public final class LoverMicRoomViewBinding implements ViewBinding {
    /**
     * This field is static and public, so it can be assigned from outside the class. Both inflate
     * and bind pass it to PatchProxy.proxy, and each method runs its own body only when the
     * returned result is not marked as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the same object bind receives as rootView, cast to ConstraintLayout. It stays
     * private and is exposed through getRoot, typed as View, and through getRootLayout, typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    public final RecyclerView albumRecycleView;
    public final ConstraintLayout bottomLayout;
    public final ImageView boxLoverHangUp;
    public final MyLottieAnimationView boxLoverRenewal;
    public final TextView boxLoverSendAvatar;
    public final TextView btnReport;
    public final TextView changeTopic;
    public final TextView countTimeTxt;
    public final ImageView emotionImg;
    public final MyLottieAnimationView emotionLeftLottie;
    public final MyLottieAnimationView emotionRightLottie;
    public final TextView emotionTxt;
    public final MyLottieAnimationView extraTimeBgLottie;
    public final MyLottieAnimationView extraTimeBgLottie2;
    public final TextView extraTimeDesc;
    public final MyLottieAnimationView extraTimeIconLottie;
    public final TextView extraTimeTxt;
    public final ImageView hadExtraTimeTips;
    public final TextView hangupText;
    public final ImageView leftMuteImg;
    public final RoundedImageView leftUnConnectImg;
    public final ImageView likeStatus;
    public final TextView likeTips;
    public final TextView likeTipsTxt;
    public final ConstraintLayout loverDetailLayout;
    public final MyLottieAnimationView loverMidLottie;
    public final MyLottieAnimationView loverMidLottieTop;
    public final TextView loverPhotoTxt;
    public final ImageView loverTopImg;
    public final MyLottieAnimationView micItemA;
    public final MyLottieAnimationView micItemB;
    public final ImageView micItemImgA;
    public final ImageView micItemImgB;
    public final ImageView muteImg;
    public final TextView muteTxt;
    public final RelativeLayout otherOutLineTips;
    public final TextView receptionTopicTxt1;
    public final TextView receptionTopicTxt2;
    /**
     * A ConstraintLayout Group is itself a View found by ID like the others. Setting its
     * visibility applies to the views it references in the layout, so callers can toggle several
     * views through this one field.
     */
    public final Group receptionistGroup;
    public final ConstraintLayout receptionistLayout;
    public final ImageView receptionistLikeStatus;
    public final TextView receptionistTipsTxt;
    public final ImageView receptionistTopImg;
    public final TextView receptionistTxt;
    public final LinearLayout receptionistTxtLayout;
    public final TextView receptionistWarmTips;
    public final ImageView rightMuteImg;
    public final RoundedImageView rightUnConnectImg;
    /**
     * This is looked up and stored the same way as receptionistGroup. Changing its visibility
     * affects whichever views the layout lists under it, not only itself.
     */
    public final Group searchLoverGroup;
    public final Group sendMicGroup;
    public final ImageView sendMicImg;
    public final TextView sendMicTxt;
    public final MyLottieAnimationView soundLeftLottieView;
    public final MyLottieAnimationView soundRightLottieView;
    /**
     * This type is the Space from androidx.legacy.widget, not android.widget.Space. A layout that
     * declares the framework Space under this ID would fail the cast at its lookup in bind.
     */
    public final Space spaceExtraTimeLottie;
    public final TextView splitLine;
    public final TextView splitLine2;
    public final LinearLayout subExtraTimeLayout;
    public final LinearLayout topicLayout;
    public final TextView userChooseTypeTxt;
    public final RoundedImageView userImgA;
    public final RoundedImageView userImgB;
    public final TextView userNameA;
    public final TextView userNameB;
    public final TextView warmTips;

    /**
     * The constructor only stores its arguments and does no null checks, because bind calls it
     * only after every lookup has returned non-null. Many neighbouring parameters share a type,
     * for example runs of TextView, so two swapped arguments in the call at the end of bind would
     * still compile and silently bind the wrong view. Adding a view means adding a field, a
     * parameter, an assignment, a lookup and an argument, each in the same position.
     */
    private LoverMicRoomViewBinding(ConstraintLayout rootLayout,
            RecyclerView albumRecycleView, ConstraintLayout bottomLayout,
            ImageView boxLoverHangUp, MyLottieAnimationView boxLoverRenewal,
            TextView boxLoverSendAvatar, TextView btnReport,
            TextView changeTopic, TextView countTimeTxt,
            ImageView emotionImg, MyLottieAnimationView emotionLeftLottie,
            MyLottieAnimationView emotionRightLottie, TextView emotionTxt,
            MyLottieAnimationView extraTimeBgLottie,
            MyLottieAnimationView extraTimeBgLottie2, TextView extraTimeDesc,
            MyLottieAnimationView extraTimeIconLottie, TextView extraTimeTxt,
            ImageView hadExtraTimeTips, TextView hangupText,
            ImageView leftMuteImg, RoundedImageView leftUnConnectImg,
            ImageView likeStatus, TextView likeTips,
            TextView likeTipsTxt, ConstraintLayout loverDetailLayout,
            MyLottieAnimationView loverMidLottie,
            MyLottieAnimationView loverMidLottieTop, TextView loverPhotoTxt,
            ImageView loverTopImg, MyLottieAnimationView micItemA,
            MyLottieAnimationView micItemB, ImageView micItemImgA,
            ImageView micItemImgB, ImageView muteImg, TextView muteTxt,
            RelativeLayout otherOutLineTips, TextView receptionTopicTxt1,
            TextView receptionTopicTxt2, Group receptionistGroup,
            ConstraintLayout receptionistLayout, ImageView receptionistLikeStatus,
            TextView receptionistTipsTxt, ImageView receptionistTopImg,
            TextView receptionistTxt, LinearLayout receptionistTxtLayout,
            TextView receptionistWarmTips, ImageView rightMuteImg,
            RoundedImageView rightUnConnectImg, Group searchLoverGroup,
            Group sendMicGroup, ImageView sendMicImg, TextView sendMicTxt,
            MyLottieAnimationView soundLeftLottieView,
            MyLottieAnimationView soundRightLottieView,
            Space spaceExtraTimeLottie, TextView splitLine,
            TextView splitLine2, LinearLayout subExtraTimeLayout,
            LinearLayout topicLayout, TextView userChooseTypeTxt,
            RoundedImageView userImgA, RoundedImageView userImgB,
            TextView userNameA, TextView userNameB, TextView warmTips) {
        // The root is stored first, apart from the child views. It is the only field that is
        // private.
        this.rootLayout = rootLayout;
        this.albumRecycleView = albumRecycleView;
        this.bottomLayout = bottomLayout;
        this.boxLoverHangUp = boxLoverHangUp;
        this.boxLoverRenewal = boxLoverRenewal;
        this.boxLoverSendAvatar = boxLoverSendAvatar;
        this.btnReport = btnReport;
        this.changeTopic = changeTopic;
        this.countTimeTxt = countTimeTxt;
        this.emotionImg = emotionImg;
        this.emotionLeftLottie = emotionLeftLottie;
        this.emotionRightLottie = emotionRightLottie;
        this.emotionTxt = emotionTxt;
        this.extraTimeBgLottie = extraTimeBgLottie;
        this.extraTimeBgLottie2 = extraTimeBgLottie2;
        this.extraTimeDesc = extraTimeDesc;
        this.extraTimeIconLottie = extraTimeIconLottie;
        this.extraTimeTxt = extraTimeTxt;
        this.hadExtraTimeTips = hadExtraTimeTips;
        this.hangupText = hangupText;
        this.leftMuteImg = leftMuteImg;
        this.leftUnConnectImg = leftUnConnectImg;
        this.likeStatus = likeStatus;
        this.likeTips = likeTips;
        this.likeTipsTxt = likeTipsTxt;
        this.loverDetailLayout = loverDetailLayout;
        this.loverMidLottie = loverMidLottie;
        this.loverMidLottieTop = loverMidLottieTop;
        this.loverPhotoTxt = loverPhotoTxt;
        this.loverTopImg = loverTopImg;
        this.micItemA = micItemA;
        this.micItemB = micItemB;
        this.micItemImgA = micItemImgA;
        this.micItemImgB = micItemImgB;
        this.muteImg = muteImg;
        this.muteTxt = muteTxt;
        this.otherOutLineTips = otherOutLineTips;
        this.receptionTopicTxt1 = receptionTopicTxt1;
        this.receptionTopicTxt2 = receptionTopicTxt2;
        this.receptionistGroup = receptionistGroup;
        this.receptionistLayout = receptionistLayout;
        this.receptionistLikeStatus = receptionistLikeStatus;
        this.receptionistTipsTxt = receptionistTipsTxt;
        this.receptionistTopImg = receptionistTopImg;
        this.receptionistTxt = receptionistTxt;
        this.receptionistTxtLayout = receptionistTxtLayout;
        this.receptionistWarmTips = receptionistWarmTips;
        this.rightMuteImg = rightMuteImg;
        this.rightUnConnectImg = rightUnConnectImg;
        this.searchLoverGroup = searchLoverGroup;
        this.sendMicGroup = sendMicGroup;
        this.sendMicImg = sendMicImg;
        this.sendMicTxt = sendMicTxt;
        this.soundLeftLottieView = soundLeftLottieView;
        this.soundRightLottieView = soundRightLottieView;
        this.spaceExtraTimeLottie = spaceExtraTimeLottie;
        this.splitLine = splitLine;
        this.splitLine2 = splitLine2;
        this.subExtraTimeLayout = subExtraTimeLayout;
        this.topicLayout = topicLayout;
        this.userChooseTypeTxt = userChooseTypeTxt;
        this.userImgA = userImgA;
        this.userImgB = userImgB;
        this.userNameA = userNameA;
        this.userNameB = userNameB;
        this.warmTips = warmTips;
    }

    /**
     * This implements ViewBinding.getRoot, so code that holds the binding only as a ViewBinding
     * gets the same root object as getRootLayout.
     */
    @Override
    public View getRoot() {
        // Delegating to getRootLayout keeps a single source for the root, so both accessors always
        // return the identical ConstraintLayout.
        return getRootLayout();
    }

    /**
     * The parent is used only for layout parameters and, when attachToParent is true, as the
     * target of addView. In that case a null parent throws a NullPointerException at addView.
     */
    public static LoverMicRoomViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The boolean is packed into the argument array as a Byte holding 1 or 0, while the type
        // array declares boolean.class. The leading null and true go along with a static method
        // that has no receiver.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14005, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoverMicRoomViewBinding.class);
        // When the proxy reports a supported result, its value is cast and returned directly. The
        // inflation, attaching and binding below are then skipped entirely.
        if (result.isSupported) {
            return (LoverMicRoomViewBinding) result.result;
        }
        // Passing false here means the inflater only uses parent to build layout parameters for
        // root and does not add it. Attaching is instead decided by the explicit check that
        // follows.
        View root = inflater.inflate(R.layout.lover_mic_room_view, parent, false);
        // addView runs before bind. If bind then throws for a missing view, root has already been
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding always comes from bind, so an inflated tree that lacks any required ID ends
        // in the same exception as a direct bind call.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because the constructor call at the end of the block
     * casts it. A root of another type passes all the lookups and then fails with a
     * ClassCastException instead of the missing-view exception.
     */
    public static LoverMicRoomViewBinding bind(View rootView) {
        // This is the same proxy check as in inflate, with rootView as the only argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 14006, new Class[]{View.class}, LoverMicRoomViewBinding.class);
        if (result.isSupported) {
            return (LoverMicRoomViewBinding) result.result;
        }
        // Any missing view leaves the block with its ID kept for the error message.
        int id;
        // id is assigned before each lookup, so whenever a break leaves the block, id still names
        // the view that came back null. The block ends in a return, so the code after it is
        // reached only through a break.
        missingId: {
            // Lookups run in the same order as the fields. For example, if albumRecycleView is
            // found but bottomLayout is not, the break happens with id holding the bottomLayout
            // ID, and no later view is searched.
            id = R.id.albumRecycleView;
            // findViewById is generic, so the declared type on the left decides the cast. A view
            // that has this ID but a different class fails here with a ClassCastException, not
            // with the missing-view exception.
            RecyclerView albumRecycleView = rootView.findViewById(id);
            if (albumRecycleView == null) {
                break missingId;
            }

            // This ID comes from com.shengdao.R rather than com.welvevia.R, as do userNameA and
            // userNameB. Renaming or removing it in that package's resources breaks this lookup,
            // not the com.welvevia.R ones.
            id = com.shengdao.R.id.bottomLayout;
            // findViewById searches rootView itself and all its descendants. A view with this ID
            // anywhere in the tree satisfies the lookup, including one nested inside another bound
            // layout.
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.box_lover_hang_up;
            ImageView boxLoverHangUp = rootView.findViewById(id);
            if (boxLoverHangUp == null) {
                break missingId;
            }

            id = R.id.box_lover_renewal;
            // This field is declared as MyLottieAnimationView, so the layout must declare that
            // exact class or a subclass of it under this ID. The same holds for every other
            // animation field.
            MyLottieAnimationView boxLoverRenewal = rootView.findViewById(id);
            if (boxLoverRenewal == null) {
                break missingId;
            }

            id = R.id.box_lover_send_avatar;
            TextView boxLoverSendAvatar = rootView.findViewById(id);
            if (boxLoverSendAvatar == null) {
                break missingId;
            }

            id = R.id.btnReport;
            TextView btnReport = rootView.findViewById(id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.changeTopic;
            TextView changeTopic = rootView.findViewById(id);
            if (changeTopic == null) {
                break missingId;
            }

            id = R.id.countTimeTxt;
            TextView countTimeTxt = rootView.findViewById(id);
            if (countTimeTxt == null) {
                break missingId;
            }

            id = R.id.emotionImg;
            ImageView emotionImg = rootView.findViewById(id);
            if (emotionImg == null) {
                break missingId;
            }

            id = R.id.emotionLeftLottie;
            MyLottieAnimationView emotionLeftLottie = rootView.findViewById(id);
            if (emotionLeftLottie == null) {
                break missingId;
            }

            id = R.id.emotionRightLottie;
            MyLottieAnimationView emotionRightLottie = rootView.findViewById(id);
            if (emotionRightLottie == null) {
                break missingId;
            }

            id = R.id.emotionTxt;
            TextView emotionTxt = rootView.findViewById(id);
            if (emotionTxt == null) {
                break missingId;
            }

            id = R.id.extraTimeBgLottie;
            MyLottieAnimationView extraTimeBgLottie = rootView.findViewById(id);
            if (extraTimeBgLottie == null) {
                break missingId;
            }

            id = R.id.extraTimeBgLottie2;
            MyLottieAnimationView extraTimeBgLottie2 = rootView.findViewById(id);
            if (extraTimeBgLottie2 == null) {
                break missingId;
            }

            id = R.id.extraTimeDesc;
            TextView extraTimeDesc = rootView.findViewById(id);
            if (extraTimeDesc == null) {
                break missingId;
            }

            id = R.id.extraTimeIconLottie;
            MyLottieAnimationView extraTimeIconLottie = rootView.findViewById(id);
            if (extraTimeIconLottie == null) {
                break missingId;
            }

            id = R.id.extraTimeTxt;
            TextView extraTimeTxt = rootView.findViewById(id);
            if (extraTimeTxt == null) {
                break missingId;
            }

            id = R.id.hadExtraTimeTips;
            ImageView hadExtraTimeTips = rootView.findViewById(id);
            if (hadExtraTimeTips == null) {
                break missingId;
            }

            id = R.id.hangupText;
            TextView hangupText = rootView.findViewById(id);
            if (hangupText == null) {
                break missingId;
            }

            id = R.id.leftMuteImg;
            ImageView leftMuteImg = rootView.findViewById(id);
            if (leftMuteImg == null) {
                break missingId;
            }

            id = R.id.leftUnConnectImg;
            // This is declared as RoundedImageView from the imported library package. A plain
            // ImageView under this ID would fail the cast at this assignment.
            RoundedImageView leftUnConnectImg = rootView.findViewById(id);
            if (leftUnConnectImg == null) {
                break missingId;
            }

            id = R.id.likeStatus;
            ImageView likeStatus = rootView.findViewById(id);
            if (likeStatus == null) {
                break missingId;
            }

            id = R.id.likeTips;
            TextView likeTips = rootView.findViewById(id);
            if (likeTips == null) {
                break missingId;
            }

            id = R.id.likeTipsTxt;
            TextView likeTipsTxt = rootView.findViewById(id);
            if (likeTipsTxt == null) {
                break missingId;
            }

            id = R.id.loverDetailLayout;
            ConstraintLayout loverDetailLayout = rootView.findViewById(id);
            if (loverDetailLayout == null) {
                break missingId;
            }

            id = R.id.loverMidLottie;
            MyLottieAnimationView loverMidLottie = rootView.findViewById(id);
            if (loverMidLottie == null) {
                break missingId;
            }

            id = R.id.loverMidLottieTop;
            MyLottieAnimationView loverMidLottieTop = rootView.findViewById(id);
            if (loverMidLottieTop == null) {
                break missingId;
            }

            id = R.id.loverPhotoTxt;
            TextView loverPhotoTxt = rootView.findViewById(id);
            if (loverPhotoTxt == null) {
                break missingId;
            }

            id = R.id.loverTopImg;
            ImageView loverTopImg = rootView.findViewById(id);
            if (loverTopImg == null) {
                break missingId;
            }

            id = R.id.micItemA;
            MyLottieAnimationView micItemA = rootView.findViewById(id);
            if (micItemA == null) {
                break missingId;
            }

            id = R.id.micItemB;
            MyLottieAnimationView micItemB = rootView.findViewById(id);
            if (micItemB == null) {
                break missingId;
            }

            id = R.id.micItemImgA;
            ImageView micItemImgA = rootView.findViewById(id);
            if (micItemImgA == null) {
                break missingId;
            }

            id = R.id.micItemImgB;
            ImageView micItemImgB = rootView.findViewById(id);
            if (micItemImgB == null) {
                break missingId;
            }

            id = R.id.muteImg;
            ImageView muteImg = rootView.findViewById(id);
            if (muteImg == null) {
                break missingId;
            }

            id = R.id.muteTxt;
            TextView muteTxt = rootView.findViewById(id);
            if (muteTxt == null) {
                break missingId;
            }

            id = R.id.otherOutLineTips;
            RelativeLayout otherOutLineTips = rootView.findViewById(id);
            if (otherOutLineTips == null) {
                break missingId;
            }

            id = R.id.receptionTopicTxt1;
            TextView receptionTopicTxt1 = rootView.findViewById(id);
            if (receptionTopicTxt1 == null) {
                break missingId;
            }

            id = R.id.receptionTopicTxt2;
            TextView receptionTopicTxt2 = rootView.findViewById(id);
            if (receptionTopicTxt2 == null) {
                break missingId;
            }

            id = R.id.receptionistGroup;
            // Groups are bound with the same null check as ordinary views, so a layout with this
            // Group removed makes the whole bind fail, not just this field.
            Group receptionistGroup = rootView.findViewById(id);
            if (receptionistGroup == null) {
                break missingId;
            }

            id = R.id.receptionistLayout;
            ConstraintLayout receptionistLayout = rootView.findViewById(id);
            if (receptionistLayout == null) {
                break missingId;
            }

            id = R.id.receptionistLikeStatus;
            ImageView receptionistLikeStatus = rootView.findViewById(id);
            if (receptionistLikeStatus == null) {
                break missingId;
            }

            id = R.id.receptionistTipsTxt;
            TextView receptionistTipsTxt = rootView.findViewById(id);
            if (receptionistTipsTxt == null) {
                break missingId;
            }

            id = R.id.receptionistTopImg;
            ImageView receptionistTopImg = rootView.findViewById(id);
            if (receptionistTopImg == null) {
                break missingId;
            }

            id = R.id.receptionistTxt;
            TextView receptionistTxt = rootView.findViewById(id);
            if (receptionistTxt == null) {
                break missingId;
            }

            id = R.id.receptionistTxtLayout;
            LinearLayout receptionistTxtLayout = rootView.findViewById(id);
            if (receptionistTxtLayout == null) {
                break missingId;
            }

            id = R.id.receptionistWarmTips;
            TextView receptionistWarmTips = rootView.findViewById(id);
            if (receptionistWarmTips == null) {
                break missingId;
            }

            id = R.id.rightMuteImg;
            ImageView rightMuteImg = rootView.findViewById(id);
            if (rightMuteImg == null) {
                break missingId;
            }

            id = R.id.rightUnConnectImg;
            RoundedImageView rightUnConnectImg = rootView.findViewById(id);
            if (rightUnConnectImg == null) {
                break missingId;
            }

            id = R.id.searchLoverGroup;
            Group searchLoverGroup = rootView.findViewById(id);
            if (searchLoverGroup == null) {
                break missingId;
            }

            id = R.id.sendMicGroup;
            Group sendMicGroup = rootView.findViewById(id);
            if (sendMicGroup == null) {
                break missingId;
            }

            id = R.id.sendMicImg;
            ImageView sendMicImg = rootView.findViewById(id);
            if (sendMicImg == null) {
                break missingId;
            }

            id = R.id.sendMicTxt;
            TextView sendMicTxt = rootView.findViewById(id);
            if (sendMicTxt == null) {
                break missingId;
            }

            id = R.id.soundLeftLottieView;
            MyLottieAnimationView soundLeftLottieView = rootView.findViewById(id);
            if (soundLeftLottieView == null) {
                break missingId;
            }

            id = R.id.soundRightLottieView;
            MyLottieAnimationView soundRightLottieView = rootView.findViewById(id);
            if (soundRightLottieView == null) {
                break missingId;
            }

            id = R.id.spaceExtraTimeLottie;
            // This is checked like every other field even though it only takes up space. Removing
            // it from the layout makes bind throw.
            Space spaceExtraTimeLottie = rootView.findViewById(id);
            if (spaceExtraTimeLottie == null) {
                break missingId;
            }

            id = R.id.splitLine;
            TextView splitLine = rootView.findViewById(id);
            if (splitLine == null) {
                break missingId;
            }

            id = R.id.splitLine2;
            TextView splitLine2 = rootView.findViewById(id);
            if (splitLine2 == null) {
                break missingId;
            }

            id = R.id.subExtraTimeLayout;
            LinearLayout subExtraTimeLayout = rootView.findViewById(id);
            if (subExtraTimeLayout == null) {
                break missingId;
            }

            id = R.id.topicLayout;
            LinearLayout topicLayout = rootView.findViewById(id);
            if (topicLayout == null) {
                break missingId;
            }

            id = R.id.userChooseTypeTxt;
            TextView userChooseTypeTxt = rootView.findViewById(id);
            if (userChooseTypeTxt == null) {
                break missingId;
            }

            id = R.id.userImgA;
            RoundedImageView userImgA = rootView.findViewById(id);
            if (userImgA == null) {
                break missingId;
            }

            id = R.id.userImgB;
            RoundedImageView userImgB = rootView.findViewById(id);
            if (userImgB == null) {
                break missingId;
            }

            // Like bottomLayout, userNameA and userNameB are looked up with com.shengdao.R IDs, so
            // their names in the error message come from that package's resources.
            id = com.shengdao.R.id.userNameA;
            TextView userNameA = rootView.findViewById(id);
            if (userNameA == null) {
                break missingId;
            }

            id = com.shengdao.R.id.userNameB;
            TextView userNameB = rootView.findViewById(id);
            if (userNameB == null) {
                break missingId;
            }

            // This is the last of the 65 lookups. Getting past it means every required view exists
            // with a matching type.
            id = R.id.warmTips;
            TextView warmTips = rootView.findViewById(id);
            if (warmTips == null) {
                break missingId;
            }

            // Arguments are passed in constructor order. The cast of rootView happens only here,
            // after all lookups, so the root's type is never checked when a child view is missing.
            return new LoverMicRoomViewBinding((ConstraintLayout) rootView, albumRecycleView, bottomLayout,
                    boxLoverHangUp, boxLoverRenewal, boxLoverSendAvatar, btnReport, changeTopic,
                    countTimeTxt, emotionImg, emotionLeftLottie, emotionRightLottie, emotionTxt,
                    extraTimeBgLottie, extraTimeBgLottie2, extraTimeDesc, extraTimeIconLottie,
                    extraTimeTxt, hadExtraTimeTips, hangupText, leftMuteImg, leftUnConnectImg,
                    likeStatus, likeTips, likeTipsTxt, loverDetailLayout, loverMidLottie,
                    loverMidLottieTop, loverPhotoTxt, loverTopImg, micItemA, micItemB, micItemImgA,
                    micItemImgB, muteImg, muteTxt, otherOutLineTips, receptionTopicTxt1,
                    receptionTopicTxt2, receptionistGroup, receptionistLayout, receptionistLikeStatus,
                    receptionistTipsTxt, receptionistTopImg, receptionistTxt, receptionistTxtLayout,
                    receptionistWarmTips, rightMuteImg, rightUnConnectImg, searchLoverGroup,
                    sendMicGroup, sendMicImg, sendMicTxt, soundLeftLottieView, soundRightLottieView,
                    spaceExtraTimeLottie, splitLine, splitLine2, subExtraTimeLayout, topicLayout,
                    userChooseTypeTxt, userImgA, userImgB, userNameA, userNameB, warmTips);
        }
        // getResourceName turns the saved numeric ID into its full package:type/entry name, so the
        // message names the view rather than an integer. It uses the resources of rootView, so the
        // ID must exist there for this call itself to succeed.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means callers of bind and inflate
        // never get a partial binding. They either get every view or they get this exception,
        // which names the first one missing in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

	/**
	 * This returns the same object as getRoot, but typed as ConstraintLayout. Callers can use
	 * layout-specific methods without a cast.
	 */
	public ConstraintLayout getRootLayout() {
		return rootLayout;
	}
}
