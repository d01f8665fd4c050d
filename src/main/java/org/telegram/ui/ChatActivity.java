/*
 * Opens one conversation. It rebuilds the dialog id from the arguments, finds the user or chat
 * through MessagesController and titles the action bar after it, then shows an empty frame whose
 * back button closes the screen.
 */
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

import uz.milliy.telegram.R;

/**
 * The chat with a user (argument user_id) or in a chat (chat_id); the other argument is 0.
 */
public class ChatActivity extends BaseFragment {
    public ChatActivity(Bundle args) {
        super(args);
    }

    @Override
    public View createView(Context context) {
        TLRPC.TL_dialog dialog = new TLRPC.TL_dialog();
        int userId = arguments.getInt("user_id");
        // Users keep their id and chats are negated, as getUserOrChat expects, so chat_id 11 gives
        // dialog -11.
        dialog.id = userId != 0 ? userId : -arguments.getInt("chat_id");
        TLObject obj = MessagesController.getInstance().getUserOrChat(dialog);
        if (obj instanceof TLRPC.User) {
            TLRPC.User u = (TLRPC.User) obj;
            // Uses whichever name is present, or both joined by a space; with neither, the title
            // is left empty.
            actionBar.setTitle(u.last_name == null ? u.first_name : u.first_name == null ? u.last_name : u.first_name + " " + u.last_name);
        } else if (obj instanceof TLRPC.Chat) {
            actionBar.setTitle(((TLRPC.Chat) obj).title);
        }

        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setActionBarMenuOnItemClick(id -> {
            // Only the back button's -1 is handled.
            if (id == -1) {
                finishFragment();
            }
        });
        fragmentView = new FrameLayout(context);
        return fragmentView;
    }
}
