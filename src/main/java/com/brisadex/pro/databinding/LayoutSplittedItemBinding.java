/*
 * Builds a typed handle on the layout_splitted_item tree: a RelativeLayout root holding three
 * ImageViews, a LinearLayout and an AppCompatTextView, all found by id. inflate creates the tree
 * and passes it to bind. bind either returns a binding with all five children present or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.brisadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisadex.pro.R;

public final class LayoutSplittedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemPreview;

  @NonNull
  public final ImageView ivPreviewPlaceholder;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final AppCompatTextView videoDuration;

  private LayoutSplittedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemPreview, @NonNull ImageView ivPreviewPlaceholder,
      @NonNull ImageView ivSelection, @NonNull LinearLayout llSelected,
      @NonNull AppCompatTextView videoDuration) {
    this.rootView = rootView;
    this.ivItemPreview = ivItemPreview;
    this.ivPreviewPlaceholder = ivPreviewPlaceholder;
    this.ivSelection = ivSelection;
    this.llSelected = llSelected;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplittedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplittedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_splitted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplittedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so a break leaves it at the id of the failed lookup,
    // and the checks stop there.
    missingId: {
      id = R.id.iv_item_preview;
      // Lookups run in this order, so with both iv_selection and video_duration missing, the error
      // names iv_selection.
      ImageView ivItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPreview == null) {
        break missingId;
      }

      id = R.id.iv_preview_placeholder;
      ImageView ivPreviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_selection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root cast comes after the five lookups, so a root that is not a RelativeLayout but has
      // all five children throws ClassCastException here instead.
      return new LayoutSplittedItemBinding((RelativeLayout) rootView, ivItemPreview,
          ivPreviewPlaceholder, ivSelection, llSelected, videoDuration);
    }
    // Runs only after a break and turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
