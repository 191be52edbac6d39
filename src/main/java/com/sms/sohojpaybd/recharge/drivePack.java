/*
 * Lists drive packages for one operator, page by page, from the recharge API, and passes a tapped
 * package on to buy_drive_pack. packages() sends a Volley GET for one page and appends its rows to
 * arrayList, which MyAdapter draws. Scrolling near the end asks for the next page, and tapping an
 * operator resets paging and reloads. Three flags gate packages() so that one request is in flight
 * at a time: isLoading, allItemsLoaded (set by a short page) and pageFailed (set by a failed
 * page). Volley delivers both success and error callbacks on the main thread, so they can change
 * views and these fields directly.
 */
package com.sms.sohojpaybd.recharge;

import android.content.Intent;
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

public class drivePack extends AppCompatActivity {
    private ListView listView;
    private MyAdapter myAdapter;
    private LottieAnimationView lottie;
    ImageView nooffer;
    /**
     * One map per package, with keys type, amount, bonus, operator and package_id. The adapter
     * reads this list directly.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    private Handler handler = new Handler();
    private boolean allItemsLoaded = false;
    /**
     * Number of the last page requested. It is set back by one when that page fails, so the same
     * page is asked for again.
     */
    private int currentPage = 1;
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    private int itemsPerPage = 10;
    private boolean isLoading = false;
    /**
     * Set when a page fails, so that layouts don't ask for it again; the user's next scroll
     * clears it.
     */
    private boolean pageFailed = false;
    private RequestQueue requestQueue;
    /**
     * Operator whose packages are shown. The adapter reads it for the row icon and copies it into
     * buy_drive_pack, and it is sent as the operator parameter.
     */
    public static String OPERATOR = "GP";
    /**
     * Address of the recharge API; the README's run and the tests point it at the stand-in.
     */
    public static String BASEURL = "https://secure.rechargeapi.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_pack);
        lottie = findViewById(R.id.lottie);
        listView = findViewById(R.id.listView);
        ImageView backbutton = findViewById(R.id.back);
        nooffer = findViewById(R.id.nooffer);
        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        requestQueue = Volley.newRequestQueue(this);

