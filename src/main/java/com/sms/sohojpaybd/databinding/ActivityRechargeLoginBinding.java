/*
 * Gives typed access to twelve views of the activity_recharge_login layout under a RelativeLayout
 * root. Callers get an instance from inflate or bind. bind looks up every child by ID, and only
 * when all are found does the private constructor store them in public final fields, so a returned
 * binding never holds a null view. A missing view ends in a NullPointerException naming its
 * resource.
 */
package com.sms.sohojpaybd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.sms.sohojpaybd.R;

public final class ActivityRechargeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout auth;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextInputEditText deviceKey;

  @NonNull
  public final LinearLayout inputBox;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginlay;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView noaccount;

  @NonNull
  public final CheckBox rememberMeCheckbox;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextInputEditText userEmail;

  /**
   * Private, so bind is the only path that creates an instance, and the fields always match the
   * lookups it made.
   */
  private ActivityRechargeLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout auth,
      @NonNull TextView body, @NonNull TextInputEditText deviceKey,
      @NonNull LinearLayout inputBox, @NonNull Button loginButton, @NonNull LinearLayout loginlay,
      @NonNull LottieAnimationView lottie, @NonNull TextView noaccount,
      @NonNull CheckBox rememberMeCheckbox, @NonNull ImageView scan, @NonNull TextView text,
      @NonNull TextInputEditText userEmail) {
    this.rootView = rootView;
    this.auth = auth;
    this.body = body;
    this.deviceKey = deviceKey;
    this.inputBox = inputBox;
    this.loginButton = loginButton;
    this.loginlay = loginlay;
    this.lottie = lottie;
    this.noaccount = noaccount;
    this.rememberMeCheckbox = rememberMeCheckbox;
    this.scan = scan;
    this.text = text;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it. With
   * false it may be null and only affects the root's layout parameters.
   */
  @NonNull
  public static ActivityRechargeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is what bind casts.
    View root = inflater.inflate(R.layout.activity_recharge_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in a fixed order from auth to userEmail, and the first one that fails stops the
    // search. If both body and lottie were absent, id would hold R.id.body and only that name
    // would be reported.
    missingId: {
      id = R.id.auth;
      LinearLayout auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Each lookup must assign id before searching. Without that, a missing view here would be
      // reported under the previous view's ID.
      id = R.id.device_key;
      TextInputEditText deviceKey = ViewBindings.findChildViewById(rootView, id);
      if (deviceKey == null) {
        break missingId;
      }

      id = R.id.inputBox;
      LinearLayout inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginlay;
      LinearLayout loginlay = ViewBindings.findChildViewById(rootView, id);
      if (loginlay == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.noaccount;
      TextView noaccount = ViewBindings.findChildViewById(rootView, id);
      if (noaccount == null) {
        break missingId;
      }

      id = R.id.rememberMeCheckbox;
      CheckBox rememberMeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCheckbox == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextInputEditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The root is cast to RelativeLayout, so a layout
      // with another root type throws ClassCastException here.
      return new ActivityRechargeLoginBinding((RelativeLayout) rootView, auth, body, deviceKey,
          inputBox, loginButton, loginlay, lottie, noaccount, rememberMeCheckbox, scan, text,
          userEmail);
    }
    // getResourceName turns the numeric ID into a package:id/entry name, so a missing device_key
    // view yields a message ending in id/device_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
