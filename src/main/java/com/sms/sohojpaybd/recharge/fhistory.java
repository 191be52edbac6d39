/*
 * Inflates the history tab and makes its historylay view start topup_history with a swipe-left
 * transition. Each onCreateView call builds a fresh view and listener.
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
 * History tab: opens the recharge history.
 */
public class fhistory extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fhistory, container, false);
        view.findViewById(R.id.historylay).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), topup_history.class));
            Animatoo.animateSwipeLeft(getActivity());
        });
        return view;
    }
}
