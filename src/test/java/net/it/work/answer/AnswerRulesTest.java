/*
 * Checks the rules the answer tabs rest on. Level, progress and maximum come from the right-answer
 * count, and withdraw progress from integral and amount. Reward tiers come from the server's
 * global config. One test sends an AnswerGameInfo with a question through a Parcel. Only the tier
 * test needs the server, which it restarts through a new AnswerTesting.
 */
package net.it.work.answer;

import static net.it.work.answer.AnswerTesting.until;
import static org.junit.Assert.assertEquals;

import com.daldania.fastcleaner.common.manager.AsRightGrade;
import com.daldania.fastcleaner.common.manager.GlobalInfoManager;
import com.daldania.fastcleaner.common.model.GlobalInfo;

import net.it.work.common.bean.AnswerGameIndex;
import net.it.work.common.bean.AnswerGameInfo;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the answer tabs rest on: level thresholds, reward tiers, withdraw progress. */
@RunWith(RobolectricTestRunner.class)
public class AnswerRulesTest {

    @Test
    public void levelsByRightAnswers() {
        AnswerGameInfo info = new AnswerGameInfo();
        // Each row is {answer count, level, progress, maximum}; for example, 599 answers give
        // level 13 with 149 of 150.
        int[][] cases = {{5, 1, 5, 6}, {6, 2, 0, 4}, {10, 3, 0, 10}, {599, 13, 149, 150}};
        for (int[] c : cases) {
            info.setAnswer_count(c[0]);
            assertEquals("level at " + c[0], c[1], info.getLevel());
            assertEquals("progress at " + c[0], c[2], info.getLevelProgress());
            assertEquals("max at " + c[0], c[3], info.getLevelMax());
        }
    }

    @Test
    public void rewardTiersFromTheServerConfig() {
        // The constructor restarts the server and clears stored lists; the instance is not kept or
        // closed.
        new AnswerTesting();
        GlobalInfoManager manager = GlobalInfoManager.getInstance();
        // The manager outlives a test: wait for this run's reply, which parses the tiers afresh.
        GlobalInfo before = manager.getGlobalInfo();
        manager.refresh();
        // Compares references, so the wait ends only when a new GlobalInfo object from this run's
        // reply is stored.
        until(() -> manager.getGlobalInfo() != before);
        // Each row is {right count, total, scene}; for example, 7 gives total 10 and scene 2001,
        // and 3 falls in the same tier as 0.
        int[][] cases = {{0, 5, 1001}, {7, 10, 2001}, {12, 20, 3001}, {3, 5, 1001}};
        for (int[] c : cases) {
            AsRightGrade grade = manager.getAsRightGrade(c[0]);
            assertEquals("total at " + c[0], c[1], grade.total);
            assertEquals("scene at " + c[0], c[2], grade.scenes);
        }
        assertEquals(3, manager.getAsRightGradeInterstitial().total);
    }

    @Test
    public void withdrawProgress() {
        AnswerGameIndex index = new AnswerGameIndex();
        index.withdrawal_amount = 0.3;
        // At an amount of 0.3, an integral of 3000 reads "进度100%", 150 reads "进度5%" and 2900 reads
        // "进度96.66%"; an amount of 0 reads "进度0%".
        int[] integral = {1, 150, 1500, 2900, 2999, 3000};
        String[] shown = {"进度1%", "进度5%", "进度50%", "进度96.66%", "进度99%", "进度100%"};
        for (int i = 0; i < integral.length; i++) {
            index.integral = integral[i];
            assertEquals(shown[i], index.getWithDrawProgress());
        }
        index.withdrawal_amount = 0;
        assertEquals("进度0%", index.getWithDrawProgress());
    }

    @Test
    public void gameInfoWithItsQuestionsGoesThroughAParcel() {
        AnswerGameInfo.ListBean question = new AnswerGameInfo.ListBean();
        question.setQuestion("哪种动物最爱吃胡萝卜？");
        AnswerGameInfo info = new AnswerGameInfo();
        info.setList(new ArrayList<>(Collections.singletonList(question)));
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start of what was written.
        parcel.setDataPosition(0);
        assertEquals("哪种动物最爱吃胡萝卜？", AnswerGameInfo.CREATOR.createFromParcel(parcel).getList().get(0).getQuestion());
        // Returns the parcel to Android's pool once the read is done.
        parcel.recycle();
    }
}
