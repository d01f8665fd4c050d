/*
 * Stacks fragments and shows only the top one: its action bar on a 56 dp row, with its view
 * filling the rest. presentFragment sets parentLayout and lets onFragmentCreate refuse. It then
 * builds the bar before createView, so the fragment can fill the bar in. removeFragment falls back
 * to the fragment below, or ends the Activity when none is left.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;

/**
 * Keeps the stack of fragments and shows the top one under its action bar.
 */
public class ActionBarLayout extends LinearLayout {
    public ArrayList<BaseFragment> fragmentsStack = new ArrayList<>();

    public ActionBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void presentFragment(BaseFragment fragment) {
        fragment.parentLayout = this;
        // A refusing fragment is neither stacked nor shown, though its parentLayout stays set.
        if (!fragment.onFragmentCreate()) {
            return;
        }
        fragment.actionBar = new ActionBar(getContext());
        fragment.fragmentView = fragment.createView(getContext());
        fragmentsStack.add(fragment);
        showFragment(fragment);
    }

    /**
     * Destroys the fragment and shows the one now on top; with none left the Activity ends.
     */
    public void removeFragment(BaseFragment fragment) {
        fragment.onFragmentDestroy();
        fragmentsStack.remove(fragment);
        if (fragmentsStack.isEmpty()) {
            ((Activity) getContext()).finish();
        } else {
            showFragment(fragmentsStack.get(fragmentsStack.size() - 1));
        }
    }

    private void showFragment(BaseFragment fragment) {
        // Clearing first leaves only the new top fragment's views attached.
        removeAllViews();
        addView(fragment.actionBar, LayoutParams.MATCH_PARENT, AndroidUtilities.dp(56));
        addView(fragment.fragmentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Colours are applied on every showing, after the views are attached, so a fragment shown
        // again gets them again.
        ThemeDescription[] descriptions = fragment.getThemeDescriptions();
        if (descriptions != null) {
            for (ThemeDescription description : descriptions) {
                description.apply(getContext());
            }
        }
    }
}
