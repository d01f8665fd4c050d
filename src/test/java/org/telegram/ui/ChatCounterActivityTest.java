/*
 * Robolectric tests of the launch screen. Each test starts LaunchActivity afresh and reaches the
 * screen through the layout's children: child 0 is the action bar and child 1 the fragment view.
 * The expected counts and names come from the dialogs the app loads at start.
 */
package org.telegram.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.util.PrefHelper;

import uz.milliy.telegram.R;

@RunWith(RobolectricTestRunner.class)
public class ChatCounterActivityTest {
    private Activity activity;
    private ActionBarLayout layout;
    private ActionBar actionBar;

    @Before
    public void launch() {
        // Must run before the Activity starts, since loadDialogs reads favourites while sorting;
        // -11 marks chat 11.
        PrefHelper.addToFav(-11);
        activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        layout = (ActionBarLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        actionBar = (ActionBar) layout.getChildAt(0);
    }

    private View row(int index) {
        // Relies on the fragment view's first child being the ViewGroup that holds the rows.
        return ((ViewGroup) ((ViewGroup) layout.getChildAt(1)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void opensWithTitleAndCounts() {
        // RunApp.texts lists the texts depth first, so the title comes first, then each label
        // followed by its count.
        assertEquals(Arrays.asList("Chats counter", "All: 8", "Dialogs", "2", "Groups", "2", "SuperGroups", "1", "Channels", "2", "Bots", "1", "Favorites", "1",
                "Creator: 3", "Groups", "1", "SuperGroups", "1", "Channels", "1", "Admin: 2", "Groups", "1", "SuperGroups", "1", "Channels", "0"), RunApp.texts(layout));
        // The back button is child 0 of the action bar, and it is visible only after
        // setBackButtonImage.
        assertEquals(View.VISIBLE, actionBar.getChildAt(0).getVisibility());
    }

    @Test
    public void rowListsItsChats() {
        // A row click shows a dialog of that row's chats; ShadowAlertDialog keeps the latest
        // dialog shown.
        row(1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dialogs", shadowOf(dialog).getTitle());
        assertArrayEquals(new CharSequence[]{" Ann Lee(al)", " Bob"}, shadowOf(dialog).getItems());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button click posts the dismissal to the main looper, so the looper must run before
        // isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        row(3).performClick();
        assertArrayEquals(new CharSequence[]{"Chess club"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void pickingAChatOpensIt() {
        row(2).performClick();
        // The assertions expect the chat screen to replace the counter screen, leaving one
        // fragment on the stack.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, layout.fragmentsStack.size());
        assertEquals("Family", RunApp.texts(layout).get(0));
    }

    @Test
    public void backArrowEndsActivity() {
        // Removing the only fragment makes removeFragment finish the Activity.
        actionBar.getChildAt(0).performClick();
        assertTrue(layout.fragmentsStack.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeColoursReachBackgroundAndActionBar() {
        ImageView back = (ImageView) actionBar.getChildAt(0);
        // Each colour is compared with the resource named by the same key, which is how
        // ThemeDescription.apply resolves it.
        assertEquals(activity.getColor(R.color.windowBackgroundWhite), ((ColorDrawable) layout.getChildAt(1).getBackground()).getColor());
        assertEquals(activity.getColor(R.color.actionBarDefault), ((ColorDrawable) actionBar.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.actionBarDefaultIcon), back.getImageTintList().getDefaultColor());
        assertEquals(activity.getColor(R.color.actionBarDefaultTitle), ((TextView) actionBar.getChildAt(1)).getCurrentTextColor());
        // Pressing selects the pressed state of the StateListDrawable from setSelectorColor, so
        // getCurrent gives its ColorDrawable.
        back.setPressed(true);
        assertEquals(activity.getColor(R.color.actionBarDefaultSelector), ((ColorDrawable) back.getBackground().getCurrent()).getColor());
    }
}
