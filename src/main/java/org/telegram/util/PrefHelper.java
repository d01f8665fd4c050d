/*
 * Keeps a few user settings in one private SharedPreferences file opened once in a static block,
 * so ApplicationLoader.applicationContext must already be set when the class first loads. It
 * stores a typing-visibility flag, a favourite flag per user or chat id, and a set of account ids.
 */
package org.telegram.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.tgnet.TLRPC;

public class PrefHelper {
    public static final String TYPING = "typing_set";
    private static SharedPreferences preferences;

    static {
        preferences = ApplicationLoader.applicationContext.getSharedPreferences("userconfing", Context.MODE_PRIVATE);
    }

    public static boolean isTypingVisible() {
        // An unset flag reads as visible, since the default is true.
        return preferences.getBoolean(TYPING, true);
    }

    public static void saveTypingVisible(boolean typing) {
        preferences.edit().putBoolean(TYPING, typing).apply();
    }

    @SuppressLint("DefaultLocale")
    public static void addToFav(int userOrChatId) {
        // The key is "fav" plus the id, so id 42 is stored under "fav42".
        preferences.edit().putBoolean(String.format("fav%d", userOrChatId), true).apply();
    }

    @SuppressLint("DefaultLocale")
    public static void removeFav(int userOrChatId) {
        // Writes false instead of dropping the key; isFav reads false either way.
        preferences.edit().putBoolean(String.format("fav%d", userOrChatId), false).apply();
    }

    @SuppressLint("DefaultLocale")
    public static boolean isFav(int id) {
        return preferences.getBoolean(String.format("fav%d", id), false);
    }

    public static int getAccountsCount() {
        return getAccounts().size();
    }

    public static Set<String> getAccounts() {
        return preferences.getStringSet("listofaccounts", new HashSet<String>());
    }

    public static void addAccount(TLRPC.User u) {
        // the set returned by SharedPreferences must not be modified in place
        Set<String> ac = new HashSet<>(getAccounts());
        // Ids are stored as decimal strings in a set, so adding the same user twice keeps the
        // count at one.
        ac.add(String.valueOf(u.id));
        PrefHelper.preferences.edit().putStringSet("listofaccounts", ac).apply();
    }
}
