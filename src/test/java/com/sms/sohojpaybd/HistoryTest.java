package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sms.sohojpaybd.recharge.topup_history;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private topup_history history;
    private ListView listView;

    /** Records eleven top-ups of 20 to 30 BDT, then one the balance can't cover, and opens the history. */
    private void twelveRequests() throws Exception {
        String key = standIn.signIn("agent@example.com", "DK-1001");
        for (int i = 0; i < 12; i++) {
            standIn.call("POST", "/recharge/request/create?number=0171234560" + (i % 10) + "&type=1&operator=GP&tran_id=T" + i
                    + "&amount=" + (i < 11 ? 20 + i : 99999), key);
        }
        open();
        StandIn.waitFor(() -> listView.getCount() == 10);
    }

    private void open() {
        history = Robolectric.buildActivity(topup_history.class).setup().get();
        listView = history.findViewById(R.id.listView);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNewestRequestsWithTheirStatusAndCopiesTheTransactionId() throws Exception {
        twelveRequests();
        View failed = listView.getAdapter().getView(0, null, listView);
        assertEquals("99999 BDT", text(failed, R.id.amount));
        assertEquals("FAILED", text(failed, R.id.status));
        assertEquals(history.getColor(R.color.red), ((TextView) failed.findViewById(R.id.status)).getCurrentTextColor());
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("30 BDT", text(row, R.id.amount));
        assertEquals("01712345600", text(row, R.id.number));
        assertEquals("GP", text(row, R.id.operator));
        assertEquals("4755 BDT", text(row, R.id.prebalance));
        assertEquals("4725 BDT", text(row, R.id.postbalance));
        assertEquals("T10", text(row, R.id.orderid));
        assertEquals("SUCCESS", text(row, R.id.status));
        assertEquals(history.getColor(R.color.green), ((TextView) row.findViewById(R.id.status)).getCurrentTextColor());

        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("T10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Transaction ID copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndLoadsTheRestOnce() throws Exception {
        twelveRequests();
        listView.setSelection(9);
        StandIn.waitFor(() -> listView.getCount() == 12);
        assertEquals("T0", text(listView.getAdapter().getView(11, null, listView), R.id.orderid));
        listView.setSelection(11);
        StandIn.waitFor(() -> !listView.isLayoutRequested());
        assertEquals("no further page is asked for", View.GONE, history.findViewById(R.id.lottie).getVisibility());
        assertEquals(12, listView.getCount());
    }

    @Test
    public void refusedKeyAndUnreachableApiAreReported() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Recharge", Context.MODE_PRIVATE).edit()
                .putString("api_key", "0123456789abcdef").commit();
        open();
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Failed to fetch history", ShadowToast.getTextOfLatestToast());
        standIn.api.stop();
        ShadowToast.reset();
        open();
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, listView.getCount());
    }
}
