/*
 * Wraps the views of the layout_planet_cell layout so callers get the planet image, two supply
 * rows, four Lottie animation views, four supply cells, the supply animator layout and the
 * multiplier text as typed, non-null fields. inflate creates the tree and passes it to bind; bind
 * can also be called on a tree inflated elsewhere. bind finds thirteen children in a fixed order
 * and constructs the object only if all exist, otherwise it throws naming the first missing id.
 * Both static methods first defer to PatchProxy and return its result when it is supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welvevia.view.universe.MySupplyCell;
import com.welvevia.view.universe.OtherSupplyAnimatorLayout;

public final class LayoutPlanetCellBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    /**
     * Read by both static methods as an argument to PatchProxy.proxy; the shown code never assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView planetImage;

    @NonNull
    public final LinearLayout supplyLayout1;

    @NonNull
    public final LinearLayout supplyLayout2;

    /**
     * The four MyLottieAnimationView fields are bound in this order from lottie_atmosphere,
     * lottie_random, lottie_result and lottie_target.
     */
    @NonNull
    public final MyLottieAnimationView atmosphereAnimation;

    @NonNull
    public final MyLottieAnimationView randomAnimation;

    @NonNull
    public final MyLottieAnimationView resultAnimation;

    @NonNull
    public final MyLottieAnimationView targetAnimation;

    /**
     * First of four MySupplyCell views, bound from R.id.my_supplay_1; supply2 to supply4 follow
     * the same pattern with ids ending in 2 to 4.
     */
    @NonNull
    public final MySupplyCell supply1;

    @NonNull
    public final MySupplyCell supply2;

    @NonNull
    public final MySupplyCell supply3;

    @NonNull
    public final MySupplyCell supply4;

    @NonNull
    public final OtherSupplyAnimatorLayout supplyAnimatorLayout;

    @NonNull
    public final TextView multipleText;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private and called only from bind after all thirteen lookups returned non-null, so every
     * public field is assigned once and holds a view.
     */
    private LayoutPlanetCellBinding( @NonNull ConstraintLayout rootLayout, @NonNull ImageView planetImage, @NonNull LinearLayout supplyLayout1, @NonNull LinearLayout supplyLayout2, @NonNull MyLottieAnimationView atmosphereAnimation, @NonNull MyLottieAnimationView randomAnimation, @NonNull MyLottieAnimationView resultAnimation, @NonNull MyLottieAnimationView targetAnimation, @NonNull MySupplyCell supply1, @NonNull MySupplyCell supply2, @NonNull MySupplyCell supply3, @NonNull MySupplyCell supply4, @NonNull OtherSupplyAnimatorLayout supplyAnimatorLayout, @NonNull TextView multipleText) {
        this.rootLayout = rootLayout;
        this.planetImage = planetImage;
        this.supplyLayout1 = supplyLayout1;
        this.supplyLayout2 = supplyLayout2;
        this.atmosphereAnimation = atmosphereAnimation;
        this.randomAnimation = randomAnimation;
        this.resultAnimation = resultAnimation;
        this.targetAnimation = targetAnimation;
        this.supply1 = supply1;
        this.supply2 = supply2;
        this.supply3 = supply3;
        this.supply4 = supply4;
        this.supplyAnimatorLayout = supplyAnimatorLayout;
        this.multipleText = multipleText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LayoutPlanetCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels boxed as a Byte of 1 or 0; when PatchProxy reports isSupported, its
        // result is returned and the normal inflation below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13742, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPlanetCellBinding.class);
        if (result.isSupported) {
            return (LayoutPlanetCellBinding) result.result;
        }
        // attachToRoot is false so the parent only supplies layout params; the view is added by
        // hand only when attachToParent is true, and a null parent then throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.layout_planet_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanetCellBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13743, new Class[]{View.class}, LayoutPlanetCellBinding.class);
        if (result.isSupported) {
            return (LayoutPlanetCellBinding) result.result;
        }
        // Each lookup runs only if the one before it succeeded, in the order planet image, two
        // supply layouts, four Lottie views, four supply cells, supply animator layout and
        // multiplier text. id always holds the last id tried, so the first missing view is the one
        // reported: if img_planet exists but layout_supply_1 does not, the message names
        // layout_supply_1 and no later view is searched.
        int id = R.id.img_planet;
        ImageView planetImage = (ImageView) rootView.findViewById(id);
        if (planetImage != null) {
            id = R.id.layout_supply_1;
            LinearLayout supplyLayout1 = (LinearLayout) rootView.findViewById(id);
            if (supplyLayout1 != null) {
                id = R.id.layout_supply_2;
                LinearLayout supplyLayout2 = (LinearLayout) rootView.findViewById(id);
                if (supplyLayout2 != null) {
                    id = R.id.lottie_atmosphere;
                    MyLottieAnimationView atmosphereAnimation = (MyLottieAnimationView) rootView.findViewById(id);
                    if (atmosphereAnimation != null) {
                        id = R.id.lottie_random;
                        MyLottieAnimationView randomAnimation = (MyLottieAnimationView) rootView.findViewById(id);
                        if (randomAnimation != null) {
                            id = R.id.lottie_result;
                            MyLottieAnimationView resultAnimation = (MyLottieAnimationView) rootView.findViewById(id);
                            if (resultAnimation != null) {
                                id = R.id.lottie_target;
                                MyLottieAnimationView targetAnimation = (MyLottieAnimationView) rootView.findViewById(id);
                                if (targetAnimation != null) {
                                    id = R.id.my_supplay_1;
                                    MySupplyCell supply1 = (MySupplyCell) rootView.findViewById(id);
                                    if (supply1 != null) {
                                        id = R.id.my_supplay_2;
                                        MySupplyCell supply2 = (MySupplyCell) rootView.findViewById(id);
                                        if (supply2 != null) {
                                            id = R.id.my_supplay_3;
                                            MySupplyCell supply3 = (MySupplyCell) rootView.findViewById(id);
                                            if (supply3 != null) {
                                                id = R.id.my_supplay_4;
                                                MySupplyCell supply4 = (MySupplyCell) rootView.findViewById(id);
                                                if (supply4 != null) {
                                                    id = R.id.supply_layout;
                                                    OtherSupplyAnimatorLayout supplyAnimatorLayout = (OtherSupplyAnimatorLayout) rootView.findViewById(id);
                                                    if (supplyAnimatorLayout != null) {
                                                        id = R.id.txt_multiple;
                                                        TextView multipleText = (TextView) rootView.findViewById(id);
                                                        if (multipleText != null) {
                                                            // The root itself is cast to ConstraintLayout here;
                                                            // a root of another type throws ClassCastException
                                                            // even when every child was found.
                                                            return new LayoutPlanetCellBinding((ConstraintLayout) rootView, planetImage, supplyLayout1, supplyLayout2, atmosphereAnimation, randomAnimation, resultAnimation, targetAnimation, supply1, supply2, supply3, supply4, supplyAnimatorLayout, multipleText);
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

        // Reached only after a lookup returned null; getResourceName turns the stored id into the
        // resource name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
