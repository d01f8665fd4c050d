/*
 * Base for screens in ActionBarLayout: the layout fills parentLayout and actionBar before it calls
 * createView, and subclasses override the hooks. presentFragment and finishFragment go through
 * parentLayout, so they need a fragment that has already been presented.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class BaseFragment {
    protected View fragmentView;
    protected ActionBar actionBar;
    protected Bundle arguments;
    protected ActionBarLayout parentLayout;

    public BaseFragment() {
    }

    public BaseFragment(Bundle args) {
        arguments = args;
    }

    public boolean onFragmentCreate() {
        return true;
    }

    public void onFragmentDestroy() {
    }

    public View createView(Context context) {
        return null;
    }

    public void presentFragment(BaseFragment fragment) {
        parentLayout.presentFragment(fragment);
    }

    public void finishFragment() {
        parentLayout.removeFragment(this);
    }

    public ThemeDescription[] getThemeDescriptions() {
        return null;
    }
}
