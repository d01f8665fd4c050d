package org.telegram.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.ActionBarLayout;

import uz.milliy.telegram.R;

@RunWith(RobolectricTestRunner.class)
public class ChatCounterActivityTest {
    private Activity activity;
    private ActionBarLayout layout;
    private ActionBar actionBar;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        layout = (ActionBarLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        actionBar = (ActionBar) layout.getChildAt(0);
    }

    @Test
    public void opensWithTitleAndHeaders() {
        List<String> texts = RunApp.texts(layout);
        assertEquals("Chats counter", texts.get(0));
        assertEquals("All: 0", texts.get(1));
        assertEquals("Creator: 0", texts.get(14));
        assertEquals("Admin: 0", texts.get(21));
        assertEquals(View.VISIBLE, actionBar.getChildAt(0).getVisibility());
    }

    @Test
    public void backArrowEndsActivity() {
        actionBar.getChildAt(0).performClick();
        assertTrue(layout.fragmentsStack.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeColoursReachBackgroundAndActionBar() {
        ImageView back = (ImageView) actionBar.getChildAt(0);
        assertEquals(activity.getColor(R.color.windowBackgroundWhite), ((ColorDrawable) layout.getChildAt(1).getBackground()).getColor());
        assertEquals(activity.getColor(R.color.actionBarDefault), ((ColorDrawable) actionBar.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.actionBarDefaultIcon), back.getImageTintList().getDefaultColor());
        assertEquals(activity.getColor(R.color.actionBarDefaultTitle), ((TextView) actionBar.getChildAt(1)).getCurrentTextColor());
        back.setPressed(true);
        assertEquals(activity.getColor(R.color.actionBarDefaultSelector), ((ColorDrawable) back.getBackground().getCurrent()).getColor());
    }
}
