/*
 * Gives typed access to the twelve child views of the dialog_room_skill_card layout, plus its
 * root. inflate creates the view tree and hands the root to bind, which looks up every child by ID
 * in a fixed sequence. Once all are found, bind builds an instance through the private
 * constructor; the first missing view ends the sequence with a NullPointerException naming it.
 * Both factories first offer the call to PatchProxy.proxy via changeQuickRedirect and return its
 * result when it reports isSupported. Instances hold only final view references.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.UserLabelCell;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class DialogRoomSkillCardBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Typed as a TextView, not an image view: bind casts the img_empty lookup to TextView, so the
     * layout must declare a TextView or a subclass there.
     */
    @NonNull
    public final TextView imgEmpty;
    @NonNull
    public final RoundedImageView imgSkill;
    @NonNull
    public final RoundedImageView imgSkillBg;
    @NonNull
    public final FrameLayout layoutSkill;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout micLayoutGiftTopCell;
    @NonNull
    public final RecyclerView recyclerSkillCard;
    /**
     * Not looked up by ID: bind passes the cast root view for both this field and rootLayout, so
     * the two refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ConstraintLayout skillContentContainer;
    /**
     * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to every view
     * it references in the layout.
     */
    @NonNull
    public final Group skillGroup;
    @NonNull
    public final TextView txtTips;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final UserLabelCell userLabel;

    /**
     * Three arguments share the ConstraintLayout type, so a reordered call in bind would still
     * compile and silently assign the wrong views.
     */
    private DialogRoomSkillCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RoundedImageView roundedImageView, @NonNull RoundedImageView roundedImageView2, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull Group group, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull UserLabelCell userLabelCell) {
        this.rootLayout = constraintLayout;
        this.imgEmpty = textView;
        this.imgSkill = roundedImageView;
        this.imgSkillBg = roundedImageView2;
        this.layoutSkill = frameLayout;
        this.line = view;
        this.micLayoutGiftTopCell = linearLayout;
        this.recyclerSkillCard = recyclerView;
        this.rootContainer = constraintLayout2;
        this.skillContentContainer = constraintLayout3;
        this.skillGroup = group;
        this.txtTips = textView2;
        this.txtUserName = textView3;
        this.userLabel = userLabelCell;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogRoomSkillCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean travels to the proxy as a Byte of 1 or 0, with Boolean.TYPE in the matching
        // Class array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12304, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogRoomSkillCardBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomSkillCardBinding) proxy.result;
        }
        // attachToRoot is false, so the result is the layout root; viewGroup, if non-null, only
        // lends layout parameters until addView attaches the root when z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_room_skill_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogRoomSkillCardBinding bind(@NonNull View view) {
        int i;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12305, new Class[]{View.class}, DialogRoomSkillCardBinding.class);
        if (proxy.isSupported) {
            return (DialogRoomSkillCardBinding) proxy.result;
        }
        // Each branch runs only when the previous view was found, so a missing view is reported
        // before any later one: if img_empty, img_skill and img_skill_bg exist but layoutSkill
        // does not, i becomes layoutSkill and no further lookups happen.
        TextView textView = (TextView) view.findViewById(R.id.img_empty);
        if (textView != null) {
            // Five of the IDs in this chain come from com.shengdao.R rather than this package's R;
            // the lookup itself is the same.
            RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(com.shengdao.R.id.img_skill);
            if (roundedImageView != null) {
                RoundedImageView roundedImageView2 = (RoundedImageView) view.findViewById(R.id.img_skill_bg);
                if (roundedImageView2 != null) {
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.layoutSkill);
                    if (frameLayout != null) {
                        View findViewById = view.findViewById(com.shengdao.R.id.line);
                        if (findViewById != null) {
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(com.shengdao.R.id.micLayoutGiftTopCell);
                            if (linearLayout != null) {
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_skill_card);
                                if (recyclerView != null) {
                                    // The root is cast here, between two lookups, and throws
                                    // ClassCastException if the layout root is not a
                                    // ConstraintLayout, even though every view before it was
                                    // found.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.skill_content_container);
                                    if (constraintLayout2 != null) {
                                        Group group = (Group) view.findViewById(R.id.skill_group);
                                        if (group != null) {
                                            TextView textView2 = (TextView) view.findViewById(com.shengdao.R.id.txt_tips);
                                            if (textView2 != null) {
                                                TextView textView3 = (TextView) view.findViewById(R.id.txt_user_name);
                                                if (textView3 != null) {
                                                    UserLabelCell userLabelCell = (UserLabelCell) view.findViewById(com.shengdao.R.id.user_label);
                                                    if (userLabelCell != null) {
                                                        // constraintLayout appears twice because the root
                                                        // fills both rootLayout and rootContainer.
                                                        return new DialogRoomSkillCardBinding(constraintLayout, textView, roundedImageView, roundedImageView2, frameLayout, findViewById, linearLayout, recyclerView, constraintLayout, constraintLayout2, group, textView2, textView3, userLabelCell);
                                                    }
                                                    i = com.shengdao.R.id.user_label;
                                                } else {
                                                    i = R.id.txt_user_name;
                                                }
                                            } else {
                                                i = com.shengdao.R.id.txt_tips;
                                            }
                                        } else {
                                            i = R.id.skill_group;
                                        }
                                    } else {
                                        i = R.id.skill_content_container;
                                    }
                                } else {
                                    i = R.id.recycler_skill_card;
                                }
                            } else {
                                i = com.shengdao.R.id.micLayoutGiftTopCell;
                            }
                        } else {
                            i = com.shengdao.R.id.line;
                        }
                    } else {
                        i = R.id.layoutSkill;
                    }
                } else {
                    i = R.id.img_skill_bg;
                }
            } else {
                i = com.shengdao.R.id.img_skill;
            }
        } else {
            i = R.id.img_empty;
        }
        // The message uses the resource name of whichever ID the chain stopped at, in
        // package:type/name form, so the failure shows which layout entry is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
