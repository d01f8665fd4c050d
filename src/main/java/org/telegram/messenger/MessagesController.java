package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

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

    public static MessagesController getInstance() {
        if (Instance == null) {
            Instance = new MessagesController();
        }
        return Instance;
    }

    public TLRPC.Chat getChat(int id) {
        return chats.get(id);
    }

    public TLObject getUserOrChat(TLRPC.TL_dialog dialog) {
        return dialog.id > 0 ? users.get((int) dialog.id) : chats.get((int) -dialog.id);
    }
}
