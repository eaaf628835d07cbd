/*
 * Binds the six child views of the layout_circle_online layout, whose root is a ConstraintLayout,
 * to typed final fields. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by ID and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID that was not found. Both static factories first offer
 * the call to the Robust PatchProxy, and when it reports isSupported, its returned binding
 * replaces the normal body.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutCircleOnlineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imgEmptyOnline;

    @NonNull
    public final Group onlineEmptyTip;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleFind;

    @NonNull
    public final TextView txtCircleMember;

    @NonNull
    public final TextView txtEmptyOnlineTip;

    /**
     * Static hook passed to each PatchProxy.proxy call in inflate and bind; this class reads it
     * but never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutCircleOnlineBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ImageView imgEmptyOnline, @NonNull Group onlineEmptyTip,
                                      @NonNull RecyclerView recyclerView, @NonNull TextView titleFind,
                                      @NonNull TextView txtCircleMember, @NonNull TextView txtEmptyOnlineTip) {
        this.rootLayout = rootLayout;
        this.imgEmptyOnline = imgEmptyOnline;
        this.onlineEmptyTip = onlineEmptyTip;
        this.recyclerView = recyclerView;
        this.titleFind = titleFind;
        this.txtCircleMember = txtCircleMember;
        this.txtEmptyOnlineTip = txtEmptyOnlineTip;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors return the same ConstraintLayout that bind
        // passed to the constructor.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LayoutCircleOnlineBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // lists that slot as Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13365, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCircleOnlineBinding.class);
        if (result.isSupported) {
            return (LayoutCircleOnlineBinding) result.result;
        }
        // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
        // needs, while parent can still supply layout parameters; attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_circle_online, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCircleOnlineBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13366, new Class[]{View.class}, LayoutCircleOnlineBinding.class);
        if (result.isSupported) {
            return (LayoutCircleOnlineBinding) result.result;
        }
        // Always holds the ID of the lookup being tried, so after a failed lookup it names exactly
        // the missing view.
        int id;
        missingId:
        {
            id = R.id.imgEmptyOnline;
            ImageView imgEmptyOnline = rootView.findViewById(R.id.imgEmptyOnline);
            if (imgEmptyOnline != null) {
                id = R.id.onlineEmptyTip;
                Group onlineEmptyTip = rootView.findViewById(R.id.onlineEmptyTip);
                if (onlineEmptyTip != null) {
                    // This ID comes from com.shengdao.R, not com.welvevia.R. The layout must use
                    // that same ID.
                    id = com.shengdao.R.id.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(com.shengdao.R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.titleFind;
                        TextView titleFind = rootView.findViewById(R.id.titleFind);
                        if (titleFind != null) {
                            id = R.id.txtCircleMember;
                            TextView txtCircleMember = rootView.findViewById(R.id.txtCircleMember);
                            if (txtCircleMember != null) {
                                id = R.id.txtEmptyOnlineTip;
                                TextView txtEmptyOnlineTip = rootView.findViewById(R.id.txtEmptyOnlineTip);
                                if (txtEmptyOnlineTip != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root type fails here with a ClassCastException
                                    // even though all six children were found.
                                    return new LayoutCircleOnlineBinding((ConstraintLayout) rootView, imgEmptyOnline,
                                            onlineEmptyTip, recyclerView, titleFind, txtCircleMember,
                                            txtEmptyOnlineTip);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if imgEmptyOnline and
        // onlineEmptyTip are found but recyclerView is not, id still holds
        // com.shengdao.R.id.recyclerView, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
