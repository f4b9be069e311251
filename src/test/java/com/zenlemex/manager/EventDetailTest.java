/*
 * Drives EventDetailActivity under Robolectric the way a user reaches it. The user logs in, the
 * event list opens and an event row is tapped, the detail screen starts from the intent that tap
 * fires, and a connectivity broadcast makes it load tickets. Tests then swipe or tap ticket rows,
 * feed codes to onQRCodeRead, or press sync. Each result is checked in three places together: the
 * rows as rows() renders them, the two totals panels, and the pending tables and preferences read
 * back through a fresh DBAdapter and prefs(). Loads and syncs are awaited with waitFor and
 * waitForToast, since their results do not appear at once.
 */
package com.zenlemex.manager;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlemex.manager.Activity.EventDetailActivity;
import com.zenlemex.manager.Activity.EventListActivity;
import com.zenlemex.manager.model.Event;
import com.zenlemex.manager.model.Ticket;
import com.zenlemex.manager.utills.AndyConstants;
import com.zenlemex.manager.utills.DBAdapter;
import com.zenlemex.manager.utills.PermissionManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 to 12: an event's tickets, check-in by swipe, order dialog and QR code, and the sync. */
@Config(qualifiers = "h1000dp")
public class EventDetailTest extends StandInTestCase {

    /**
     * Event 0's four rows as rows() renders them: name, a "checked/quantity" badge and the badge
     * style. The expected styles are plain when no one is checked in, gray for some and green for
     * all.
     */
    private static final String ALL = "adam Hill 1/3 gray;Bob Stone 0/2 plain;Mia Chen 0/2 plain;Zoe Walker 0/2 plain;";

    @Before
    public void knowSounds() {
        // ShadowMediaPlayer needs media info for a data source before that player can prepare and
        // start. Giving every source a 500 ms duration and no preparation delay lets the ding and
        // buzz players reach the STARTED state that playing() checks.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void openEventShowsTicketsTotalsSearchAndTour() throws Exception {
        EventDetailActivity activity = openEvent("Admin", 0);
        assertEquals("Spring Gala, 12 Apr 2030, 7:30 pm", activity.binding.tvEventListName.getText() + ", "
                + activity.binding.tvEventListDate.getText() + ", " + activity.binding.tvEventListTime.getText());
        assertEquals(ALL, rows(activity));
        // The total 9 is the sum of the quantities 3 + 2 + 2 + 2, arrived 1 is adam's one
        // check-in, and absent is 9 - 1 = 8. The scanner's panel shows the same three numbers.
        assertEquals("9 1 8, 9 1 8", totals(activity));

        // Search matches a last name or a full name regardless of case, and "1004" matches Bob
        // through his order number; clearing the text brings back every row.
        search(activity, "hill", "adam Hill 1/3 gray;");
        search(activity, "STONE", "Bob Stone 0/2 plain;");
        search(activity, "mia chen", "Mia Chen 0/2 plain;");
        search(activity, "1004", "Bob Stone 0/2 plain;");
        search(activity, "", ALL);

        // Each step of the tour shows or hides the right (R) and left (L) swipe panels.
        String panels = "";
        // spotlight() returns the current tour step's view and null once the tour ends, so the
        // loop clicks through every step.
        for (View tour = spotlight(activity); tour != null; tour = spotlight(activity)) {
            tour.performClick();
            panels += (activity.binding.mRelativeRightSwipe.getVisibility() == View.VISIBLE ? "R" : "-")
                    + (activity.binding.mRelativeLeftSwipe.getVisibility() == View.VISIBLE ? "L" : "-") + " ";
        }
        assertEquals("R- RL -L -- -- ", panels);
    }

