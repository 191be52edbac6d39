/*
 * Binds the activity_regular_package layout, rooted in a LinearLayout, to ten typed child views:
 * eight ImageViews, one ListView and one LottieAnimationView. bind resolves each view by ID and
 * passes them all to the private constructor, which stores them in public final fields. inflate
 * only creates the tree and delegates to bind.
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

public final class ActivityRegularPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airtel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView banglalink;

  @NonNull
  public final ImageView gp;

  /**
   * listView is the sole ListView here, typed so callers can set an adapter on it without a cast.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageView nooffer;

  @NonNull
  public final ImageView robi;

  @NonNull
  public final ImageView skitto;

  @NonNull
  public final ImageView teletalk;

  private ActivityRegularPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView airtel,
      @NonNull ImageView back, @NonNull ImageView banglalink, @NonNull ImageView gp,
      @NonNull ListView listView, @NonNull LottieAnimationView lottie, @NonNull ImageView nooffer,
      @NonNull ImageView robi, @NonNull ImageView skitto, @NonNull ImageView teletalk) {
    this.rootView = rootView;
    this.airtel = airtel;
    this.back = back;
    this.banglalink = banglalink;
    this.gp = gp;
    this.listView = listView;
    this.lottie = lottie;
    this.nooffer = nooffer;
    this.robi = robi;
    this.skitto = skitto;
    this.teletalk = teletalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView is called on null.
   */
  @NonNull
  public static ActivityRegularPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_regular_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Checks follow the order of the constructor arguments, and when one view is absent the block
    // exits with that ID. With back and gp both missing, the error names back.
    missingId: {
      id = R.id.airtel;
      ImageView airtel = ViewBindings.findChildViewById(rootView, id);
      if (airtel == null) {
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

      id = R.id.gp;
      ImageView gp = ViewBindings.findChildViewById(rootView, id);
      if (gp == null) {
        break missingId;
      }

      // Setting id before each search is what lets the error path name the right view. A new
      // lookup added without it would report the previous ID.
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

      id = R.id.nooffer;
      ImageView nooffer = ViewBindings.findChildViewById(rootView, id);
      if (nooffer == null) {
        break missingId;
      }

      id = R.id.robi;
      ImageView robi = ViewBindings.findChildViewById(rootView, id);
      if (robi == null) {
        break missingId;
      }

      id = R.id.skitto;
      ImageView skitto = ViewBindings.findChildViewById(rootView, id);
      if (skitto == null) {
        break missingId;
      }

      id = R.id.teletalk;
      ImageView teletalk = ViewBindings.findChildViewById(rootView, id);
      if (teletalk == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null views.
      return new ActivityRegularPackageBinding((LinearLayout) rootView, airtel, back, banglalink,
          gp, listView, lottie, nooffer, robi, skitto, teletalk);
    }
    // getResourceName yields a name such as package:id/listView for the failed ID, so the
    // exception message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
