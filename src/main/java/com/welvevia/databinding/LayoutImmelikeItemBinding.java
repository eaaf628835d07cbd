/*
 * Holds typed references to a rounded background image and a voice-type text view under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which finds each
 * child by id and either builds an instance or throws for the first id it cannot find. Both static
 * methods first let PatchProxy return a patched result.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutImmelikeItemBinding implements ViewBinding {

    /**
     * Robust patch hook, passed to both PatchProxy calls in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final RoundedImageView backgroundImage;

    public final TextView voiceType;

    
    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root view
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private final ConstraintLayout rootView;

        
    /**
     * Private: instances come only from bind, after both child lookups have returned non-null
     * views.
     */
    private LayoutImmelikeItemBinding( ConstraintLayout rootView,  RoundedImageView backgroundImage,  TextView voiceType){
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.voiceType = voiceType;
    }
    /**
     * The static creator.
     *
     * @param layoutInflater inflater of this view
     * @param root the parent container
     * @param attachToRoot direct attach to parent
     * if true
     *
     * @return return an instance of this binding
     */
        public static LayoutImmelikeItemBinding inflate(
                LayoutInflater layoutInflater,
                ViewGroup root,
                boolean attachToRoot
            ) {
        
        PatchProxyResult proxy;

        // The boolean goes into the argument array as a Byte, 1 or 0; when isSupported is set, the
        // patched result is returned and nothing below runs.
        proxy = PatchProxy.proxy( new Object[]{layoutInflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)},null, changeQuickRedirect, true, 13503, new Class[]{LayoutInflater.class,ViewGroup.class, boolean.class}, LayoutImmelikeItemBinding.class ); if (proxy.isSupported) return (LayoutImmelikeItemBinding)proxy.result;


            // With attachToRoot false, root only supplies layout params. The addView below does
            // the attaching, and throws if root is null while attachToRoot is true.
            final View view = layoutInflater.inflate(R.layout.layout_immelike_item, root, false);

            if (attachToRoot) {
                root.addView(view);
            }
            return bind(view);
        }
    /**
     * Bind
     * @param view the root view
     * @return Bind the inside widget
     */
    public static LayoutImmelikeItemBinding bind( View view) {
        
        PatchProxyResult proxy;

        proxy = PatchProxy.proxy( new Object[]{view},null, changeQuickRedirect, true, 13504, new Class[]{View.class}, LayoutImmelikeItemBinding.class ); if (proxy.isSupported) return (LayoutImmelikeItemBinding)proxy.result;

            int viewId;

            missingId: {
            // viewId is set before each lookup, so after a break it still holds the missing id.
            // For example, if bg is found but voiceType is not, the message names voiceType.
            viewId = com.shengdao.R.id.bg;
            RoundedImageView backgroundImage = view.findViewById(viewId);

            if (backgroundImage==null) break missingId;
            viewId = com.shengdao.R.id.voiceType;
            TextView voiceType = view.findViewById(viewId);

            if (voiceType==null) break missingId;

        // The cast requires the bound view itself to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new LayoutImmelikeItemBinding((ConstraintLayout)view, backgroundImage, voiceType );
            }

        // Reached only by a break out of missingId; getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
