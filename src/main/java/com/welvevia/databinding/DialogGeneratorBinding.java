/*
 * Holds typed references to every view the dialog_generator layout must contain, so dialog code
 * can reach them as public final fields instead of calling findViewById itself. Callers get an
 * instance from an inflate method, which inflates R.layout.dialog_generator and passes the root to
 * bind, or by calling bind on a view inflated elsewhere. bind looks up each required id in a fixed
 * order and either returns a fully populated instance or throws, naming the first id it could not
 * find. Every static entry point first offers the call to PatchProxy through the shared
 * changeQuickRedirect field, and returns that result instead when it is marked supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.marqueen.MarqueeView;

/**
 * Instances do not change once built: every view field is final, and bind passes a non-null view
 * for each one, so code holding an instance needs no null checks on these fields. Each view is
 * held as the widget type its lookup in bind casts to. If a layout edit changes a widget's class,
 * the mismatch shows up as a ClassCastException in bind rather than later in dialog code.
 */
public final class DialogGeneratorBinding implements ViewBinding {
    /**
     * Static, so it is shared by all instances and all static methods here. Each PatchProxy.proxy
     * call below receives it together with a method-specific number, the argument values and their
     * types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Top-level view of the inflated layout. bind fills it with the same object it stores in
     * mainContainer, and both getRoot and getRootLayout return it.
     */
    private final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group holds no children of its own but refers to other views by id, so
     * setting its visibility changes all of the referenced views together. It is the first view
     * bind looks for.
     */
    public final Group awardIdsGroup;
    /**
     * closeButton is found by an id from com.shengdao.R. So are contentContainer, confirmButton,
     * giftNameText, countImage, textImage and titleImage. Every other field found by id uses
     * com.welvevia.R.
     */
    public final ImageView closeButton;
    public final ConstraintLayout awardContainer;
    public final ConstraintLayout countContainer;
    public final LinearLayout moreContainer;
    /**
     * powerContainer1 to powerContainer5 are five parallel slots. Slot n in each numbered group
     * below (powerImageN, powerNumNText, powerDescNText, powerAnimationN) comes from the ids
     * cntPowerN, imgPowerN, powaerNumN, powerDescN and powerLottieN. For example, slot 3 is built
     * from cntPower3, imgPower3, powaerNum3, powerDesc3 and powerLottie3.
     */
    public final ConstraintLayout powerContainer1;
    public final ConstraintLayout powerContainer2;
    public final ConstraintLayout powerContainer3;
    public final ConstraintLayout powerContainer4;
    public final ConstraintLayout powerContainer5;
    public final ConstraintLayout recAwardContainer;
    /**
     * Found through the id cntRoot. It is a separate field from rootLayout, which bind takes from
     * the root view by a cast rather than by an id lookup.
     */
    public final ConstraintLayout contentContainer;
    public final ImageView confirmButton;
    public final TextView countText;
    public final ImageView emptyAwardImage;
    /**
     * generatorAnimation comes from the id generator and generatorBeginAnimation from
     * generatorbegin. Both must be MyLottieAnimationView instances, not just any view with those
     * ids.
     */
    public final MyLottieAnimationView generatorAnimation;
    public final MyLottieAnimationView generatorBeginAnimation;
    public final ImageView giftIcon;
    public final TextView giftNameText;
    /**
     * Comes from the id imgCount. It is a different view from countText, found by the id count,
     * and from countContainer, found by cntCount.
     */
    public final ImageView countImage;
    public final ImageView powerImage1;
    public final ImageView powerImage2;
    public final ImageView powerImage3;
    public final ImageView powerImage4;
    public final ImageView powerImage5;
    /**
     * Comes from the id lltPower and must be a LinearLayout. It sits outside the numbered power
     * slots.
     */
    public final LinearLayout powerLayout;
    public final TextView logText;
    public final ImageView moreImage;
    public final ImageView moveImage;
    public final TextView poolText;
    public final TextView powerNum1Text;
    public final TextView powerNum2Text;
    public final TextView powerNum3Text;
    public final TextView powerNum4Text;
    public final TextView powerNum5Text;
    public final TextView powerDesc1Text;
    public final TextView powerDesc2Text;
    public final TextView powerDesc3Text;
    public final TextView powerDesc4Text;
    public final TextView powerDesc5Text;
    public final MyLottieAnimationView powerAnimation1;
    public final MyLottieAnimationView powerAnimation2;
    public final MyLottieAnimationView powerAnimation3;
    public final MyLottieAnimationView powerAnimation4;
    public final MyLottieAnimationView powerAnimation5;
    /**
     * Same object as rootLayout, but exposed publicly with its ConstraintLayout type. Unlike the
     * other fields it is not found by an id: it is the root view passed to bind, cast.
     */
    public final ConstraintLayout mainContainer;
    public final TextView ruleText;
    public final TextView scrollNumText;
    /**
     * Declared as a plain View, so the stashBtn element may be any widget class without breaking
     * its lookup in bind.
     */
    public final View stashButton;
    /**
     * Looked up by the id text but typed as ImageView. The declaration fixes the type, and the
     * cast in bind enforces it.
     */
    public final ImageView textImage;
    public final ImageView titleImage;
    /**
     * Comes from txt_gift_tip, the last id bind checks, so it is missing from an instance only if
     * bind never returns one.
     */
    public final MarqueeView giftTipMarquee;

