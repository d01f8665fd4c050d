/*
 * Shows a scrollable screen of chat counts taken from MessagesController's dialog lists.
 * createView first splits the group, supergroup and channel lists into chats the user created and
 * chats carrying admin rights. It then stacks three sections, each a header from addHeader
 * followed by rows from addCounter. Both helpers read mContext, so they only work after createView
 * has stored it. Tapping a row lists its chats, and picking one opens that chat and finishes this
 * screen.
 */
package org.telegram.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.ThemeDescription;

import uz.milliy.telegram.R;

public class ChatCounterActivity extends BaseFragment {
    /**
     * Spacing unit in dp, converted with AndroidUtilities.dp; labels double it on the left and
     * counts double it on the right, so row text sits 10 dp in from each edge.
     */
    public static final int PADDING = 5;
    /**
     * Header text size; counter rows use FONT_SIZE - 2, i.e. 14 against the header's 16.
     */
    public static final int FONT_SIZE = 16;
    /**
     * Set in createView and read by addCounter, addHeader and the click handlers, so no view here
     * can be built before createView runs.
     */
    private Context mContext;

    @Override
    public boolean onFragmentCreate() {
        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
    }

    @Override
    public View createView(final Context context) {
        mContext = context;

        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("ChatsCounter", R.string.ChatsCounter));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only id -1 is acted on, finishing the fragment; any other id is ignored.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        // The scroll view is the fragment's root so a long column of rows can scroll; the vertical
        // layout below is its one child.
        fragmentView = new ScrollView(context);
        ScrollView scrollView = (ScrollView) fragmentView;
        LinearLayout v = new LinearLayout(context);
        v.setOrientation(LinearLayout.VERTICAL);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        ArrayList<TLRPC.TL_dialog> groups = new ArrayList<>();

        // chats the current user created
        ArrayList<TLRPC.TL_dialog> cg = new ArrayList<>();
        ArrayList<TLRPC.TL_dialog> csg = new ArrayList<>();
        ArrayList<TLRPC.TL_dialog> cch = new ArrayList<>();

        // chats where the current user has admin rights
        ArrayList<TLRPC.TL_dialog> ag = new ArrayList<>();
        ArrayList<TLRPC.TL_dialog> asg = new ArrayList<>();
        ArrayList<TLRPC.TL_dialog> ach = new ArrayList<>();

        // Each dialog id is negated and cast to int to get the chat id, so dialog -123 looks up
        // chat 123. The creator and admin_rights checks are separate ifs, so one chat can be
        // counted under both Creator and Admin.
        for (TLRPC.TL_dialog dialog : MessagesController.getInstance().dialogsGroups) {
            if (MessagesController.getInstance().getChat((int) - dialog.id).creator) {
                cg.add(dialog);
            }

            if (MessagesController.getInstance().getChat((int) - dialog.id).admin_rights != null) {
                ag.add(dialog);
            }
        }

        // Same creator/admin split for supergroups, into csg and asg.
        for (TLRPC.TL_dialog dialog : MessagesController.getInstance().dialogsSuperGroups) {
            if (MessagesController.getInstance().getChat((int) - dialog.id).creator) {
                csg.add(dialog);
            }

            if (MessagesController.getInstance().getChat((int) - dialog.id).admin_rights != null) {
                asg.add(dialog);
            }
        }

        // Same creator/admin split for channels, into cch and ach.
        for (TLRPC.TL_dialog dialog : MessagesController.getInstance().dialogsChannel) {
            if (MessagesController.getInstance().getChat((int) - dialog.id).creator) {
                cch.add(dialog);
            }

            if (MessagesController.getInstance().getChat((int) - dialog.id).admin_rights != null) {
                ach.add(dialog);
            }
        }

        // The All header takes the size of the full dialogs list rather than summing the rows
        // below it, so the header need not equal their total.
        v.addView(addHeader("All", MessagesController.getInstance().dialogs.size()));
        v.addView(addCounter("Dialogs", MessagesController.getInstance().dialogsUsers));
        v.addView(addCounter("Groups", MessagesController.getInstance().dialogsGroups));
        v.addView(addCounter("SuperGroups", MessagesController.getInstance().dialogsSuperGroups));
        v.addView(addCounter("Channels", MessagesController.getInstance().dialogsChannel));
        v.addView(addCounter("Bots", MessagesController.getInstance().dialogsBots));
        v.addView(addCounter("Favorites", MessagesController.getInstance().dialogsFav));

        // Creator and Admin totals are sums of their three rows; 2 created groups, 1 supergroup
        // and 0 channels give "Creator: 3".
        v.addView(addHeader("Creator", cg.size() + csg.size() + cch.size()));
        v.addView(addCounter("Groups", cg));
        v.addView(addCounter("SuperGroups", csg));
        v.addView(addCounter("Channels", cch));

        v.addView(addHeader("Admin", ag.size() + asg.size() + ach.size()));
        v.addView(addCounter("Groups", ag));
        v.addView(addCounter("SuperGroups", asg));
        v.addView(addCounter("Channels", ach));

        scrollView.addView(v);


