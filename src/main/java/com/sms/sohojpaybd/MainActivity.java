/*
 * Reads the email that LoginActivity stored under user_email in the app-named preferences and
 * fills the welcome string with it. If no email is stored, the default of "" is passed into the
 * greeting instead.
 */
package com.sms.sohojpaybd;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * SMS main screen; shows who is signed in.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String email = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).getString("user_email", "");
        TextView welcome = findViewById(R.id.welcome);
        welcome.setText(getString(R.string.welcome, email));
    }
}
