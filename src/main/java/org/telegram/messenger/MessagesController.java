/*
 * Holds one snapshot of the account's dialogs and files each dialog into lists by kind.
 * loadDialogs builds a fresh controller from the server's answer and only then publishes it, so
 * readers never see it half filled. getUserOrChat maps a dialog id to a user or a chat; both the
 * sorting and ChatActivity rely on that.
 */
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

import org.telegram.tgnet.MessagingServer;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.util.PrefHelper;

/**
 * Keeps the account's dialogs, sorted by kind, and the users and chats they belong to.
 */
public class MessagesController {
    private static MessagesController Instance;

    public ArrayList<TLRPC.TL_dialog> dialogs = new ArrayList<>();
    public ArrayList<TLRPC.TL_dialog> dialogsUsers = new ArrayList<>();
    public ArrayList<TLRPC.TL_dialog> dialogsGroups = new ArrayList<>();
    public ArrayList<TLRPC.TL_dialog> dialogsSuperGroups = new ArrayList<>();
    public ArrayList<TLRPC.TL_dialog> dialogsChannel = new ArrayList<>();
    public ArrayList<TLRPC.TL_dialog> dialogsBots = new ArrayList<>();
    public ArrayList<TLRPC.TL_dialog> dialogsFav = new ArrayList<>();

    private final HashMap<Integer, TLRPC.User> users = new HashMap<>();
    private final HashMap<Integer, TLRPC.Chat> chats = new HashMap<>();

    /**
     * Until loadDialogs has run, this creates a controller whose lists and maps are all empty.
     */
    public static MessagesController getInstance() {
        if (Instance == null) {
            Instance = new MessagesController();
        }
        return Instance;
    }

    /**
     * Asks the server for the account's dialogs and sorts them into new lists, which getInstance
     * gives from then on.
     */
    public static void loadDialogs() {
        MessagesController controller = new MessagesController();
        TLRPC.messages_Dialogs res = MessagingServer.getDialogs();
        // Users and chats are stored first, since each dialog below is classified by looking its
        // id up in these maps.
        for (TLRPC.User user : res.users) {
            controller.users.put(user.id, user);
        }
        for (TLRPC.Chat chat : res.chats) {
            controller.chats.put(chat.id, chat);
        }
        for (TLRPC.TL_dialog dialog : res.dialogs) {
            controller.dialogs.add(dialog);
            TLObject obj = controller.getUserOrChat(dialog);
            // A dialog whose user or chat is absent from the answer stays in dialogs only, in no
            // kind list.
            if (obj instanceof TLRPC.User) {
                (((TLRPC.User) obj).bot ? controller.dialogsBots : controller.dialogsUsers).add(dialog);
            } else if (obj instanceof TLRPC.Chat) {
                // A broadcast chat counts as a channel even if it is also a megagroup; otherwise
                // megagroup means supergroup, and the rest are plain groups.
                TLRPC.Chat chat = (TLRPC.Chat) obj;
                (chat.broadcast ? controller.dialogsChannel : chat.megagroup ? controller.dialogsSuperGroups : controller.dialogsGroups).add(dialog);
            }
            // Favourites are looked up by the dialog id as an int, so chat 11 is found as
            // favourite -11.
            if (PrefHelper.isFav((int) dialog.id)) {
                controller.dialogsFav.add(dialog);
            }
        }
        Instance = controller;
    }

    public TLRPC.Chat getChat(int id) {
        return chats.get(id);
    }

    public TLObject getUserOrChat(TLRPC.TL_dialog dialog) {
        // Positive ids are users; others are chats stored negated, so dialog -11 looks up chat 11.
        // An id missing from the maps gives null.
        return dialog.id > 0 ? users.get((int) dialog.id) : chats.get((int) -dialog.id);
    }
}
