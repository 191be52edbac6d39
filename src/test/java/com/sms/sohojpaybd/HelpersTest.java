/*
 * Covers two UI helpers under Robolectric. showCustomToast must produce a long toast whose custom
 * view holds the given text and icon. CustomDialog must show its dialog and hide it again on
 * dismissDialog.
 */
package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void customToastShowsItsTextAndIcon() {
        ToastHelper.showCustomToast(RuntimeEnvironment.getApplication(), "Saved", R.drawable.gp);
        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        assertEquals("Saved", ((TextView) view.findViewById(R.id.toast_text)).getText().toString());
        ImageView icon = view.findViewById(R.id.toast_icon);
        // getCreatedFromResId reports which drawable resource the icon was loaded from, so this
        // checks that the gp icon passed in is the one shown.
        assertEquals(R.drawable.gp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }

    @Test
    public void loadingDialogShowsAndDismisses() {
        // CustomDialog needs an Activity, so one is built and taken through setup to the resumed
        // state first.
        CustomDialog customDialog = new CustomDialog(Robolectric.buildActivity(MainActivity.class).setup().get());
        customDialog.showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        customDialog.dismissDialog();
        // The main looper is idled before the check, so any work posted by dismiss has run.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
