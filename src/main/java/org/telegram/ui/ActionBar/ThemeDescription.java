/*
 * Pairs a view with a colour key and bit flags. ActionBarLayout calls apply when a fragment is
 * shown; apply resolves the key to a colour and hands it to each part the flags name.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives a view the colour of a theme key; the flag tells which part of the view takes it.
 */
public class ThemeDescription {
    public static final int FLAG_BACKGROUND = 1;
    public static final int FLAG_AB_ITEMSCOLOR = 2;
    public static final int FLAG_AB_TITLECOLOR = 4;
    public static final int FLAG_AB_SELECTORCOLOR = 8;

    private final View view;
    private final int flags;
    private final String key;

    public interface ThemeDescriptionDelegate {
        void didSetColor(int color);
    }

    public ThemeDescription(View view, int flags, Class[] classes, Paint paint, Drawable[] drawables, ThemeDescriptionDelegate delegate, String key) {
        this.view = view;
        this.flags = flags;
        this.key = key;
    }

    // the key's colour is the colour resource of the same name
    public void apply(Context context) {
        // getIdentifier gives 0 for an unknown key and getColor then throws, so keys must name
        // colour resources.
        int color = context.getColor(context.getResources().getIdentifier(key, "color", context.getPackageName()));
        // Flags are independent bits and combine: 2|4|8 = 14 sets an action bar's items, title and
        // selector colours.
        if ((flags & FLAG_BACKGROUND) != 0) {
            view.setBackgroundColor(color);
        }
        // The action bar flags cast the view, so any view other than an ActionBar throws
        // ClassCastException.
        if ((flags & FLAG_AB_ITEMSCOLOR) != 0) {
            ((ActionBar) view).setItemsColor(color);
        }
        if ((flags & FLAG_AB_TITLECOLOR) != 0) {
            ((ActionBar) view).setTitleColor(color);
        }
        if ((flags & FLAG_AB_SELECTORCOLOR) != 0) {
            ((ActionBar) view).setSelectorColor(color);
        }
    }
}
