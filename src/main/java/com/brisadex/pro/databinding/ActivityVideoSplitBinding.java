/*
 * Binds the video-split screen: inflate builds the layout and bind pulls eight required children
 * (three text views, a button, three image views and a card) out of it, then wraps them with the
 * LinearLayout root. Each child is looked up in a set order and the first null result aborts the
 * bind with an exception naming that id, so a returned binding never has a null field. The fields
 * are public and final, and getRoot returns the root already typed as LinearLayout.
 */
package com.brisadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brisadex.pro.R;

public final class ActivityVideoSplitBinding implements ViewBinding {
    public final AppCompatTextView apMy;
    public final MaterialButton btnSelectVideo;
    public final ImageView gifScissor;
    public final ImageView icReels;
    public final ImageView icSent;
    public final CardView lDownload;
    /**
     * Kept private and exposed through getRoot, the only accessor the ViewBinding interface
     * requires.
     */
    private final LinearLayout rootView;
    public final AppCompatTextView tvTryWapunch;
    public final AppCompatTextView txtReels;

    private ActivityVideoSplitBinding(LinearLayout rootView, AppCompatTextView apMy, MaterialButton btnSelectVideo, ImageView gifScissor, ImageView icReels, ImageView icSent, CardView lDownload, AppCompatTextView tvTryWapunch, AppCompatTextView txtReels) {
        this.rootView = rootView;
        this.apMy = apMy;
        this.btnSelectVideo = btnSelectVideo;
        this.gifScissor = gifScissor;
        this.icReels = icReels;
        this.icSent = icSent;
        this.lDownload = lDownload;
        this.tvTryWapunch = tvTryWapunch;
        this.txtReels = txtReels;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityVideoSplitBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent and no
        // parent-derived layout parameters.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityVideoSplitBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attach set to false lets root supply layout parameters while the explicit
        // addView below decides attachment; a true attachToRoot with a null root fails there with
        // a NullPointerException.
        View view = layoutInflater.inflate(R.layout.activity_video_split, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityVideoSplitBinding bind(View view) {
        // Starting i at the first id and reassigning it before each later lookup means that,
        // whichever check fails, i names the missing view. For example, if only tv_try_wapunch is
        // absent, the first six checks pass, i is set to tv_try_wapunch and the exception reports
        // it.
        int i = R.id.ap_my;
        AppCompatTextView apMy = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ap_my);
        if (apMy != null) {
            i = R.id.btn_select_video;
            MaterialButton btnSelectVideo = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_select_video);
            if (btnSelectVideo != null) {
                i = R.id.gif_scissor;
                ImageView gifScissor = (ImageView) ViewBindings.findChildViewById(view, R.id.gif_scissor);
                if (gifScissor != null) {
                    i = R.id.ic_reels;
                    ImageView icReels = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_reels);
                    if (icReels != null) {
                        i = R.id.ic_sent;
                        ImageView icSent = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_sent);
                        if (icSent != null) {
                            i = R.id.lDownload;
                            CardView lDownload = (CardView) ViewBindings.findChildViewById(view, R.id.lDownload);
                            if (lDownload != null) {
                                i = R.id.tv_try_wapunch;
                                AppCompatTextView tvTryWapunch = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_try_wapunch);
                                if (tvTryWapunch != null) {
                                    i = R.id.txtReels;
                                    AppCompatTextView txtReels = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtReels);
                                    if (txtReels != null) {
                                        // The root cast assumes the layout's top view is a
                                        // LinearLayout; any other root type throws
                                        // ClassCastException here.
                                        return new ActivityVideoSplitBinding((LinearLayout) view, apMy, btnSelectVideo, gifScissor, icReels, icSent, lDownload, tvTryWapunch, txtReels);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
