/*
 * Opens EventListActivity after logIn stores a user: an organizer, a sub-user or an unknown id. It
 * waits for the event request to set the list adapter, then checks the rows, the views only an
 * organizer sees, refresh and logout. Rows come straight from the adapter's getView, so they can
 * be read without the list laying them out.
 */
package com.zenlemex.manager;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlemex.manager.Activity.EventListActivity;
import com.zenlemex.manager.Activity.MainActivity;
import com.zenlemex.manager.utills.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EventListTest extends StandInTestCase {

    @Test
    public void organizerSeesEventsWithEarningsAndRefreshReloads() throws Exception {
        logIn("1", "Admin", true);
        EventListActivity activity = Robolectric.buildActivity(EventListActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.lvEventList);
        // The adapter is set only once the event request returns.
        waitFor(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Spring Gala", text(row, R.id.tvEventListName));
        assertEquals("12 Apr 2030", text(row, R.id.tvEventListDate));
        assertEquals("7:30 pm", text(row, R.id.tvEventListTime));
        // Both numbers end with a space as the row shows them: 9 tickets and 540 earned for the
        // first event.
        assertEquals("9 ", text(row, R.id.tvEventListTickets));
        assertEquals("540 ", text(row, R.id.tvEventListTicketAmount));
        assertEquals(View.VISIBLE, row.findViewById(R.id.mLinearEarning).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnUserList).getVisibility());
        // An organizer gets the spotlight tour, and showing it sets the display flag checked next.
        assertNotNull(spotlight(activity));
        assertTrue(new PreferenceHelper(context).isDisplay());

        // Refresh sets a new adapter instance, so a change in identity marks the reload.
        final Object firstAdapter = list.getAdapter();
        activity.findViewById(R.id.mImageViewRefresh).performClick();
        waitFor(() -> list.getAdapter() != firstAdapter);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void subUserSeesOrganizersEventsWithoutEarnings() throws Exception {
        // Sub-user "11" sees the organizer's two events, but neither earnings on a row nor the
        // user list button.
        logIn("11", "Agent", false);
        EventListActivity activity = Robolectric.buildActivity(EventListActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.lvEventList);
        waitFor(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.mLinearEarning).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnUserList).getVisibility());
    }

    @Test
    public void unknownUserGetsServerMessage() throws Exception {
        // User id "99" has no events, and the server's message appears as a toast.
        logIn("99", "Admin", true);
        Robolectric.buildActivity(EventListActivity.class).setup();
        waitForToast("No events found");
    }

    @Test
    public void logoutAsksThenClearsPreferences() {
        logIn("1", "Admin", true);
        EventListActivity activity = Robolectric.buildActivity(EventListActivity.class).setup().get();

        activity.findViewById(R.id.btnLogOut).performClick();
        // The negative button keeps the user stored and the activity open; idling the looper lets
        // the dialog's click handling finish before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("1", new PreferenceHelper(context).getUserId());

        activity.findViewById(R.id.btnLogOut).performClick();
        // The positive button clears the stored user, starts MainActivity and finishes this
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        assertNull(preferenceHelper.getUserId());
        assertFalse(preferenceHelper.getIsAdmin());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
