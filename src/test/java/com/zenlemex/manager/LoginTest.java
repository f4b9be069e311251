/*
 * Exercises MainActivity's login screen, the forgot-password screen and ParseContent's login
 * parsing. The logInWith helpers fill the form and press login, choosing the user radio button
 * first for sub-users. A successful login stores the user id, user type and admin flag through
 * PreferenceHelper, starts EventListActivity and finishes; tests wait for the started activity
 * before reading them. Refusals are checked by toast text and count, and by no user id being
 * stored.
 */
package com.zenlemex.manager;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zenlemex.manager.Activity.EventListActivity;
import com.zenlemex.manager.Activity.ForgotPasswordActivity;
import com.zenlemex.manager.Activity.MainActivity;
import com.zenlemex.manager.parse.ParseContent;
import com.zenlemex.manager.utills.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends StandInTestCase {

    @Test
    public void appOpensOnLoginScreenWithOrganizerChecked() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Organizer is the login type selected by default.
        assertTrue(((RadioButton) activity.findViewById(R.id.mRadioButtonOrganizer)).isChecked());
        EditText email = activity.findViewById(R.id.mEditTextEmail);
        EditText password = activity.findViewById(R.id.mEditTextPassword);
        // Each field's background switches from the plain drawable to the tick drawable once its
        // text passes the field's check.
        assertEquals(R.drawable.text_bg_no_shadow, shadowOf(email.getBackground()).getCreatedFromResId());
        email.setText("organizer@example.com");
        // A five-character password keeps the plain background, while six characters earn the
        // tick, as the next steps show.
        password.setText("12345");
        assertEquals(R.drawable.text_bg_no_shadow_tick, shadowOf(email.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.text_bg_no_shadow, shadowOf(password.getBackground()).getCreatedFromResId());
        password.setText("123456");
        assertEquals(R.drawable.text_bg_no_shadow_tick, shadowOf(password.getBackground()).getCreatedFromResId());
        assertNotNull(spotlight(activity));
    }

    @Test
    public void organizerLoginOpensEventList() throws Exception {
        // false keeps the default organizer login.
        final MainActivity activity = logInWith(false, "organizer@example.com", "secret123");

        // Login runs a request, so the test waits until an activity has been started before
        // reading it.
        waitFor(startedActivity(activity));
        assertEquals(EventListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        assertEquals("1", preferenceHelper.getUserId());
        assertEquals("Admin", preferenceHelper.getUserType());
        assertTrue(preferenceHelper.getIsAdmin());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subUserLoginStoresSubUserAndType() throws Exception {
        // The sub-user login stores id "12" with type "Manager" and clears the admin flag.
        final MainActivity activity = logInWith(true, "manager@example.com", "manager123");

        waitFor(startedActivity(activity));
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        assertEquals("12", preferenceHelper.getUserId());
        assertEquals("Manager", preferenceHelper.getUserType());
        assertFalse(preferenceHelper.getIsAdmin());
    }

    @Test
    public void loginRefusals() throws Exception {
        // An empty email is refused with a toast.
        MainActivity activity = logInWith(false, "", "secret123");
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        // A password of a single space is refused as missing.
        logInWith(activity, false, "organizer@example.com", " ");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        // Waiting and idling show that neither refusal produced a later toast, so the count stays
        // at 2.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());

        // Organizer and sub-user logins with wrong passwords get the same message, for four toasts
        // in all.
        logInWith(activity, false, "organizer@example.com", "wrong-password");
        waitForToast("Invalid email or password");
        // The user radio button stays chosen after this, since logInWith never selects organizer
        // again.
        logInWith(activity, true, "agent@example.com", "wrong-password");
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // No failed attempt stores a user id.
        assertNull(new PreferenceHelper(context).getUserId());
    }

    @Test
    public void forgotPasswordResetsKnownEmail() throws Exception {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        login.findViewById(R.id.mTextViewForgotPassword).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());

        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        // An empty email is refused before anything is sent.
        activity.findViewById(R.id.btnForgetSubmit).performClick();
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edtForgotPassword)).setText("nobody@example.com");
        activity.findViewById(R.id.btnForgetSubmit).performClick();
        // An unknown email keeps the screen open, while a known one shows the reset message and
        // finishes.
        waitForToast("Invalid email");
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.edtForgotPassword)).setText("agent@example.com");
        activity.findViewById(R.id.btnForgetSubmit).performClick();
        waitForToast("Please check mail you will got link for reset password!");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedUserIdSkipsLogin() {
        logIn("1", "Admin", true);
        // With a user id already stored, MainActivity starts the event list during setup and
        // finishes, so nothing is awaited.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(EventListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void parseContentReadsBothStatusFormsAndSubUserTypes() {
        ParseContent parseContent = new ParseContent(context);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // status as a JSON boolean or as the string "true" both count as success, and the id is
        // stored each time.
        assertTrue(parseContent.parseLogin("{\"status\":true,\"id\":\"7\"}"));
        assertEquals("7", preferenceHelper.getUserId());
        assertTrue(parseContent.parseLogin("{\"status\":\"true\",\"id\":\"8\"}"));
        assertEquals("8", preferenceHelper.getUserId());
        assertFalse(parseContent.parseLogin("{\"status\":\"false\",\"response\":\"no\"}"));
        assertTrue(parseContent.isSuccess("{\"status\":\"true\"}"));
        // Text that is not JSON counts as a failure.
        assertFalse(parseContent.isSuccess("not json"));

        // A lowercase "agent" type is stored as "Agent", and "Supervisor" as "Manager".
        assertTrue(parseContent.parseLoginSubUser(subUser("agent")));
        assertEquals("Agent", preferenceHelper.getUserType());
        assertTrue(parseContent.parseLoginSubUser(subUser("Supervisor")));
        assertEquals("Manager", preferenceHelper.getUserType());
        // The stored id is sub_user_id "21", not the organizer's user_id "1".
        assertEquals("21", preferenceHelper.getUserId());
    }

    private static String subUser(String type) {
        // Builds a successful sub-user login reply that varies only in user_type.
        return "{\"status\":true,\"user_info\":{\"sub_user_id\":\"21\",\"user_id\":\"1\",\"username\":\"u\","
                + "\"email\":\"u@example.com\",\"user_type\":\"" + type + "\"}}";
    }

    private MainActivity logInWith(boolean asUser, String email, String password) {
        // Each call builds a fresh login screen, so the organizer radio button starts selected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        logInWith(activity, asUser, email, password);
        return activity;
    }

    private static void logInWith(MainActivity activity, boolean asUser, String email, String password) {
        if (asUser) {
            // Only the user radio button is ever clicked, so organizer login relies on the
            // screen's default.
            activity.findViewById(R.id.mRadioButtonUser).performClick();
        }
        ((EditText) activity.findViewById(R.id.mEditTextEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.mEditTextPassword)).setText(password);
        activity.findViewById(R.id.mButtonLogin).performClick();
    }

    private static Callable<Boolean> startedActivity(final MainActivity activity) {
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it afterwards.
        return () -> shadowOf(activity).peekNextStartedActivity() != null;
    }
}
