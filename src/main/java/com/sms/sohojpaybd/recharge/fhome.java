/*
 * Inflates the recharge home tab and wires three cards to their screens. topup opens topup_home,
 * packages opens regular_package and drivepack opens drivePack. All three go through open.
 */
package com.sms.sohojpaybd.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.sms.sohojpaybd.R;

/**
 * Recharge home tab: opens mobile top-up, the regular packages and the drive packs.
 */
public class fhome extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fhome, container, false);
        view.findViewById(R.id.topup).setOnClickListener(v -> open(topup_home.class));
        view.findViewById(R.id.packages).setOnClickListener(v -> open(regular_package.class));
        view.findViewById(R.id.drivepack).setOnClickListener(v -> open(drivePack.class));
        return view;
    }

    /**
     * Starts the given activity class and then applies the swipe-left transition, so the animation
     * belongs to that launch.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
        Animatoo.animateSwipeLeft(getActivity());
    }
}
