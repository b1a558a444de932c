/*
 * Builds a typed handle on the subscription_activity tree, whose root is a RelativeLayout. bind
 * looks up six child views by id and stops with a NullPointerException naming the first missing
 * one. The root itself is also exposed as llMainSubscription, so that field and getRoot() return
 * the same object. Both inflate overloads finish by calling bind.
 */
package com.brisadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisadex.pro.R;

public final class SubscriptionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView imgClose;

  @NonNull
  public final LinearLayout llLoader;

  /**
   * Not a child: bind assigns the root view here, so this field's type matches rootView's.
   */
  @NonNull
  public final RelativeLayout llMainSubscription;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final CardView txtPurchase;

  @NonNull
  public final TextView txtTapHere;

  private SubscriptionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView imgClose, @NonNull LinearLayout llLoader,
      @NonNull RelativeLayout llMainSubscription, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull CardView txtPurchase, @NonNull TextView txtTapHere) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llLoader = llLoader;
    this.llMainSubscription = llMainSubscription;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtPurchase = txtPurchase;
    this.txtTapHere = txtTapHere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids mix styles (imgClose, ll_loader, txt_tap_here). Each constant must match the
      // layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.imgClose;
      CardView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.ll_loader. The cast runs after only two checks, so
      // a root of another type throws ClassCastException here before txt1 onward is checked.
      RelativeLayout llMainSubscription = (RelativeLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      CardView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txt_tap_here;
      TextView txtTapHere = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHere == null) {
        break missingId;
      }

      // All six children were found and the same root was already cast above, so this cast cannot
      // fail here.
      return new SubscriptionActivityBinding((RelativeLayout) rootView, imgClose, llLoader,
          llMainSubscription, txt1, txt2, txtPurchase, txtTapHere);
    }
    // Only a break reaches here, with id at the failed lookup, for example R.id.txtPurchase if
    // that card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