    /**
     * Private, so instances are created only inside this class. bind is the caller, and it passes
     * the root view twice: once as rootLayout and once as mainContainer. Parameters follow the
     * field order and are stored unchanged.
     */
    private DialogGeneratorBinding(ConstraintLayout rootLayout, Group awardIdsGroup,
            ImageView closeButton, ConstraintLayout awardContainer, ConstraintLayout
            countContainer, LinearLayout moreContainer, ConstraintLayout powerContainer1,
            ConstraintLayout powerContainer2, ConstraintLayout powerContainer3,
            ConstraintLayout powerContainer4, ConstraintLayout powerContainer5, ConstraintLayout
            recAwardContainer, ConstraintLayout contentContainer, ImageView confirmButton,
            TextView countText, ImageView emptyAwardImage, MyLottieAnimationView generatorAnimation,
            MyLottieAnimationView generatorBeginAnimation, ImageView giftIcon, TextView
            giftNameText, ImageView countImage, ImageView powerImage1, ImageView powerImage2,
            ImageView powerImage3, ImageView powerImage4, ImageView powerImage5,
            LinearLayout powerLayout, TextView logText, ImageView moreImage, ImageView
            moveImage, TextView poolText, TextView powerNum1Text, TextView powerNum2Text,
            TextView powerNum3Text, TextView powerNum4Text, TextView powerNum5Text,
            TextView powerDesc1Text, TextView powerDesc2Text, TextView powerDesc3Text,
            TextView powerDesc4Text, TextView powerDesc5Text, MyLottieAnimationView powerAnimation1,
            MyLottieAnimationView powerAnimation2, MyLottieAnimationView powerAnimation3,
            MyLottieAnimationView powerAnimation4, MyLottieAnimationView powerAnimation5,
            ConstraintLayout mainContainer, TextView ruleText, TextView scrollNumText, View
            stashButton, ImageView textImage, ImageView titleImage, MarqueeView giftTipMarquee) {
        // Plain assignments with no checks. The guarantee that every value is non-null comes from
        // bind, not from this constructor.
        this.rootLayout = rootLayout;
        this.awardIdsGroup = awardIdsGroup;
        this.closeButton = closeButton;
        this.awardContainer = awardContainer;
        this.countContainer = countContainer;
        this.moreContainer = moreContainer;
        this.powerContainer1 = powerContainer1;
        this.powerContainer2 = powerContainer2;
        this.powerContainer3 = powerContainer3;
        this.powerContainer4 = powerContainer4;
        this.powerContainer5 = powerContainer5;
        this.recAwardContainer = recAwardContainer;
        this.contentContainer = contentContainer;
        this.confirmButton = confirmButton;
        this.countText = countText;
        this.emptyAwardImage = emptyAwardImage;
        this.generatorAnimation = generatorAnimation;
        this.generatorBeginAnimation = generatorBeginAnimation;
        this.giftIcon = giftIcon;
        this.giftNameText = giftNameText;
        this.countImage = countImage;
        this.powerImage1 = powerImage1;
        this.powerImage2 = powerImage2;
        this.powerImage3 = powerImage3;
        this.powerImage4 = powerImage4;
        this.powerImage5 = powerImage5;
        this.powerLayout = powerLayout;
        this.logText = logText;
        this.moreImage = moreImage;
        this.moveImage = moveImage;
        this.poolText = poolText;
        this.powerNum1Text = powerNum1Text;
        this.powerNum2Text = powerNum2Text;
        this.powerNum3Text = powerNum3Text;
        this.powerNum4Text = powerNum4Text;
        this.powerNum5Text = powerNum5Text;
        this.powerDesc1Text = powerDesc1Text;
        this.powerDesc2Text = powerDesc2Text;
        this.powerDesc3Text = powerDesc3Text;
        this.powerDesc4Text = powerDesc4Text;
        this.powerDesc5Text = powerDesc5Text;
        this.powerAnimation1 = powerAnimation1;
        this.powerAnimation2 = powerAnimation2;
        this.powerAnimation3 = powerAnimation3;
        this.powerAnimation4 = powerAnimation4;
        this.powerAnimation5 = powerAnimation5;
        this.mainContainer = mainContainer;
        this.ruleText = ruleText;
        this.scrollNumText = scrollNumText;
        this.stashButton = stashButton;
        this.textImage = textImage;
        this.titleImage = titleImage;
        this.giftTipMarquee = giftTipMarquee;
    }

