/*
 * Binds the split-completed screen: inflate creates the view tree from its layout, then bind looks
 * up six required children (two buttons, an ad frame, a native ad container, a list and a message
 * text) and stores them as public final fields next to the RelativeLayout root. Lookups run in a
 * fixed nested order and stop at the first missing view, so a returned binding has no null field.
 * Callers reach the tree through getRoot and the fields; the binding holds no other state.
 */
package com.brisadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.brisadex.pro.R;

public final class ActivitySplitCompletedBinding implements ViewBinding {
    public final MaterialButton btnSaveGallerySplittedVideos;
    public final MaterialButton btnShareSplittedVideos;
    public final FrameLayout completedAdmobAdFrame;
    public final NativeAdLayout completedFbNativeAdContainer;
    public final RecyclerView rvSplittedItems;
    /**
     * Private so the root is reached only through getRoot, which narrows the ViewBinding return
     * type to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextView tvSplitCompleteMsg;

    private ActivitySplitCompletedBinding(RelativeLayout rootView, MaterialButton btnSaveGallerySplittedVideos, MaterialButton btnShareSplittedVideos, FrameLayout completedAdmobAdFrame, NativeAdLayout completedFbNativeAdContainer, RecyclerView rvSplittedItems, TextView tvSplitCompleteMsg) {
        this.rootView = rootView;
        this.btnSaveGallerySplittedVideos = btnSaveGallerySplittedVideos;
        this.btnShareSplittedVideos = btnShareSplittedVideos;
        this.completedAdmobAdFrame = completedAdmobAdFrame;
        this.completedFbNativeAdContainer = completedFbNativeAdContainer;
        this.rvSplittedItems = rvSplittedItems;
        this.tvSplitCompleteMsg = tvSplitCompleteMsg;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplitCompletedBinding inflate(LayoutInflater layoutInflater) {
        // Shortcut with no parent: the inflater gets no parent to build layout parameters from,
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySplitCompletedBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // The view is never attached here; when attachToRoot is true it is added afterwards, and
        // root must then be non-null or addView throws a NullPointerException.
        View view = layoutInflater.inflate(R.layout.activity_split_completed, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivitySplitCompletedBinding bind(View view) {
        // i always holds the id currently being checked, so when a lookup returns null the
        // exception below names that exact view; it is updated before each findChildViewById call.
        int i = R.id.btn_save_gallery_splitted_videos;
        MaterialButton btnSaveGallerySplittedVideos = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_save_gallery_splitted_videos);
        if (btnSaveGallerySplittedVideos != null) {
            i = R.id.btn_share_splitted_videos;
            MaterialButton btnShareSplittedVideos = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_share_splitted_videos);
            if (btnShareSplittedVideos != null) {
                i = R.id.completed_admob_ad_frame;
                FrameLayout completedAdmobAdFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.completed_admob_ad_frame);
                if (completedAdmobAdFrame != null) {
                    i = R.id.completed_fb_native_ad_container;
                    NativeAdLayout completedFbNativeAdContainer = (NativeAdLayout) ViewBindings.findChildViewById(view, R.id.completed_fb_native_ad_container);
                    if (completedFbNativeAdContainer != null) {
                        i = R.id.rv_splitted_items;
                        RecyclerView rvSplittedItems = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_splitted_items);
                        if (rvSplittedItems != null) {
                            i = R.id.tv_split_complete_msg;
                            TextView tvSplitCompleteMsg = (TextView) ViewBindings.findChildViewById(view, R.id.tv_split_complete_msg);
                            if (tvSplitCompleteMsg != null) {
                                return new ActivitySplitCompletedBinding((RelativeLayout) view, btnSaveGallerySplittedVideos, btnShareSplittedVideos, completedAdmobAdFrame, completedFbNativeAdContainer, rvSplittedItems, tvSplitCompleteMsg);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
