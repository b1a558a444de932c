// Stand-in for the MobileFFmpeg library (com.arthenica.mobileffmpeg), not served by any registry
// here: receives an execution's return code, on the main thread.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
