/*
 * Binds the chat fragment's layout to typed view references. inflate builds the layout from
 * R.layout.fragment_chat and hands its root to bind. bind looks up each required child by id and,
 * only when all are found, passes them to the private constructor that fills the public final
 * fields. Both static entry points first offer the call to Robust's PatchProxy, which can return a
 * replacement result and skip the body. The root must be a ConstraintLayout, and that same root
 * object is exposed both through getRoot and as rootContainer.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.im.ui.ImChatInputView;
import com.welvevia.view.NewFriendAnimView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class FragmentChatBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class so the Robust runtime can route inflate
     * and bind to a patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImChatInputView chatInput;

    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final ConstraintLayout cntRelation;

    @NonNull
    public final ConstraintLayout cntRoom;

    /**
     * Kept as the ViewStub itself; nothing here inflates it, so code that needs its contents must
     * inflate the stub first.
     */
    @NonNull
    public final ViewStub firstMeetStub;

    @NonNull
    public final RoundedImageView imgUser;

    @NonNull
    public final ImageView inRoom;

    @NonNull
    public final ImageView ivClickBindTip;

    @NonNull
    public final ImageView ivRelation;

    @NonNull
    public final TextView ivRelation2;

    @NonNull
    public final TextView ivRelation3;

    @NonNull
    public final NewFriendAnimView newFriendAnim;

    @NonNull
    public final RelativeLayout newMsgLayout;

    @NonNull
    public final TextView newMsgCount;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind assigns the root view here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final Button testJumpButton;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field is left null.
     * Arguments are positional and several share a type, such as the four ConstraintLayouts and
     * three TextViews. Swapping two of them in bind's call would still compile, so keep both
     * orders matched.
     */
    private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImChatInputView chatInput,
                                @NonNull RecyclerView chatList, @NonNull ConstraintLayout cntRelation,
                                @NonNull ConstraintLayout cntRoom, @NonNull ViewStub firstMeetStub,
                                @NonNull RoundedImageView imgUser, @NonNull ImageView inRoom,
                                @NonNull ImageView ivClickBindTip, @NonNull ImageView ivRelation,
                                @NonNull TextView ivRelation2, @NonNull TextView ivRelation3,
                                @NonNull NewFriendAnimView newFriendAnim, @NonNull RelativeLayout newMsgLayout,
                                @NonNull ConstraintLayout rootContainer, @NonNull Button testJumpButton,
                                @NonNull TextView newMsgCount) {
        this.rootView = rootView;
        this.chatInput = chatInput;
        this.chatList = chatList;
        this.cntRoom = cntRoom;
        this.cntRelation = cntRelation;
        this.firstMeetStub = firstMeetStub;
        this.imgUser = imgUser;
        this.inRoom = inRoom;
        this.ivClickBindTip = ivClickBindTip;
        this.ivRelation = ivRelation;
        this.ivRelation2 = ivRelation2;
        this.ivRelation3 = ivRelation3;
        this.newFriendAnim = newFriendAnim;
        this.newMsgLayout = newMsgLayout;
        this.rootContainer = rootContainer;
        this.testJumpButton = testJumpButton;
        this.newMsgCount = newMsgCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }



    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
        // list. If the proxy reports isSupported, its result is returned and the layout is never
        // inflated here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 12522,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentChatBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentChatBinding) proxyResult.result;
        }
        // Inflating with attachToParent false returns the layout's own root rather than parent,
        // which is what bind needs; a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent fails at this call, so a parent is
            // required in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 12523,
                new Class[]{View.class}, FragmentChatBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentChatBinding) proxyResult.result;
        }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; only a full run reaches the return inside it.
    missingId: {
      id = com.shengdao.R.id.chatInputLayout;
      ImChatInputView chatInput = rootView.findViewById(id);
      if (chatInput == null) {
        break missingId;
      }

      // For example, if chatInputLayout is found but chatListView is not, id now holds
      // chatListView's id. The break then skips every later lookup, and the exception names that
      // id.
      id = com.shengdao.R.id.chatListView;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.cntRelation;
      ConstraintLayout cntRelation = rootView.findViewById(id);
      if (cntRelation == null) {
        break missingId;
      }

      id = R.id.cntRoom;
      ConstraintLayout cntRoom = rootView.findViewById(id);
      if (cntRoom == null) {
        break missingId;
      }

      id = R.id.firstMeet_stub;
      ViewStub firstMeetStub = rootView.findViewById(id);
      if (firstMeetStub == null) {
        break missingId;
      }

      id = com.shengdao.R.id.imgUser;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = com.shengdao.R.id.inRoom;
      ImageView inRoom = rootView.findViewById(id);
      if (inRoom == null) {
        break missingId;
      }

      id = R.id.ivClickBindTip;
      ImageView ivClickBindTip = rootView.findViewById(id);
      if (ivClickBindTip == null) {
        break missingId;
      }

      id = com.shengdao.R.id.ivRelation;
      ImageView ivRelation = rootView.findViewById(id);
      if (ivRelation == null) {
        break missingId;
      }

      id = com.shengdao.R.id.ivRelation2;
      TextView ivRelation2 = rootView.findViewById(id);
      if (ivRelation2 == null) {
        break missingId;
      }

      id = com.shengdao.R.id.ivRelation3;
      TextView ivRelation3 = rootView.findViewById(id);
      if (ivRelation3 == null) {
        break missingId;
      }

      id = R.id.newFriendAnim;
      NewFriendAnimView newFriendAnim = rootView.findViewById(id);
      if (newFriendAnim == null) {
        break missingId;
      }

      id = com.shengdao.R.id.rl_new_msg;
      RelativeLayout newMsgLayout = rootView.findViewById(id);
      if (newMsgLayout == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself becomes rootContainer. A root that
      // isn't a ConstraintLayout throws ClassCastException at this cast instead of the
      // missing-view exception.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.testJumpFm;
      Button testJumpButton = rootView.findViewById(id);
      if (testJumpButton == null) {
        break missingId;
      }

      id = com.shengdao.R.id.tv_new_msg_count;
      TextView newMsgCount = rootView.findViewById(id);
      if (newMsgCount == null) {
        break missingId;
      }

      return new FragmentChatBinding((ConstraintLayout) rootView, chatInput, chatList, cntRelation,
          cntRoom, firstMeetStub, imgUser, inRoom, ivClickBindTip, ivRelation, ivRelation2,
          ivRelation3, newFriendAnim, newMsgLayout, rootContainer, testJumpButton, newMsgCount);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name like package:id/chatListView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