    @Test
    public void swipeChecksInAndOut() throws Exception {
        EventDetailActivity activity = openEvent("Admin", 0);
        View zoe = row(activity, "Zoe");
        // A negative dx drags the row left, which uncovers its check-in back view.
        swipe(activity, zoe, -200);
        assertEquals(View.VISIBLE, back(zoe, R.id.tvCheckInAll));
        zoe.findViewById(R.id.tvCheckInAll).performClick();
        // Checking in everyone on Zoe's order takes her badge from 0/2 to 2/2, arrived from 1 to 3
        // and absent from 8 to 6.
        assertEquals("adam Hill 1/3 gray;Bob Stone 0/2 plain;Mia Chen 0/2 plain;Zoe Walker 2/2 green;", rows(activity));
        assertEquals("9 3 6, 9 3 6", totals(activity));
        assertTrue(playing(activity.mPlayerDing));
        DBAdapter db = new DBAdapter(context);
        // Zoe's order 1001 is now pending locally with count 2, and its id is also saved under the
        // "check_in" preference.
        assertEquals("1001 2 1001", db.getAllCheckInIDs() + " " + db.getAllCheckInTotal() + " " + prefs("check_in"));

        // A second check-in on a full order is refused with a toast and the buzz sound.
        zoe.findViewById(R.id.tvCheckInAll).performClick();
        assertEquals("Hmm\u2026Everyone is checked-in already.", ShadowToast.getTextOfLatestToast());
        assertTrue(playing(activity.mPlayerBuzz));

        for (String name : new String[]{"adam", "Zoe"}) {
            View row = row(activity, name);
            // A positive dx drags right, uncovering the check-out back view, which then undoes
            // adam's one check-in and Zoe's two.
            swipe(activity, row, 200);
            assertEquals(View.VISIBLE, back(row, R.id.tvCheckOutAll));
            row.findViewById(R.id.tvCheckOutAll).performClick();
        }
        assertEquals("adam Hill 0/3 plain;Bob Stone 0/2 plain;Mia Chen 0/2 plain;Zoe Walker 0/2 plain;", rows(activity));
        assertEquals("9 0 9, 9 0 9", totals(activity));
        // Zoe's pending check-in of 2 is met by her check-out of 2, so both sides clear. Only
        // adam's order 1002 stays pending, with count 1, while the "check_out" preference lists
        // both orders.
        assertNull(db.getAllCheckInIDs());
        assertEquals("1002 1 1002,1001", db.getAllCheckOutIDs() + " " + db.getAllCheckOutTotal() + " " + prefs("check_out"));

        // Bob's button is clicked without a swipe, since performClick runs the handler even on a
        // hidden view. With nobody on his order checked in, the result is a toast.
        row(activity, "Bob").findViewById(R.id.tvCheckOutAll).performClick();
        assertEquals("Oops! There\u2019s no one checked-in. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agentSwipesOnlyToCheckInAndCannotCheckOut() throws Exception {
        EventDetailActivity activity = openEvent("Agent", 0);
        View zoe = row(activity, "Zoe");
        // For an agent, a right swipe leaves the check-out back view invisible, while a left swipe
        // still uncovers check-in.
        swipe(activity, zoe, 200);
        assertEquals(View.INVISIBLE, back(zoe, R.id.tvCheckOutAll));
        swipe(activity, zoe, -200);
        assertEquals(View.VISIBLE, back(zoe, R.id.tvCheckInAll));
        zoe.findViewById(R.id.tvCheckInAll).performClick();

        // Zoe is now fully checked in, so the dialog's button acts as check-out, which an agent is
        // refused; her row keeps 2/2.
        tap(activity, "Zoe").findViewById(R.id.mTextViewCheckInOut).performClick();
        assertEquals("Agent can not check-out tickets", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(activity).endsWith("Zoe Walker 2/2 green;"));
    }

    @Test
    public void orderDialogShowsLevelsAndChecksInAndOut() throws Exception {
        EventDetailActivity activity = openEvent("Admin", 0);
        Dialog dialog = tap(activity, "Mia");
        // Mia's order #1003 has one VIP level with quantity 2, rate 100 and seats A1 and A2.
        assertEquals("Mia Chen, eTicket No. #1003, VIP 2 100 [A1, A2];", dialogText(dialog));
        TextView button = dialog.findViewById(R.id.mTextViewCheckInOut);
        assertEquals("Check-In", button.getText().toString());
        // Checking in from the dialog closes it, turns the row green and records order 1003 as
        // pending.
        button.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(rows(activity).contains("Mia Chen 2/2 green"));
        assertEquals("1003", new DBAdapter(context).getAllCheckInIDs());

        // Reopening the dialog for the now full order turns the button into Check-Out. Checking
        // out then cancels the pending check-in, so no id is left.
        button = tap(activity, "Mia").findViewById(R.id.mTextViewCheckInOut);
        assertEquals("Check-Out", button.getText().toString());
        button.performClick();
        assertTrue(rows(activity).contains("Mia Chen 0/2 plain"));
        assertNull(new DBAdapter(context).getAllCheckInIDs());

        dialog = tap(activity, "Bob");
        // Bob's order has two levels, and the General one has no seat tags.
        assertEquals("Bob Stone, eTicket No. #1004, VIP 1 100 [B1];General 1 40 [];", dialogText(dialog));
        // A click on the dialog's main layout dismisses it.
        dialog.findViewById(R.id.mRelativeMain).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void orderDialogWithoutOrderDetailsHasNoButton() throws Exception {
        // Dana's row in the second event has no order details, so the dialog shows only the name
        // and number and hides the button.
        Dialog dialog = tap(openEvent("Admin", 1), "Dana");
        assertEquals("Dana Fox, eTicket No. #2004, ", dialogText(dialog));
        assertEquals(View.GONE, dialog.findViewById(R.id.mTextViewCheckInOut).getVisibility());
    }

    @Test
    public void qrCodeChecksInMatchingOrder() throws Exception {
        EventDetailActivity activity = openEvent("Admin", 0);
        activity.binding.mButtonScanQRCode.performClick();
        // The first scan click only asks for the camera permission, and the scanner view stays
        // hidden until a result arrives.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, activity.binding.llQrView.getVisibility());
        // The test grants the permission on the application's shadow, then hands the result to the
        // activity itself.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(PermissionManager.CAMERA_SERVICE_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, activity.binding.llQrView.getVisibility());
        assertEquals(View.GONE, activity.binding.mRelativeSecond.getVisibility());

        // A valid scan checks in the whole of Mia's order of 2, so arrived goes from 1 to 3 and
        // absent from 8 to 6.
        activity.onQRCodeRead("1003");
        assertTrue(playing(activity.mPlayerDing));
        assertEquals("9 3 6, 9 3 6", totals(activity));
        activity.onQRCodeRead("1003");
        assertEquals("Hmm\u2026Everyone is checked-in already.", ShadowToast.getTextOfLatestToast());
        assertTrue(playing(activity.mPlayerBuzz));
        // Neither "9999" nor "10a3" matches an order, so each gives the invalid-ticket toast.
        activity.onQRCodeRead("9999");
        assertEquals("Not a valid Ticket", ShadowToast.getTextOfLatestToast());
        activity.onQRCodeRead("10a3");
        // There are three toasts in all, from the repeat scan, "9999" and "10a3"; the first,
        // successful scan showed none.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Not a valid Ticket", ShadowToast.getTextOfLatestToast());

        activity.binding.btnQRClose.performClick();
        assertEquals(View.GONE, activity.binding.llQrView.getVisibility());
        // With the permission already granted, a second scan click shows the scanner at once.
        activity.binding.mButtonScanQRCode.performClick();
        assertEquals(View.VISIBLE, activity.binding.llQrView.getVisibility());
        // Back with the scanner open returns to the list view instead of leaving the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.mRelativeSecond.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void syncSendsPendingAndReloadsTickets() throws Exception {
        final EventDetailActivity activity = openEvent("Admin", 0);
        // Both clicks run without a swipe. They leave a pending check-in for Zoe and a pending
        // check-out for adam.
        row(activity, "Zoe").findViewById(R.id.tvCheckInAll).performClick();
        row(activity, "adam").findViewById(R.id.tvCheckOutAll).performClick();
        // A reload replaces the ticket objects, so a different object at Zoe's index shows the
        // list was rebuilt after the sync.
        final Object zoe = activity.ticketArrayList.get(3);
        activity.binding.mToolBar.mImageViewSync.performClick();
        waitForToast("Sync Success");
        waitFor(() -> activity.ticketArrayList.size() == 4 && activity.ticketArrayList.get(3) != zoe);
        // The reloaded counts match what was sent: adam at 0/3 and Zoe at 2/2.
        assertEquals("adam Hill 0/3 plain;Bob Stone 0/2 plain;Mia Chen 0/2 plain;Zoe Walker 2/2 green;", rows(activity));
        DBAdapter db = new DBAdapter(context);
        // A successful sync empties both pending tables and clears the "check_in" and
        // "check_out_for" preferences.
        assertEquals("null null null null", db.getAllCheckInIDs() + " " + db.getAllCheckOutIDs() + " "
                + prefs("check_in") + " " + prefs("check_out_for"));

        // A network coming up sends what is pending too.
        row(activity, "Bob").findViewById(R.id.tvCheckInAll).performClick();
        final Object bob = activity.ticketArrayList.get(1);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // As above, a new object at Bob's index marks the reload.
        waitFor(() -> activity.ticketArrayList.size() == 4 && activity.ticketArrayList.get(1) != bob);
        assertTrue(rows(activity).contains("Bob Stone 2/2 green"));
        assertNull(db.getAllCheckInIDs());
    }

    @Test
    public void fifteenPendingSyncByThemselvesAndARefusalKeepsThem() throws Exception {
        EventDetailActivity activity = openEvent("Admin", 0);
        DBAdapter db = new DBAdapter(context);
        // Adds 14 pending check-ins for orders "501" to "5014", which the server does not know.
        for (int i = 1; i <= 14; i++) {
            Ticket ticket = new Ticket();
            ticket.setOrderId("50" + i);
            db.addEventsCheckIn(ticket, 1);
        }
        // Zoe's check-in makes 15 pending rows, and a sync then starts without the sync button.
        row(activity, "Zoe").findViewById(R.id.tvCheckInAll).performClick();
        // The server refuses the batch, naming the first unknown order. Nothing pending is
        // dropped: all 15 rows stay and "check_in" still holds 1001.
        waitForToast("Unknown order id 501");
        assertEquals(15, db.getAllCheckInEventList(new ArrayList<Ticket>()).size());
        assertEquals("1001", prefs("check_in"));
        assertTrue(rows(activity).endsWith("Zoe Walker 2/2 green;"));
    }

    @Test
    public void failedRequestsCloseTheProgressDialog() throws Exception {
        Intent intent = eventIntent("Admin", 0);
        Event event = (Event) intent.getSerializableExtra("event");
        // Event id 999 is refused by the server when its tickets load.
        event.setEventId("999");
        EventDetailActivity activity = Robolectric.buildActivity(EventDetailActivity.class, intent.putExtra("event", event)).setup().get();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForToast("No tickets found");
        // Even when the load is refused, the progress dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the server stopped, the refresh request fails, and that failure must close the
        // dialog too.
        service.stop();
        activity.binding.mToolBar.mImageViewRefresh.performClick();
        waitForToast("Server not responding");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the event at position on the event list with a network up. */
    private EventDetailActivity openEvent(String userType, int position) throws Exception {
        final EventDetailActivity activity = Robolectric.buildActivity(EventDetailActivity.class, eventIntent(userType, position)).setup().get();
        // The connectivity broadcast makes the activity load tickets, and the wait ends once the
        // list holds four row views.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> activity.binding.lvTicketList.getChildCount() == 4);
        return activity;
    }

    /** Logs in and taps the event row at position on the event list. */
    private Intent eventIntent(String userType, int position) throws Exception {
        // "Admin" logs in as user "1" with the admin flag; any other type logs in as user "11"
        // without it.
        logIn(userType.equals("Admin") ? "1" : "11", userType, userType.equals("Admin"));
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
        final ListView events = list.findViewById(R.id.lvEventList);
        // The adapter is set only after the event request returns, so a row can be clicked only
        // then.
        waitFor(() -> events.getAdapter() != null);
        events.performItemClick(null, position, position);
        // The tap starts EventDetailActivity through an intent, which the shadow records instead
        // of launching.
        return shadowOf(list).getNextStartedActivity();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Name, badge and badge style of each ticket row shown. */
    private static String rows(EventDetailActivity activity) {
        // Idling the main looper first runs queued layout and adapter updates, so the rows read
        // are current.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.binding.lvTicketList;
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView badge = list.getChildAt(i).findViewById(R.id.btnTicketListTotalIn);
            // The badge style is told apart by the drawable resource its background was created
            // from, and any other resource gives "?".
            int style = shadowOf(badge.getBackground()).getCreatedFromResId();
            rows += text(list.getChildAt(i), R.id.tvTicketListName) + " " + badge.getText() + " "
                    + (style == R.drawable.rectangle_round_corner_green ? "green"
                    : style == R.drawable.rectangle_round_corner_gray ? "gray"
                    : style == R.drawable.rectangle_round_corner ? "plain" : "?") + ";";
        }
        return rows;
    }

    private static View row(EventDetailActivity activity, String firstName) {
        // rows() is called here only to idle the looper before the search.
        rows(activity);
        ListView list = activity.binding.lvTicketList;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The trailing space makes this match a whole first name.
            if (text(list.getChildAt(i), R.id.tvTicketListName).startsWith(firstName + " ")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + firstName);
    }

    /** Visibility of the back view holding the button. */
    private static int back(View row, int button) {
        // The button's parent is the back view a swipe uncovers, so its visibility tells whether
        // the swipe opened it.
        return ((View) row.findViewById(button).getParent()).getVisibility();
    }

    private static void search(final EventDetailActivity activity, String text, final String expected) throws Exception {
        activity.binding.edtSearch.setText(text);
        // Filtering does not update the list at once, so this waits until the rows match.
        waitFor(() -> rows(activity).equals(expected));
    }

    /** Total, arrived and absent on the list's panel and on the scanner's. */
    private static String totals(EventDetailActivity activity) {
        View root = activity.binding.getRoot();
        return text(root, R.id.tvTotal) + " " + text(root, R.id.tvArrived) + " " + text(root, R.id.tvAbsent) + ", "
                + text(root, R.id.tvTotal222) + " " + text(root, R.id.tvArrived22) + " " + text(root, R.id.tvAbsent22);
    }

    private static void swipe(EventDetailActivity activity, View row, float dx) {
        ListView list = activity.binding.lvTicketList;
        // The gesture starts at the middle of the row in the list's coordinates and moves only
        // horizontally by dx.
        float x = list.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down, move and up are 10 ms apart, so the list sees one drag followed by a release.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    private static Dialog tap(EventDetailActivity activity, String firstName) {
        ListView list = activity.binding.lvTicketList;
        View row = row(activity, firstName);
        // Clicking at the row's adapter position fires the list's item click, which opens the
        // order dialog; the latest dialog shown is returned.
        list.performItemClick(row, list.getPositionForView(row), 0);
        return ShadowDialog.getLatestDialog();
    }

    /** Name, order number and each level (level, quantity, rate, seat tags) of the order dialog. */
    private static String dialogText(Dialog dialog) {
        ListView levels = dialog.findViewById(R.id.lvDialogOrderDetails);
        String text = text(dialog.getWindow().getDecorView(), R.id.tvDialogOrderDetailsName) + ", "
                + text(dialog.getWindow().getDecorView(), R.id.tvDialogOrderDetailsOrderId) + ", ";
        View level = null;
        // Each level reuses the row before it, as the list recycles rows.
        for (int i = 0; levels.getAdapter() != null && i < levels.getAdapter().getCount(); i++) {
            level = levels.getAdapter().getView(i, level, levels);
            ViewGroup seats = level.findViewById(R.id.TCSeats);
            String tags = "";
            // Seat tags are read only while the seats group is visible, so a hidden group counts
            // as no seats.
            for (int j = 0; seats.getVisibility() == View.VISIBLE && j < seats.getChildCount(); j++) {
                tags += (j > 0 ? ", " : "") + ((TextView) seats.getChildAt(j)).getText();
            }
            text += text(level, R.id.tvLevelListLevel) + " " + text(level, R.id.tvLevelListQuantity) + " "
                    + text(level, R.id.tvLevelListAmount) + " [" + tags + "];";
        }
        return text;
    }

    private static boolean playing(MediaPlayer player) {
        // Only the STARTED state counts as playing, not prepared or completed.
        return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    private String prefs(String key) {
        // Mode 0 is the private mode, and a key not set gives null, which several tests assert.
        return context.getSharedPreferences(AndyConstants.PREF_NAME, 0).getString(key, null);
    }
}
