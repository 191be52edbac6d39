/*
 * Binds the activity_topup_home layout, rooted in a RelativeLayout, to fifteen child views: two
 * EditTexts named amount and number, two LinearLayouts, three TextViews, seven ImageViews and one
 * LottieAnimationView. bind finds every child by ID in field order and hands them to the private
 * constructor only if all exist. inflate just builds the tree and calls bind.
 */
package com.sms.sohojpaybd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sms.sohojpaybd.R;

public final class ActivityTopupHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView airtel;

  @NonNull
  public final LinearLayout ammountlay;

  /**
   * Typed as EditText, so callers get its editable text directly, and any numeric meaning has to
   * be parsed by the caller.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView banglalink;

  @NonNull
  public final ImageView continues;

  @NonNull
  public final ImageView gp;

  @NonNull
  public final EditText number;

  @NonNull
  public final LinearLayout numlay;

  @NonNull
  public final TextView postpaid;

  @NonNull
  public final TextView prepaid;

  @NonNull
  public final ImageView robi;

  @NonNull
  public final TextView skitto;

  @NonNull
  public final LottieAnimationView taplottie;

  @NonNull
  public final ImageView teletalk;

  /**
   * Private, and bind is its sole caller, passing views in the same order as the field
   * declarations. Adding a view therefore means updating the fields, the constructor and bind
   * together.
   */
  private ActivityTopupHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView airtel,
      @NonNull LinearLayout ammountlay, @NonNull EditText amount, @NonNull ImageView back,
      @NonNull ImageView banglalink, @NonNull ImageView continues, @NonNull ImageView gp,
      @NonNull EditText number, @NonNull LinearLayout numlay, @NonNull TextView postpaid,
      @NonNull TextView prepaid, @NonNull ImageView robi, @NonNull TextView skitto,
      @NonNull LottieAnimationView taplottie, @NonNull ImageView teletalk) {
    this.rootView = rootView;
    this.airtel = airtel;
    this.ammountlay = ammountlay;
    this.amount = amount;
    this.back = back;
    this.banglalink = banglalink;
    this.continues = continues;
    this.gp = gp;
    this.number = number;
    this.numlay = numlay;
    this.postpaid = postpaid;
    this.prepaid = prepaid;
    this.robi = robi;
    this.skitto = skitto;
    this.taplottie = taplottie;
    this.teletalk = teletalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. With false, a null parent is
   * accepted.
   */
  @NonNull
  public static ActivityTopupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_topup_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // The fifteen checks run in declaration order. For example, if amount and number were both
    // missing, the block stops at amount, the earlier one, and only its name reaches the
    // exception.
    missingId: {
      id = R.id.airtel;
      ImageView airtel = ViewBindings.findChildViewById(rootView, id);
      if (airtel == null) {
        break missingId;
      }

      id = R.id.ammountlay;
      LinearLayout ammountlay = ViewBindings.findChildViewById(rootView, id);
      if (ammountlay == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banglalink;
      ImageView banglalink = ViewBindings.findChildViewById(rootView, id);
      if (banglalink == null) {
        break missingId;
      }

      // As with every lookup, id is reassigned first, so a failure here reports continues and not
      // the view before it.
      id = R.id.continues;
      ImageView continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.gp;
      ImageView gp = ViewBindings.findChildViewById(rootView, id);
      if (gp == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numlay;
      LinearLayout numlay = ViewBindings.findChildViewById(rootView, id);
      if (numlay == null) {
        break missingId;
      }

      id = R.id.postpaid;
      TextView postpaid = ViewBindings.findChildViewById(rootView, id);
      if (postpaid == null) {
        break missingId;
      }

      id = R.id.prepaid;
      TextView prepaid = ViewBindings.findChildViewById(rootView, id);
      if (prepaid == null) {
        break missingId;
      }

      id = R.id.robi;
      ImageView robi = ViewBindings.findChildViewById(rootView, id);
      if (robi == null) {
        break missingId;
      }

      id = R.id.skitto;
      TextView skitto = ViewBindings.findChildViewById(rootView, id);
      if (skitto == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the local variable. A layout entry of another
      // view class therefore fails here with ClassCastException rather than returning null.
      id = R.id.taplottie;
      LottieAnimationView taplottie = ViewBindings.findChildViewById(rootView, id);
      if (taplottie == null) {
        break missingId;
      }

      id = R.id.teletalk;
      ImageView teletalk = ViewBindings.findChildViewById(rootView, id);
      if (teletalk == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups came back null. The root cast requires a
      // RelativeLayout.
      return new ActivityTopupHomeBinding((RelativeLayout) rootView, airtel, ammountlay, amount,
          back, banglalink, continues, gp, number, numlay, postpaid, prepaid, robi, skitto,
          taplottie, teletalk);
    }
    // The ID left by the failing lookup becomes a name like package:id/numlay, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
