/*
 * Collects a phone number, an operator code, an account type and an amount, then sends a recharge
 * request to the API at BASEURL. Tapping an operator icon or a type pill restyles the buttons and
 * writes the static OPERATOR and ACTYPE fields, which the later steps read. Holding the continue
 * button for 2.2 seconds validates the inputs and opens a confirmation bottom sheet. Its next
 * button checks BALANCE, builds a query-string URL with a random 15-digit transaction id, and
 * posts it with the api_key stored in the "Recharge" preferences. The JSON reply decides between
 * topup_status, topupfailed and recharge_login, and each of those gets its data through static
 * fields set before it starts.
 */
package com.sms.sohojpaybd.recharge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sms.sohojpaybd.CustomDialog;
import com.sms.sohojpaybd.Home;
import com.sms.sohojpaybd.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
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

/**
 * OPERATOR and ACTYPE are static, so they outlive the activity instance: a choice made on an
 * earlier visit is still set when the screen opens again, until a click handler overwrites it.
 */
public class topup_home extends AppCompatActivity {

    ImageView continues, teletalk, gp, airtel, robi, banglalink;
    TextView prepaid, postpaid, skitto;
    EditText number, amount;
    /**
     * Empty until an operator icon or the skitto pill is tapped, and the hold check refuses to
     * continue while it is empty. The click handlers here set it to "GP", "AT", "RB", "TT", "BL"
     * or "SK".
     */
    public static String OPERATOR = "";
    ImageView back;
    /**
     * Parsed with Double.parseDouble only when next is tapped in the confirmation sheet; a value
     * that does not parse shows "Invalid Balance" and no request is sent.
     */
    public static String BALANCE = "1111111";
    LinearLayout ammountlay;
    RelativeLayout listlay;
    LottieAnimationView taplottie;
    /**
     * Sent as the type query parameter. Every operator icon, the prepaid pill and the skitto pill
     * set it to "1"; only postpaid sets "2".
     */
    public static String ACTYPE = "1";
    public static String TRXID = "";
    /**
     * Address of the recharge API; the README's run and the tests point it at the stand-in.
     */
    public static String BASEURL = "https://api.topup.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // This flag lets the window paint the status bar colour passed to setStatusBarColor on the
        // next line.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.homepage));
        setContentView(R.layout.activity_topup_home);

        // Views are bound before any listener is attached, because every handler below
        // dereferences these fields.
        continues = findViewById(R.id.continues);
        prepaid = findViewById(R.id.prepaid);
        postpaid = findViewById(R.id.postpaid);
        number = findViewById(R.id.number);
        back = findViewById(R.id.back);
        amount = findViewById(R.id.amount);
        teletalk = findViewById(R.id.teletalk);
        gp = findViewById(R.id.gp);
        airtel = findViewById(R.id.airtel);
        robi = findViewById(R.id.robi);
        banglalink = findViewById(R.id.banglalink);
        skitto = findViewById(R.id.skitto);
        ammountlay = findViewById(R.id.ammountlay);
        taplottie = findViewById(R.id.taplottie);

