/*
 * Shows the recharge account's email from the "Recharge" preferences, where recharge_login stores
 * it. Logout clears every key in that file, including api_key. It then starts recharge_login and
 * finishes the hosting activity with a swipe-right transition.
 */
package com.sms.sohojpaybd.recharge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.sms.sohojpaybd.R;

/**
 * Profile tab: shows the signed-in recharge account; logout clears the "Recharge" preferences and
 * returns to the recharge login.
 */
public class fprofile extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fprofile, container, false);
        // requireActivity throws if the fragment is not attached. The same preferences object is
        // read for the email and later cleared by the logout listener.
        SharedPreferences preferences = requireActivity().getSharedPreferences("Recharge", Context.MODE_PRIVATE);
        TextView userEmail = view.findViewById(R.id.userEmail);
        userEmail.setText(preferences.getString("email", ""));
        view.findViewById(R.id.logout).setOnClickListener(v -> {
            // clear removes email and api_key together, so a later launch finds no recharge
            // session.
            preferences.edit().clear().apply();
            startActivity(new Intent(getActivity(), recharge_login.class));
            requireActivity().finish();
            Animatoo.animateSwipeRight(getActivity());
        });
        return view;
    }
}
