/*
 * Plain data classes for what the server sends: dialogs, users, chats and the answer that bundles
 * them. They only carry fields, which MessagesController and the screens read.
 */
package org.telegram.tgnet;

import java.util.ArrayList;

public class TLRPC {
    public static class TL_dialog extends TLObject {
        // a user's id, or a chat's id negated
        public long id;
    }

    public static class User extends TLObject {
        public int id;
        public String first_name;
        public String last_name;
        public String username;
        /**
         * A bot user's dialog is filed under bots, not users.
         */
        public boolean bot;
    }

    // a group, a supergroup (megagroup) or a channel (broadcast)
    public static class Chat extends TLObject {
        public int id;
        public String title;
        public boolean creator;
        public boolean megagroup;
        public boolean broadcast;
        // null when the current user has no admin rights in the chat
        public TL_chatAdminRights admin_rights;
    }

    public static class TL_chatAdminRights extends TLObject {
    }

    // the server's answer to the request for the account's dialogs
    public static class messages_Dialogs extends TLObject {
        /**
         * The lists start empty, so a part the answer lacks iterates over nothing.
         */
        public ArrayList<TL_dialog> dialogs = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
        public ArrayList<Chat> chats = new ArrayList<>();
    }
}
