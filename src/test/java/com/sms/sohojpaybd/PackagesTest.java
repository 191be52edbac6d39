/*
 * Exercises the regular package and drive pack lists and the drive pack purchase flow against the
 * StandIn API. It covers lists per operator, a switch of operator during a load, paging, a
 * recorded purchase and the ways a purchase is stopped. Both list screens keep OPERATOR in a
 * static field, so freshStatics resets it to GP before each test. Loads are awaited by the lottie
 * view turning GONE. Purchases go through TopupTest.hold on the continue button: 2200 ms passes,
 * and 500 ms gets Tap and Hold.
 */
package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sms.sohojpaybd.recharge.buy_drive_pack;
import com.sms.sohojpaybd.recharge.drivePack;
import com.sms.sohojpaybd.recharge.regular_package;
import com.sms.sohojpaybd.recharge.topup_status;
import com.sms.sohojpaybd.recharge.topupfailed;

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
public class PackagesTest {
    private static final String NUMBER = "01812345678";
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void freshStatics() {
        regular_package.OPERATOR = "GP";
        drivePack.OPERATOR = "GP";
    }

    private static <T extends Activity> T loaded(T list) throws InterruptedException {
        // The lottie view turns GONE once a load ends, so this waits for the list to settle.
        StandIn.waitFor(() -> list.findViewById(R.id.lottie).getVisibility() == View.GONE);
        return list;
    }

    private static <T extends Activity> T tap(T list, int operator) throws InterruptedException {
        list.findViewById(operator).performClick();
        return loaded(list);
    }

    private static View row(Activity list, int position) {
        ListView listView = list.findViewById(R.id.listView);
        // With a null convertView the adapter builds the row fresh, regardless of what is on
        // screen.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(Activity list) {
        return ((ListView) list.findViewById(R.id.listView)).getCount();
    }

    private static int nooffer(Activity list) {
        return list.findViewById(R.id.nooffer).getVisibility();
    }

    /** Taps the row in the drive pack list and opens the purchase screen it starts. */
    private buy_drive_pack buy(int position) throws InterruptedException {
        drivePack list = loaded(Robolectric.buildActivity(drivePack.class).setup().get());
        row(list, position).findViewById(R.id.mylay).performClick();
        // The tap's intent carries the chosen pack and is passed to buy_drive_pack. The purchase
        // screen therefore gets the same extras.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(buy_drive_pack.class.getName(), StandIn.started(intent));
        return Robolectric.buildActivity(buy_drive_pack.class, intent).setup().get();
    }

    private static void hold(buy_drive_pack screen, String number, long ms) {
        ((EditText) screen.findViewById(R.id.number)).setText(number);
        TopupTest.hold(screen.findViewById(R.id.continues), ms);
    }

    @Test
    public void listsFollowTheChosenOperator() throws Exception {
        standIn.signIn("agent@example.com", "DK-1001");
        regular_package regular = loaded(Robolectric.buildActivity(regular_package.class).setup().get());
        // The GP regular list has three offers. The first row shows its title, price, C text and
        // the gp icon.
        assertEquals(3, count(regular));
        View first = row(regular, 0);
        assertEquals("1GB 7 Days", text(first, R.id.title));
        assertEquals("Price: 99 ৳", text(first, R.id.price));
        assertEquals("C: 3 ৳", text(first, R.id.com));
        assertEquals(R.drawable.gp, shadowOf(((ImageView) first.findViewById(R.id.opimage)).getDrawable()).getCreatedFromResId());
        // Tapping an operator reloads the list for it. Robi has two offers and Teletalk none,
        // which shows the nooffer view.
        tap(regular, R.id.robi);
        assertEquals(2, count(regular));
        assertEquals("2GB 7 Days", text(row(regular, 0), R.id.title));
        assertEquals(R.drawable.robi, shadowOf(((ImageView) row(regular, 0).findViewById(R.id.opimage)).getDrawable()).getCreatedFromResId());
        tap(regular, R.id.teletalk);
        assertEquals(0, count(regular));
        assertEquals(View.VISIBLE, nooffer(regular));

        // The drive list opens on GP too, because freshStatics reset its OPERATOR.
        drivePack drive = loaded(Robolectric.buildActivity(drivePack.class).setup().get());
        assertEquals(2, count(drive));
        assertEquals("5GB 3 Days", text(row(drive, 0), R.id.title));
        assertEquals(View.GONE, nooffer(drive));
        tap(drive, R.id.banglalink);
        assertEquals(View.VISIBLE, nooffer(drive));
    }

