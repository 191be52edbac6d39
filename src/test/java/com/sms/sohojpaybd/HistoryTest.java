/*
 * Drives the topup_history screen against the API served at standIn's url. It checks row content,
 * paging, a retry after a failed page, a page with a bad row and error reporting. The tests rely
 * on the history arriving newest first in pages of ten. The first page therefore holds the last
 * ten requests, and reaching its end fetches the other two. Replies arrive asynchronously, so each
 * check waits on a condition through StandIn.waitFor.
 */
package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sms.sohojpaybd.recharge.topup_history;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * As a JUnit rule it is applied around each test. Its signIn and call methods talk to the API
     * at its url.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    private topup_history history;
    private ListView listView;

    /** Records eleven top-ups of 20 to 30 BDT, then one the balance can't cover, and opens the history. */
    private void twelveRequests() throws Exception {
        // The returned key is sent with each create request below.
        String key = standIn.signIn("agent@example.com", "DK-1001");
        for (int i = 0; i < 12; i++) {
            // i % 10 cycles the last digit, so i = 10 reuses 01712345600 with tran_id T10 and
            // amount 20 + 10 = 30. i = 11 asks for 99999.
            standIn.call("POST", "/recharge/request/create?number=0171234560" + (i % 10) + "&type=1&operator=GP&tran_id=T" + i
                    + "&amount=" + (i < 11 ? 20 + i : 99999), key);
        }
        open();
        // A count of ten means the first page has arrived. That page size is why later tests
        // select position 9.
        StandIn.waitFor(() -> listView.getCount() == 10);
    }

    private void open() {
        history = Robolectric.buildActivity(topup_history.class).setup().get();
        // listView is replaced on every open, so it always points at the newest screen.
        listView = history.findViewById(R.id.listView);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNewestRequestsWithTheirStatusAndCopiesTheTransactionId() throws Exception {
        twelveRequests();
        // Position 0 is the newest request, T11 for 99999, which was recorded as failed.
        View failed = listView.getAdapter().getView(0, null, listView);
        assertEquals("99999 BDT", text(failed, R.id.amount));
        assertEquals("FAILED", text(failed, R.id.status));
        assertEquals(history.getColor(R.color.red), ((TextView) failed.findViewById(R.id.status)).getCurrentTextColor());
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("30 BDT", text(row, R.id.amount));
        assertEquals("01712345600", text(row, R.id.number));
        assertEquals("GP", text(row, R.id.operator));
        // The eleven successful top-ups start from a balance of 5000. The first ten, 20 through
        // 29, add up to 245 and leave 4755 before T10. T10's 30 then leaves 4725.
        assertEquals("4755 BDT", text(row, R.id.prebalance));
        assertEquals("4725 BDT", text(row, R.id.postbalance));
        assertEquals("T10", text(row, R.id.orderid));
        assertEquals("SUCCESS", text(row, R.id.status));
        assertEquals(history.getColor(R.color.green), ((TextView) row.findViewById(R.id.status)).getCurrentTextColor());

        // Copy puts this row's transaction ID on the clipboard and confirms it with a toast.
        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("T10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Transaction ID copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndLoadsTheRestOnce() throws Exception {
        twelveRequests();
        // Position 9 is the last row of the first page, so selecting it reaches the end of the
        // list and must fetch the next page.
        listView.setSelection(9);
        StandIn.waitFor(() -> listView.getCount() == 12);
        // The last row is the oldest request, T0.
        assertEquals("T0", text(listView.getAdapter().getView(11, null, listView), R.id.orderid));
        // Selecting the new last row must not start a third fetch, because the two-row second page
        // was the last one.
        listView.setSelection(11);
        // Waits for the pending layout to finish, so any scroll callback it triggers has already
        // run.
        StandIn.waitFor(() -> !listView.isLayoutRequested());
        assertEquals("no further page is asked for", View.GONE, history.findViewById(R.id.lottie).getVisibility());
        assertEquals(12, listView.getCount());
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextScroll() throws Exception {
        twelveRequests();
        // With the base URL pointed at an unserved path, the next page request fails and is
        // reported as No Internet Connection.
        topup_history.BASEURL = standIn.url + "/gone";
        listView.setSelection(9);
        StandIn.waitFor(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        topup_history.BASEURL = standIn.url;
        // A small upward scroll before reselecting position 9 produces a fresh scroll event at the
        // end of the list. The retry must then load the missing two rows.
        listView.smoothScrollBy(-40, 0);
        listView.setSelection(9);
        StandIn.waitFor(() -> listView.getCount() == 12);
    }

    @Test
    public void aRowLackingAFieldKeepsTheRowsBeforeIt() throws Exception {
        String row = "{\"SL\":1,\"number\":\"01712345678\",\"amount\":50,\"operator\":\"GP\",\"type\":1,\"pre_balance\":100,"
                + "\"post_balance\":50,\"transaction_id\":\"T1\",\"status\":2,\"bonus\":0,\"created_at\":\"2026-12-17\"}";
        // The second row is the first with its bonus key removed. Parsing therefore succeeds for
        // row one and fails at row two.
        byte[] page = ("{\"status\":true,\"data\":[" + row + "," + row.replace(",\"bonus\":0", "") + "]}").getBytes(StandardCharsets.UTF_8);
        // Port 0 makes the system choose a free loopback port, which is read back through
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Every path gets the same page with status 200 and an exact content length.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            // BASEURL is static and the fetch begins as the activity is created, so it must point
            // at this server first.
            topup_history.BASEURL = "http://127.0.0.1:" + server.getAddress().getPort();
            // Created only, so no layout syncs the list's count with its adapter.
            history = Robolectric.buildActivity(topup_history.class).create().get();
            listView = history.findViewById(R.id.listView);
            StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Error parsing data", ShadowToast.getTextOfLatestToast());
            assertEquals("the list is told of the row before the bad one", 1, listView.getCount());
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void refusedKeyAndUnreachableApiAreReported() throws Exception {
        // The API does not know this key. commit writes synchronously, so the activity reads the
        // key when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("Recharge", Context.MODE_PRIVATE).edit()
                .putString("api_key", "0123456789abcdef").commit();
        open();
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Failed to fetch history", ShadowToast.getTextOfLatestToast());
        // Twenty rounds of idling with 25 ms sleeps, about half a second in all, give any
        // automatic retry time to show a second toast.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("the refused page isn't asked for again by itself", 1, ShadowToast.shownToastCount());
        // With the API stopped, the fetch can't connect. The screen must report No Internet
        // Connection and keep an empty list.
        standIn.api.stop();
        // Earlier toasts are cleared, so the wait below only sees the new one.
        ShadowToast.reset();
        open();
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, listView.getCount());
    }
}
