/*
 * Shows the user's recharge history as a paged list, asking the server for itemsPerPage rows at a
 * time and loading more as the list is scrolled near its end. onCreate requests page one, and
 * loadHistory builds a GET URL from BASEURL, the stored api_key, the page and the limit. Its
 * Volley callbacks append rows to arrayList, which MyAdapter binds. allItemsLoaded, isLoading and
 * pageFailed gate further requests, and a failed page rolls currentPage back so that a later
 * scroll asks for it again. Each row shows status, amounts and balances, and lets the user copy
 * its transaction ID.
 */
package com.sms.sohojpaybd.recharge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.sms.sohojpaybd.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class topup_history extends AppCompatActivity {

    private static final String TAG = "TopupHistory";
    /**
     * Rows for MyAdapter. Each map holds eleven string fields copied from one history entry; the
     * adapter reads seven of them.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    ImageView commission;
    ListView listView;
    MyAdapter myAdapter;
    ImageView backbutton;
    LottieAnimationView lottie;
    private Handler handler = new Handler();
    private boolean allItemsLoaded = false;
    /**
     * The page requested last. The failure branches move it back by one, so the same page is asked
     * for again.
     */
    private int currentPage = 1;
    /**
     * Sent as the limit parameter, and also used to tell when the last page has arrived.
     */
    private int itemsPerPage = 10;
    /**
     * Set when a request is queued and cleared in both callbacks. The scroll listener checks it
     * before asking for a page.
     */
    private boolean isLoading = false;
    /**
     * Set when a page fails, so that layouts don't ask for it again; the user's next scroll
     * clears it.
     */
    private boolean pageFailed = false;
    private RequestQueue requestQueue;
    /**
     * Address of the recharge API; the README's run and the tests point it at the stand-in.
     */
    public static String BASEURL = "https://secure.rechargehub.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup_history);

        lottie = findViewById(R.id.lottie);
        listView = findViewById(R.id.listView);
        backbutton = findViewById(R.id.back);
        commission = findViewById(R.id.commission);

        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        requestQueue = Volley.newRequestQueue(this);

        // Page one is requested only after the adapter and the queue exist, because the callbacks
        // and the call itself use them.
        loadHistory(currentPage);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // scrollState is ignored, so any state change, including settling to idle,
                // re-enables requests after a failure.
                pageFailed = false;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This fires when the last or second-to-last row is visible. For example, with 10
                // rows, first=5 and visible=5 gives 10 >= 9. currentPage is incremented even when
                // loadHistory returns early because all items are loaded; a failed page puts it back.
                if (!isLoading && !pageFailed && (firstVisibleItem + visibleItemCount >= totalItemCount - 1)) {
                    loadHistory(++currentPage);
                }
            }
        });

        backbutton.setOnClickListener(v -> {
            finish();
            Animatoo.animateSwipeRight(this);
        });
    }

    private void loadHistory(int page) {
        // Only allItemsLoaded is checked here; the isLoading and pageFailed guards sit in the
        // scroll listener.
        if (allItemsLoaded) return;

        isLoading = true;
        lottie.setVisibility(View.VISIBLE);
        SharedPreferences prefs = getSharedPreferences("Recharge", MODE_PRIVATE);
        String api_key = prefs.getString("api_key", "");
        // API call to fetch topup history
        String url = BASEURL + "/recharge/request/recharge-history?sohojpay_api_key=" + api_key
                + "&page=" + page + "&limit=" + itemsPerPage;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    lottie.setVisibility(View.GONE);
                    isLoading = false;
                    try {
                        if (response.getBoolean("status")) {
                            // getJSONArray throws if data is missing or is not an array, which
                            // sends control to the catch below.
                            JSONArray dataArray = response.getJSONArray("data");

                            // Example: with itemsPerPage at 10, a response of 4 rows sets
                            // allItemsLoaded, and loadHistory returns early from then on. A
                            // response of 10 rows keeps paging open.
                            if (dataArray.length() < itemsPerPage) {
                                allItemsLoaded = true;
                            }

                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject jsonObject = dataArray.getJSONObject(i);
                                HashMap<String, String> item = new HashMap<>();
                                // Every field is required. A missing one throws; earlier rows of
                                // this page stay in arrayList, and the catch tells the list.
                                item.put("SL", jsonObject.getString("SL"));
                                item.put("number", jsonObject.getString("number"));
                                item.put("amount", jsonObject.getString("amount"));
                                item.put("operator", jsonObject.getString("operator"));
                                item.put("type", jsonObject.getString("type"));
                                item.put("pre_balance", jsonObject.getString("pre_balance"));
                                item.put("post_balance", jsonObject.getString("post_balance"));
                                item.put("transaction_id", jsonObject.getString("transaction_id"));
                                item.put("status", jsonObject.getString("status"));
                                item.put("bonus", jsonObject.getString("bonus"));
                                item.put("created_at", jsonObject.getString("created_at"));

                                arrayList.add(item);
                            }

                            // Called once per page, after all rows of the page are added, so the
                            // list redraws in one pass.
                            myAdapter.notifyDataSetChanged();
                        } else {
                            // allItemsLoaded stays false here, and the next scroll by the user asks
                            // for this page again.
                            currentPage = page - 1;
                            pageFailed = true;
                            Toast.makeText(this, "Failed to fetch history", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // Unlike the failure branches, this leaves currentPage as it is, so the
                        // next scroll moves on to the following page.
                        e.printStackTrace();
                        myAdapter.notifyDataSetChanged();
                        Toast.makeText(this, "Error parsing data", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    lottie.setVisibility(View.GONE);
                    // The next scroll by the user asks for the failed page again.
                    isLoading = false;
                    // Example: a failure on page 4 sets currentPage to 3, and the listener's
                    // pre-increment sends page 4 again.
                    currentPage = page - 1;
                    pageFailed = true;
                    Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                });

        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers when the activity goes away.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Animatoo.animateSwipeRight(this);
    }

    /**
     * Binds arrayList directly, so notifyDataSetChanged has to follow every change to that list.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(topup_history.this);
                // A row is inflated only when no recycled view is passed in. A reused view has
                // every field below overwritten.
                convertView = layoutInflater.inflate(R.layout.recharge, parent, false);
            }

            // Initialize views
            TextView status = convertView.findViewById(R.id.status);
            TextView amount = convertView.findViewById(R.id.amount);
            TextView operator = convertView.findViewById(R.id.operator);
            TextView number = convertView.findViewById(R.id.number);
            TextView orderid = convertView.findViewById(R.id.orderid);
            TextView prebalance = convertView.findViewById(R.id.prebalance);
            TextView postbalance = convertView.findViewById(R.id.postbalance);
            ImageView copy = convertView.findViewById(R.id.copy);
            LinearLayout layout = convertView.findViewById(R.id.lay);

            // Get data from the current position
            HashMap<String, String> hashMap = arrayList.get(position);
            // Every row holds all these keys, because parsing adds every field or throws before
            // the row is added.
            String amountx = hashMap.get("amount");
            String operatorx = hashMap.get("operator");
            String numberx = hashMap.get("number");
            String statusx = hashMap.get("status");
            String transactionIdx = hashMap.get("transaction_id");
            String preBalancex = hashMap.get("pre_balance");
            String postBalancex = hashMap.get("post_balance");

            // Set data to views
            amount.setText(amountx + " BDT");
            operator.setText(operatorx);
            number.setText(numberx);
            prebalance.setText(preBalancex + " BDT");
            orderid.setText(transactionIdx);
            postbalance.setText(postBalancex + " BDT");

            // Set status and color
            switch (statusx) {
                // Codes 0, 1 and 2 each get their own label. Any other value, for example 3, is
                // shown as FAILED in red.
                case "0":
                    status.setText("INITIATED");
                    status.setTextColor(getResources().getColor(R.color.yellow));
                    break;
                case "1":
                    status.setText("PENDING");
                    status.setTextColor(getResources().getColor(R.color.yellow));
                    break;
                case "2":
                    status.setText("SUCCESS");
                    status.setTextColor(getResources().getColor(R.color.green));
                    break;
                default:
                    status.setText("FAILED");
                    status.setTextColor(getResources().getColor(R.color.red));
                    break;
            }

            // Set copy button functionality
            copy.setOnClickListener(v -> {
                // The listener captures this row's transactionIdx and is replaced on each bind, so
                // a recycled view copies the ID of the row it now shows.
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("OrderID", transactionIdx);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(v.getContext(), "Transaction ID copied to clipboard", Toast.LENGTH_SHORT).show();
            });

            return convertView;
        }
    }


}
