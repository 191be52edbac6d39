package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sms.sohojpaybd.databinding.ActivityRechargeLoginBinding;
import com.sms.sohojpaybd.recharge.recharge_login;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeLoginTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static ActivityRechargeLoginBinding binding(recharge_login screen) {
        return ActivityRechargeLoginBinding.bind((View) screen.findViewById(R.id.auth).getParent());
    }

    private recharge_login login(String email, String deviceKey) {
        recharge_login screen = Robolectric.buildActivity(recharge_login.class).setup().get();
        binding(screen).userEmail.setText(email);
        binding(screen).deviceKey.setText(deviceKey);
        binding(screen).loginButton.performClick();
        return screen;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("Recharge", Context.MODE_PRIVATE);
    }

    @Test
    public void knownEmailAndDeviceKeyLandOnTheRechargeHome() throws Exception {
        recharge_login screen = login("agent@example.com", "DK-1001");
        StandIn.waitFor(screen::isFinishing);
        assertEquals(MainActivity2.class.getName(), StandIn.started(shadowOf(screen).getNextStartedActivity()));
        String key = prefs(screen).getString("api_key", "");
        assertEquals("agent@example.com", prefs(screen).getString("email", ""));
        assertTrue("the stored key is one the API issued",
                standIn.call("GET", "/recharge/request/recharge-history?sohojpay_api_key=" + key + "&page=1&limit=10", null).getBoolean("status"));
    }

    @Test
    public void refusedLoginShowsTheApiMessageAndStoresNothing() throws Exception {
        recharge_login screen = login("agent@example.com", "DK-9999");
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid email or device key", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(screen).contains("api_key"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingIsSent() {
        assertNotNull(binding(login("", "DK-1001")).userEmail.getError());
        assertNotNull(binding(login("agent@example.com", "")).deviceKey.getError());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void unreachableApiIsReported() throws Exception {
        standIn.api.stop();
        login("agent@example.com", "DK-1001");
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
