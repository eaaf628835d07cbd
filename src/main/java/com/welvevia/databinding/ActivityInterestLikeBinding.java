/*
 * Binds a RelativeLayout-rooted layout to typed fields. bind looks up six child views by resource
 * id in a fixed order and passes them, with the root, to the private constructor, so instances
 * come only from bind and every field is non-null. An installed Robust patch can take over bind
 * before any lookup runs. getRoot returns the root view that the lookups searched.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.shengdao.R;
import com.welvevia.widget.ViewPagerEx;

public final class ActivityInterestLikeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton likeMeButton;

    @NonNull
    public final RadioButton meLikeButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ViewPagerEx likeViewPager;

    @NonNull
    public final RadioGroup radioGroupLike;

    @NonNull
    public final RelativeLayout titleBar;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private so that each instance comes from bind, which has already checked that none of the
     * six children is null.
     */
    private ActivityInterestLikeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton likeMeButton,
                @NonNull RadioButton meLikeButton, @NonNull ImageView backImage,
                @NonNull ViewPagerEx likeViewPager, @NonNull RadioGroup radioGroupLike,
                @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.likeMeButton = likeMeButton;
        this.meLikeButton = meLikeButton;
        this.backImage = backImage;
        this.likeViewPager = likeViewPager;
        this.radioGroupLike = radioGroupLike;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Works on an already inflated view tree; throws NullPointerException naming the first
     * required child not found, or ClassCastException from the final cast if the root is not a
     * RelativeLayout.
     */
    @NonNull
    public static ActivityInterestLikeBinding bind(@NonNull View rootView) {
        // Robust hot-patch dispatch
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11770, new Class[]{View.class}, ActivityInterestLikeBinding.class);
        // When the Robust dispatch reports the call as handled, the patch's result is returned and
        // none of the lookups below run.
        if (result.isSupported) {
            return (ActivityInterestLikeBinding) result.result;
        }
        // Declared outside the labeled block so that after any break it still holds the id of the
        // lookup that failed.
        int id;
        // Each step assigns id before searching, and the first null breaks out; e.g. if btnLikeMe
        // is found but btnMeLike is not, id is R.id.btnMeLike at the break and the remaining four
        // lookups never run.
        missingId: {
            id = R.id.btnLikeMe;
            RadioButton likeMeButton = rootView.findViewById(id);
            if (likeMeButton == null) {
                break missingId;
            }

            id = R.id.btnMeLike;
            RadioButton meLikeButton = rootView.findViewById(id);
            if (meLikeButton == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.likeViewPager;
            ViewPagerEx likeViewPager = rootView.findViewById(id);
            if (likeViewPager == null) {
                break missingId;
            }

            id = R.id.radioGroupLike;
            RadioGroup radioGroupLike = rootView.findViewById(id);
            if (radioGroupLike == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast assumes the passed view is the
            // layout's RelativeLayout root.
            return new ActivityInterestLikeBinding((RelativeLayout) rootView, likeMeButton,
                    meLikeButton, backImage, likeViewPager, radioGroupLike, titleBar);
        }
        // Reached only by a break; getResourceName turns the numeric id into its
        // package:type/entry name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
