package net.it.work.common.dao;

import static org.junit.Assert.assertEquals;

import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.ArrayList;
import java.util.List;

import net.it.work.common.bean.AnswerGameInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnswerGameInfoDaoTest {

    @Test
    public void questionListSurvivesTheDatabase() {
        BaseCommonUtil.setApp(RuntimeEnvironment.getApplication());
        AnswerGameInfo.ListBean bean = new AnswerGameInfo.ListBean();
        bean.setId(12);
        bean.setType(1);
        bean.setQuestion("“床前明月光”的下一句是？");
        bean.setOption_one("疑是地上霜");
        bean.setOption_two("低头思故乡");
        bean.setResource("http://127.0.0.1/files/12.mp3");
        List<AnswerGameInfo.ListBean> list = new ArrayList<>();
        list.add(bean);
        AnswerGameInfo info = new AnswerGameInfo();
        info.setAnswer_count(7);
        info.setOffset(20);
        info.setList(list);
        info.addData();
        // 清掉缓存的实体，下面的读取才会真正走数据库和转换器
        DbHelperManager.getInstance().getDaoSession().clear();

        AnswerGameInfo read = new AnswerGameInfo().getData();

        assertEquals(7, read.getAnswer_count());
        assertEquals(20, read.getOffset());
        assertEquals(1, read.getList().size());
        AnswerGameInfo.ListBean readBean = read.getList().get(0);
        assertEquals("12.mp3", readBean.getMp3Name());
        assertEquals(bean.getQuestion(), readBean.getQuestion());
        assertEquals("疑是地上霜", readBean.getOption_one());
        assertEquals("低头思故乡", readBean.getOption_two());
        assertEquals(bean.getResource(), readBean.getResource());
    }
}
