/*
 * Wraps the inflated splash-screen layout, whose root must be a LinearLayout, in a binding object;
 * inflate builds the view tree and hands it to bind, which only null-checks and casts the root
 * because no child views are looked up.
 */
package com.brisadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brisadex.pro.R;

import java.util.Objects;

public final class ActivitySplashScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivitySplashScreenBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching the view, so root only supplies layout
        // parameters; attaching is done by hand below and then needs a non-null root.
        View view = layoutInflater.inflate(R.layout.activity_splash_screen, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivitySplashScreenBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ActivitySplashScreenBinding((LinearLayout) view);
    }
}
