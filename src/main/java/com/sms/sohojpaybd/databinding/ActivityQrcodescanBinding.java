/*
 * Wraps the activity_qrcodescan layout, whose root is a RelativeLayout and which names no child
 * views. The inflate overloads build the tree and pass it to bind, and getRoot returns the stored
 * root.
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

public final class ActivityQrcodescanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityQrcodescanBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodescanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the root can take its layout parameters. Attaching happens
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrcodescan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodescanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityQrcodescanBinding((RelativeLayout) rootView);
  }
}
