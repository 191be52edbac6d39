/*
 * Signs the agent into the recharge API. The email and device key are checked only for emptiness,
 * then sent as URL-encoded query parameters of a POST with an empty body. A loading dialog covers
 * the whole request. OkHttp delivers the reply on a background thread, so both callbacks switch
 * back to the UI thread before touching views or starting activities. A true JSON status stores
 * the returned api_key and the email in the "Recharge" preferences, then replaces this screen with
 * MainActivity2.
 */
package com.sms.sohojpaybd.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.sms.sohojpaybd.CustomDialog;
import com.sms.sohojpaybd.MainActivity2;
import com.sms.sohojpaybd.databinding.ActivityRechargeLoginBinding;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recharge login: the API checks the email and device key and returns the key that every other
 * recharge request sends. It is stored as api_key, with the email, in the "Recharge" preferences.
 */
public class recharge_login extends AppCompatActivity {
    /**
     * Read each time a login URL is built, so a change takes effect on the next click.
     */
    public static String BASEURL = "https://secure.rechargeapi.example";
    ActivityRechargeLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.loginButton.setOnClickListener(v -> {
            String email = binding.userEmail.getText().toString().trim();
            String deviceKey = binding.deviceKey.getText().toString().trim();
            // No format check is made on either field here, only emptiness, unlike LoginActivity's
            // pattern check.
            if (email.isEmpty()) {
                binding.userEmail.setError("Email Required");
                return;
            }
            if (deviceKey.isEmpty()) {
                binding.deviceKey.setError("Device Key Required");
                return;
            }
            String url;
            try {
                url = BASEURL + "/recharge/request/login?email=" + URLEncoder.encode(email, "UTF-8")
                        + "&device_key=" + URLEncoder.encode(deviceKey, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java guarantees UTF-8 support, so this branch is not expected to run.
                throw new RuntimeException(e);
            }
            // A new dialog is built on each click. Each of the two callbacks dismisses it.
            CustomDialog customDialog = new CustomDialog(recharge_login.this);
            customDialog.showDialog();
            // The builder's post needs a non-null body, so an empty one with no media type is
            // sent.
            Request request = new Request.Builder().url(url).post(RequestBody.create("", null)).build();
            // A new OkHttpClient is made per login. enqueue returns at once and runs the call off
            // the main thread.
            new OkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(() -> {
                        customDialog.dismissDialog();
                        Toast.makeText(recharge_login.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read on the callback thread, before switching threads. The HTTP
                    // status code is not consulted; only the JSON decides the outcome.
                    String responseBody = response.body().string();
                    runOnUiThread(() -> {
                        customDialog.dismissDialog();
                        try {
                            JSONObject jsonResponse = new JSONObject(responseBody);
                            // A missing status counts as failure through the false default.
                            if (jsonResponse.optBoolean("status", false)) {
                                // If a true status arrives without api_key, getString throws
                                // before apply runs. Nothing is stored, and the catch below shows
                                // Login Failed.
                                getSharedPreferences("Recharge", MODE_PRIVATE).edit()
                                        .putString("api_key", jsonResponse.getString("api_key"))
                                        .putString("email", email)
                                        .apply();
                                // finish drops this screen from the back stack, so back from
                                // MainActivity2 doesn't return to the login.
                                startActivity(new Intent(recharge_login.this, MainActivity2.class));
                                finish();
                                Animatoo.animateSwipeLeft(recharge_login.this);
                            } else {
                                // Shows the server's message when present, and otherwise Login
                                // Failed.
                                Toast.makeText(recharge_login.this, jsonResponse.optString("message", "Login Failed"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Reached when the body is not a JSON object, such as an HTML error
                            // page.
                            Toast.makeText(recharge_login.this, "Login Failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        });
    }
}
