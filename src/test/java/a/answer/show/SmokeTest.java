package a.answer.show;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appLabel() {
        assertEquals("全民答题秀", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
