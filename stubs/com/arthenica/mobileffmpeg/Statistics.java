// Stand-in for the MobileFFmpeg library (com.arthenica.mobileffmpeg), not served by any registry
// here: one progress report of a running ffmpeg.
package com.arthenica.mobileffmpeg;

public class Statistics {

    /**
     * Only the time is kept; the library's Statistics also reports frame number, fps, quality,
     * size, bitrate and speed.
     */
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    /** Position reached in the output, in milliseconds (ffmpeg's time=). */
    public int getTime() {
        return time;
    }
}
