/*
 * Collects a mobile number for a drive package chosen on the previous screen and sends one
 * recharge request for it, after the user holds the continue button. The package details arrive
 * through the public static fields, which the caller sets before starting this activity, and
 * onCreate reads them at once. A 2.2-second hold runs a runnable that checks the number and opens
 * a bottom-sheet confirmation. Its "next" button builds a URL-encoded POST carrying a fresh
 * 15-digit transaction id and the stored API key, and sends it with OkHttp. The callback opens
 * topup_status when the JSON status is true and topupfailed otherwise, handing each the amount,
 * number and operator through their own static fields.
 */
package com.sms.sohojpaybd.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sms.sohojpaybd.CustomDialog;
import com.sms.sohojpaybd.R;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class buy_drive_pack extends AppCompatActivity {
    /**
     * Operator code such as "GP" or "AT", written by drivePack's row click together with the next
     * four fields. It sets the highlighted operator icon and is sent as the operator parameter.
     */
    public static String OPERATOR = "";
    public static String PACKAGEID= "";
    public static String PACKAGENAME= "";
    public static String AMOUNT= "";
    public static String PTYPE= "";
    /**
     * Sent unchanged as the "type" query parameter of every request from this screen.
     */
    public static String ACTYPE = "1";
    /**
     * Address of the recharge API; the README's run and the tests point it at the stand-in.
     */
    public static String BASEURL = "https://secure.rechargeapi.example";
    ImageView continues;
    EditText number;
    ImageView back, gp, robi, airtel, teletalk, banglalink, skitto;
    TextView packagename;
    LottieAnimationView taplottie;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.homepage));
        setContentView(R.layout.activity_buy_drive_pack);
        continues = findViewById(R.id.continues);
        number = findViewById(R.id.number);
        back = findViewById(R.id.back);
        packagename = findViewById(R.id.packagename);
        taplottie = findViewById(R.id.taplottie);
        gp = findViewById(R.id.gp);
        robi = findViewById(R.id.robi);
        airtel = findViewById(R.id.airtel);
        teletalk = findViewById(R.id.teletalk);
        skitto = findViewById(R.id.skitto);
        banglalink = findViewById(R.id.banglalink);
        // contains() rather than equals() is used, so the first code found anywhere in OPERATOR
        // wins. An empty or unknown value falls through to the GP highlight.
        if(OPERATOR.contains("GP")){
            gp.setBackgroundResource(R.drawable.custom_input_box_background4);
        }else if(OPERATOR.contains("AT")){
            airtel.setBackgroundResource(R.drawable.custom_input_box_background4);
        }else if(OPERATOR.contains("RB")){
            robi.setBackgroundResource(R.drawable.custom_input_box_background4);
        }else if(OPERATOR.contains("TT")){
            teletalk.setBackgroundResource(R.drawable.custom_input_box_background4);
        }else if(OPERATOR.contains("BL")){
            banglalink.setBackgroundResource(R.drawable.custom_input_box_background4);
        }else if(OPERATOR.contains("SK")){
            skitto.setBackgroundResource(R.drawable.custom_input_box_background4);
        }else{
            gp.setBackgroundResource(R.drawable.custom_input_box_background4);
        }
        packagename.setText(PACKAGENAME);
        // Back closes this screen with a swipe-right transition. No request is sent.
        back.setOnClickListener(v -> {
            finish();
            Animatoo.animateSwipeRight(this);
        });

        // The purchase needs a press and hold. A plain tap only shows a hint, so the request can't
        // be sent by one accidental touch.
        continues.setOnTouchListener(new View.OnTouchListener() {

            // Created on the main thread during onCreate, so holdRunnable runs on the UI thread
            // and may touch views directly.
            private Handler handler = new Handler();
            // Set by holdRunnable when it fires, so that the later ACTION_UP knows the hold
            // succeeded and skips the "Tap and Hold" hint.
            private boolean isHeldLongEnough = false;
            private Runnable holdRunnable = new Runnable() {
                @Override
                public void run() {
                    // This code runs only if the button is held long enough
                    isHeldLongEnough = true;
                    taplottie.setVisibility(View.GONE);
                    String phoneNumber = number.getText().toString();
                    // The number must be exactly 11 characters long. A 10-digit entry, or a
                    // missing package id, stops here with a toast and no dialog.
                    if (phoneNumber.length() != 11 || PACKAGEID.isEmpty()) {
                        Toast.makeText(buy_drive_pack.this, "Invalid input or package", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    View bottomSheetView = getLayoutInflater().inflate(R.layout.confirm_top_up2, null);
                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(buy_drive_pack.this);
                    bottomSheetDialog.setContentView(bottomSheetView);

                    // Only description is null-checked. The other views are expected in
                    // confirm_top_up2, and a missing one would throw on use.
                    TextView dialognumber = bottomSheetDialog.findViewById(R.id.number);
                    TextView description = bottomSheetDialog.findViewById(R.id.description);
                    TextView next = bottomSheetDialog.findViewById(R.id.next);
                    TextView networkprovider = bottomSheetDialog.findViewById(R.id.networkprovider);
                    TextView cancel = bottomSheetDialog.findViewById(R.id.cancel);
                    ImageView back = bottomSheetDialog.findViewById(R.id.back);
                    networkprovider.setText(OPERATOR);
                    if(description!= null){
                        description.setText(PTYPE);
                    }
                    dialognumber.setText(phoneNumber);

                    bottomSheetDialog.show();
                    cancel.setOnClickListener(view -> bottomSheetDialog.dismiss());
                    back.setOnClickListener(view -> bottomSheetDialog.dismiss());
                    // Confirming closes the sheet and shows the progress dialog. Every later exit
                    // path, whether an error return or a network callback, dismisses that dialog
                    // again.
                    next.setOnClickListener(view -> {
                        bottomSheetDialog.dismiss();
                        CustomDialog customDialog = new CustomDialog(buy_drive_pack.this);
                        customDialog.showDialog();

                        // Validate inputs
                        if (PACKAGEID == null || PACKAGEID.isEmpty()) {
                            Toast.makeText(buy_drive_pack.this, "Package ID is missing", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (phoneNumber == null || phoneNumber.length() != 11) {
                            Toast.makeText(buy_drive_pack.this, "Invalid mobile number", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String url;
                        try {
                            // A new id is made for each confirmation, so pressing "next" twice
                            // sends two different transaction ids.
                            String trxid = generateTransactionId();
                            // All request data travels in the query string. Each value is UTF-8
                            // URL-encoded, so a space becomes "+" and characters such as "&" can't
                            // split a parameter.
                            url = BASEURL + "/recharge/request/create"
                                    + "?number=" + URLEncoder.encode(phoneNumber, "UTF-8")
                                    + "&type=" + URLEncoder.encode(ACTYPE, "UTF-8")
                                    + "&operator=" + URLEncoder.encode(OPERATOR, "UTF-8")
                                    + "&tran_id=" + URLEncoder.encode(trxid, "UTF-8")
                                    + "&amount=" + URLEncoder.encode(AMOUNT, "UTF-8")
                                    + "&package_id=" + URLEncoder.encode(PACKAGEID, "UTF-8")
                                    + "&package=" + URLEncoder.encode(PTYPE, "UTF-8");
                            Log.d("RechargeRequest", url);
                        } catch (Exception e) {
                            customDialog.dismissDialog();
                            Log.e("RechargeRequest", "URL Encoding Error: " + e.getMessage());
                            Toast.makeText(buy_drive_pack.this, "Invalid request parameters", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Initialize HTTP client
                        OkHttpClient client = new OkHttpClient();

                        // Get API key from SharedPreferences
                        String api_key = getSharedPreferences("Recharge", MODE_PRIVATE)
                                .getString("api_key", "");

                        // The preference defaults to "", so an empty string means no key was ever
                        // stored. No request is built in that case.
                        if (api_key == null || api_key.isEmpty()) {
                            customDialog.dismissDialog();
                            Toast.makeText(buy_drive_pack.this, "API key is missing", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Build HTTP request
                        Request request = new Request.Builder()
                                .url(url)
                                .post(RequestBody.create("", null))
                                .addHeader("Content-Type", "application/json")
                                .addHeader("SOHOJPAY-API-KEY", api_key)
                                .build();

                        // Send request
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                Log.e("RechargeRequest", "Request failed: " + e.getMessage());
                                customDialog.dismissDialog();
                                handleFailure();
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // Only 2xx codes reach the JSON branch. Any other code is logged
                                // and treated as a failure.
                                if (response.isSuccessful()) {
                                    // The body is read here on the worker thread before the UI
                                    // post. string() reads the body once and closes it.
                                    String responseBody = response.body().string();
                                    customDialog.dismissDialog();
                                    runOnUiThread(() -> {
                                        try {
                                            JSONObject jsonResponse = new JSONObject(responseBody);
                                            // A reply without "status" counts as false, so it
                                            // leads to the failure screen, not the success screen.
                                            boolean status = jsonResponse.optBoolean("status", false);
                                            String message = jsonResponse.optString("message", "Unexpected error");
                                            Log.d("RechargeRequest", jsonResponse.toString());
                                            if (status) {
                                                Toast.makeText(buy_drive_pack.this, "Request Successful", Toast.LENGTH_SHORT).show();
                                                // This screen is finished before the result screen
                                                // starts, so back from the result does not return to
                                                // the purchase form.
                                                finish();
                                                // The static fields are set before startActivity, so
                                                // the new activity can read them when it creates
                                                // itself.
                                                topup_status.AMOUNT = AMOUNT;
                                                topup_status.NUMBER = phoneNumber;
                                                topup_status.OPERATOR = OPERATOR;
                                                startActivity(new Intent(buy_drive_pack.this, topup_status.class));
                                                Animatoo.animateSwipeLeft(buy_drive_pack.this);
                                            } else {
                                                // A false status still opens a result screen,
                                                // topupfailed, using the same three values as the
                                                // success path.
                                                topupfailed.AMOUNT = AMOUNT;
                                                topupfailed.NUMBER = phoneNumber;
                                                topupfailed.OPERATOR = OPERATOR;
                                                startActivity(new Intent(buy_drive_pack.this, topupfailed.class));
                                                Animatoo.animateSwipeLeft(buy_drive_pack.this);
                                            }
                                        } catch (JSONException e) {
                                            // A body that is not valid JSON leads only to a
                                            // "Request Failed" toast. No result screen opens and
                                            // this screen stays open.
                                            Log.e("RechargeRequest", "JSON Parsing error: " + e.getMessage());
                                            handleFailure();
                                        }
                                    });
                                } else {
                                    Log.e("RechargeRequest", "Server Error: " + response.code());
                                    // The body was never read on this path, so the response is
                                    // closed here to release it.
                                    response.close();
                                    customDialog.dismissDialog();
                                    handleFailure();
                                }
                            }
                        });
                    });
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN, ACTION_CANCEL and ACTION_UP are consumed. Any other action
                // returns false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Reset flag and start tracking press
                        isHeldLongEnough = false;
                        taplottie.setVisibility(View.VISIBLE);
                        // Post the runnable to the handler with a 2.2-second delay
                        handler.postDelayed(holdRunnable, 2200);
                        return true;

                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture is no completed hold.
                        handler.removeCallbacks(holdRunnable);
                        taplottie.setVisibility(View.GONE);
                        return true;

                    case MotionEvent.ACTION_UP:
                        // If button is released before the delay, cancel the action
                        handler.removeCallbacks(holdRunnable);
                        taplottie.setVisibility(View.GONE);
                        // If the 2200 ms delay already passed, holdRunnable set the flag and the
                        // hint is skipped. Releasing after, say, 1 second removes the pending
                        // runnable first, so the flag stays false and the hint shows.
                        if (!isHeldLongEnough) {
                            // Handle false press, e.g., show a toast
                            Toast.makeText(getApplicationContext(), "Tap and Hold", Toast.LENGTH_SHORT).show();
                        }
                        return true;
                }
                return false;
            }

        });
    }

    /**
     * Builds a 15-character id in which each character is drawn at random from the ten digits.
     * Leading zeros are kept, so "000…" is a valid result, and there are 10^15 possible ids. A new
     * Random is made on every call.
     */
    private String generateTransactionId() {
        int length = 15;
        String charset = "0123456789";
        StringBuilder transactionId = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(charset.length());
            transactionId.append(charset.charAt(index));
        }

        return transactionId.toString();
    }

    /**
     * Safe to call from any thread, because the toast is always posted through runOnUiThread.
     * Callers dismiss the progress dialog themselves.
     */
    private void handleFailure() {
        runOnUiThread(() -> {
            Toast.makeText(buy_drive_pack.this, "Request Failed", Toast.LENGTH_SHORT).show();
        });
    }
}
