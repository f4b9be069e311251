/*
 * Drives the app's sub-user screens under Robolectric against the web service the base class
 * starts for each test: the user list, the add form and the edit form. Each test logs in through
 * preferences and builds each activity by hand, often from the intent the previous screen started.
 * It then waits on the main looper for toasts or rows, which it compares as name|email|type
 * strings. The list is paused while a child screen is open and resumed afterwards, and the tests
 * expect it to reload with the change at that point.
 */
package com.zenlemex.manager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.zenlemex.manager.Activity.AddSubUserActivity;
import com.zenlemex.manager.Activity.EditSubUserActivity;
import com.zenlemex.manager.Activity.EventListActivity;
import com.zenlemex.manager.Activity.UserListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubUserTest extends StandInTestCase {

    /**
     * The rows the tests expect for user 1, in list order, in the format waitForRows builds.
     */
    private static final String AGENT = "Agent|agent@example.com|Agent";
    private static final String MANAGER = "Manager|manager@example.com|Manager";

    @Test
    public void userListShowsSubUsersWithOneTimeTour() throws Exception {
        // User 1 is an admin with two sub users; the list is reached through EventListActivity's
        // button so that the intent it starts is the one under test.
        logIn("1", "Admin", true);
        EventListActivity events = Robolectric.buildActivity(EventListActivity.class).setup().get();
        events.findViewById(R.id.btnUserList).performClick();
        Intent intent = shadowOf(events).getNextStartedActivity();
        // Only create() has run at this point, so mDummy can be checked before the later lifecycle
        // steps bring up the tour.
        ActivityController<UserListActivity> controller = Robolectric.buildActivity(UserListActivity.class, intent).create();
        UserListActivity activity = controller.get();
        View dummy = activity.findViewById(R.id.mDummy);
        assertEquals(View.GONE, dummy.getVisibility());
        controller.start().resume().visible();

        assertEquals(Arrays.asList(AGENT, MANAGER), waitForRows(activity, 2));
        ImageView avatar = row(activity, 0).findViewById(R.id.mImageViewUserProfile);
        // The avatar is drawn as a TextDrawable rather than loaded as an image.
        assertTrue(avatar.getDrawable() instanceof TextDrawable);
        // The tour's first step shows mDummy; its second step spotlights it.
        assertEquals(View.VISIBLE, dummy.getVisibility());
        // Two clicks close the tour's two steps, after which no SpotlightView is left on the decor
        // view.
        spotlight(activity).performClick();
        spotlight(activity).performClick();
        assertNull(spotlight(activity));

        // A pause and resume reload the rows, but the tour must not come back because it runs only
        // once.
        controller.pause().resume();
        waitForRows(activity, 2);
        assertNull(spotlight(activity));
        activity.findViewById(R.id.mImageViewBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyUserListSaysSo() throws Exception {
        // User 2 has no sub users, so the load ends in this toast instead of rows.
        logIn("2", "Admin", true);
        Robolectric.buildActivity(UserListActivity.class).setup();
        waitForToast("No sub users found");
    }

    @Test
    public void addedSubUserAppearsInList() throws Exception {
        ActivityController<UserListActivity> list = openUserList();
        list.get().findViewById(R.id.mImageViewAdd).performClick();
        // Robolectric records the started intent without launching it, so the add screen is built
        // from it, and the list is paused as it would be under a new screen.
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        list.pause();
        AddSubUserActivity add = Robolectric.buildActivity(AddSubUserActivity.class, intent).setup().get();
        // Agent is the default role on a fresh form.
        assertTrue(((RadioButton) add.findViewById(R.id.rbAgent)).isChecked());

        fill(add, "Door", "door@example.com", "door123", "door123");
        add.findViewById(R.id.btnAuAdd).performClick();
        waitForToast("Subuser added Successfully.");
        assertTrue(add.isFinishing());

        list.resume();
        // The new user keeps the default Agent role and is appended after the two existing rows.
        assertEquals(Arrays.asList(AGENT, MANAGER, "Door|door@example.com|Agent"), waitForRows(list.get(), 3));
    }

    @Test
    public void addFormChecksRunInOrderAndSendNothing() throws Exception {
        logIn("1", "Admin", true);
        AddSubUserActivity add = Robolectric.buildActivity(AddSubUserActivity.class).setup().get();
        // Each row passes every check before its expected message and fails that one. " door1 " is
        // 7 characters but 5 once trimmed, so the password is trimmed before the six-character
        // minimum is applied.
        String[][] forms = {
                {"", "", "", "", "Please enter username"},
                {"Door", "", "", "", "Please enter email"},
                {"Door", "door", "", "", "Please enter valid email"},
                {"Door", "door@example.com", "  ", "", "Please enter password"},
                {"Door", "door@example.com", " door1 ", " door1 ", "Password should be atleast 6 characters long"},
                {"Door", "door@example.com", "door123", "door124", "Both password should match."}};
        // The same activity is reused, and fill overwrites all four fields each time.
        for (String[] form : forms) {
            fill(add, form[0], form[1], form[2], form[3]);
            add.findViewById(R.id.btnAuAdd).performClick();
            assertEquals(form[4], ShadowToast.getTextOfLatestToast());
        }
        // After settle, a toast count equal to the number of forms means no server answer arrived.
        // No dialog at all means no progress dialog was opened for a request.
        settle();
        assertEquals(forms.length, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void addRefusedByServerKeepsForm() throws Exception {
        logIn("1", "Admin", true);
        AddSubUserActivity add = Robolectric.buildActivity(AddSubUserActivity.class).setup().get();
        fill(add, "Door", "agent@example.com", "door123", "door123");
        add.findViewById(R.id.btnAuAdd).performClick();
        waitForToast("Email already exists");
        assertFalse(add.isFinishing());
        assertEquals("Door", ((EditText) add.findViewById(R.id.edtAUUname)).getText().toString());
        assertEquals("agent@example.com", ((EditText) add.findViewById(R.id.edtAUEmail)).getText().toString());
    }

    @Test
    public void editedSubUserShowsChangeInList() throws Exception {
        ActivityController<UserListActivity> list = openUserList();
        // Row 0 is AGENT, and the edit form opens filled with its name, email and role.
        EditSubUserActivity edit = openEdit(list, 0);
        EditText name = edit.findViewById(R.id.edtEUUname);
        assertEquals("Agent", name.getText().toString());
        assertEquals("agent@example.com", ((EditText) edit.findViewById(R.id.edtEUEmail)).getText().toString());
        assertTrue(((RadioButton) edit.findViewById(R.id.rbEditAgent)).isChecked());

        // A name of one space is rejected locally, and a count of 1 after settle shows that no
        // request followed.
        name.setText(" ");
        edit.findViewById(R.id.btnEuAdd).performClick();
        assertEquals("Please enter username", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(1, ShadowToast.shownToastCount());

        // A non-ASCII name checks that the text survives the round trip to the server and back
        // into the list.
        name.setText("Łukasz");
        edit.findViewById(R.id.rbEditManager).performClick();
        edit.findViewById(R.id.btnEuAdd).performClick();
        waitForToast("Subuser profile edited Successfully.");
        assertTrue(edit.isFinishing());

        list.resume();
        // The edited row keeps its position and email and shows the new name and role.
        assertEquals(Arrays.asList("Łukasz|agent@example.com|Manager", MANAGER), waitForRows(list.get(), 2));
    }

    @Test
    public void roleSentForEachRadioChoice() throws Exception {
        ActivityController<UserListActivity> list = openUserList();
        // The list is paused and the add screen is built without an intent, since only its form is
        // needed.
        list.pause();
        AddSubUserActivity add = Robolectric.buildActivity(AddSubUserActivity.class).setup().get();
        fill(add, "Door", "door@example.com", "door123", "door123");
        add.findViewById(R.id.rbManager).performClick();
        add.findViewById(R.id.btnAuAdd).performClick();
        waitForToast("Subuser added Successfully.");
        list.resume();
        waitForRows(list.get(), 3);

        // The list is now AGENT, MANAGER, Door, so row 1 is MANAGER, whose Manager radio must be
        // preselected.
        EditSubUserActivity edit = openEdit(list, 1);
        assertTrue(((RadioButton) edit.findViewById(R.id.rbEditManager)).isChecked());
        edit.findViewById(R.id.rbEditAgent).performClick();
        edit.findViewById(R.id.btnEuAdd).performClick();
        waitForToast("Subuser profile edited Successfully.");
        list.resume();
        assertEquals(Arrays.asList(AGENT, "Manager|manager@example.com|Agent", "Door|door@example.com|Manager"),
                waitForRows(list.get(), 3));
    }

    @Test
    public void swipeDeleteRemovesUserOnlyOnYes() throws Exception {
        UserListActivity activity = openUserList().get();
        // A leftward swipe of 200 px opens the row and reveals its delete button.
        touch(activity, 0, -200);
        View delete = row(activity, 0).findViewById(R.id.btnUserDelete);
        assertTrue(delete.isShown());

        // No closes the dialog without a request, so no toast appears.
        delete.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(0, ShadowToast.shownToastCount());

        // Yes deletes the user. The reloaded list holds only MANAGER, and its new first row is not
        // left swiped open.
        delete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Subuser deleted successfully");
        assertEquals(Arrays.asList(MANAGER), waitForRows(activity, 1));
        assertFalse(row(activity, 0).findViewById(R.id.btnUserDelete).isShown());
    }

    @Test
    public void deleteRefusedByServerShowsItsMessage() throws Exception {
        // Two lists are opened on the same data. After the first deletes AGENT, the second still
        // shows it, so its delete of the same row is refused and its rows stay unchanged.
        UserListActivity first = openUserList().get();
        UserListActivity second = Robolectric.buildActivity(UserListActivity.class).setup().get();
        waitForRows(second, 2);
        deleteFirstRow(first);
        waitForToast("Subuser deleted successfully");
        deleteFirstRow(second);
        waitForToast("Sub user not found");
        assertEquals(Arrays.asList(AGENT, MANAGER), waitForRows(second, 2));
    }

    /**
     * Logs in as user 1 and returns only after the first load has shown both rows.
     */
    private ActivityController<UserListActivity> openUserList() throws Exception {
        logIn("1", "Admin", true);
        ActivityController<UserListActivity> controller = Robolectric.buildActivity(UserListActivity.class).setup();
        waitForRows(controller.get(), 2);
        return controller;
    }

    /** Taps a row as the user does, then builds the edit screen from the started intent. */
    private static EditSubUserActivity openEdit(ActivityController<UserListActivity> list, int position) {
        // A dx of 0 makes a tap, and the row click starts the edit screen's intent.
        touch(list.get(), position, 0);
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        list.pause();
        return Robolectric.buildActivity(EditSubUserActivity.class, intent).setup().get();
    }

    private static void deleteFirstRow(UserListActivity activity) {
        touch(activity, 0, -200);
        row(activity, 0).findViewById(R.id.btnUserDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Sets all four fields, replacing earlier text so one form can be refilled.
     */
    private static void fill(AddSubUserActivity add, String name, String email, String password, String confirm) {
        ((EditText) add.findViewById(R.id.edtAUUname)).setText(name);
        ((EditText) add.findViewById(R.id.edtAUEmail)).setText(email);
        ((EditText) add.findViewById(R.id.edtAUPassword)).setText(password);
        ((EditText) add.findViewById(R.id.edtAUConfirmPassword)).setText(confirm);
    }

    /** A touch on a row that moves dx pixels sideways before lifting: a tap for 0, a swipe otherwise. */
    private static void touch(UserListActivity activity, int position, int dx) {
        ListView listView = activity.findViewById(R.id.lvUserList);
        View row = row(activity, position);
        // The gesture is centred on the list, running from width/2 - dx/2 to width/2 + dx/2.
        float x = listView.getWidth() / 2f - dx / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            // Events are 10 ms apart. For example, with width 480 and dx -200, DOWN is at x 340,
            // the MOVEs are at 240 and 140, and UP is at 140.
            MotionEvent event = MotionEvent.obtain(now, now + 10 * i, actions[i], x + dx * Math.min(i, 2) / 2f, y, 0);
            listView.dispatchTouchEvent(event);
            event.recycle();
        }
        // Advances the main looper clock by 500 ms so that delayed work posted by the gesture runs
        // before the caller looks at the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View row(UserListActivity activity, int position) {
        ListView listView = activity.findViewById(R.id.lvUserList);
        // getChildAt indexes only the rows on screen, so the adapter position is shifted by the
        // first visible position; a row off screen gives null.
        return listView.getChildAt(position - listView.getFirstVisiblePosition());
    }

    /** Waits for the current load to end (its progress dialog closed) and reads the rows as name|email|type. */
    private static List<String> waitForRows(UserListActivity activity, final int count) throws Exception {
        final ListView listView = activity.findViewById(R.id.lvUserList);
        // getLatestDialog is dereferenced, so a dialog must already have been shown. The check
        // needs exactly count children, which stops a stale or half-built list from matching.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && listView.getVisibility() == View.VISIBLE
                && listView.getChildCount() == count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View row = listView.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvULName)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tvULEmail)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tvULUserType)).getText());
        }
        return rows;
    }

    /** Gives any request a sent form would have made time to answer. */
    private static void settle() throws Exception {
        // Real time for the AsyncTask threads to finish; the always-true waitFor then idles the
        // main looper once so that their posted results run.
        Thread.sleep(300);
        waitFor(() -> true);
    }
}
