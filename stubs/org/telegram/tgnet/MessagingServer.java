package org.telegram.tgnet;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the messaging server, which can't be had here: it answers the request for the
 * account's dialogs from the JSON file named by the system property dialogs.file (default
 * stubs/dialogs.json).
 */
public class MessagingServer {
    public static TLRPC.messages_Dialogs getDialogs() {
        String path = System.getProperty("dialogs.file", "stubs/dialogs.json");
        TLRPC.messages_Dialogs res = new TLRPC.messages_Dialogs();
        try {
            JSONObject json = new JSONObject(Files.readString(Path.of(path)));
            JSONArray a = json.getJSONArray("users");
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                TLRPC.User u = new TLRPC.User();
                u.id = o.getInt("id");
                u.first_name = o.optString("first_name", null);
                u.last_name = o.optString("last_name", null);
                u.username = o.optString("username", null);
                u.bot = o.optBoolean("bot");
                res.users.add(u);
            }
            a = json.getJSONArray("chats");
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                TLRPC.Chat c = new TLRPC.Chat();
                c.id = o.getInt("id");
                c.title = o.optString("title", null);
                c.megagroup = o.optString("kind").equals("supergroup");
                c.broadcast = o.optString("kind").equals("channel");
                c.creator = o.optBoolean("creator");
                c.admin_rights = o.optBoolean("admin") ? new TLRPC.TL_chatAdminRights() : null;
                res.chats.add(c);
            }
            a = json.getJSONArray("dialogs");
            for (int i = 0; i < a.length(); i++) {
                TLRPC.TL_dialog d = new TLRPC.TL_dialog();
                d.id = a.getLong(i);
                res.dialogs.add(d);
            }
        } catch (Exception e) {
            throw new IllegalStateException("can't read the dialogs from " + path, e);
        }
        return res;
    }
}
