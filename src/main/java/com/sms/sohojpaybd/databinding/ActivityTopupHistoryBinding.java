/*
 * Binds the activity_topup_history layout, a LinearLayout root holding two ImageViews, a ListView
 * and a LottieAnimationView. inflate creates the tree and delegates to bind, which finds the four
 * children by ID. If one is missing, bind throws a NullPointerException naming the first such
 * view; otherwise it builds the binding through the private constructor.
 */
package com.sms.sohojpaybd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sms.sohojpaybd.R;

public final class ActivityTopupHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView commission;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LottieAnimationView lottie;

  private ActivityTopupHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView commission, @NonNull ListView listView,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.back = back;
    this.commission = commission;
    this.listView = listView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. Attachment happens here only when attachToParent
   * is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topup_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Order matters for error messages: back is checked first and lottie last, so a layout lacking
    // both commission and listView reports commission.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commission;
      ImageView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type fails with
      // ClassCastException.
      return new ActivityTopupHistoryBinding((LinearLayout) rootView, back, commission, listView,
          lottie);
    }
    // Converts the int stored in id into its resource name, for example one ending in id/lottie
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