    @Test
    public void anOperatorTappedDuringALoadGetsItsOwnList() throws Exception {
        standIn.signIn("agent@example.com", "DK-1001");
        // create alone stops short of resume, so Airtel is tapped while the first GP load may
        // still be pending. The list must still end with Airtel's single offer.
        drivePack drive = tap(Robolectric.buildActivity(drivePack.class).create().get(), R.id.airtel);
        assertEquals(1, count(drive));
        assertEquals("2GB 1 Day", text(row(drive, 0), R.id.title));
        regular_package regular = tap(Robolectric.buildActivity(regular_package.class).create().get(), R.id.airtel);
        assertEquals(1, count(regular));
        assertEquals("4GB 30 Days", text(row(regular, 0), R.id.title));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        standIn.signIn("agent@example.com", "DK-1001");
        // Teletalk drive packs and Skitto regular packages each run past one page. Selecting
        // position 9 must therefore bring each count to 11.
        Activity[] lists = {tap(loaded(Robolectric.buildActivity(drivePack.class).setup().get()), R.id.teletalk),
                tap(loaded(Robolectric.buildActivity(regular_package.class).setup().get()), R.id.skitto)};
        for (Activity list : lists) {
            ListView listView = list.findViewById(R.id.listView);
            listView.setSelection(9);
            StandIn.waitFor(() -> count(list) == 11);
        }
        // Position 10 is the first row of the second page.
        assertEquals("11GB 1 Day", text(row(lists[0], 10), R.id.title));
        assertEquals("11 Minutes 1 Day", text(row(lists[1], 10), R.id.title));
    }

    @Test
    public void buyingAPackageIsConfirmedAndRecorded() throws Exception {
        String key = standIn.signIn("agent@example.com", "DK-1001");
        buy_drive_pack screen = buy(0);
        assertEquals("5GB 3 Days", ((TextView) screen.findViewById(R.id.packagename)).getText().toString());
        // The operator tile for the pack's operator, GP, gets the highlighted background.
        assertEquals(R.drawable.custom_input_box_background4,
                shadowOf(screen.findViewById(R.id.gp).getBackground()).getCreatedFromResId());
        hold(screen, NUMBER, 2200);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(NUMBER, TopupTest.text(sheet, R.id.number));
        assertEquals("GP", TopupTest.text(sheet, R.id.networkprovider));
        assertEquals("drive", TopupTest.text(sheet, R.id.description));
        assertEquals(topup_status.class.getName(), TopupTest.next(screen));
        // newestRequest reads back what the API recorded for this key: package D101 at its price
        // of 129, and a post balance of 5000 - 129 = 4871.
        JSONObject request = standIn.newestRequest(key);
        assertEquals("D101", request.getString("package_id"));
        assertEquals(129, request.getInt("amount"));
        assertEquals(5000 - 129, request.getInt("post_balance"));
    }

    @Test
    public void badNumberShortTapAndRefusalStopThePurchase() throws Exception {
        // This account's purchase is refused, so the third hold below ends on topupfailed.
        standIn.signIn("small@example.com", "DK-2002");
        buy_drive_pack screen = buy(0);
        // Ten digits, one short of NUMBER's eleven, so the purchase is rejected before any sheet
        // opens.
        hold(screen, "0181234567", 2200);
        assertEquals("Invalid input or package", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // 500 ms is too short to count as a hold, so again no sheet opens.
        hold(screen, NUMBER, 500);
        assertEquals("Tap and Hold", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        hold(screen, NUMBER, 2200);
        assertEquals(topupfailed.class.getName(), TopupTest.next(screen));
    }

    @Test
    public void aFailedOrKeylessPurchaseTakesDownTheLoadingDialog() throws Exception {
        standIn.signIn("agent@example.com", "DK-1001");
        buy_drive_pack screen = buy(0);
        // With the purchase URL broken, the request fails. The loading dialog must be dismissed
        // along with the Request Failed toast.
        buy_drive_pack.BASEURL = standIn.url + "/gone";
        hold(screen, NUMBER, 2200);
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        // After next is clicked, the latest dialog is the loading one.
        Dialog loading = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> "Request Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());

        // Clearing the preferences removes api_key. The purchase then stops with its own toast,
        // and no dialog is left showing.
        RuntimeEnvironment.getApplication().getSharedPreferences("Recharge", Context.MODE_PRIVATE).edit().clear().commit();
        hold(screen, NUMBER, 2200);
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        assertEquals("API key is missing", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
