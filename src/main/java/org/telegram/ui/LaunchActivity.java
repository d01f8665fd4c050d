/*
 * Loads the dialogs synchronously before anything is presented, so screens read a filled
 * MessagesController. The ActionBarLayout is the whole content view, with ChatCounterActivity at
 * the bottom of its stack.
 */
package org.telegram.ui;

import android.app.Activity;
import android.os.Bundle;

import org.telegram.messenger.MessagesController;
import org.telegram.ui.ActionBar.ActionBarLayout;

/**
 * The launcher: loads the dialogs and shows the chat counter screen.
 */
public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessagesController.loadDialogs();
        ActionBarLayout actionBarLayout = new ActionBarLayout(this);
        setContentView(actionBarLayout);
        actionBarLayout.presentFragment(new ChatCounterActivity());
    }
}