        // Loads page 1 for the default operator as soon as the screen opens.
        packages(currentPage);
        setOperatorClickListeners();

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change of scroll state, such as a new drag or a fling, allows a failed page
                // to be retried.
                pageFailed = false;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The next page is asked for when the last or second-to-last row is visible.
                if (!isLoading && !pageFailed && (firstVisibleItem + visibleItemCount >= totalItemCount - 1)) {
                    // Pre-increment: with currentPage at 1 this asks for page 2 and leaves
                    // currentPage at 2.
                    packages(++currentPage);
                }
            }
        });

        backbutton.setOnClickListener(v -> {
            finish();
            Animatoo.animateSwipeRight(this);
        });
    }
    /**
     * The two arrays are matched by index, so the view at operatorIds[i] selects the code at
     * operators[i]. Both must stay in the same order.
     */
    private void setOperatorClickListeners() {
        int[] operatorIds = {
                R.id.gp, R.id.airtel, R.id.robi,
                R.id.teletalk, R.id.banglalink, R.id.skitto
        };
        String[] operators = {
                "GP", "AT", "RB", "TT", "BL", "SK"
        };

        for (int i = 0; i < operatorIds.length; i++) {
            final int operatorId = operatorIds[i];
            final String operator = operators[i];

            findViewById(operatorId).setOnClickListener(view -> {
                nooffer.setVisibility(View.GONE);
                resetColor();
                view.setBackgroundResource(R.drawable.custom_input_box_background4);
                OPERATOR = operator;
                // The reset must come before packages(), because packages() returns at once while
                // allItemsLoaded or isLoading is set. A load still in flight is cancelled, so its
                // answer can't fill the new operator's list.
                currentPage = 1;
                arrayList.clear();
                allItemsLoaded = false;
                // The filter matches every request, so any pending page request for the previous
                // operator is dropped.
                requestQueue.cancelAll(request -> true);
                isLoading = false;
                pageFailed = false;
                packages(currentPage);
                arrayList.clear();
                myAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Does nothing while a request is in flight or after the last page has arrived. Otherwise it
     * shows the loading animation and requests the given page for the current OPERATOR.
     */
    private void packages(int page) {
        if (allItemsLoaded || isLoading) {
            return;
        }

        isLoading = true;
        lottie.setVisibility(View.VISIBLE);
        nooffer.setVisibility(View.GONE);

        // Uses the same preference key as buy_drive_pack. Here the key goes unencoded into the
        // query string.
        String api_key = getSharedPreferences("Recharge", MODE_PRIVATE).getString("api_key", "");

        String url = BASEURL + "/recharge/request/package?sohojpay_api_key="+api_key+"&page="+page +"&operator=" +OPERATOR+"&package=drive";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            lottie.setVisibility(View.GONE);
            isLoading = false;
            try {
                // getBoolean throws if "status" is missing, which sends control to the catch block
                // below.
                boolean status = response.getBoolean("status");

                if (status) {
                    // A missing "data" object throws. A missing "drive" array gives null and
                    // leaves the list unchanged; nooffer shows if the list is still empty.
                    JSONArray data = response.getJSONObject("data").optJSONArray("drive");
                    if (data != null) {
                        // For example, 7 rows on page 3 mark the end and no page 4 is asked for. A
                        // full last page of 10 leads to one more request, whose empty array
                        // (length 0) then ends paging.
                        if (data.length() < itemsPerPage) {
                            allItemsLoaded = true;
                        }
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            HashMap<String, String> item = new HashMap<>();
                            // Server fields are renamed here: title becomes type, price becomes
                            // amount and com becomes bonus. A missing field throws and stops the
                            // loop, keeping the rows already added.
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
                    // A false status counts as a failure, like a network error. The page number is
                    // rolled back and pageFailed blocks retries until the next scroll.
                    currentPage = page - 1;
                    pageFailed = true;
                    nooffer.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Rows parsed before the failing one stay, so the list is told of them.
                myAdapter.notifyDataSetChanged();
                nooffer.setVisibility(View.VISIBLE);
            }
        }, error -> {
            lottie.setVisibility(View.GONE);
            isLoading = false;
            // A network or HTTP error rolls back the page in the same way as a false status.
            currentPage = page - 1;
            pageFailed = true;
            nooffer.setVisibility(View.VISIBLE);
        });

        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue when the activity is destroyed, so its dispatchers do no further work
        // for this screen.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Shows arrayList directly. Every change to that list needs notifyDataSetChanged so the
     * ListView redraws.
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
            // A recycled row is reused. Every field and the click listener are set again below, so
            // nothing is left over from an earlier position.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.offer, parent, false);
            }

            TextView title = convertView.findViewById(R.id.title);
            TextView price = convertView.findViewById(R.id.price);
            TextView commission = convertView.findViewById(R.id.com);
            RelativeLayout mylay = convertView.findViewById(R.id.mylay);
            ImageView opimage = convertView.findViewById(R.id.opimage);

            HashMap<String, String> item = arrayList.get(position);
            title.setText(item.get("type"));
            price.setText("Price: " + item.get("amount") + " ৳");
            commission.setText("C: " + item.get("bonus") + " ৳");
            // Copies the package into buy_drive_pack's static fields before starting it, because
            // its onCreate reads them at once. The operator comes from this screen's OPERATOR, not
            // from the row's "operator" value.
            mylay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy_drive_pack.OPERATOR = drivePack.OPERATOR;
                    buy_drive_pack.AMOUNT = item.get("amount");
                    buy_drive_pack.PACKAGEID = item.get("package_id");
                    buy_drive_pack.PACKAGENAME = item.get("type");
                    buy_drive_pack.PTYPE = "drive";
                    startActivity(new Intent(drivePack.this, buy_drive_pack.class));
                    Animatoo.animateSwipeLeft(drivePack.this);
                }
            });
            // The icon depends on the screen's current operator, so every row shows the same
            // image. An unknown code falls back to the GP icon.
            if(OPERATOR.contains("GP")){
               opimage.setImageResource(R.drawable.gp);
            }else if(OPERATOR.contains("AT")){
                opimage.setImageResource(R.drawable.airtel);
            }else if(OPERATOR.contains("RB")){
                opimage.setImageResource(R.drawable.robi);
            }else if(OPERATOR.contains("TT")){
                opimage.setImageResource(R.drawable.teletalk);
            }else if(OPERATOR.contains("BL")){
                opimage.setImageResource(R.drawable.banglalink);
            }else if(OPERATOR.contains("SK")){
                opimage.setImageResource(R.drawable.skitto);
            }else{
                opimage.setImageResource(R.drawable.gp);
            }
            return convertView;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Animatoo.animateSwipeRight(this);
    }
    /**
     * Sets all six operator views back to the default background. The click handler then
     * highlights only the view that was tapped.
     */
    private void resetColor() {
        // Define the IDs of the views
        int[] viewIds = {
                R.id.gp, R.id.airtel, R.id.robi, R.id.teletalk, R.id.banglalink,
                R.id.skitto,
        };

        // Iterate over each view ID and set the default background
        for (int viewId : viewIds) {
            findViewById(viewId).setBackgroundResource(R.drawable.custom_input_box_background);
        }
    }
}
