/*
 * Binds the split-details screen, whose ConstraintLayout root holds seventeen required children:
 * four image buttons, four indicator texts, four linear layouts, a seek bar with a count text,
 * description texts and a video view. inflate builds the tree from the layout resource and hands
 * it to bind, which resolves the children one by one in the order the fields are declared and
 * builds the binding only if all seventeen are found. Each lookup records its id first, so a
 * failure anywhere in the chain surfaces as one exception naming the missing view. The fields are
 * public and final and stay tied to this one inflated tree.
 */
package com.brisadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisadex.pro.R;

public final class ActivityVideoSplitDetailsBinding implements ViewBinding {
    /**
     * The four image buttons and the four indicator texts are separate views; the binding does not
     * link them, it only exposes each one.
     */
    public final ImageButton btnFacebook;
    public final ImageButton btnInstagram;
    public final ImageButton btnSnapchat;
    public final ImageButton btnWhatsapp;
    public final TextView facebookIndicator;
    public final TextView instaIndicator;
    public final LinearLayout llSeekbar;
    public final LinearLayout llSocial;
    public final LinearLayout llSocialButtonsDesc;
    public final LinearLayout llVideoview;
    /**
     * Private, with getRoot returning it typed as ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final SeekBar seekBarSplit;
    public final TextView seekBarSplitCount;
    public final TextView snapchatIndicator;
    public final TextView tvSocialButtonsDesc;
    public final AppCompatTextView tvSplitSecsEachDesc;
    public final VideoView videoPreview;
    public final TextView whatsappIndicator;

    /**
     * Private, so instances come only from bind, which passes each argument after checking it is
     * non-null; the parameter order must match the call at the end of bind, since several
     * neighbouring parameters share a type and a swap would still compile.
     */
    private ActivityVideoSplitDetailsBinding(ConstraintLayout rootView, ImageButton btnFacebook, ImageButton btnInstagram, ImageButton btnSnapchat, ImageButton btnWhatsapp, TextView facebookIndicator, TextView instaIndicator, LinearLayout llSeekbar, LinearLayout llSocial, LinearLayout llSocialButtonsDesc, LinearLayout llVideoview, SeekBar seekBarSplit, TextView seekBarSplitCount, TextView snapchatIndicator, TextView tvSocialButtonsDesc, AppCompatTextView tvSplitSecsEachDesc, VideoView videoPreview, TextView whatsappIndicator) {
        this.rootView = rootView;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnSnapchat = btnSnapchat;
        this.btnWhatsapp = btnWhatsapp;
        this.facebookIndicator = facebookIndicator;
        this.instaIndicator = instaIndicator;
        this.llSeekbar = llSeekbar;
        this.llSocial = llSocial;
        this.llSocialButtonsDesc = llSocialButtonsDesc;
        this.llVideoview = llVideoview;
        this.seekBarSplit = seekBarSplit;
        this.seekBarSplitCount = seekBarSplitCount;
        this.snapchatIndicator = snapchatIndicator;
        this.tvSocialButtonsDesc = tvSocialButtonsDesc;
        this.tvSplitSecsEachDesc = tvSplitSecsEachDesc;
        this.videoPreview = videoPreview;
        this.whatsappIndicator = whatsappIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityVideoSplitDetailsBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form with no parent: nothing is attached and the inflater has no parent to
        // derive layout parameters from.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityVideoSplitDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach, so root only shapes layout parameters;
        // attaching happens through addView when attachToRoot is true, which needs a non-null
        // root.
        View view = layoutInflater.inflate(R.layout.activity_video_split_details, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Both inflate forms end here, so the same required-view checks apply however the binding
        // is created.
        return bind(view);
    }

    public static ActivityVideoSplitDetailsBinding bind(View view) {
        // i tracks the id under test: it is set before each lookup, and on a null result control
        // falls out of the nested ifs to the throw with i still holding that id.
        int i = R.id.btn_facebook;
        // findChildViewById searches the children of the given view and returns null when no view
        // carries the id, which is what each nested check tests.
        ImageButton btnFacebook = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_facebook);
        if (btnFacebook != null) {
            i = R.id.btn_instagram;
            ImageButton btnInstagram = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_instagram);
            if (btnInstagram != null) {
                i = R.id.btn_snapchat;
                ImageButton btnSnapchat = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_snapchat);
                if (btnSnapchat != null) {
                    i = R.id.btn_whatsapp;
                    ImageButton btnWhatsapp = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_whatsapp);
                    if (btnWhatsapp != null) {
                        i = R.id.facebook_indicator;
                        TextView facebookIndicator = (TextView) ViewBindings.findChildViewById(view, R.id.facebook_indicator);
                        if (facebookIndicator != null) {
                            i = R.id.insta_indicator;
                            TextView instaIndicator = (TextView) ViewBindings.findChildViewById(view, R.id.insta_indicator);
                            if (instaIndicator != null) {
                                i = R.id.ll_seekbar;
                                LinearLayout llSeekbar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_seekbar);
                                if (llSeekbar != null) {
                                    i = R.id.ll_social;
                                    LinearLayout llSocial = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_social);
                                    if (llSocial != null) {
                                        i = R.id.ll_social_buttons_desc;
                                        LinearLayout llSocialButtonsDesc = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_social_buttons_desc);
                                        if (llSocialButtonsDesc != null) {
                                            i = R.id.ll_videoview;
                                            LinearLayout llVideoview = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_videoview);
                                            if (llVideoview != null) {
                                                // Example of the failure path: if the layout lacks
                                                // seekBarSplit, the first ten lookups succeed, i is
                                                // then set to seekBarSplit, the lookup returns null
                                                // and the exception message reports that id.
                                                i = R.id.seekBarSplit;
                                                SeekBar seekBarSplit = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBarSplit);
                                                if (seekBarSplit != null) {
                                                    i = R.id.seekBarSplitCount;
                                                    TextView seekBarSplitCount = (TextView) ViewBindings.findChildViewById(view, R.id.seekBarSplitCount);
                                                    if (seekBarSplitCount != null) {
                                                        i = R.id.snapchat_indicator;
                                                        TextView snapchatIndicator = (TextView) ViewBindings.findChildViewById(view, R.id.snapchat_indicator);
                                                        if (snapchatIndicator != null) {
                                                            i = R.id.tv_social_buttons_desc;
                                                            TextView tvSocialButtonsDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_social_buttons_desc);
                                                            if (tvSocialButtonsDesc != null) {
                                                                i = R.id.tv_split_secs_each_desc;
                                                                AppCompatTextView tvSplitSecsEachDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_split_secs_each_desc);
                                                                if (tvSplitSecsEachDesc != null) {
                                                                    // Lookups run in declaration order, so if both
                                                                    // video_preview and whatsapp_indicator are missing,
                                                                    // only video_preview is reported because the chain
                                                                    // stops at the first failure.
                                                                    i = R.id.video_preview;
                                                                    VideoView videoPreview = (VideoView) ViewBindings.findChildViewById(view, R.id.video_preview);
                                                                    if (videoPreview != null) {
                                                                        i = R.id.whatsapp_indicator;
                                                                        TextView whatsappIndicator = (TextView) ViewBindings.findChildViewById(view, R.id.whatsapp_indicator);
                                                                        if (whatsappIndicator != null) {
                                                                            // Only reached after all seventeen checks pass; the
                                                                            // root cast assumes the layout's top view is a
                                                                            // ConstraintLayout and throws ClassCastException
                                                                            // otherwise.
                                                                            return new ActivityVideoSplitDetailsBinding((ConstraintLayout) view, btnFacebook, btnInstagram, btnSnapchat, btnWhatsapp, facebookIndicator, instaIndicator, llSeekbar, llSocial, llSocialButtonsDesc, llVideoview, seekBarSplit, seekBarSplitCount, snapchatIndicator, tvSocialButtonsDesc, tvSplitSecsEachDesc, videoPreview, whatsappIndicator);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id in i to its full resource name, so the message
        // shows the view's name rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
