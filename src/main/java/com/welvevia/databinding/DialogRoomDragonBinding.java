/*
 * Finds and holds the views of the dialog_room_dragon layout as typed final fields on an object
 * whose root is a ConstraintLayout. inflate inflates the layout, attaches it to a parent only on
 * request, and passes the root to bind; bind checks each child id in turn through nested null
 * tests and builds the object only after all of them are found. A failed lookup leaves the nesting
 * with id still set to that view's id, which the closing code turns into a NullPointerException
 * message. Both static methods let PatchProxy handle the call first when the shared
 * changeQuickRedirect hook reports it as supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.DragonConstraintLayout;
import com.welvevia.view.marqueen.MarqueeView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class DialogRoomDragonBinding implements ViewBinding{
    /**
     * Static hook shared by the PatchProxy.proxy calls in inflate and bind; each method runs its
     * own body only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The root view passed to bind, cast to ConstraintLayout only at the constructor call, after
     * every child lookup has passed.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Found under the container id from com.shengdao.R, not under an id named after the field, and
     * cast to DragonConstraintLayout.
     */
    public final DragonConstraintLayout dragonContainer;
    /**
     * conveneTipGroup and progressGroup are ConstraintLayout Group helpers; bind only finds and
     * stores them and sets no referenced ids.
     */
    public final Group conveneTipGroup;
    public final ImageView imgAttack;
    public final ImageView imgBg;
    public final ImageView imgClose;
    /**
     * A RoundedImageView, found under img_head from com.shengdao.R, so that element in the layout
     * must be of that class.
     */
    public final RoundedImageView imgHead;
    public final ImageView imgLife;
    public final ImageView imgMyAttack;
    public final ImageView imgOwner;
    /**
     * imgProgress and line are typed as plain View, so any view class is accepted under those ids.
     */
    public final View imgProgress;
    public final ImageView imgTask;
    public final View line;
    public final MyLottieAnimationView lottieBg;
    public final MyLottieAnimationView lottieDragon;
    public final MyLottieAnimationView lottieDragon2;
    public final Group progressGroup;
    public final RecyclerView recycleView;
    public final TextView txtConvene;
    /**
     * A MarqueeView rather than a TextView, although it sits among the txt fields.
     */
    public final MarqueeView txtConveneTips;
    public final TextView txtCountDown;
    public final TextView txtMultipleDragon;
    public final TextView txtMyAttack;
    public final TextView txtName;
    public final TextView txtTime;
    public final TextView txtUserFight;


    /**
     * Satisfies ViewBinding by returning the ConstraintLayout root as a View; getRootLayout
     * returns the same object with its narrower type.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, which passes only references it has checked
     * against null. Argument order at the call in bind must match these parameters, since
     * neighbouring parameters of the same type could be swapped without a compile error.
     */
    private DialogRoomDragonBinding(ConstraintLayout rootView,
                                    DragonConstraintLayout dragonContainer, Group conveneTipGroup,
                                    ImageView imgAttack, ImageView imgBg, ImageView imgClose,
                                    RoundedImageView imgHead, ImageView imgLife, ImageView imgMyAttack,
                                    ImageView imgOwner, View imgProgress, ImageView imgTask,
                                    View line, MyLottieAnimationView lottieBg, MyLottieAnimationView lottieDragon,
                                    MyLottieAnimationView lottieDragon2, Group progressGroup, RecyclerView recycleView,
                                    TextView txtConvene, MarqueeView txtConveneTips,
                                    TextView txtCountDown, TextView txtMultipleDragon, TextView txtMyAttack,
                                    TextView txtName, TextView txtTime, TextView txtUserFight) {
        this.rootLayout = rootView;
        this.dragonContainer = dragonContainer;
        this.conveneTipGroup = conveneTipGroup;
        this.imgAttack = imgAttack;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.imgHead = imgHead;
        this.imgLife = imgLife;
        this.imgMyAttack = imgMyAttack;
        this.imgOwner = imgOwner;
        this.imgProgress = imgProgress;
        this.imgTask = imgTask;
        this.line = line;
        this.lottieBg = lottieBg;
        this.lottieDragon = lottieDragon;
        this.lottieDragon2 = lottieDragon2;
        this.progressGroup = progressGroup;
        this.recycleView = recycleView;
        this.txtConvene = txtConvene;
        this.txtConveneTips = txtConveneTips;
        this.txtCountDown = txtCountDown;
        this.txtMultipleDragon = txtMultipleDragon;
        this.txtMyAttack = txtMyAttack;
        this.txtName = txtName;
        this.txtTime = txtTime;
        this.txtUserFight = txtUserFight;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }


    /**
     * Inflates dialog_room_dragon with parent used only for layout parameters, then adds the root
     * to parent when attachToParent is true. parent must be non-null in that case, because addView
     * is called on it.
     */
    public static DialogRoomDragonBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {

        // The boolean travels as a Byte of 1 or 0 in the Object array, while the Class array keeps
        // boolean.class; null fills the instance slot because the method is static.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12298, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},DialogRoomDragonBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomDragonBinding) proxy.result;
        }
        // With attachToRoot false the returned view is the layout root, not parent, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.dialog_room_dragon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view makes bind throw after the root may already sit in parent.
        return bind(root);
    }


    /**
     * Binds an inflated dialog_room_dragon tree. Unlike the cube binding there is no labeled
     * block: each failed null test simply skips the rest of the nesting and control falls through
     * to the throw.
     */
    public static DialogRoomDragonBinding bind(View view) {

        // A supported proxy result replaces all the lookups below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12299, new Class[]{View.class}, DialogRoomDragonBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomDragonBinding) proxy.result;
        }
        // id is assigned before each lookup so that, on failure, it names the view that was just
        // missed. This first id and several later ones (img_head, line, recycleView, txt_name,
        // txt_time) come from com.shengdao.R rather than com.welvevia.R, and the layout must carry
        // those exact ids.
        int id = com.shengdao.R.id.container;
        // A view of another class under this id throws ClassCastException here, because the
        // generic findViewById result is cast to the variable type.
        DragonConstraintLayout dragonContainer = view.findViewById(id);
        if (dragonContainer != null) {
            id = R.id.convene_tip_group;
            Group conveneTipGroup = view.findViewById(id);
            if (conveneTipGroup != null) {
                id = R.id.img_attack;
                ImageView imgAttack = view.findViewById(id);
                if (imgAttack != null) {
                    id = R.id.img_bg;
                    ImageView imgBg = view.findViewById(id);
                    if (imgBg != null) {
                        id = R.id.img_close;
                        ImageView imgClose = view.findViewById(id);
                        if (imgClose != null) {
                            id = com.shengdao.R.id.img_head;
                            RoundedImageView imgHead = view.findViewById(id);
                            if (imgHead != null) {
                                id = R.id.img_life;
                                ImageView imgLife = view.findViewById(id);
                                if (imgLife != null) {
                                    id = R.id.img_my_attack;
                                    ImageView imgMyAttack = view.findViewById(id);
                                    if (imgMyAttack != null) {
                                        id = R.id.img_owner;
                                        ImageView imgOwner = view.findViewById(id);
                                        if (imgOwner != null) {
                                            id = R.id.img_progress;
                                            View imgProgress = view.findViewById(id);
                                            if (imgProgress != null) {
                                                id = R.id.img_task;
                                                ImageView imgTask = view.findViewById(id);
                                                if (imgTask != null) {
                                                    id = com.shengdao.R.id.line;
                                                    View line = view.findViewById(id);
                                                    if (line != null) {
                                                        id = R.id.lottie_bg;
                                                        MyLottieAnimationView lottieBg = view.findViewById(id);
                                                        if (lottieBg != null) {
                                                            id = R.id.lottie_dragon;
                                                            MyLottieAnimationView lottieDragon = view.findViewById(id);
                                                            if (lottieDragon != null) {
                                                                id = R.id.lottie_dragon_2;
                                                                MyLottieAnimationView lottieDragon2 = view.findViewById(id);
                                                                if (lottieDragon2 != null) {
                                                                    id = R.id.progress_group;
                                                                    Group progressGroup = view.findViewById(id);
                                                                    if (progressGroup != null) {
                                                                        // The field is named recycleView to match this id;
                                                                        // it is only found and stored, with no adapter set
                                                                        // here.
                                                                        id = com.shengdao.R.id.recycleView;
                                                                        RecyclerView recycleView = view.findViewById(id);
                                                                        if (recycleView != null) {
                                                                            id = R.id.txt_convene;
                                                                            TextView txtConvene = view.findViewById(id);
                                                                            if (txtConvene != null) {
                                                                                id = R.id.txt_convene_tips;
                                                                                MarqueeView txtConveneTips = view.findViewById(id);
                                                                                if (txtConveneTips != null) {
                                                                                    id = R.id.txt_count_down;
                                                                                    TextView txtCountDown = view.findViewById(id);
                                                                                    if (txtCountDown != null) {
                                                                                        id = R.id.txt_multiple_dragon;
                                                                                        TextView txtMultipleDragon = view.findViewById(id);
                                                                                        if (txtMultipleDragon != null) {
                                                                                            id = R.id.txt_my_attack;
                                                                                            TextView txtMyAttack = view.findViewById(id);
                                                                                            if (txtMyAttack != null) {
                                                                                                id = com.shengdao.R.id.txt_name;
                                                                                                TextView txtName = view.findViewById(id);
                                                                                                if (txtName != null) {
                                                                                                    id = com.shengdao.R.id.txt_time;
                                                                                                    TextView txtTime = view.findViewById(id);
                                                                                                    if (txtTime != null) {
                                                                                                        id = R.id.txt_user_fight;
                                                                                                        TextView txtUserFight = view.findViewById(id);
                                                                                                        if (txtUserFight != null) {
                                                                                                            // Reached only after all 25 lookups succeed. The
                                                                                                            // root is cast only at this point, so a root that is
                                                                                                            // not a ConstraintLayout fails with
                                                                                                            // ClassCastException even though every child was
                                                                                                            // found.
                                                                                                            return new DialogRoomDragonBinding((ConstraintLayout) view,
                                                                                                                    dragonContainer, conveneTipGroup, imgAttack, imgBg, imgClose,
                                                                                                                    imgHead, imgLife, imgMyAttack, imgOwner,
                                                                                                                    imgProgress, imgTask, line, lottieBg, lottieDragon, lottieDragon2,
                                                                                                                    progressGroup, recycleView, txtConvene, txtConveneTips,
                                                                                                                    txtCountDown, txtMultipleDragon, txtMyAttack, txtName, txtTime, txtUserFight);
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
        // getResourceName expands the stored id to package:type/entry, so a missing txt_time gives
        // a message ending in id/txt_time; an id unknown to the view's resources makes it throw
        // Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        // The binding is never built partly: this throw is the only path out of bind other than
        // the return after the final lookup or the proxy's result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
