/*
 * Keeps one guide-progress row in the local greenDAO table, under id 1 unless setId changes it.
 * getData returns the first stored row. When the table is empty or the read throws, it returns a
 * new instance whose type is 0, which isFinishNewPersonalGuide treats as unfinished. addData
 * writes this object over the row with the same id.
 */
package net.it.work.common.bean;

import java.util.List;

import net.it.work.common.dao.DbHelperManager;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HomeGuideInfo {

    @Id
    private Long id = 1L;
    private int type;

    /**
     * Ignores this instance's fields, so any instance works, e.g. new HomeGuideInfo().getData().
     */
    public HomeGuideInfo getData() {
        try {
            List<HomeGuideInfo> ls = DbHelperManager.getInstance().getDaoSession().loadAll(HomeGuideInfo.class);
            if (ls.size() > 0) {
                return ls.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HomeGuideInfo();
    }

    public void addData() {
        try {
            DbHelperManager.getInstance().getDaoSession().getHomeGuideInfoDao().insertOrReplace(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //新手引导结束时 type 为 -1
    public boolean isFinishNewPersonalGuide() {
        return type == -1;
    }

    public HomeGuideInfo(Long id, int type) {
        this.id = id;
        this.type = type;
    }

    public HomeGuideInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
