package com.sms.sohojpaybd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * Routes to the SMS main screen or to login, using the same more-than-one-character rule for the
 * stored email as Home. It finishes once it has routed, so back never returns to it.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        SharedPreferences sharedPreferences=getSharedPreferences(getString(R.string.app_name),MODE_PRIVATE);
        String loginemail=sharedPreferences.getString("user_email","");
        if (loginemail.length()>1){
            startActivity(new Intent(SplashActivity.this,MainActivity.class));
            Animatoo.animateSwipeLeft(SplashActivity.this);
        }else{
            startActivity(new Intent(SplashActivity.this,LoginActivity.class));
            Animatoo.animateSwipeLeft(SplashActivity.this);
        }
        finish();

    }
}