        // Starts the third type pill in the unselected style, the same drawable that
        // resetTypeColor uses.
        skitto.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background));

        // Each operator handler follows one pattern: clear the type pills, mark prepaid as chosen,
        // clear all operator icons with resetColor, then highlight the tapped icon. Choosing an
        // operator therefore also resets the type to prepaid (ACTYPE "1").
        gp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTypeColor();
                prepaid.setTextColor(getColor(R.color.white));
                postpaid.setTextColor(getColor(R.color.black));
                skitto.setTextColor(getColor(R.color.black));
                resetColor();
                gp.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                prepaid.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                OPERATOR = "GP";
                skitto.setVisibility(View.VISIBLE);
                ACTYPE = "1";
            }
        });

        airtel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTypeColor();
                prepaid.setTextColor(getColor(R.color.white));
                postpaid.setTextColor(getColor(R.color.black));
                skitto.setTextColor(getColor(R.color.black));
                resetColor();
                airtel.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                prepaid.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                OPERATOR = "AT";
                // Airtel, Robi, Teletalk and Banglalink hide the Skitto pill; GP shows it again.
                skitto.setVisibility(View.GONE);
                ACTYPE = "1";
                Log.d("Status", "Airtel, Perpaid");
            }
        });

        robi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTypeColor();
                prepaid.setTextColor(getColor(R.color.white));
                postpaid.setTextColor(getColor(R.color.black));
                skitto.setTextColor(getColor(R.color.black));
                // resetColor touches only the operator icons, so setting the prepaid background
                // before it gives the same result as the order used in the other handlers.
                prepaid.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                resetColor();
                robi.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                OPERATOR = "RB";
                skitto.setVisibility(View.GONE);
                ACTYPE = "1";
            }
        });

        teletalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTypeColor();
                prepaid.setTextColor(getColor(R.color.white));
                postpaid.setTextColor(getColor(R.color.black));
                skitto.setTextColor(getColor(R.color.black));
                resetColor();
                teletalk.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                prepaid.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                OPERATOR = "TT";
                skitto.setVisibility(View.GONE);
                ACTYPE = "1";
            }
        });

        banglalink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTypeColor();
                prepaid.setTextColor(getColor(R.color.white));
                postpaid.setTextColor(getColor(R.color.black));
                skitto.setTextColor(getColor(R.color.black));
                resetColor();
                prepaid.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                banglalink.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                OPERATOR = "BL";
                skitto.setVisibility(View.GONE);
                ACTYPE = "1";
            }
        });

        // Changes only the type. OPERATOR keeps its last value, and setting ACTYPE back to "1"
        // undoes an earlier postpaid choice.
        prepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTypeColor();
                prepaid.setTextColor(getColor(R.color.white));
                postpaid.setTextColor(getColor(R.color.black));
                skitto.setTextColor(getColor(R.color.black));
                prepaid.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                ACTYPE = "1";
            }
        });

        // The only handler that sets ACTYPE to "2"; OPERATOR is left unchanged.
        postpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTypeColor();
                skitto.setTextColor(getColor(R.color.black));
                prepaid.setTextColor(getColor(R.color.black));
                postpaid.setTextColor(getColor(R.color.white));
                postpaid.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                ACTYPE = "2";
            }
        });

        // Acts as both a type and an operator choice: it sets OPERATOR to "SK" and ACTYPE to "1",
        // but leaves the operator icons' backgrounds as they were.
        skitto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTypeColor();
                prepaid.setTextColor(getColor(R.color.black));
                postpaid.setTextColor(getColor(R.color.black));
                skitto.setTextColor(getColor(R.color.white));
                skitto.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background4));
                ACTYPE = "1";
                OPERATOR = "SK";
            }
        });

        // Only closes this activity, whereas onBackPressed opens Home first.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Animatoo.animateSwipeRight(topup_home.this);
            }
        });

        // The continue button must be held down before the confirmation sheet opens
        continues.setOnTouchListener(new View.OnTouchListener() {
            // Created on the main thread inside onCreate, so holdRunnable runs there and may touch
            // views directly.
            private Handler handler = new Handler();
            // holdRunnable sets this once the delay has passed, ACTION_UP reads it to decide
            // whether the "Tap and Hold" hint is due, and ACTION_DOWN clears it for each new
            // press.
            private boolean isHeldLongEnough = false;

            // Runs only if the finger stays down for the full delay posted on ACTION_DOWN. It
            // validates in a fixed order (number, operator, amount), reports just the first
            // failure, and otherwise builds the confirmation sheet.
            private Runnable holdRunnable = new Runnable() {
                @Override
                public void run() {
                    // Set before validation, so releasing the button after a failed check still
                    // counts as a completed hold and shows no hint.
                    isHeldLongEnough = true;
                    taplottie.setVisibility(View.GONE);

                    // numberText and amountText are read once, at hold time. The sheet and the
                    // request use these copies, so typing while the sheet is open changes neither.
                    String numberText = number.getText().toString();
                    String operatorCode = OPERATOR;
                    String amountText = amount.getText().toString();

                    // Only the length is checked: any 11 characters pass, while 10 or 12 lead to
                    // "Invalid Number".
                    if (numberText.length() == 11) {
                        if (!operatorCode.isEmpty()) {
                            if (!amountText.isEmpty()) {
                                int useramount;
                                try {
                                    // parseInt rejects non-digits and values beyond the int range,
                                    // e.g. "12a" or "9999999999"; both end with "Invalid Amount"
                                    // and no sheet.
                                    useramount = Integer.parseInt(amountText);
                                } catch (NumberFormatException e) {
                                    amount.setError("Invalid Amount");
                                    return;
                                }

                                // The range is inclusive: 20 and 1000 open the sheet, while 19 or
                                // 1001 set the range error on the amount field.
                                if (useramount >= 20 && useramount <= 1000) {
                                    // Inflated with a null parent because the bottom sheet
                                    // supplies its own container once setContentView is called.
                                    View bottomSheetView = LayoutInflater.from(topup_home.this).inflate(R.layout.confirm_top_up, null);
                                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(topup_home.this);
                                    bottomSheetDialog.setContentView(bottomSheetView);

                                    TextView dialognumber = bottomSheetDialog.findViewById(R.id.number);
                                    TextView description = bottomSheetDialog.findViewById(R.id.description);
                                    TextView networkprovider = bottomSheetDialog.findViewById(R.id.networkprovider);
                                    TextView next = bottomSheetDialog.findViewById(R.id.next);
                                    TextView cancel = bottomSheetDialog.findViewById(R.id.cancel);
                                    // This local back is the sheet's icon and hides the activity's
                                    // back field inside this block.
                                    ImageView back = bottomSheetDialog.findViewById(R.id.back);

                                    // findViewById returns null for ids the sheet layout lacks, so
                                    // these two labels are filled only when present.
                                    if (description != null) {
                                        // Shows the parsed int, so an entry of "0500" is displayed
                                        // as "500 BDT".
                                        description.setText(useramount + " BDT");
                                    }
                                    if (networkprovider != null) {
                                        networkprovider.setText(operatorCode);
                                    }
                                    dialognumber.setText(numberText);

                                    bottomSheetDialog.show();

                                    // Cancel and the sheet's back icon only dismiss the sheet; no
                                    // request has been made at this point.
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomSheetDialog.dismiss();
                                        }
                                    });

                                    back.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomSheetDialog.dismiss();
                                        }
                                    });

                                    // Re-parses amountText as a double and compares it with
                                    // BALANCE. Only when the amount does not exceed the balance
                                    // does it dismiss the sheet and send the request; otherwise
                                    // the sheet stays open with an "Insufficient Balance" toast.
                                    next.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            double balance;
                                            try {
                                                balance = Double.parseDouble(BALANCE);
                                            } catch (NumberFormatException e) {
                                                Toast.makeText(topup_home.this, "Invalid Balance", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            double useramount;
                                            try {
                                                useramount = Double.parseDouble(amountText);
                                            } catch (NumberFormatException e) {
                                                amount.setError("Invalid Amount");
                                                return;
                                            }

                                            // Equal values pass: an amount of 500 with BALANCE
                                            // "500" goes ahead.
                                            if (useramount <= balance) {
                                                // A fresh id is generated on each tap of next that
                                                // passes the balance check.
                                                String trxid = generateTransactionId();
                                                // API Request
                                                bottomSheetDialog.dismiss();
                                                // The loading dialog opens before the network call.
                                                // handleFailure and a missing key dismiss it. On
                                                // success the activity finishes instead.
                                                final CustomDialog customDialog = new CustomDialog(topup_home.this);
                                                customDialog.showDialog();
                                                String url;
                                                try {
                                                    // Every value travels in the query string and is
                                                    // URL-encoded, so a space or '&' in an input cannot
                                                    // split the parameter list. type and operator read
                                                    // ACTYPE and OPERATOR now, not the copies taken at
                                                    // hold time.
                                                    url = BASEURL + "/recharge/request/create?number=" + URLEncoder.encode(numberText, "UTF-8") +
                                                            "&type=" + URLEncoder.encode(ACTYPE, "UTF-8") +
                                                            "&operator=" + URLEncoder.encode(OPERATOR, "UTF-8") +
                                                            "&tran_id=" + URLEncoder.encode(trxid, "UTF-8") +
                                                            "&amount=" + URLEncoder.encode(amountText, "UTF-8");
                                                } catch (UnsupportedEncodingException e) {
                                                    // UTF-8 is a charset every Java platform must
                                                    // support, so this branch is not expected to run.
                                                    throw new RuntimeException(e);
                                                }
                                                OkHttpClient client = new OkHttpClient();

                                                // Retrieve SharedPreferences and API Key
                                                SharedPreferences preferences = getSharedPreferences("Recharge", Context.MODE_PRIVATE);
                                                // The default for an absent key fails the isEmpty
                                                // check below, so an absent key and an empty one
                                                // take the same path.
                                                String api_key = preferences.getString("api_key", "");

                                                // Checked before any network work, so no request
                                                // goes out without the header. The loading dialog is
                                                // closed and the sheet is already gone, which leaves
                                                // the user on this screen.
                                                if (api_key == null || api_key.isEmpty()) {
                                                    Log.e("RechargeRequest", "API key is missing.");
                                                    customDialog.dismissDialog();
                                                    Toast.makeText(topup_home.this, "API key is missing", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }

                                                // Prepare POST Request
                                                Request request = new Request.Builder()
                                                        .url(url)
                                                        .post(RequestBody.create("", null))
                                                        .addHeader("Content-Type", "application/json")
                                                        .addHeader("SOHOJPAY-API-KEY", api_key)
                                                        .build();

                                                // Execute Async Call
                                                client.newCall(request).enqueue(new Callback() {
                                                    @Override
                                                    public void onFailure(Call call, IOException e) {
                                                        Log.e("RechargeRequest", "Request failed: " + e.getMessage());
                                                        handleFailure();
                                                    }

                                                    @Override
                                                    public void onResponse(Call call, Response response) throws IOException {
                                                        try {
                                                            if (response.isSuccessful()) {
                                                                // The body is read into a string here, on the worker
                                                                // thread and before the finally block closes the
                                                                // response; the UI-thread lambda uses only this
                                                                // string.
                                                                String responseBody = response.body().string();
                                                                Log.d("RechargeRequest", responseBody);

                                                                // Parse JSON Response
                                                                runOnUiThread(() -> {
                                                                    try {
                                                                        JSONObject jsonResponse = new JSONObject(responseBody);
                                                                        // get throws JSONException when status is absent,
                                                                        // which lands in the catch below and counts as a
                                                                        // failure.
                                                                        Object status = jsonResponse.get("status");
                                                                        String message = jsonResponse.optString("message", "Unexpected error");

                                                                        // Accepts status true or the integer 1 only. For
                                                                        // example {"status":1} succeeds, while
                                                                        // {"status":"1"} or {"status":1.5} go to
                                                                        // handleFailure.
                                                                        boolean isSuccess = (status instanceof Boolean && (Boolean) status)
                                                                                || (status instanceof Integer && (Integer) status == 1);

                                                                        if (isSuccess) {
                                                                            // Success Handling
                                                                            topup_status.AMOUNT = amountText;
                                                                            topup_status.NUMBER = numberText;
                                                                            topup_status.OPERATOR = OPERATOR;
                                                                            startActivity(new Intent(topup_home.this, topup_status.class));
                                                                            finish();
                                                                            Animatoo.animateSwipeLeft(topup_home.this);
                                                                        } else if (!isSuccess && status.equals(2) && message.contains("Unauthorized Request.")) {
                                                                            // Session Expired
                                                                            SharedPreferences.Editor editor = preferences.edit();
                                                                            // clear removes every entry in the "Recharge"
                                                                            // preferences, api_key included, so a later request
                                                                            // from this screen stops at the missing-key check.
                                                                            editor.clear();
                                                                            editor.apply();
                                                                            Toast.makeText(topup_home.this, "Session Expired", Toast.LENGTH_SHORT).show();
                                                                            startActivity(new Intent(topup_home.this, recharge_login.class));
                                                                            finish();
                                                                            finishAndRemoveTask();
                                                                            Animatoo.animateSwipeRight(topup_home.this);
                                                                        } else {
                                                                            handleFailure();
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        Log.e("RechargeRequest", "JSON Parsing error: " + e.getMessage());
                                                                        handleFailure();
                                                                    }
                                                                });

                                                            } else {
                                                                // Any non-2xx code, e.g. 401 or 500, is logged and
                                                                // ends at topupfailed without the body being read.
                                                                Log.e("RechargeRequest", "Server Error: " + response.code());
                                                                handleFailure();
                                                            }
                                                        } finally {
                                                            // Closing in finally releases the connection on
                                                            // every path, including when string() throws.
                                                            response.close();
                                                        }
                                                    }

                                                    // Shared by transport errors, HTTP errors,
                                                    // unparsable JSON and rejected status values. It
                                                    // switches to the main thread itself, so it can be
                                                    // called from the worker thread or from inside
                                                    // runOnUiThread. topupfailed's static fields are set
                                                    // before that activity starts.
                                                    private void handleFailure() {
                                                        runOnUiThread(() -> {
                                                            topupfailed.AMOUNT = amountText;
                                                            topupfailed.NUMBER = numberText;
                                                            topupfailed.OPERATOR = OPERATOR;
                                                            startActivity(new Intent(topup_home.this, topupfailed.class));
                                                            finish();
                                                            Animatoo.animateSwipeLeft(topup_home.this);
                                                            customDialog.dismissDialog();
                                                        });
                                                    }
                                                });

                                            } else {
                                                Toast.makeText(topup_home.this, "Insufficient Balance", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });

                                } else {
                                    amount.setError("Set amount 20 to 1000 BDT");
                                }
                            } else {
                                amount.setError("Amount Required");
                                Toast.makeText(topup_home.this, "Amount Required", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(topup_home.this, "Please select an operator", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        number.setError("Invalid Number");
                        Toast.makeText(topup_home.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is not masked, so a second finger's events match none of these cases.
                // Moves also fall through and return false, so sliding the finger does not cancel
                // a pending hold.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isHeldLongEnough = false;
                        taplottie.setVisibility(View.VISIBLE);
                        // Hold time is 2200 ms. A press released after 1 s removes the runnable
                        // and shows the hint; a press held for 2.5 s has already run the checks,
                        // so releasing it shows nothing.
                        handler.postDelayed(holdRunnable, 2200);
                        // Returning true claims the gesture, so the later UP and CANCEL events are
                        // delivered to this listener.
                        return true;

                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture is no completed hold.
                        handler.removeCallbacks(holdRunnable);
                        taplottie.setVisibility(View.GONE);
                        return true;

                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(holdRunnable);
                        taplottie.setVisibility(View.GONE);
                        if (!isHeldLongEnough) {
                            Toast.makeText(getApplicationContext(), "Tap and Hold", Toast.LENGTH_SHORT).show();
                        }
                        return true;
                }
                return false;
            }
        });

    }

    /**
     * Resets only the five operator icons; resetTypeColor handles the type pills. Operator
     * handlers call it before highlighting the tapped icon, so only that icon keeps the highlight.
     */
    private void resetColor() {
        gp.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background));
        banglalink.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background));
        airtel.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background));
        robi.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background));
        teletalk.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background));
    }

    /**
     * Clears the backgrounds of all three type pills but not their text colours, which each
     * handler sets itself.
     */
    private void resetTypeColor() {
        prepaid.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background));
        postpaid.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background));
        skitto.setBackground(getResources().getDrawable(R.drawable.custom_input_box_background));
    }

    /**
     * Builds 15 characters, each picked at random from the ten digits, e.g. "048217593016624". The
     * result stays a string, so a leading zero is kept.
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
     * Explicitly starts Home and finishes this screen, rather than returning to whatever activity
     * lies below it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(topup_home.this, Home.class));
        finish();
        Animatoo.animateSwipeRight(topup_home.this);
    }
}
