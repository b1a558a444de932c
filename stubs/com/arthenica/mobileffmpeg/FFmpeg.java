// Stand-in for the MobileFFmpeg library (com.arthenica.mobileffmpeg), not served by any registry
// here: it really runs the system's `ffmpeg` binary (Debian's, on PATH) with the given arguments,
// one process per execution on a background thread, and answers on the main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpeg {

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final AtomicLong nextExecutionId = new AtomicLong(1);
    private static final Map<Long, Execution> executions = new ConcurrentHashMap<>();

    private static final class Execution {
        Process process;
        boolean cancelled;
    }

    private FFmpeg() {
    }

    /** Starts ffmpeg with these arguments and returns the id that cancel(long) takes. */
    public static long executeAsync(String[] arguments, ExecuteCallback executeCallback) {
        long executionId = nextExecutionId.getAndIncrement();
        Execution execution = new Execution();
        executions.put(executionId, execution);
        Thread thread = new Thread(() -> {
            int returnCode = run(execution, arguments);
            executions.remove(executionId);
            new Handler(Looper.getMainLooper())
                    .post(() -> executeCallback.apply(executionId, returnCode));
        }, "ffmpeg-" + executionId);
        thread.setDaemon(true);
        thread.start();
        return executionId;
    }

    /** Ends every running execution; each reports Config.RETURN_CODE_CANCEL. */
    public static void cancel() {
        for (Execution execution : executions.values()) {
            cancel(execution);
        }
    }

    /** Ends that execution, which then reports Config.RETURN_CODE_CANCEL. */
    public static void cancel(long executionId) {
        Execution execution = executions.get(executionId);
        if (execution != null) {
            cancel(execution);
        }
    }

    private static void cancel(Execution execution) {
        synchronized (execution) {
            execution.cancelled = true;
            if (execution.process != null) {
                execution.process.destroy();
            }
        }
    }

    private static int run(Execution execution, String[] arguments) {
        // -nostdin: there is nobody to answer ffmpeg's interactive keys or prompts.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process;
            synchronized (execution) {
                if (execution.cancelled) {
                    return Config.RETURN_CODE_CANCEL;
                }
                process = new ProcessBuilder(command)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                        .start();
                execution.process = process;
            }
            readProgress(process.getErrorStream());
            int exitCode = process.waitFor();
            synchronized (execution) {
                return execution.cancelled ? Config.RETURN_CODE_CANCEL : exitCode;
            }
        } catch (IOException | InterruptedException e) {
            synchronized (execution) {
                return execution.cancelled ? Config.RETURN_CODE_CANCEL : 1;
            }
        }
    }

    /** ffmpeg ends each progress line with '\r'; every time= value goes to the statistics callback. */
    private static void readProgress(InputStream stderr) throws IOException {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = stderr.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            Matcher matcher = TIME.matcher(line);
            if (matcher.find()) {
                String fraction = (matcher.group(4) + "00").substring(0, 3);
                int time = ((Integer.parseInt(matcher.group(1)) * 60
                        + Integer.parseInt(matcher.group(2))) * 60
                        + Integer.parseInt(matcher.group(3))) * 1000 + Integer.parseInt(fraction);
                StatisticsCallback callback = Config.statisticsCallback;
                if (callback != null) {
                    mainHandler.post(() -> callback.apply(new Statistics(time)));
                }
            }
            line.setLength(0);
        }
    }
}
