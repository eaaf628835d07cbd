/*
 * Wraps the receive_lover_order_dialog layout and the eight child views it must contain. inflate
 * builds the view tree, attaches it to a parent if asked, then hands it to bind. bind finds each
 * child by id and stores them, with the root, in final fields. Each of the three static entry
 * points first offers its call to PatchProxy, and a patch that reports isSupported supplies the
 * result in place of the method body. bind throws NullPointerException naming the first id it
 * cannot find, so a returned instance always has every view present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class ReceiveLoverOrderDialogBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call below so an installed patch can take over the static
     * factory methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RoundedImageView backgroundImage;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout emptyCell;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final TextView emptyText;

    private ReceiveLoverOrderDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView backgroundImage, @NonNull ImageView closeButton, @NonNull ConstraintLayout emptyCell, @NonNull ImageView emptyIcon, @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView titleImage, @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.closeButton = closeButton;
        this.emptyCell = emptyCell;
        this.emptyIcon = emptyIcon;
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleImage = titleImage;
        this.emptyText = emptyText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ReceiveLoverOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Arguments and their Class types are passed so a patch can match this exact overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 14280, new Class[]{LayoutInflater.class}, ReceiveLoverOrderDialogBinding.class);
        if (result.isSupported) {
            return (ReceiveLoverOrderDialogBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiveLoverOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 for true or 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 14281, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ReceiveLoverOrderDialogBinding.class);
        if (result.isSupported) {
            return (ReceiveLoverOrderDialogBinding) result.result;
        }
        // Inflates with attachToRoot false and adds the view by hand below; a non-null parent
        // still supplies LayoutParams. If attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.receive_lover_order_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceiveLoverOrderDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 14282, new Class[]{View.class}, ReceiveLoverOrderDialogBinding.class);
        if (result.isSupported) {
            return (ReceiveLoverOrderDialogBinding) result.result;
        }
        // Holds the id of the lookup in progress, so that the throw after the block can name the
        // view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block and reaches the throw; only a full
        // set of finds returns from inside it.
        missingId:
        {
            // Lookups run in a fixed order, and the first missing view decides the message. For
            // example, if bg and btnClose are found but emptyCell is not, id still holds emptyCell
            // when the break runs.
            id = com.shengdao.R.id.bg;
            RoundedImageView backgroundImage = rootView.findViewById(com.shengdao.R.id.bg);
            if (backgroundImage != null) {
                id = com.shengdao.R.id.btnClose;
                ImageView closeButton = rootView.findViewById(com.shengdao.R.id.btnClose);
                if (closeButton != null) {
                    id = com.shengdao.R.id.emptyCell;
                    ConstraintLayout emptyCell = rootView.findViewById(com.shengdao.R.id.emptyCell);
                    if (emptyCell != null) {
                        // This id comes from the app's own R class, while the others come from
                        // com.shengdao.R; all of them must be in the inflated tree.
                        id = R.id.iv_empty;
                        ImageView emptyIcon = rootView.findViewById(R.id.iv_empty);
                        if (emptyIcon != null) {
                            id = com.shengdao.R.id.recycleView;
                            RecyclerView recycleView = rootView.findViewById(com.shengdao.R.id.recycleView);
                            if (recycleView != null) {
                                id = com.shengdao.R.id.smartRefreshLayout;
                                SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.shengdao.R.id.smartRefreshLayout);
                                if (smartRefreshLayout != null) {
                                    id = com.shengdao.R.id.titleImg;
                                    ImageView titleImage = rootView.findViewById(com.shengdao.R.id.titleImg);
                                    if (titleImage != null) {
                                        id = com.shengdao.R.id.tv_empty;
                                        TextView emptyText = rootView.findViewById(com.shengdao.R.id.tv_empty);
                                        if (emptyText != null) {
                                            // The cast requires the root to be a ConstraintLayout;
                                            // any other root type throws ClassCastException here.
                                            return new ReceiveLoverOrderDialogBinding((ConstraintLayout) rootView, backgroundImage, closeButton, emptyCell, emptyIcon, recycleView, smartRefreshLayout, titleImage, emptyText);
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName returns the full package:type/entry name of the recorded id for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
