// Stand-in for the Matisse picker library (com.zhihu.matisse), not served by any registry here:
// the builder the caller chains. The system picker has none of these display options, so they
// are accepted and left unused; forResult opens the media store's video collection.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.impl.GlideEngine;

public final class SelectionCreator {

    private final Activity activity;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /**
     * Ignored; ACTION_PICK returns a single item, so any limit above one has no effect.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean autoHide) {
        return this;
    }

    /** The answer comes back to the activity's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        activity.startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
                requestCode);
    }
}
