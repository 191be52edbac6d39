package com.sms.sohojpaybd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * SMS sign-in: a well-formed email is stored as user_email in the preferences named after the app,
 * which Home and SplashActivity read, and the SMS main screen opens.
 */
public class LoginActivity extends AppCompatActivity {
    EditText userEmail;
    Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userEmail = findViewById(R.id.userEmail);
        loginButton = findViewById(R.id.loginButton);
        loginButton.setOnClickListener(v -> {
            String email = userEmail.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                userEmail.setError(getString(R.string.invalid_username));
                return;
            }
            getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit()
                    .putString("user_email", email).apply();
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
            Animatoo.animateSwipeLeft(LoginActivity.this);
        });
    }
}
