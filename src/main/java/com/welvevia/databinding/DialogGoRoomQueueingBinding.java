/*
 * Binds the dialog_go_room_queueing layout, whose root is a FrameLayout, into typed final fields
 * for a background image and two text views. inflate inflates the layout and hands the root to
 * bind. bind checks the three required views in turn and returns an instance or throws, naming the
 * first one missing. Both entry points first offer the call to PatchProxy through
 * changeQuickRedirect.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class DialogGoRoomQueueingBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root view, held privately and exposed through getRoot and getRootLayout.
     */
    private final FrameLayout rootLayout;
    public final ImageView backgroundImage;
    public final TextView buttonText;
    public final TextView messageText;

    private DialogGoRoomQueueingBinding(FrameLayout rootLayout, ImageView backgroundImage,
                                        TextView buttonText, TextView messageText) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.buttonText = buttonText;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * The only inflate overload here, so callers always choose a parent and whether to attach.
     * Passing attachToParent true with a null parent fails at parent.addView.
     */
    public static DialogGoRoomQueueingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12211, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogGoRoomQueueingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGoRoomQueueingBinding) proxyResult.result;
        }
        // Inflated unattached so that root is the layout's own view, not the parent LayoutInflater
        // would return when attaching.
        View root = inflater.inflate(R.layout.dialog_go_room_queueing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogGoRoomQueueingBinding bind(View root) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 12212, new Class[]{View.class}, DialogGoRoomQueueingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGoRoomQueueingBinding) proxyResult.result;
        }
        // iv_bg and tv_msg come from com.shengdao.R and tv_btn from com.welvevia.R. id tracks the
        // view tried last, so the exception names the first missing one.
        int id = com.shengdao.R.id.iv_bg;
        ImageView backgroundImage = root.findViewById(com.shengdao.R.id.iv_bg);
        if (backgroundImage != null) {
            id = R.id.tv_btn;
            TextView buttonText = root.findViewById(R.id.tv_btn);
            if (buttonText != null) {
                id = com.shengdao.R.id.tv_msg;
                TextView messageText = root.findViewById(com.shengdao.R.id.tv_msg);
                if (messageText != null) {
                    // The root must be a FrameLayout. Any other type throws ClassCastException
                    // here, even after all three views were found.
                    return new DialogGoRoomQueueingBinding((FrameLayout) root, backgroundImage, buttonText, messageText);
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
