// Stand-in for the Matisse picker library (com.zhihu.matisse), not served by any registry here:
// it hands the pick on to the system's video picker and reads its answer back.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * Both arguments are ignored; the picker opened later lists videos whatever types are passed.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity);
    }

    /** The picked item: the data Uri of the system picker's result, or none without one. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = new ArrayList<>();
        if (data != null && data.getData() != null) {
            result.add(data.getData());
        }
        return result;
    }
}
