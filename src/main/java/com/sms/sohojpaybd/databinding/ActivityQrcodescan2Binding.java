/*
 * Holds the root of the activity_qrcodescan2 layout, a RelativeLayout with no child views exposed.
 * Both inflate methods end in bind, which wraps whatever view it receives, and getRoot hands that
 * same view back to the caller.
 */
package com.sms.sohojpaybd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sms.sohojpaybd.R;

public final class ActivityQrcodescan2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityQrcodescan2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodescan2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodescan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcodescan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodescan2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException when the given view is not a RelativeLayout.
    return new ActivityQrcodescan2Binding((RelativeLayout) rootView);
  }
}
