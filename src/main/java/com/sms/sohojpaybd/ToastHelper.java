package com.sms.sohojpaybd;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows a long toast at bottom centre, built from the custom_toast layout.
 */
public class ToastHelper {
    // Method to show custom toast
    public static void showCustomToast(Context context, String message, Integer iconResourceId) {
        // Inflate custom layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the root's layout_ attributes are ignored.
        View layout = inflater.inflate(R.layout.custom_toast, null);

        // Get references to views
        ImageView icon = layout.findViewById(R.id.toast_icon);
        TextView text = layout.findViewById(R.id.toast_text);

        // Set the icon if provided
        if (iconResourceId != null) {
            // A null icon keeps the image set in the layout.
            icon.setImageResource(iconResourceId); // Set the provided icon
        }

        // Set the text
        text.setText(message);

        // Create the toast
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        // Custom toast views are deprecated from API 30 and are not shown while the app is in the
        // background.
        toast.setView(layout);

        // Set the position to the bottom center of the screen
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // No x, y offset

        // Show the toast
        toast.show();
    }
}
