/*
 * Binds a small layout whose RelativeLayout root has one required text view; inflate builds the
 * tree and bind looks up that view, returning a binding or throwing if it is absent.
 */
package com.brisadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisadex.pro.R;

public final class DemoActBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvSplitCompleteMsg;

    private DemoActBinding(RelativeLayout rootView, TextView tvSplitCompleteMsg) {
        this.rootView = rootView;
        this.tvSplitCompleteMsg = tvSplitCompleteMsg;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DemoActBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DemoActBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only provides layout parameters; attachToParent
        // adds the view afterwards and then needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.demo_act, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DemoActBinding bind(View view) {
        TextView tvSplitCompleteMsg = (TextView) ViewBindings.findChildViewById(view, R.id.tv_split_complete_msg);
        if (tvSplitCompleteMsg != null) {
            return new DemoActBinding((RelativeLayout) view, tvSplitCompleteMsg);
        }
        // With a single lookup there is no tracking variable; the id is passed directly so the
        // message names tv_split_complete_msg.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_split_complete_msg)));
    }
}
