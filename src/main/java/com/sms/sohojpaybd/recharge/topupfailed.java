/*
 * Shows a failed top-up by filling the amount, number and operator views from static strings that
 * must be assigned before launch. Both the on-screen back arrow and the system back button start
 * MainActivity2, close this screen and play a swipe-right transition. Of the static fields, only
 * AMOUNT, NUMBER and OPERATOR are read in this class.
 */
package com.sms.sohojpaybd.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.sms.sohojpaybd.MainActivity2;
import com.sms.sohojpaybd.R;

public class topupfailed extends AppCompatActivity {
    public static String AMOUNT="", NUMBER="",OPERATOR="";
    public static  String ORDERID="";
    public static  String TIME="";
    public static String REQUIREDTIME ="";
    public static  String OPERATORCODE="";
    public static String TYPE="";
    TextView amount,number,operator;
    ImageView back;

    private Handler handler=new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window=getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,
                R.color.homepage));
        setContentView(R.layout.activity_topupfailed);
        amount=findViewById(R.id.amount);
        number=findViewById(R.id.number);
        operator=findViewById(R.id.operator);
        back=findViewById(R.id.back);
        // Adds the currency suffix, so an AMOUNT of "50" is shown as "50 BDT".
        amount.setText(AMOUNT+" BDT");
        number.setText(NUMBER);
        operator.setText(OPERATOR);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow starts MainActivity2 rather than only finishing, and finishing
                // afterwards keeps this failure screen off the back stack.
                startActivity(new Intent(topupfailed.this, MainActivity2.class));
                finish();
                Animatoo.animateSwipeRight(topupfailed.this);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Matches the back arrow, so both exits lead to the same screen.
        startActivity(new Intent(topupfailed.this, MainActivity2.class));
        finish();
        Animatoo.animateSwipeRight(topupfailed.this);
    }
}
