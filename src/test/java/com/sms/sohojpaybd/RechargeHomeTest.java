package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sms.sohojpaybd.recharge.drivePack;
import com.sms.sohojpaybd.recharge.fhistory;
import com.sms.sohojpaybd.recharge.fhome;
import com.sms.sohojpaybd.recharge.fprofile;
import com.sms.sohojpaybd.recharge.recharge_login;
import com.sms.sohojpaybd.recharge.regular_package;
import com.sms.sohojpaybd.recharge.topup_history;
import com.sms.sohojpaybd.recharge.topup_home;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RechargeHomeTest {
    private MainActivity2 main;

    @Before
    public void signedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Recharge", Context.MODE_PRIVATE).edit()
                .putString("api_key", "k1").putString("email", "agent@example.com").commit();
        main = Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private Fragment shown() {
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private String clickIn(int id) {
        shown().requireView().findViewById(id).performClick();
        return StandIn.started(shadowOf(main).getNextStartedActivity());
    }

    private boolean favTinted(int color) {
        ImageView fav = main.findViewById(R.id.fav);
        return new PorterDuffColorFilter(main.getColor(color), PorterDuff.Mode.SRC_IN).equals(fav.getColorFilter());
    }

    @Test
    public void barAndFavSwapTheTabs() {
        assertTrue(shown() instanceof fhome);
        main.findViewById(R.id.history).performClick();
        assertTrue(shown() instanceof fhistory);
        main.findViewById(R.id.fav).performClick();
        assertTrue(shown() instanceof fprofile);
        assertTrue(favTinted(R.color.red));
        main.findViewById(R.id.home).performClick();
        assertTrue(shown() instanceof fhome);
        assertTrue(favTinted(R.color.darkwhite));
    }

    @Test
    public void tabControlsOpenTheirScreens() {
        assertEquals(topup_home.class.getName(), clickIn(R.id.topup));
        assertEquals(regular_package.class.getName(), clickIn(R.id.packages));
        assertEquals(drivePack.class.getName(), clickIn(R.id.drivepack));
        main.findViewById(R.id.history).performClick();
        assertEquals(topup_history.class.getName(), clickIn(R.id.historylay));
    }

    @Test
    public void profileShowsTheAccountAndLogoutEndsTheSession() {
        main.findViewById(R.id.fav).performClick();
        assertEquals("agent@example.com", ((TextView) shown().requireView().findViewById(R.id.userEmail)).getText().toString());
        assertEquals(recharge_login.class.getName(), clickIn(R.id.logout));
        assertTrue(main.isFinishing());
        assertFalse(main.getSharedPreferences("Recharge", Context.MODE_PRIVATE).contains("api_key"));
        assertNull(shadowOf(HomeTest.launch()).getNextStartedActivity());
    }
}
