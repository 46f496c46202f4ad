/*
 * Builds log lines that start with the calling file, line and method, and hands them to one of two
 * unbounded queues, each drained by its own background thread. init must run first: it sets up the
 * application context, the log file in the app's files directory, both queues and both threads.
 * Until then the queue fields are null and every message is dropped. Only the file-queue thread
 * does real work: for each message it calls debugToFile, which may delete the file when its first
 * entry is a day old or the file grows past 600 KB, then appends a timestamped line.
 * readPackageFile returns the whole file as one string.
 */
package com.daldania.fastcleaner.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public class RunLogger {
    private static final boolean IS_DEBUG = true;
    private static String sTag = "RunLogger";
    public static final int MSG_LENGTH = 2;
    /**
     * Limit in kilobytes; fileSizeIsDelete deletes the log once its rounded size is strictly
     * greater than this.
     */
    private static final double FILE_LOG_SIZE = 600D;
    private static final String FILENAME = "base_run.log";
    private static File sFile = null;
    /**
     * Unbounded LinkedBlockingQueue, so add never blocks the logging caller; drainFileQueue is its
     * only consumer.
     */
    private static BlockingQueue<String> sFileBlockingQueue;
    private static BlockingQueue<String> sBlockingQueue;
    /**
     * Holds the application context rather than the one passed to init, so an Activity handed in
     * is not kept alive here.
     */
    private static final AtomicReference<Context> APP_CONTEXT = new AtomicReference<>();
    /**
     * Calling this again replaces both queues and starts two more threads; the running loops
     * re-read the static queue fields after their current take returns.
     */
    public static void init(@NonNull Context context) {
        APP_CONTEXT.set(context.getApplicationContext());
        sFile = new File(context.getFilesDir(), FILENAME);
        sBlockingQueue = new LinkedBlockingQueue<>();
        sFileBlockingQueue = new LinkedBlockingQueue<>();
        createLogThread(RunLogger::drainLogQueue).start();
        createLogThread(RunLogger::drainFileQueue).start();
    }

    /**
     * With two or more arguments the first becomes the tag and the rest are joined with leading
     * spaces, so ("T", "a", 3) yields " a 3". The identity check also treats a later argument that
     * is the same object as the first as the tag, so it is not appended. An empty result returns
     * without queuing, and any exception is printed and rethrown.
     */
    public static void debugNoSave(@NonNull Object... object) {
        try {
            if (!IS_DEBUG) return;
            sTag = "RunLogger";
            StringBuilder builder = new StringBuilder();
            for (Object msg : object) {
                if (object.length >= 2 && object[0] == msg) {
                    sTag = String.valueOf(object[0]);
                } else {
                    builder.append(" ").append(msg);
                }
            }
            if ("".equals(builder.toString())) {
                return;
            }
            builder = new StringBuilder(log(builder.toString()));
            if (sBlockingQueue != null) {
                sBlockingQueue.add(builder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Same formatting as debugNoSave, but the line goes to the file queue and is therefore
     * persisted by the file thread.
     */
    public static void debugAndSave(@NonNull Object... object) {
        try {
            if (!IS_DEBUG) return;
            sTag = "RunLogger";
            StringBuilder builder = new StringBuilder();
            for (Object msg : object) {
                if (object.length >= 2 && object[0] == msg) {
                    sTag = String.valueOf(object[0]);
                } else {
                    builder.append(" ").append(msg);
                }
            }
            if ("".equals(builder.toString())) {
                return;
            }
            builder = new StringBuilder(log(builder.toString()));
            if (sFileBlockingQueue != null) {
                sFileBlockingQueue.add(builder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * With errorStack true, the queued text gets the stack trace of a Throwable created here,
     * showing the call path into the logger.
     */
    public static void debugNoSaveStack(boolean errorStack, @NonNull Object... object) {
        try {
            if (!IS_DEBUG) return;
            sTag = "RunLogger";
            StringBuilder builder = new StringBuilder();
            for (Object msg : object) {
                if (object.length >= 2 && object[0] == msg) {
                    sTag = String.valueOf(object[0]);
                } else {
                    builder.append(" ").append(msg);
                }
            }
            if ("".equals(builder.toString())) {
                return;
            }
            builder = new StringBuilder(log(builder.toString()));
            if (errorStack) {
                if (sBlockingQueue != null) {
                    sBlockingQueue.add(builder + "\n" + Log.getStackTraceString(new Throwable()));
                }
            } else {
                if (sBlockingQueue != null) {
                    sBlockingQueue.add(builder.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Runs on the file-queue thread. It reads only the first line, the oldest entry, to decide
     * whether to delete the log before appending.
     */
    private static void debugToFile(@NonNull String debug) {
        if (sFile == null) {
            return;
        }
        if (!sFile.exists()) {
            try {
                boolean isCreate = sFile.createNewFile();
                if (!isCreate) {
                    return;
                }
            } catch (IOException e) {
                return;
            }
        }
        try {
            BufferedReader reader = new BufferedReader(new FileReader(sFile));
            String line = reader.readLine();
            reader.close();
            String[] times = null;
            if (line != null) {
                times = line.split(" ");
            }
            if (times != null) {
                if (times.length >= 2) {
                    // Each line this method writes starts with a timestamp whose date and time are
                    // separated by a space, so the first two tokens rebuild it.
                    String time = times[0] + " " + times[1];// yyyy-MM-dd HH:mm:ss
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date dateTime = format.parse(time);
                    Date now = new Date();
                    if (dateTime != null) {
                        // The day count is truncated, so an entry 23 hours old gives 0 and the
                        // file is kept, while 25 hours gives 1 and it is deleted. When the entry
                        // is under a day old, no size check is made.
                        int diff = differentDaysByMillisecond(dateTime, now);
                        if (diff >= 1) {
                            deleteFile();
                        }
                    }
                } else {
                    // A first line with fewer than two tokens, an empty file, or a read or parse
                    // failure falls back to the size check.
                    fileSizeIsDelete();
                }
            } else {
                fileSizeIsDelete();
            }
        } catch (IOException | ParseException e) {
            fileSizeIsDelete();
        }
        // MODE_APPEND keeps earlier lines, and a file deleted just above is recreated. Write
        // errors are swallowed, and the stream is closed either way.
        try (FileOutputStream outputStream = APP_CONTEXT.get().openFileOutput(FILENAME, Context.MODE_APPEND)) {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            String outString = sdf.format(date) + " " + debug + "\n";
            outputStream.write(outString.getBytes());
            outputStream.flush();
        } catch (Exception e) {
        }
    }

    public static void deleteFile() {
        try {
            APP_CONTEXT.get().deleteFile(FILENAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int differentDaysByMillisecond(Date date1, Date date2) {
        // Integer division truncates toward zero, and a first entry dated in the future gives a
        // negative count.
        return (int) ((date2.getTime() - date1.getTime()) / (1000 * 3600 * 24));
    }

    private static void fileSizeIsDelete() {
        try {
            if (sFile == null) {
                return;
            }
            if (!sFile.exists()) {
                return;
            }
            // Integer division drops the remainder before rounding, so 614,500 bytes gives 600 KB
            // and is kept, while 615,424 bytes gives 601 KB and is deleted.
            long fileSize = sFile.length() / 1024;
            BigDecimal fileBig = new BigDecimal(fileSize);
            double decimal = fileBig.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (decimal > FILE_LOG_SIZE) {
                APP_CONTEXT.get().deleteFile(FILENAME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the current stack from the top. It returns the first frame that directly follows a run
     * of RunLogger frames, which is the code that called the public logging method. Frames above
     * the first RunLogger frame are passed over, and null is returned if no such frame exists.
     */
    private static StackTraceElement getTargetStackTraceElement() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        boolean shouldTrace = false;
        for (StackTraceElement stackTraceElement : stackTrace) {
            boolean isLoggerClass = stackTraceElement.getClassName().equals(RunLogger.class.getName());
            if (shouldTrace && !isLoggerClass) {
                return stackTraceElement;
            }
            shouldTrace = isLoggerClass;
        }
        return null;
    }


    /**
     * Both background threads get the same name.
     */
    private static Thread createLogThread(Runnable runnable) {
        return new Thread(runnable, "RunLogger");
    }

    private static void drainLogQueue() {
        try {
            while (true) {
                String msg = null;
                if (sBlockingQueue != null) {
                    // take blocks until a message arrives, and the loop ends only when the thread
                    // is interrupted.
                    msg = sBlockingQueue.take();
                }
                // Messages are only taken off the queue, nothing is done with them.
                if (!TextUtils.isEmpty(msg)) {
                }
            }
        } catch (InterruptedException e) {
        }
    }

    /**
     * If the file is missing, it is created empty first; if creation fails, a timestamped failure
     * message is returned instead of contents. A read exception puts its message in the result. An
     * empty file yields the current timestamp followed directly by "no data", with no space
     * between.
     */
    public static String readPackageFile() {
        if (sFile != null && !sFile.exists()) {
            boolean isCreate;
            try {
                isCreate = sFile.createNewFile();
            } catch (IOException e) {
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                return sdf.format(date) + "Failed to create file" + " reason" + e.toString();
            }
            if (!isCreate) {
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                return sdf.format(date) + "Failed to create file";
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        try {
            FileInputStream inStream = APP_CONTEXT.get().openFileInput(FILENAME);
            byte[] buffer = new byte[1024];
            int hasRead = 0;
            // Decoded once at the end, so a character split across two reads stays whole.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            while ((hasRead = inStream.read(buffer)) > 0) {
                bytes.write(buffer, 0, hasRead);
            }
            // Decodes with the platform default charset, the same one getBytes uses when
            // debugToFile writes.
            stringBuilder.append(bytes.toString());
            inStream.close();
        } catch (Exception e) {
            stringBuilder.append(e.getMessage());
        }
        if ("".equals(stringBuilder.toString())) {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return sdf.format(date) + "no data";
        } else {
            return stringBuilder.toString();
        }
    }


    /**
     * With a single init call, all file writes happen on this one thread, so debugToFile never
     * overlaps itself.
     */
    private static void drainFileQueue() {
        try {
            while (true) {
                String msg = null;
                if (sFileBlockingQueue != null) {
                    msg = sFileBlockingQueue.take();
                }
                if (!TextUtils.isEmpty(msg)) {
                    debugToFile(msg);
                }
            }
        } catch (InterruptedException e) {
        }
    }

    /**
     * Produces, for example, "[ (Main.java:42)#onCreate ] [MESSAGE] a 3", where the message part
     * already starts with the space added by the callers.
     */
    private static String log(@NonNull String log) {
        StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
        return "[ (" +
                targetStackTraceElement.getFileName() +
                ":" +
                targetStackTraceElement.getLineNumber() +
                ")#" +
                targetStackTraceElement.getMethodName() +
                " ] " +
                "[MESSAGE]" +
                log;
    }
}
