/*
 * Hosts the recharge area as fragments swapped into one frame by a bottom navigation bar and a
 * separate floating button. The home and history items load fhome and fhistory and tint the button
 * dark white. The button tints itself red, loads fprofile and selects the profile item. Back goes
 * straight to the launcher and ends the process.
 */
package com.sms.sohojpaybd;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sms.sohojpaybd.databinding.ActivityMain2Binding;
import com.sms.sohojpaybd.recharge.fhistory;
import com.sms.sohojpaybd.recharge.fhome;
import com.sms.sohojpaybd.recharge.fprofile;

public class MainActivity2 extends AppCompatActivity {
    ActivityMain2Binding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMain2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();

        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Set the status bar color using the resource ID for the color
        window.setStatusBarColor(ContextCompat.getColor(MainActivity2.this, R.color.white));
        // After a recreation the restored fragment stays, matching the restored bottom bar.
        if (savedInstanceState == null) {
            replaceFragment(new fhome());
        }
        binding.bottomNavigationView.setBackground(null);
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            // Stays null for any item other than home or history, which leaves the current
            // fragment and the button tint unchanged.
            Fragment selectedFragment = null; // To store the selected fragment

            // Check which item was selected
            if (item.getItemId() == R.id.home) {
                selectedFragment = new fhome();

                binding.fav.setColorFilter(ContextCompat.getColor(MainActivity2.this, R.color.darkwhite), PorterDuff.Mode.SRC_IN);

            } else if (item.getItemId() == R.id.history) {
                selectedFragment = new fhistory();

                binding.fav.setColorFilter(ContextCompat.getColor(MainActivity2.this, R.color.darkwhite), PorterDuff.Mode.SRC_IN);
            }

            // Replace the fragment if a selected item exists
            if (selectedFragment != null) {
                replaceFragment(selectedFragment);
                // Repeats the tint set in both branches, so every replacement made from this
                // listener ends with the button dark white.
                binding.fav.setColorFilter(ContextCompat.getColor(MainActivity2.this, R.color.darkwhite), PorterDuff.Mode.SRC_IN);
            }

            // Returning true also marks the tapped item as selected in the bar.
            return true; // Return true to indicate the item click was handled
        });

        binding.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fav.setColorFilter(ContextCompat.getColor(MainActivity2.this, R.color.red), PorterDuff.Mode.SRC_IN);
                replaceFragment(new fprofile());
                // Selecting the item in code runs the item listener with the profile id. That id
                // matches neither branch, so selectedFragment stays null, and the fprofile
                // fragment and red tint set just above are kept.
                binding.bottomNavigationView.setSelectedItemId(R.id.profile);
            }
        });
    }
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Removes whatever fragment the frame holds before adding the new one. The commit is
        // applied asynchronously on the main thread.
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.commit();

    }
    @Override
    public void onBackPressed() {
        // Unlike Home, back exits here without asking: the launcher is brought forward, then the
        // activity finishes and System.exit ends the process.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        System.exit(0);
    }
}
