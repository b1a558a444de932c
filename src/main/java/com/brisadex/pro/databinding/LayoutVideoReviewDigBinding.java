/*
 * Builds a typed handle on the layout_video_review_dig tree: a RelativeLayout root with two
 * CardViews and three TextViews found by id. bind returns a binding only when all five exist and
 * otherwise throws a NullPointerException naming the first missing one. Both inflate overloads go
 * through bind.
 */
package com.brisadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisadex.pro.R;

public final class LayoutVideoReviewDigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView, as is txtokk; the binding offers no ImageView or TextView for these ids.
   */
  @NonNull
  public final CardView imgnotnow;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final CardView txtokk;

  private LayoutVideoReviewDigBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView imgnotnow, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull CardView txtokk) {
    this.rootView = rootView;
    this.imgnotnow = imgnotnow;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtokk = txtokk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoReviewDigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoReviewDigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_video_review_dig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoReviewDigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgnotnow;
      CardView imgnotnow = ViewBindings.findChildViewById(rootView, id);
      if (imgnotnow == null) {
        break missingId;
      }

      // The field txt1 is bound from the id txt_1, and txt2 and txt3 likewise from txt_2 and
      // txt_3, so the layout ids carry the underscore.
      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtokk;
      CardView txtokk = ViewBindings.findChildViewById(rootView, id);
      if (txtokk == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast can still throw
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutVideoReviewDigBinding((RelativeLayout) rootView, imgnotnow, txt1, txt2, txt3,
          txtokk);
    }
    // id still holds the lookup that broke out, for example R.id.txt_2 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
