/*
 * Shows the result of a successful top-up by filling three text views from static strings that
 * must be assigned before this activity starts. Each of the three exits closes this screen and
 * plays a swipe-right transition. The back arrow only finishes, the "make another" control opens
 * MainActivity2, and the system back button opens topup_home.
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

public class topup_status extends AppCompatActivity {
    /**
     * Read only once, in onCreate; values stay on the class between launches until reassigned, and
     * an unset AMOUNT shows as " BDT".
     */
    public static String AMOUNT="", NUMBER="",OPERATOR="";
    TextView amount,number,operator;
    ImageView back;
    TextView makeanother;
    private Handler handler=new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window=getWindow();
        // Without this flag the status bar colour set on the next line is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,
                R.color.homepage));
        setContentView(R.layout.activity_topup_status);
        amount=findViewById(R.id.amount);
        number=findViewById(R.id.number);
        operator=findViewById(R.id.operator);
        back=findViewById(R.id.back);
        makeanother=findViewById(R.id.makeanother);
        // Adds the currency suffix, so an AMOUNT of "50" is shown as "50 BDT".
        amount.setText(AMOUNT+" BDT");
        number.setText(NUMBER);
        operator.setText(OPERATOR);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // No new activity is started here, so the user returns to whatever screen lies
              // beneath this one on the back stack.
              finish();
              Animatoo.animateSwipeRight(topup_status.this);
            }
        });
        makeanother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(topup_status.this, MainActivity2.class));
                // Finishing after the start keeps this screen out of the back stack, so back from
                // MainActivity2 does not return here.
                finish();
                Animatoo.animateSwipeRight(topup_status.this);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // System back always goes to topup_home, not to the screen that launched this one.
        startActivity(new Intent(topup_status.this, topup_home.class));
        finish();
        Animatoo.animateSwipeRight(topup_status.this);
    }
}
