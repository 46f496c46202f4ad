/*
 * Checks that a message sent through debugAndSave after init ends up in the package log file as a
 * "[MESSAGE]" line. The check polls with until, so a write that lands after the call returns still
 * passes.
 */
package com.daldania.fastcleaner.common;

import static net.it.work.answer.AnswerTesting.until;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunLoggerTest {

    @Test
    public void debugAndSaveWritesTheMessageToTheLogFile() {
        RunLogger.init(RuntimeEnvironment.getApplication());
        RunLogger.debugAndSave("Answer", "答题记录");
        until(() -> RunLogger.readPackageFile().contains("[MESSAGE] 答题记录"));
    }
}
