/*
 * Builds a typed handle on the layout_video_split_progress_dialog tree: a LinearLayout root with
 * eleven child views found by id. These include two button rows, four MaterialButtons, a
 * CircularProgressIndicator, a FrameLayout and a NativeAdLayout. inflate creates the tree and
 * passes it to bind, which checks the ids one at a time in a fixed order and returns a binding
 * only when all eleven are present, so callers can use every field without null checks. The first
 * missing id stops bind with a NullPointerException carrying its resource name.
 */
package com.brisadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brisadex.pro.R;

public final class LayoutVideoSplitProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * admobAdFrame is a plain FrameLayout while fbNativeAdContainer is a NativeAdLayout from the ads
   * SDK; the binding only holds these containers and fills neither.
   */
  @NonNull
  public final FrameLayout admobAdFrame;

  @NonNull
  public final MaterialButton btnBackSplit;

  @NonNull
  public final MaterialButton btnCancelSplit;

  @NonNull
  public final MaterialButton btnNextSplit;

  @NonNull
  public final MaterialButton btnNotifySplit;

  @NonNull
  public final NativeAdLayout fbNativeAdContainer;

  @NonNull
  public final ImageView ivSplitDoneCheck;

  /**
   * Two separate button rows; this class sets no visibility on either and leaves that to whoever
   * holds the binding.
   */
  @NonNull
  public final LinearLayout llButtonsSplitComplete;

  @NonNull
  public final LinearLayout llButtonsSplitProcessing;

  @NonNull
  public final CircularProgressIndicator progressVideoSplit;

  @NonNull
  public final TextView tvProcessing;

  private LayoutVideoSplitProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobAdFrame, @NonNull MaterialButton btnBackSplit,
      @NonNull MaterialButton btnCancelSplit, @NonNull MaterialButton btnNextSplit,
      @NonNull MaterialButton btnNotifySplit, @NonNull NativeAdLayout fbNativeAdContainer,
      @NonNull ImageView ivSplitDoneCheck, @NonNull LinearLayout llButtonsSplitComplete,
      @NonNull LinearLayout llButtonsSplitProcessing,
      @NonNull CircularProgressIndicator progressVideoSplit, @NonNull TextView tvProcessing) {
    this.rootView = rootView;
    this.admobAdFrame = admobAdFrame;
    this.btnBackSplit = btnBackSplit;
    this.btnCancelSplit = btnCancelSplit;
    this.btnNextSplit = btnNextSplit;
    this.btnNotifySplit = btnNotifySplit;
    this.fbNativeAdContainer = fbNativeAdContainer;
    this.ivSplitDoneCheck = ivSplitDoneCheck;
    this.llButtonsSplitComplete = llButtonsSplitComplete;
    this.llButtonsSplitProcessing = llButtonsSplitProcessing;
    this.progressVideoSplit = progressVideoSplit;
    this.tvProcessing = tvProcessing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSplitProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSplitProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params for parent's type
    // without adding it. The addView below adds it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_split_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSplitProgressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup sets id first, so breaking out leaves the failed id in id for the message after
    // the block.
    missingId: {
      id = R.id.admob_ad_frame;
      // findChildViewById returns null when no view under rootView has this id, and a null here is
      // the only way to leave the block before the return.
      FrameLayout admobAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (admobAdFrame == null) {
        break missingId;
      }

      id = R.id.btn_back_split;
      MaterialButton btnBackSplit = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSplit == null) {
        break missingId;
      }

      id = R.id.btn_cancel_split;
      MaterialButton btnCancelSplit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSplit == null) {
        break missingId;
      }

      id = R.id.btn_next_split;
      MaterialButton btnNextSplit = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSplit == null) {
        break missingId;
      }

      id = R.id.btn_notify_split;
      MaterialButton btnNotifySplit = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifySplit == null) {
        break missingId;
      }

      id = R.id.fb_native_ad_container;
      // Declared as NativeAdLayout, so the view with this id must be of that type or the
      // assignment throws ClassCastException.
      NativeAdLayout fbNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_split_done_check;
      ImageView ivSplitDoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitDoneCheck == null) {
        break missingId;
      }

      id = R.id.ll_buttons_split_complete;
      LinearLayout llButtonsSplitComplete = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsSplitComplete == null) {
        break missingId;
      }

      id = R.id.ll_buttons_split_processing;
      LinearLayout llButtonsSplitProcessing = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsSplitProcessing == null) {
        break missingId;
      }

      id = R.id.progress_video_split;
      // Because the checks run in this order, a layout missing both progress_video_split and
      // tv_processing reports progress_video_split.
      CircularProgressIndicator progressVideoSplit = ViewBindings.findChildViewById(rootView, id);
      if (progressVideoSplit == null) {
        break missingId;
      }

      id = R.id.tv_processing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eleven lookups pass; any other root type
      // throws ClassCastException here.
      return new LayoutVideoSplitProgressDialogBinding((LinearLayout) rootView, admobAdFrame,
          btnBackSplit, btnCancelSplit, btnNextSplit, btnNotifySplit, fbNativeAdContainer,
          ivSplitDoneCheck, llButtonsSplitComplete, llButtonsSplitProcessing, progressVideoSplit,
          tvProcessing);
    }
    // Only a break reaches here; getResourceName turns the int id into its full package, type and
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
