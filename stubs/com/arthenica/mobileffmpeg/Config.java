// Stand-in for the MobileFFmpeg library (com.arthenica.mobileffmpeg), not served by any registry
// here: its return codes and the one global statistics callback.
package com.arthenica.mobileffmpeg;

public final class Config {

    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile StatisticsCallback statisticsCallback;

    private Config() {
    }

    /** Replaces the callback that receives the progress of every execution. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
