package com.sms.sohojpaybd;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sms.sohojpaybd.recharge.buy_drive_pack;
import com.sms.sohojpaybd.recharge.drivePack;
import com.sms.sohojpaybd.recharge.recharge_login;
import com.sms.sohojpaybd.recharge.regular_package;
import com.sms.sohojpaybd.recharge.topup_history;
import com.sms.sohojpaybd.recharge.topup_home;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;

import rechargeapi.RechargeApi;

/** The recharge API stand-in, up for one test, with the app's addresses pointed at it. */
public class StandIn extends ExternalResource {
    public RechargeApi api;
    public String url;

    @Override
    protected void before() throws IOException {
        api = new RechargeApi(0, Paths.get("stubs/recharge-api"));
        url = "http://127.0.0.1:" + api.port();
        pointAppAt(url);
    }

    @Override
    protected void after() {
        api.stop();
    }

    public static void pointAppAt(String url) {
        recharge_login.BASEURL = url;
        topup_home.BASEURL = url;
        buy_drive_pack.BASEURL = url;
        drivePack.BASEURL = url;
        regular_package.BASEURL = url;
        topup_history.BASEURL = url;
    }

    /** Logs in at the stand-in and stores the key where recharge_login stores it. */
    public String signIn(String email, String deviceKey) throws Exception {
        String key = call("POST", "/recharge/request/login?email=" + email + "&device_key=" + deviceKey, null).getString("api_key");
        RuntimeEnvironment.getApplication().getSharedPreferences("Recharge", Context.MODE_PRIVATE).edit()
                .putString("api_key", key).putString("email", email).commit();
        return key;
    }

    public JSONObject call(String method, String pathAndQuery, String key) throws Exception {
        Request.Builder request = new Request.Builder().url(url + pathAndQuery)
                .method(method, method.equals("POST") ? RequestBody.create("", null) : null);
        if (key != null) {
            request.addHeader("SOHOJPAY-API-KEY", key);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    public JSONObject newestRequest(String key) throws Exception {
        return call("GET", "/recharge/request/recharge-history?sohojpay_api_key=" + key + "&page=1&limit=1", null)
                .getJSONArray("data").getJSONObject(0);
    }

    /** Runs the main looper until done holds; network answers arrive on other threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    public static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
