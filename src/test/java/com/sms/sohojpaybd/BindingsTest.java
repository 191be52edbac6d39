/*
 * Checks that each listed view binding inflates its layout with every public view field filled. It
 * then checks that topup_main starts, binds its content and sets a white status bar. Each binding
 * is reached by reflection: its static single-argument inflate is called and its non-static public
 * fields are read. A new binding only needs adding to the array.
 */
package com.sms.sohojpaybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.sms.sohojpaybd.databinding.ActivityMain2Binding;
import com.sms.sohojpaybd.databinding.ActivityQrcodescan2Binding;
import com.sms.sohojpaybd.databinding.ActivityQrcodescanBinding;
import com.sms.sohojpaybd.databinding.ActivityRechargeLoginBinding;
import com.sms.sohojpaybd.databinding.ActivityRegularPackageBinding;
import com.sms.sohojpaybd.databinding.ActivityTopupHistoryBinding;
import com.sms.sohojpaybd.databinding.ActivityTopupHomeBinding;
import com.sms.sohojpaybd.databinding.ActivityTopupMainBinding;
import com.sms.sohojpaybd.recharge.topup_main;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayoutAndTopupMainOpens() throws Exception {
        // The app theme is applied through a ContextThemeWrapper so that views such as the
        // Material bottom bar, and any theme attributes in the layouts, can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SohojpayBD));
        Class<?>[] bindings = {ActivityMain2Binding.class, ActivityQrcodescanBinding.class, ActivityQrcodescan2Binding.class,
                ActivityRechargeLoginBinding.class, ActivityRegularPackageBinding.class, ActivityTopupHistoryBinding.class,
                ActivityTopupHomeBinding.class, ActivityTopupMainBinding.class};
        for (Class<?> type : bindings) {
            // invoke takes a null receiver because inflate is static. A missing required view
            // surfaces as an InvocationTargetException wrapping bind's NullPointerException.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields are skipped, so only the per-instance view references must be
                // non-null.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        topup_main main = Robolectric.buildActivity(topup_main.class).setup().get();
        // The first child of the content frame is the layout the activity set, so bind checks the
        // required views exist in the live activity.
        assertNotNull(ActivityTopupMainBinding.bind(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)));
        // The activity must have set its status bar to the theme's white.
        assertEquals(main.getColor(R.color.white), main.getWindow().getStatusBarColor());
    }
}
