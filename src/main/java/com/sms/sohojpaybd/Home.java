/*
 * Routes the user to either the recharge area or the SMS area, each gated by a stored credential.
 * On creation it forwards to MainActivity2 when a recharge key is stored, otherwise to
 * MainActivity when a login email is stored, otherwise it stays on screen. Both card taps re-read
 * the same preferences, so a key or email saved after creation is honored. Back asks for
 * confirmation, then shows the launcher and ends the process.
 */
package com.sms.sohojpaybd;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.sms.sohojpaybd.recharge.recharge_login;

public class Home extends AppCompatActivity {
    CardView recharge,sms;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_home);
        recharge=findViewById(R.id.topup);
        sms=findViewById(R.id.smsservice);
        // A value counts as present only when it is longer than one character, so the empty
        // default and any single-character value both fall through to the next check.
        SharedPreferences sharedPreferences=getSharedPreferences("Recharge",MODE_PRIVATE);
        String saveddata=sharedPreferences.getString("api_key","");
        // Home is not finished after forwarding, so it stays beneath the started screen in the
        // back stack.
        if (saveddata.length()>1){
            startActivity(new Intent(Home.this, MainActivity2.class));
            Animatoo.animateSwipeLeft(Home.this);
        }else{
            SharedPreferences sharedPreferences1=getSharedPreferences(getString(R.string.app_name),MODE_PRIVATE);
            String loginemail=sharedPreferences1.getString("user_email","");
            if (loginemail.length()>1){
                startActivity(new Intent(Home.this,MainActivity.class));
                Animatoo.animateSwipeLeft(Home.this);
            }
        }
        // Reads the preference at tap time instead of reusing saveddata; for example, a key stored
        // after onCreate sends this tap to MainActivity2 rather than recharge_login.
        recharge.setOnClickListener(v->{
            SharedPreferences sharedPreferences2=getSharedPreferences("Recharge",MODE_PRIVATE);
            String saveddata2=sharedPreferences2.getString("api_key","");
            if (saveddata2.length()>1){
                startActivity(new Intent(Home.this, MainActivity2.class));
                Animatoo.animateSwipeLeft(Home.this);
            }else{
                startActivity(new Intent(Home.this, recharge_login.class));
                Animatoo.animateSwipeLeft(Home.this);
            }
        });
        sms.setOnClickListener(v->{
            // Same rule on the SMS side: an email longer than one character opens MainActivity,
            // anything else opens LoginActivity.
            SharedPreferences sharedPreferences3=getSharedPreferences(getString(R.string.app_name),MODE_PRIVATE);
            String loginemail2=sharedPreferences3.getString("user_email","");
            if (loginemail2.length()>1){
                startActivity(new Intent(Home.this, MainActivity.class));
                Animatoo.animateSwipeLeft(Home.this);
            }else{
                startActivity(new Intent(Home.this, LoginActivity.class));
                Animatoo.animateSwipeLeft(Home.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Exit")
                .setMessage("এপ থেকে বের হতে চান?")
                .setPositiveButton("হ্যা", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Bringing the launcher forward as a new task sends the app to the
                        // background before finish and System.exit end the activity and the whole
                        // process.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        System.exit(0);
                    }
                }).setNegativeButton("না", null)
                .create();
        // The button views are looked up in the show listener because they are only available once
        // the dialog is shown.
        dialog.setOnShowListener(d -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            int blackColor = ContextCompat.getColor(this, android.R.color.black);

            positiveButton.setTextColor(blackColor);
            negativeButton.setTextColor(blackColor);
        });
        dialog.show();
    }

}
