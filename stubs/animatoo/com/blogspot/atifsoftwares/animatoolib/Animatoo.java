/*
 * Stand-in for the Animatoo transition library, which no registry here serves. It holds only the
 * two calls the app makes, and each plays one of the framework's own slide transitions on the
 * activity it is given. The framework has only the slide-in-from-left and slide-out-to-right
 * animations, so a swipe left slides out to the right under a fade.
 */
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {
    public static void animateSwipeLeft(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    public static void animateSwipeRight(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
