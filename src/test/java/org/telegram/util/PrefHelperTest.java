/*
 * Checks PrefHelper round trips: the typing flag starts true and can be switched off, favourites
 * are kept per signed id, and adding an account twice counts it once.
 */
package org.telegram.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;

@RunWith(RobolectricTestRunner.class)
public class PrefHelperTest {
    @Test
    public void typingFavouritesAndAccounts() {
        assertTrue(PrefHelper.isTypingVisible());
        PrefHelper.saveTypingVisible(false);
        assertFalse(PrefHelper.isTypingVisible());

        PrefHelper.addToFav(-7);
        assertTrue(PrefHelper.isFav(-7));
        // Sign matters: -7 is a chat and 7 a user, so they are separate favourites.
        assertFalse(PrefHelper.isFav(7));
        PrefHelper.removeFav(-7);
        assertFalse(PrefHelper.isFav(-7));

        TLRPC.User u = new TLRPC.User();
        u.id = 42;
        PrefHelper.addAccount(u);
        PrefHelper.addAccount(u);
        assertEquals(1, PrefHelper.getAccountsCount());
    }
}