        return fragmentView;
    }

    /**
     * Builds one tappable row with the label on the left and the count on the right. The count
     * text is fixed from dialogs.size() when the row is built, while the click handler reads
     * dialogs again at tap time.
     */
    private View addCounter(final String name, final ArrayList<TLRPC.TL_dialog> dialogs) {
        LinearLayout l = new LinearLayout(mContext);
        l.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        l.setLayoutParams(p);

        TextView h = new TextView(mContext);
        h.setText(name);
        h.setPadding(AndroidUtilities.dp(PADDING) * 2, AndroidUtilities.dp(PADDING), AndroidUtilities.dp(PADDING), AndroidUtilities.dp(PADDING));
        h.setTextSize(FONT_SIZE - 2);
        h.setTextColor(mContext.getResources().getColor(android.R.color.black));

        TextView t = new TextView(mContext);
        t.setText(String.valueOf(dialogs.size()));
        t.setPadding(AndroidUtilities.dp(PADDING), AndroidUtilities.dp(PADDING), AndroidUtilities.dp(PADDING) * 2, AndroidUtilities.dp(PADDING));
        t.setTextSize(FONT_SIZE - 2);
        t.setGravity(Gravity.RIGHT);
        t.setTextColor(mContext.getResources().getColor(android.R.color.black));

        l.addView(h);
        // The count view gets MATCH_PARENT width so it takes the space after the label, and its
        // right gravity puts the number at the row's end.
        l.addView(t, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // tapping a row lists its chats; picking one opens it
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder b = new AlertDialog.Builder(mContext);
                // items runs parallel to dialogs: the label at index i names dialogs.get(i), which
                // lets the item click below map a position straight back to a dialog.
                String[] items = new String[dialogs.size()];
                for (int i = 0; i < items.length; i++) {
                    TLObject obj = MessagesController.getInstance().getUserOrChat(dialogs.get(i));
                    if (obj instanceof TLRPC.User) {
                        TLRPC.User u = (TLRPC.User) obj;
                        // Each present name part gets its own leading space and the username goes
                        // in parentheses, so first name Ann, no last name and username ann give "
                        // Ann(ann)".
                        items[i] = String.format("%s%s%s",
                                u.first_name != null ? String.format(" %s", u.first_name) : "",
                                u.last_name != null ? String.format(" %s", u.last_name) : "",
                                u.username != null ? String.format("(%s)", u.username) : ""
                        );

                    } else if (obj instanceof TLRPC.Chat) {
                        TLRPC.Chat c = (TLRPC.Chat) obj;
                        items[i] = c.title;
                    }
                }
                b.setTitle(name);
                b.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped position in items, and so also the index into
                        // dialogs.
                        TLObject obj = MessagesController.getInstance().getUserOrChat(dialogs.get(which));
                        if (obj != null) {
                            Bundle args = new Bundle();
                            // Only one of user_id and chat_id carries a real id and the other is
                            // 0; a chat with id 55 yields user_id 0 and chat_id 55.
                            args.putInt("user_id", obj instanceof TLRPC.User ? ((TLRPC.User) obj).id : 0);
                            args.putInt("chat_id", obj instanceof TLRPC.Chat ? ((TLRPC.Chat) obj).id : 0);
                            presentFragment(new ChatActivity(args));
                            finishFragment();
                        }
                    }
                });

                b.setPositiveButton("OK", null);
                b.show();
            }
        });
        return l;
    }

    /**
     * Returns a header reading label, colon and count, e.g. ("Admin", 4) gives "Admin: 4"; unlike
     * counter rows it has no click handler.
     */
    private View addHeader(String label, int count) {
        TextView t = new TextView(mContext);
        t.setPadding(AndroidUtilities.dp(PADDING) * 2, AndroidUtilities.dp(PADDING), AndroidUtilities.dp(PADDING) * 2, AndroidUtilities.dp(PADDING));
        t.setTextSize(FONT_SIZE);
        t.setText(String.format("%s: %d", label, count));
        t.setTextColor(0xff057c54);
        t.setTypeface(AndroidUtilities.getTypeface("fonts/rmedium.ttf"));
        return t;
    }

    /**
     * Ties the root background and the action bar's background, icon, title and selector colours
     * to theme keys; the rows' black text and the header colour are set directly in code instead.
     */
    @Override
    public ThemeDescription[] getThemeDescriptions() {
        return new ThemeDescription[]{
                new ThemeDescription(fragmentView, ThemeDescription.FLAG_BACKGROUND, null, null, null, null, "windowBackgroundWhite"),

                new ThemeDescription(actionBar, ThemeDescription.FLAG_BACKGROUND, null, null, null, null, "actionBarDefault"),
                new ThemeDescription(actionBar, ThemeDescription.FLAG_AB_ITEMSCOLOR, null, null, null, null, "actionBarDefaultIcon"),
                new ThemeDescription(actionBar, ThemeDescription.FLAG_AB_TITLECOLOR, null, null, null, null, "actionBarDefaultTitle"),
                new ThemeDescription(actionBar, ThemeDescription.FLAG_AB_SELECTORCOLOR, null, null, null, null, "actionBarDefaultSelector"),
        };
    }

}
