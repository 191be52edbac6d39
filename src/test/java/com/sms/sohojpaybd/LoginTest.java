/*
 * Checks LoginActivity's email sign-in. A valid address must open MainActivity, be shown in the
 * greeting there, and make a later Home launch go straight to the SMS screen. Empty or malformed
 * addresses must show the invalid_username error, start nothing and store nothing. signIn builds a
 * resumed login screen, types the address and clicks the button.
 */
package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity signIn(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userEmail)).setText(email);
        login.findViewById(R.id.loginButton).performClick();
        return login;
    }

    @Test
    public void goodEmailSignsInAndHomeGoesStraightToTheSmsScreen() {
        LoginActivity login = signIn("user@example.com");
        assertEquals(MainActivity.class.getName(), StandIn.started(shadowOf(login).getNextStartedActivity()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(R.string.welcome, "user@example.com"),
                ((TextView) main.findViewById(R.id.welcome)).getText().toString());
        // Home launched after the sign-in finds user_email and starts MainActivity.
        assertEquals(MainActivity.class.getName(), StandIn.started(shadowOf(HomeTest.launch()).getNextStartedActivity()));
    }

    @Test
    public void emptyOrMalformedEmailIsRefusedOnItsField() {
        // Three rejected inputs: empty, no domain after the @, and a space where the @ belongs.
        // Each fails Patterns.EMAIL_ADDRESS.
        for (String email : new String[] {"", "user@", "user example.com"}) {
            LoginActivity login = signIn(email);
            EditText field = login.findViewById(R.id.userEmail);
            assertEquals(login.getString(R.string.invalid_username), field.getError().toString());
            assertNull(shadowOf(login).getNextStartedActivity());
            SharedPreferences prefs = login.getSharedPreferences(login.getString(R.string.app_name), Context.MODE_PRIVATE);
            // contains checks that the key is absent altogether, not merely empty.
            assertFalse(prefs.contains("user_email"));
        }
    }
}
