/*
 * Turns the dialog_dragon_result layout into one object whose fields hold its root and eleven
 * child views, so callers reach them without their own lookups. inflate builds the view tree,
 * attaches it to the parent only if asked, and hands the root to bind. bind looks up each child by
 * ID in a fixed order and builds the object only if every lookup succeeds; otherwise it throws,
 * naming the first missing ID. Before doing any work, both static methods let the
 * changeQuickRedirect hook supply the result instead.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;

public final class DialogDragonResultBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy.proxy at the start of inflate and bind; when the proxy
     * reports the call as supported, its result is returned and the normal work is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the view given to bind, cast to ConstraintLayout; getRoot and getRootLayout both
     * return it.
     */
    private final ConstraintLayout rootLayout;
    public final ImageView imgBg2;
    public final ImageView imgBg3;
    public final ImageView imgTitle;
    public final MyLottieAnimationView imgTitleLottie;
    public final FrameLayout layoutContent;
    public final RecyclerView recycleView;
    public final TextView txtConfirm;
    public final TextView txtContent;
    public final TextView txtNextDragon;
    public final TextView txtSubTitle;
    public final TextView txtTitle;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View to meet the ViewBinding
        // interface.
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind after all eleven lookups have returned non-null
     * views; arguments are stored in the same order as the fields.
     */
    private DialogDragonResultBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, MyLottieAnimationView myLottieAnimationView, FrameLayout frameLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootLayout = constraintLayout;
        this.imgBg2 = imageView;
        this.imgBg3 = imageView2;
        this.imgTitle = imageView3;
        this.imgTitleLottie = myLottieAnimationView;
        this.layoutContent = frameLayout;
        this.recycleView = recyclerView;
        this.txtConfirm = textView;
        this.txtContent = textView2;
        this.txtNextDragon = textView3;
        this.txtSubTitle = textView4;
        this.txtTitle = textView5;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public static DialogDragonResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The boolean z is passed as a Byte holding 1 or 0, while the parameter-type array still
        // lists Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12181, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogDragonResultBinding.class);
        if (proxy.isSupported) {
            return (DialogDragonResultBinding) proxy.result;
        }
        // Inflating with attachToRoot false returns the layout's own root and uses the parent only
        // for layout parameters, so the view handed to bind is always that root, whether or not it
        // is attached.
        View inflate = layoutInflater.inflate(R.layout.dialog_dragon_result, viewGroup, false);
        // If z is true, viewGroup must not be null, or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogDragonResultBinding bind(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12182, new Class[]{View.class}, DialogDragonResultBinding.class);
        if (proxy.isSupported) {
            return (DialogDragonResultBinding) proxy.result;
        }
        // i is set before each lookup, so the exception below names the lookup that failed; for
        // example, if img_title is missing, i holds R.id.img_title and the two background lookups
        // have already passed.
        int i = R.id.img_bg_2;
        ImageView imageView = (ImageView) view.findViewById(R.id.img_bg_2);
        if (imageView != null) {
            i = R.id.img_bg_3;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.img_bg_3);
            if (imageView2 != null) {
                i = R.id.img_title;
                ImageView imageView3 = (ImageView) view.findViewById(R.id.img_title);
                if (imageView3 != null) {
                    i = R.id.img_title_lottie;
                    MyLottieAnimationView myLottieAnimationView = (MyLottieAnimationView) view.findViewById(R.id.img_title_lottie);
                    if (myLottieAnimationView != null) {
                        i = R.id.layout_content;
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.layout_content);
                        if (frameLayout != null) {
                            // Some IDs come from com.shengdao.R rather than com.welvevia.R. Both
                            // kinds are searched in the same view tree.
                            i = com.shengdao.R.id.recycleView;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(com.shengdao.R.id.recycleView);
                            if (recyclerView != null) {
                                i = R.id.txt_confirm;
                                TextView textView = (TextView) view.findViewById(R.id.txt_confirm);
                                if (textView != null) {
                                    i = com.shengdao.R.id.txt_content;
                                    TextView textView2 = (TextView) view.findViewById(com.shengdao.R.id.txt_content);
                                    if (textView2 != null) {
                                        i = R.id.txt_next_dragon;
                                        TextView textView3 = (TextView) view.findViewById(R.id.txt_next_dragon);
                                        if (textView3 != null) {
                                            i = R.id.txt_sub_title;
                                            TextView textView4 = (TextView) view.findViewById(R.id.txt_sub_title);
                                            if (textView4 != null) {
                                                i = com.shengdao.R.id.txt_title;
                                                TextView textView5 = (TextView) view.findViewById(com.shengdao.R.id.txt_title);
                                                if (textView5 != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // whose root has another type throws
                                                    // ClassCastException instead of the missing-view
                                                    // exception.
                                                    return new DialogDragonResultBinding((ConstraintLayout) view, imageView, imageView2, imageView3, myLottieAnimationView, frameLayout, recyclerView, textView, textView2, textView3, textView4, textView5);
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
        // getResourceName turns the int ID held in i back into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
