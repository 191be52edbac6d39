/*
 * Binds the activity_topup_main layout, a LinearLayout root, to nine child views: six ImageViews,
 * two TextViews named balacetop and welcome, and a RelativeLayout named packages. inflate builds
 * the tree and defers to bind, which resolves each child by ID. bind either returns a fully
 * populated binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.sms.sohojpaybd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sms.sohojpaybd.R;

public final class ActivityTopupMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agent;

  @NonNull
  public final TextView balacetop;

  @NonNull
  public final ImageView deposit;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final ImageView offer;

  /**
   * packages is a RelativeLayout rather than an ImageView, so it can hold child views of its own,
   * which this binding does not expose.
   */
  @NonNull
  public final RelativeLayout packages;

  @NonNull
  public final ImageView topup;

  @NonNull
  public final TextView welcome;

  private ActivityTopupMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView agent,
      @NonNull TextView balacetop, @NonNull ImageView deposit, @NonNull ImageView history,
      @NonNull ImageView logout, @NonNull ImageView offer, @NonNull RelativeLayout packages,
      @NonNull ImageView topup, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.agent = agent;
    this.balacetop = balacetop;
    this.deposit = deposit;
    this.history = history;
    this.logout = logout;
    this.offer = offer;
    this.packages = packages;
    this.topup = topup;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater itself is always told not to attach.
   */
  @NonNull
  public static ActivityTopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topup_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // IDs are tried in field order from agent to welcome. If deposit and topup were both absent,
    // id would still hold R.id.deposit when the block exits.
    missingId: {
      id = R.id.agent;
      ImageView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.balacetop;
      TextView balacetop = ViewBindings.findChildViewById(rootView, id);
      if (balacetop == null) {
        break missingId;
      }

      id = R.id.deposit;
      ImageView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.offer;
      ImageView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      // The type comes from the local variable, so a packages entry that is not a RelativeLayout
      // throws ClassCastException here instead of breaking out.
      id = R.id.packages;
      RelativeLayout packages = ViewBindings.findChildViewById(rootView, id);
      if (packages == null) {
        break missingId;
      }

      id = R.id.topup;
      ImageView topup = ViewBindings.findChildViewById(rootView, id);
      if (topup == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // All nine children were found, and the root itself is cast to LinearLayout.
      return new ActivityTopupMainBinding((LinearLayout) rootView, agent, balacetop, deposit,
          history, logout, offer, packages, topup, welcome);
    }
    // Resolves the leftover id to a name like package:id/balacetop for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
