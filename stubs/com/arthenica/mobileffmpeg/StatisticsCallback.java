// Stand-in for the MobileFFmpeg library (com.arthenica.mobileffmpeg), not served by any registry
// here: receives progress reports, on the main thread.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