    /**
     * Satisfies ViewBinding by returning the root through getRootLayout. Callers that only know
     * the interface get the dialog's top-level view typed as View.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Typed accessor for the same object, for callers that need ConstraintLayout methods without
     * casting.
     */
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * For use when no parent is available. After the proxy check it delegates with a null parent
     * and attachToParent false, so the returned root is detached and the inflater builds no
     * parent-specific layout parameters for it.
     */
    public static DialogGeneratorBinding inflate(LayoutInflater inflater) {
        // The argument array mirrors this method's parameters. If PatchProxy reports isSupported,
        // the cast proxy result becomes the return value and no inflation happens.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12207, new Class[]{LayoutInflater.class}, DialogGeneratorBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGeneratorBinding) proxyResult.result;
        }
        // The three-argument overload runs its own proxy check as well, so this path can pass
        // through two checks before inflating.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_generator and binds it. If attachToParent is true, parent must be non-null,
     * because the root is added with parent.addView. With a null parent that call throws a
     * NullPointerException after inflation has already run.
     */
    public static DialogGeneratorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A primitive boolean is put into the Object array as a Byte, 1 for true and 0 for false,
        // while the type array still names Boolean.TYPE for that position.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12208, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogGeneratorBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGeneratorBinding) proxyResult.result;
        }
        // Always inflates with attachToRoot false, even when attaching. When LayoutInflater
        // attaches the view itself it returns the parent instead of the new view, and bind needs
        // the layout's own root. Passing parent still lets the inflater build layout parameters
        // for the root that suit the parent's type.
        View root = inflater.inflate(R.layout.dialog_generator, parent, false);
        if (attachToParent) {
            // Adding the view by hand afterwards gives the same attached result as letting the
            // inflater do it, while root keeps pointing at the inflated view rather than the
            // parent.
            parent.addView(root);
        }
        // If a view is missing, bind throws here, possibly after the root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * Works on any view hierarchy that carries the ids below, not only one inflated by this class.
     * Each findViewById searches root and its descendants, and the result is cast to the declared
     * variable type. A view with the right id but the wrong class therefore throws
     * ClassCastException instead of the missing-view NullPointerException at the end.
     */
    public static DialogGeneratorBinding bind(View root) {
        // Same redirect check as in the inflate methods. When it is supported, none of the lookups
        // run at all.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 12209, new Class[]{View.class}, DialogGeneratorBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGeneratorBinding) proxyResult.result;
        }
        // id is updated just before each lookup, so when a lookup returns null and the nesting
        // falls through, id names exactly that view. For example, if awardIds, close and cntAward
        // exist but cntCount does not, id ends as R.id.cntCount and the later lookups never run.
        // The message then shows the name from getResourceName, in the form package:id/cntCount.
        int id = R.id.awardIds;
        Group awardIdsGroup = root.findViewById(R.id.awardIds);
        // Each lookup sits inside the success branch of the one before it, so the checks run
        // strictly in order and stop at the first missing view. If several views are missing, only
        // the earliest is reported. Restoring it and running again reveals the next one.
        if (awardIdsGroup != null) {
            // Some ids come from com.shengdao.R rather than com.welvevia.R. The lookup succeeds only
            // if the views in dialog_generator carry those same id values.
            id = com.shengdao.R.id.close;
            ImageView closeButton = root.findViewById(com.shengdao.R.id.close);
            if (closeButton != null) {
                id = R.id.cntAward;
                // Lookups run in alphabetical order of id name, from awardIds to txt_gift_tip,
                // which matches the constructor's parameter order. The one exception is the root
                // cast, which needs no id.
                ConstraintLayout awardContainer = root.findViewById(R.id.cntAward);
                if (awardContainer != null) {
                    id = R.id.cntCount;
                    ConstraintLayout countContainer = root.findViewById(R.id.cntCount);
                    if (countContainer != null) {
                        id = R.id.cntMore;
                        LinearLayout moreContainer = root.findViewById(R.id.cntMore);
                        if (moreContainer != null) {
                            id = R.id.cntPower1;
                            // The five cntPower containers are checked one after another. All five
                            // must exist, because the binding has no optional slots.
                            ConstraintLayout powerContainer1 = root.findViewById(R.id.cntPower1);
                            if (powerContainer1 != null) {
                                id = R.id.cntPower2;
                                ConstraintLayout powerContainer2 = root.findViewById(R.id.cntPower2);
                                if (powerContainer2 != null) {
                                    id = R.id.cntPower3;
                                    ConstraintLayout powerContainer3 = root.findViewById(R.id.cntPower3);
                                    if (powerContainer3 != null) {
                                        id = R.id.cntPower4;
                                        ConstraintLayout powerContainer4 = root.findViewById(R.id.cntPower4);
                                        if (powerContainer4 != null) {
                                            id = R.id.cntPower5;
                                            ConstraintLayout powerContainer5 = root.findViewById(R.id.cntPower5);
                                            if (powerContainer5 != null) {
                                                id = R.id.cntRecAward;
                                                ConstraintLayout recAwardContainer = root.findViewById(R.id.cntRecAward);
                                                if (recAwardContainer != null) {
                                                    id = com.shengdao.R.id.cntRoot;
                                                    // The id cntRoot names a container inside the
                                                    // layout. The binding's own root is not looked up by
                                                    // id; it is taken from root itself further down.
                                                    ConstraintLayout contentContainer = root.findViewById(com.shengdao.R.id.cntRoot);
                                                    if (contentContainer != null) {
                                                        id = com.shengdao.R.id.confirm;
                                                        ImageView confirmButton = root.findViewById(com.shengdao.R.id.confirm);
                                                        if (confirmButton != null) {
                                                            id = R.id.count;
                                                            TextView countText = root.findViewById(R.id.count);
                                                            if (countText != null) {
                                                                id = R.id.emptyAward;
                                                                ImageView emptyAwardImage = root.findViewById(R.id.emptyAward);
                                                                if (emptyAwardImage != null) {
                                                                    id = R.id.generator;
                                                                    MyLottieAnimationView generatorAnimation = root.findViewById(R.id.generator);
                                                                    if (generatorAnimation != null) {
                                                                        id = R.id.generatorbegin;
                                                                        MyLottieAnimationView generatorBeginAnimation = root.findViewById(R.id.generatorbegin);
                                                                        if (generatorBeginAnimation != null) {
                                                                            id = R.id.giftIcon;
                                                                            ImageView giftIcon = root.findViewById(R.id.giftIcon);
                                                                            if (giftIcon != null) {
                                                                                id = com.shengdao.R.id.giftName;
                                                                                TextView giftNameText = root.findViewById(com.shengdao.R.id.giftName);
                                                                                if (giftNameText != null) {
                                                                                    id = com.shengdao.R.id.imgCount;
                                                                                    ImageView countImage = root.findViewById(com.shengdao.R.id.imgCount);
                                                                                    if (countImage != null) {
                                                                                        id = R.id.imgPower1;
                                                                                        // The imgPower views, like the other numbered
                                                                                        // groups, are checked 1 through 5 in sequence. A
                                                                                        // layout with only four slots fails at the fifth id
                                                                                        // of the first group that lacks it.
                                                                                        ImageView powerImage1 = root.findViewById(R.id.imgPower1);
                                                                                        if (powerImage1 != null) {
                                                                                            id = R.id.imgPower2;
                                                                                            ImageView powerImage2 = root.findViewById(R.id.imgPower2);
                                                                                            if (powerImage2 != null) {
                                                                                                id = R.id.imgPower3;
                                                                                                ImageView powerImage3 = root.findViewById(R.id.imgPower3);
                                                                                                if (powerImage3 != null) {
                                                                                                    id = R.id.imgPower4;
                                                                                                    ImageView powerImage4 = root.findViewById(R.id.imgPower4);
                                                                                                    if (powerImage4 != null) {
                                                                                                        id = R.id.imgPower5;
                                                                                                        ImageView powerImage5 = root.findViewById(R.id.imgPower5);
                                                                                                        if (powerImage5 != null) {
                                                                                                            id = R.id.lltPower;
                                                                                                            // lltPower must be a LinearLayout, just as cntMore
                                                                                                            // must be, unlike the ConstraintLayout containers
                                                                                                            // checked earlier.
                                                                                                            LinearLayout powerLayout = root.findViewById(R.id.lltPower);
                                                                                                            if (powerLayout != null) {
                                                                                                                id = R.id.log;
                                                                                                                TextView logText = root.findViewById(R.id.log);
                                                                                                                if (logText != null) {
                                                                                                                    id = R.id.more;
                                                                                                                    ImageView moreImage = root.findViewById(R.id.more);
                                                                                                                    if (moreImage != null) {
                                                                                                                        id = R.id.moveView;
                                                                                                                        ImageView moveImage = root.findViewById(R.id.moveView);
                                                                                                                        if (moveImage != null) {
                                                                                                                            id = R.id.pool;
                                                                                                                            TextView poolText = root.findViewById(R.id.pool);
                                                                                                                            if (poolText != null) {
                                                                                                                                id = R.id.powaerNum1;
                                                                                                                                // The fields powerNum1Text to powerNum5Text are
                                                                                                                                // filled from the ids powaerNum1 to powaerNum5.
                                                                                                                                // Searching the layout for these views needs the id
                                                                                                                                // names exactly as written here.
                                                                                                                                TextView powerNum1Text = root.findViewById(R.id.powaerNum1);
                                                                                                                                if (powerNum1Text != null) {
                                                                                                                                    id = R.id.powaerNum2;
                                                                                                                                    TextView powerNum2Text = root.findViewById(R.id.powaerNum2);
                                                                                                                                    if (powerNum2Text != null) {
                                                                                                                                        id = R.id.powaerNum3;
                                                                                                                                        TextView powerNum3Text = root.findViewById(R.id.powaerNum3);
                                                                                                                                        if (powerNum3Text != null) {
                                                                                                                                            id = R.id.powaerNum4;
                                                                                                                                            TextView powerNum4Text = root.findViewById(R.id.powaerNum4);
                                                                                                                                            if (powerNum4Text != null) {
                                                                                                                                                id = R.id.powaerNum5;
                                                                                                                                                TextView powerNum5Text = root.findViewById(R.id.powaerNum5);
                                                                                                                                                if (powerNum5Text != null) {
                                                                                                                                                    id = R.id.powerDesc1;
                                                                                                                                                    // The powerDesc ids match their field names. Each
                                                                                                                                                    // one pairs with the powaerNum view of the same
                                                                                                                                                    // index.
                                                                                                                                                    TextView powerDesc1Text = root.findViewById(R.id.powerDesc1);
                                                                                                                                                    if (powerDesc1Text != null) {
                                                                                                                                                        id = R.id.powerDesc2;
                                                                                                                                                        TextView powerDesc2Text = root.findViewById(R.id.powerDesc2);
                                                                                                                                                        if (powerDesc2Text != null) {
                                                                                                                                                            id = R.id.powerDesc3;
                                                                                                                                                            TextView powerDesc3Text = root.findViewById(R.id.powerDesc3);
                                                                                                                                                            if (powerDesc3Text != null) {
                                                                                                                                                                id = R.id.powerDesc4;
                                                                                                                                                                TextView powerDesc4Text = root.findViewById(R.id.powerDesc4);
                                                                                                                                                                if (powerDesc4Text != null) {
                                                                                                                                                                    id = R.id.powerDesc5;
                                                                                                                                                                    TextView powerDesc5Text = root.findViewById(R.id.powerDesc5);
                                                                                                                                                                    if (powerDesc5Text != null) {
                                                                                                                                                                        id = R.id.powerLottie1;
                                                                                                                                                                        // The powerLottie views must be
                                                                                                                                                                        // MyLottieAnimationView instances. They are the last
                                                                                                                                                                        // numbered group checked before the root cast.
                                                                                                                                                                        MyLottieAnimationView powerAnimation1 = root.findViewById(R.id.powerLottie1);
                                                                                                                                                                        if (powerAnimation1 != null) {
                                                                                                                                                                            id = R.id.powerLottie2;
                                                                                                                                                                            MyLottieAnimationView powerAnimation2 = root.findViewById(R.id.powerLottie2);
                                                                                                                                                                            if (powerAnimation2 != null) {
                                                                                                                                                                                id = R.id.powerLottie3;
                                                                                                                                                                                MyLottieAnimationView powerAnimation3 = root.findViewById(R.id.powerLottie3);
                                                                                                                                                                                if (powerAnimation3 != null) {
                                                                                                                                                                                    id = R.id.powerLottie4;
                                                                                                                                                                                    MyLottieAnimationView powerAnimation4 = root.findViewById(R.id.powerLottie4);
                                                                                                                                                                                    if (powerAnimation4 != null) {
                                                                                                                                                                                        id = R.id.powerLottie5;
                                                                                                                                                                                        MyLottieAnimationView powerAnimation5 = root.findViewById(R.id.powerLottie5);
                                                                                                                                                                                        if (powerAnimation5 != null) {
                                                                                                                                                                                            // Reached only when every lookup above has
                                                                                                                                                                                            // succeeded. The cast does not update id, so if root
                                                                                                                                                                                            // is not a ConstraintLayout the result is a
                                                                                                                                                                                            // ClassCastException rather than the missing-view
                                                                                                                                                                                            // message. The cast result serves as both rootLayout
                                                                                                                                                                                            // and mainContainer.
                                                                                                                                                                                            ConstraintLayout mainContainer = (ConstraintLayout) root;
                                                                                                                                                                                            id = R.id.rule;
                                                                                                                                                                                            TextView ruleText = root.findViewById(R.id.rule);
                                                                                                                                                                                            if (ruleText != null) {
                                                                                                                                                                                                id = R.id.scrollNum;
                                                                                                                                                                                                TextView scrollNumText = root.findViewById(R.id.scrollNum);
                                                                                                                                                                                                if (scrollNumText != null) {
                                                                                                                                                                                                    id = R.id.stashBtn;
                                                                                                                                                                                                    // Stored as a plain View, so any widget class with
                                                                                                                                                                                                    // the id stashBtn passes this check.
                                                                                                                                                                                                    View stashButton = root.findViewById(R.id.stashBtn);
                                                                                                                                                                                                    if (stashButton != null) {
                                                                                                                                                                                                        id = com.shengdao.R.id.text;
                                                                                                                                                                                                        ImageView textImage = root.findViewById(com.shengdao.R.id.text);
                                                                                                                                                                                                        // textImage and titleImage both come from
                                                                                                                                                                                                        // com.shengdao.R ids and must be ImageView
                                                                                                                                                                                                        // instances.
                                                                                                                                                                                                        if (textImage != null) {
                                                                                                                                                                                                            id = com.shengdao.R.id.title;
                                                                                                                                                                                                            ImageView titleImage = root.findViewById(com.shengdao.R.id.title);
                                                                                                                                                                                                            if (titleImage != null) {
                                                                                                                                                                                                                id = R.id.txt_gift_tip;
                                                                                                                                                                                                                // The last required view. Only when this check
                                                                                                                                                                                                                // succeeds does bind return an instance.
                                                                                                                                                                                                                MarqueeView marqueeView = root.findViewById(R.id.txt_gift_tip);
                                                                                                                                                                                                                if (marqueeView != null) {
                                                                                                                                                                                                                    // mainContainer is passed first as the root and
                                                                                                                                                                                                                    // again in the mainContainer slot, so both fields
                                                                                                                                                                                                                    // refer to the same view. Arguments must match the
                                                                                                                                                                                                                    // constructor's parameter order exactly. Many
                                                                                                                                                                                                                    // neighbouring parameters share a type, so a swap
                                                                                                                                                                                                                    // would still compile and bind the wrong view to a
                                                                                                                                                                                                                    // field.
                                                                                                                                                                                                                    return new DialogGeneratorBinding(mainContainer, awardIdsGroup, closeButton, awardContainer, countContainer, moreContainer, powerContainer1, powerContainer2, powerContainer3, powerContainer4, powerContainer5, recAwardContainer, contentContainer, confirmButton, countText, emptyAwardImage, generatorAnimation, generatorBeginAnimation, giftIcon, giftNameText, countImage, powerImage1, powerImage2, powerImage3, powerImage4, powerImage5, powerLayout, logText, moreImage, moveImage, poolText, powerNum1Text, powerNum2Text, powerNum3Text, powerNum4Text, powerNum5Text, powerDesc1Text, powerDesc2Text, powerDesc3Text, powerDesc4Text, powerDesc5Text, powerAnimation1, powerAnimation2, powerAnimation3, powerAnimation4, powerAnimation5, mainContainer, ruleText, scrollNumText, stashButton, textImage, titleImage, marqueeView);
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
        // id holds the first view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
