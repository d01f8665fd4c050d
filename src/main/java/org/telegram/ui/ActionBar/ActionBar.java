/*
 * A horizontal bar with a back button, hidden until an image is set, and a title. A back click
 * goes as id -1 to the one registered ActionBarMenuOnItemClick, and does nothing while none is
 * registered. ThemeDescription calls the colour setters for its action bar flags: the items colour
 * tints the back icon, and the selector colour shows behind the icon while it is pressed.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class ActionBar extends LinearLayout {
    private final ImageView backButton;
    private final TextView titleTextView;
    private ActionBarMenuOnItemClick actionBarMenuOnItemClick;
    private boolean allowOverlayTitle;

    public interface ActionBarMenuOnItemClick {
        void onItemClick(int id);
    }

    public ActionBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setVisibility(GONE);
        // the back button reports itself as item -1
        backButton.setOnClickListener(v -> {
            if (actionBarMenuOnItemClick != null) {
                actionBarMenuOnItemClick.onItemClick(-1);
            }
        });
        // The button is 56 dp wide and as tall as the bar, which ActionBarLayout makes 56 dp, so
        // it is square.
        addView(backButton, AndroidUtilities.dp(56), LayoutParams.MATCH_PARENT);
        titleTextView = new TextView(context);
        titleTextView.setTextSize(20);
        titleTextView.setPadding(AndroidUtilities.dp(16), 0, AndroidUtilities.dp(16), 0);
        addView(titleTextView);
    }

    public void setBackButtonImage(int resource) {
        backButton.setImageResource(resource);
        // Setting an image is what makes the button visible; no method here hides it again.
        backButton.setVisibility(VISIBLE);
    }

    public void setAllowOverlayTitle(boolean value) {
        allowOverlayTitle = value;
    }

    public void setTitle(CharSequence value) {
        titleTextView.setText(value);
    }

    public void setActionBarMenuOnItemClick(ActionBarMenuOnItemClick listener) {
        actionBarMenuOnItemClick = listener;
    }

    public void setItemsColor(int color) {
        backButton.setImageTintList(ColorStateList.valueOf(color));
    }

    public void setTitleColor(int color) {
        titleTextView.setTextColor(color);
    }

    // the colour of the back button while it is pressed
    public void setSelectorColor(int color) {
        StateListDrawable drawable = new StateListDrawable();
        // Only the pressed state has a drawable, so the button shows no background when not
        // pressed.
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        backButton.setBackground(drawable);
    }
}
