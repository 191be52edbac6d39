/*
 * Checks where Home and SplashActivity send the user by seeding the two preference files and
 * reading which activity each screen starts. A non-empty recharge api_key sends Home's launch to
 * MainActivity2 ahead of a stored SMS email, which sends it to MainActivity. Without either, Home
 * stays put. The cards read the same preferences when clicked, and a new user gets the two login
 * screens. launch is also used by LoginTest.
 */
package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sms.sohojpaybd.recharge.recharge_login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static Home launch() {
        // Built like the system launcher's intent, so Home starts as if opened from the app icon.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(Home.class, intent).setup().get();
    }

    /**
     * commit writes synchronously, so the next activity built sees both values. An empty key is
     * stored as a value rather than removed.
     */
    private void store(String rechargeKey, String email) {
        context.getSharedPreferences("Recharge", Context.MODE_PRIVATE).edit().putString("api_key", rechargeKey).commit();
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putString("user_email", email).commit();
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls report each
        // start in turn. started gives null when nothing was started.
        return StandIn.started(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newUserStaysOnHomeAndCardsOpenTheLogins() {
        Home home = launch();
        assertNull(next(home));
        home.findViewById(R.id.topup).performClick();
        assertEquals(recharge_login.class.getName(), next(home));
        home.findViewById(R.id.smsservice).performClick();
        assertEquals(LoginActivity.class.getName(), next(home));
    }

    @Test
    public void storedSessionsRouteTheLaunchRechargeFirst() {
        store("k1", "a@example.com");
        // With both sessions stored, the recharge key wins.
        assertEquals(MainActivity2.class.getName(), next(launch()));
        store("", "a@example.com");
        // An empty recharge key falls through to the stored SMS email.
        assertEquals(MainActivity.class.getName(), next(launch()));
        store("k", "b");
        // Key "k" and email "b" are both one character long. Per the message, neither counts as
        // signed in, so Home stays put.
        assertNull("one character counts as logged out", next(launch()));
    }

    @Test
    public void cardsReadTheSessionsAtClickTime() {
        Home home = launch();
        // The sessions are stored after Home has started. The cards must therefore read the
        // preferences at click time, not on create.
        store("k1", "a@example.com");
        home.findViewById(R.id.topup).performClick();
        assertEquals(MainActivity2.class.getName(), next(home));
        home.findViewById(R.id.smsservice).performClick();
        assertEquals(MainActivity.class.getName(), next(home));
    }

    @Test
    public void backAsksBeforeLeaving() {
        Home home = launch();
        // Back must open a confirmation dialog instead of leaving.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("এপ থেকে বের হতে চান?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // button2 is the dialog's negative button. Choosing it closes the dialog and leaves Home
        // running.
        dialog.findViewById(android.R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void splashRoutesByTheStoredEmail() {
        // With no stored email, the splash goes to LoginActivity and finishes itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), next(splash));
        assertTrue("back from login doesn't return to the splash", splash.isFinishing());
        // The stored email now sends the splash to MainActivity.
        store("", "a@example.com");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }
}
