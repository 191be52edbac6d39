/*
 * Shows a paged list of regular recharge packages for the chosen mobile operator and hands a
 * tapped package on to buy_drive_pack. onCreate requests page one, the scroll listener asks for
 * later pages, and each operator tap resets the paging state and starts again from page one.
 * packages() builds a GET URL from BASEURL, the stored api_key, the page and the static OPERATOR.
 * Its Volley callbacks append rows to arrayList, which MyAdapter reads. The flags isLoading,
 * allItemsLoaded and pageFailed together decide whether another page may be asked for.
 */
package com.sms.sohojpaybd.recharge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class regular_package extends AppCompatActivity {

    ImageView nooffer;
    private LottieAnimationView lottie;
    /**
     * Rows shown by MyAdapter. Each map holds the type, amount, bonus, operator and package_id
     * strings taken from one package object.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    private ListView listView;
    private MyAdapter myAdapter;
    /**
     * Static, so it outlives this activity. It is sent as the operator query parameter, picks the
     * row icon, and is copied to buy_drive_pack when a row is tapped.
     */
    public static String OPERATOR = "GP";
    /**
     * Address of the recharge API; the README's run and the tests point it at the stand-in.
     */
    public static String BASEURL = "https://secure.rechargehub.example";
    private Handler handler = new Handler();
    private boolean allItemsLoaded = false;
    /**
     * The page requested last. When that page fails it is moved back by one, so that the next
     * allowed scroll asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * A page with fewer rows than this is taken as the last one. This value is not sent in the URL
     * here.
     */
    private int itemsPerPage = 10;
    /**
     * True from the moment a request is queued until either callback runs. packages() returns at
     * once while it is set.
     */
    private boolean isLoading = false;
    /**
     * Set when a page fails, so that layouts don't ask for it again; the user's next scroll
     * clears it.
     */
    private boolean pageFailed = false;
    /**
     * One queue serves the whole activity, so an operator tap can cancel every pending request and
     * onDestroy can stop it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_package);

        lottie = findViewById(R.id.lottie);
        listView = findViewById(R.id.listView);
        ImageView backbutton = findViewById(R.id.back);
        nooffer = findViewById(R.id.nooffer);

        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        requestQueue = Volley.newRequestQueue(this);

        // The first page is requested here and on operator taps; scrolling asks for the next.
        packages(currentPage);

        setOperatorClickListeners();

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // scrollState is ignored, so any state change, including settling to idle, allows
                // a failed page to be asked for again.
                pageFailed = false;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The next page is asked for when the last or second-to-last row is visible.
                if (!isLoading && !pageFailed && (firstVisibleItem + visibleItemCount >= totalItemCount - 1)) {
                    // The pre-increment sends the next page number. For example, with 10 rows,
                    // first=3 and visible=6 gives 9 >= 9. If packages() returns early, currentPage
                    // still grows even though no request goes out.
                    packages(++currentPage);
                }
            }
        });

        backbutton.setOnClickListener(v -> {
            finish();
            Animatoo.animateSwipeRight(this);
        });
    }

    private void setOperatorClickListeners() {
        // Ids and operator codes are paired by index, so both arrays must keep the same order and
        // length.
        int[] operatorIds = {R.id.gp, R.id.airtel, R.id.robi, R.id.teletalk, R.id.banglalink, R.id.skitto};
        String[] operators = {"GP", "AT", "RB", "TT", "BL", "SK"};

        for (int i = 0; i < operatorIds.length; i++) {
            final int id = operatorIds[i];
            final String operator = operators[i];
            findViewById(id).setOnClickListener(view -> {
                // Clears the highlight from every operator button before the tapped one is given
                // its own background.
                resetColor();
                nooffer.setVisibility(View.GONE);
                view.setBackgroundResource(R.drawable.custom_input_box_background4);
                OPERATOR = operator;
                // These resets must come before packages(). It returns at once while
                // allItemsLoaded is still set from the previous operator, or while a load is in
                // flight; that load is cancelled, so its answer can't fill this operator's list.
                currentPage = 1;
                arrayList.clear();
                allItemsLoaded = false;
                // The filter accepts every request, so all pending requests in this activity's
                // queue are dropped.
                requestQueue.cancelAll(request -> true);
                isLoading = false;
                pageFailed = false;
                packages(currentPage);
                // packages() only queues the request and its rows arrive later in the response
                // callback, so clearing the list here still leaves room for the new operator's
                // rows.
                arrayList.clear();
                // Redraws the now-empty list right away, before the new operator's rows arrive.
                myAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Queues one GET for the given page of regular packages and shows the loading animation until
     * one of the callbacks hides it.
     */
    private void packages(int page) {
        if (allItemsLoaded || isLoading) return;

        isLoading = true;
        lottie.setVisibility(View.VISIBLE);
        SharedPreferences prefs = getSharedPreferences("Recharge", MODE_PRIVATE);
        String api_key = prefs.getString("api_key", "");
        // For example, page 2 with operator GP ends the URL with
        // &page=2&operator=GP&package=regular.
        String url = BASEURL + "/recharge/request/package?sohojpay_api_key=" + api_key
                + "&page=" + page + "&operator=" + OPERATOR + "&package=regular";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    lottie.setVisibility(View.GONE);
                    isLoading = false;
                    try {
                        if (response.getBoolean("status")) {
                            // optJSONArray gives null when "regular" is missing or not an array.
                            // In that case nothing is added, and the no-offer image shows if the
                            // list is still empty. A missing "data" throws and shows it too.
                            JSONArray packageArray = response.getJSONObject("data").optJSONArray("regular");
                            if (packageArray != null) {

                                // Example: with itemsPerPage at 10, a page of 7 packages marks the
                                // list complete, so no later scroll sends a request. A page of
                                // exactly 10 leaves paging open.
                                if (packageArray.length() < itemsPerPage) {
                                    allItemsLoaded = true;
                                }

                                for (int i = 0; i < packageArray.length(); i++) {
                                    // getString throws on a missing field. Rows added before that
                                    // item stay in arrayList, and the catch tells the list.
                                    JSONObject jsonObject = packageArray.getJSONObject(i);
                                    HashMap<String, String> item = new HashMap<>();
                                    item.put("type", jsonObject.getString("title"));
                                    item.put("amount", jsonObject.getString("price"));
                                    item.put("bonus", jsonObject.getString("com"));
                                    item.put("operator", jsonObject.getString("operator"));
                                    item.put("package_id", jsonObject.getString("package_id"));
                                    arrayList.add(item);
                                }

                                myAdapter.notifyDataSetChanged();
                            }
                            if (arrayList.isEmpty()) {
                                nooffer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A false status rolls the page back and blocks retries driven by
                            // layout, the same way a network error does.
                            currentPage = page - 1;
                            pageFailed = true;
                            nooffer.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        myAdapter.notifyDataSetChanged();
                        nooffer.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    lottie.setVisibility(View.GONE);
                    isLoading = false;
                    // Example: a failure on page 3 sets currentPage to 2, and the next allowed
                    // scroll pre-increments it back to 3.
                    currentPage = page - 1;
                    pageFailed = true;
                    nooffer.setVisibility(View.VISIBLE);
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
     * Reads arrayList directly, so every change to that list has to be followed by
     * notifyDataSetChanged. The Volley callbacks call it on the main thread.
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
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // A row is inflated only when no recycled view is passed in. Otherwise the old
                // view is reused, and every field below is overwritten.
                convertView = getLayoutInflater().inflate(R.layout.offer, parent, false);

            }

            TextView title = convertView.findViewById(R.id.title);
            TextView price = convertView.findViewById(R.id.price);
            TextView com = convertView.findViewById(R.id.com);
            RelativeLayout mylay = convertView.findViewById(R.id.mylay);
            ImageView opimage = convertView.findViewById(R.id.opimage);


            HashMap<String, String> item = arrayList.get(position);
            title.setText(item.get("type"));
            price.setText("Price: " + item.get("amount") + " ৳");
            com.setText("C: " + item.get("bonus") + " ৳");
            // A new listener is set on each bind, so a recycled row always buys the package now at
            // this position.
            mylay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The package details reach buy_drive_pack through its static fields, so they
                    // have to be set before startActivity.
                    buy_drive_pack.OPERATOR = regular_package.OPERATOR;
                    buy_drive_pack.AMOUNT = item.get("amount");
                    buy_drive_pack.PACKAGEID= item.get("package_id");
                    buy_drive_pack.PACKAGENAME= item.get("type");
                    buy_drive_pack.PTYPE= "regular";
                    startActivity(new Intent(regular_package.this, buy_drive_pack.class));
                    Animatoo.animateSwipeLeft(regular_package.this);
                }
            });

            // The icon follows the current OPERATOR, not the row's own operator field. A code with
            // no match falls back to the GP image.
            if (OPERATOR.contains("GP")){
                opimage.setImageResource(R.drawable.gp);
            }else if (OPERATOR.contains("AT")){
                opimage.setImageResource(R.drawable.airtel);
            }else if (OPERATOR.contains("RB")){
                opimage.setImageResource(R.drawable.robi);
            }else if (OPERATOR.contains("TT")){
                opimage.setImageResource(R.drawable.teletalk);
            }else if (OPERATOR.contains("BL")){
                opimage.setImageResource(R.drawable.banglalink);
            }else if (OPERATOR.contains("SK")){
                opimage.setImageResource(R.drawable.skitto);
            }else {
                opimage.setImageResource(R.drawable.gp);
            }


            return convertView;
        }
    }

    /**
     * Gives all six operator buttons the default background; the click handler calls it before
     * highlighting one.
     */
    private void resetColor() {
        int[] operatorIds = {R.id.gp, R.id.airtel, R.id.robi, R.id.teletalk, R.id.banglalink, R.id.skitto};
        for (int id : operatorIds) {
            findViewById(id).setBackgroundResource(R.drawable.custom_input_box_background);
        }
    }
}
