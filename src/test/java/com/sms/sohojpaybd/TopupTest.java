package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sms.sohojpaybd.recharge.recharge_login;
import com.sms.sohojpaybd.recharge.topup_home;
import com.sms.sohojpaybd.recharge.topup_status;
import com.sms.sohojpaybd.recharge.topupfailed;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopupTest {
    private static final String NUMBER = "01712345678";
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void freshStatics() {
        topup_home.OPERATOR = "";
        topup_home.ACTYPE = "1";
    }

    /** Presses the view, keeps it down for ms, and lets go. */
    static void hold(View view, long ms) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        view.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps Next on the confirm sheet and returns the screen that opens once the API answers. */
    static String next(Activity screen) throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return StandIn.started(shadowOf(screen).getNextStartedActivity());
    }

    private topup_home fill(String number, String amount, int... taps) {
        topup_home screen = Robolectric.buildActivity(topup_home.class).setup().get();
        for (int tap : taps) {
            screen.findViewById(tap).performClick();
        }
        ((EditText) screen.findViewById(R.id.number)).setText(number);
        ((EditText) screen.findViewById(R.id.amount)).setText(amount);
        hold(screen.findViewById(R.id.continues), 2200);
        return screen;
    }

    private static boolean sheetShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof BottomSheetDialog && dialog.isShowing();
    }

    @Test
    public void gpTopUpIsConfirmedRecordedAndShown() throws Exception {
        String key = standIn.signIn("agent@example.com", "DK-1001");
        topup_home screen = fill(NUMBER, "50", R.id.gp);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(NUMBER, text(sheet, R.id.number));
        assertEquals("50 BDT", text(sheet, R.id.description));
        assertEquals("GP", text(sheet, R.id.networkprovider));
        assertEquals(topup_status.class.getName(), next(screen));

        JSONObject request = standIn.newestRequest(key);
        assertEquals(5000, request.getInt("pre_balance"));
        assertEquals(4950, request.getInt("post_balance"));
        assertEquals("1", request.getString("type"));
        assertEquals("GP", request.getString("operator"));
        topup_status status = Robolectric.buildActivity(topup_status.class).setup().get();
        assertEquals("50 BDT", ((TextView) status.findViewById(R.id.amount)).getText().toString());
        assertEquals(NUMBER, ((TextView) status.findViewById(R.id.number)).getText().toString());
        assertEquals("GP", ((TextView) status.findViewById(R.id.operator)).getText().toString());
    }

    @Test
    public void pillsSetTheOperatorAndTypeSent() throws Exception {
        String key = standIn.signIn("agent@example.com", "DK-1001");
        next(fill(NUMBER, "20", R.id.gp, R.id.postpaid));
        assertEquals("2", standIn.newestRequest(key).getString("type"));

        topup_home screen = fill(NUMBER, "20", R.id.airtel, R.id.gp);
        assertEquals("GP brings back the Skitto pill", View.VISIBLE, screen.findViewById(R.id.skitto).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        screen.findViewById(R.id.skitto).performClick();
        hold(screen.findViewById(R.id.continues), 2200);
        next(screen);
        JSONObject request = standIn.newestRequest(key);
        assertEquals("SK", request.getString("operator"));
        assertEquals("1", request.getString("type"));

        assertEquals(topup_status.class.getName(), next(fill(NUMBER, "20", R.id.banglalink)));
        request = standIn.newestRequest(key);
        assertEquals("BL", request.getString("operator"));
        assertEquals("1", request.getString("type"));
    }

    @Test
    public void shortTapOnlyHints() {
        topup_home screen = Robolectric.buildActivity(topup_home.class).setup().get();
        screen.findViewById(R.id.gp).performClick();
        ((EditText) screen.findViewById(R.id.number)).setText(NUMBER);
        ((EditText) screen.findViewById(R.id.amount)).setText("50");
        hold(screen.findViewById(R.id.continues), 500);
        assertEquals("Tap and Hold", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void checksRunInOrderAndOnlyTheFirstFailureIsReported() {
        topup_home screen = fill("0171234567", "");
        assertEquals("Invalid Number", ((EditText) screen.findViewById(R.id.number)).getError().toString());
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        fill(NUMBER, "");
        assertEquals("Please select an operator", ShadowToast.getTextOfLatestToast());
        fill(NUMBER, "", R.id.gp);
        assertEquals("Amount Required", ShadowToast.getTextOfLatestToast());
        assertFalse(sheetShown());
        String[][] amounts = {{"12.5", "Invalid Amount"}, {"19", "Set amount 20 to 1000 BDT"}, {"1001", "Set amount 20 to 1000 BDT"}};
        for (String[] amount : amounts) {
            screen = fill(NUMBER, amount[0], R.id.gp);
            assertEquals(amount[1], ((EditText) screen.findViewById(R.id.amount)).getError().toString());
            assertFalse(sheetShown());
        }
        for (String amount : new String[] {"20", "1000"}) {
            fill(NUMBER, amount, R.id.gp);
            assertTrue(sheetShown());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void refusedRequestOpensTheFailureScreen() throws Exception {
        standIn.signIn("small@example.com", "DK-2002");
        assertEquals(topupfailed.class.getName(), next(fill(NUMBER, "50", R.id.robi)));
        topupfailed failed = Robolectric.buildActivity(topupfailed.class).setup().get();
        assertEquals("50 BDT", ((TextView) failed.findViewById(R.id.amount)).getText().toString());
        assertEquals(NUMBER, ((TextView) failed.findViewById(R.id.number)).getText().toString());
        assertEquals("RB", ((TextView) failed.findViewById(R.id.operator)).getText().toString());
    }

    @Test
    public void keyTheApiNeverIssuedExpiresTheSession() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Recharge", Context.MODE_PRIVATE).edit()
                .putString("api_key", "0123456789abcdef").commit();
        assertEquals(recharge_login.class.getName(), next(fill(NUMBER, "50", R.id.gp)));
        assertEquals("Session Expired", ShadowToast.getTextOfLatestToast());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Recharge", Context.MODE_PRIVATE).contains("api_key"));

        fill(NUMBER, "50", R.id.gp);
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        assertEquals("API key is missing", ShadowToast.getTextOfLatestToast());
        assertFalse("the loading dialog is taken down", ShadowDialog.getLatestDialog().isShowing());
    }
}
