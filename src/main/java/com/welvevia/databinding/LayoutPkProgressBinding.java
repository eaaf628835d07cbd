/*
 * Binds the eight children of the layout_pk_progress layout, a Lottie animation, two count texts,
 * two RoundedImageView progress images, an inner ConstraintLayout and two plain views, to final
 * fields. inflate creates the tree from R.layout.layout_pk_progress and passes its root to bind,
 * which checks each child by ID in turn and throws naming the first one missing, so a built
 * binding has every field set. Both factories consult PatchProxy through the static
 * changeQuickRedirect first and return its result instead when it reports the call as supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutPkProgressBinding implements ViewBinding {
    @NonNull
    public final MyLottieAnimationView lottieProgress;
    @NonNull
    public final TextView myCount;
    /**
     * Written with the full package name, but it is the same RoundedImageView type that is
     * imported and used by bind.
     */
    @NonNull
    public final com.rennonix.happy.hclibrary.view.RoundedImageView myProgress;
    @NonNull
    public final TextView otherCount;
    @NonNull
    public final com.rennonix.happy.hclibrary.view.RoundedImageView otherProgress;
    /**
     * A separate ConstraintLayout inside the tree, distinct from rootView returned by
     * getRootLayout.
     */
    @NonNull
    public final ConstraintLayout progressContainer;
    /**
     * Typed only as View, so bind accepts any view class under R.id.view_my_progress and
     * R.id.view_other_progress.
     */
    @NonNull
    public final View viewMyProgress;
    @NonNull
    public final View viewOtherProgress;
    private final ConstraintLayout rootView;

    /**
     * Private and called only from bind with views already checked non-null; the argument order
     * has to match the field order here.
     */
    private LayoutPkProgressBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull MyLottieAnimationView lottieProgress,
                                    @NonNull TextView myCount,
                                    @NonNull com.rennonix.happy.hclibrary.view.RoundedImageView myProgress,
                                    @NonNull TextView otherCount,
                                    @NonNull com.rennonix.happy.hclibrary.view.RoundedImageView otherProgress,
                                    @NonNull ConstraintLayout progressContainer,
                                    @NonNull View viewMyProgress, @NonNull View viewOtherProgress) {
        this.rootView = rootView;
        this.lottieProgress = lottieProgress;
        this.myCount = myCount;
        this.myProgress = myProgress;
        this.otherCount = otherCount;
        this.otherProgress = otherProgress;
        this.progressContainer = progressContainer;
        this.viewMyProgress = viewMyProgress;
        this.viewOtherProgress = viewOtherProgress;
    }

    /**
     * Static hook shared by every instance and passed to PatchProxy in inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutPkProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array, paired with
        // Boolean.TYPE in the signature array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13736, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPkProgressBinding.class);
        if (proxy.isSupported) {
            return (LayoutPkProgressBinding) proxy.result;
        }
        // Passing parent with attach false still lets the inflater derive layout params from it;
        // the explicit addView below then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pk_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPkProgressBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13737, new Class[]{View.class}, LayoutPkProgressBinding.class);
        if (proxy.isSupported) {
            return (LayoutPkProgressBinding) proxy.result;
        }
        int id;
        // Each lookup sets id first and breaks out on null, so the error path reports the first
        // missing view: if R.id.lottie_progress through R.id.other_progress are found but
        // R.id.progress_container is not, id holds R.id.progress_container.
        missingId:
        {
            id = R.id.lottie_progress;
            MyLottieAnimationView lottieProgress = rootView.findViewById(R.id.lottie_progress);
            if (lottieProgress == null) {
                break missingId;
            }

            id = R.id.my_count;
            TextView myCount = rootView.findViewById(R.id.my_count);
            if (myCount == null) {
                break missingId;
            }

            id = R.id.my_progress;
            RoundedImageView myProgress = rootView.findViewById(R.id.my_progress);
            if (myProgress == null) {
                break missingId;
            }

            id = R.id.other_count;
            TextView otherCount = rootView.findViewById(R.id.other_count);
            if (otherCount == null) {
                break missingId;
            }

            id = R.id.other_progress;
            RoundedImageView otherProgress = rootView.findViewById(R.id.other_progress);
            if (otherProgress == null) {
                break missingId;
            }

            id = R.id.progress_container;
            ConstraintLayout progressContainer = rootView.findViewById(R.id.progress_container);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.view_my_progress;
            View viewMyProgress = rootView.findViewById(R.id.view_my_progress);
            if (viewMyProgress == null) {
                break missingId;
            }

            id = R.id.view_other_progress;
            View viewOtherProgress = rootView.findViewById(R.id.view_other_progress);
            if (viewOtherProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a ConstraintLayout, even after
            // all eight lookups succeed.
            return new LayoutPkProgressBinding((ConstraintLayout) rootView, lottieProgress, myCount,
                    myProgress, otherCount, otherProgress, progressContainer, viewMyProgress,
                    viewOtherProgress);
        }
        // The numeric ID is turned into its full package:type/entry resource name and appended to
        // the fixed message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
