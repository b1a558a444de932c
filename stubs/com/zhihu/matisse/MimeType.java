// Stand-in for the Matisse picker library (com.zhihu.matisse), not served by any registry here:
// the media types a pick may be limited to.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI;

    public static Set<MimeType> ofVideo() {
        // Correct only while this enum lists video types alone.
        return EnumSet.allOf(MimeType.class);
    }
}
