/*
 * Holds one local greenDAO row, id 1, whose b_version HomeStepInfo checks before formatting.
 * HomeStepInfo reads the row through new SysInfo().getData() on every formatted getter call. When
 * no row exists or loading throws, getData returns a new instance with b_version 0, so
 * isStartBVersion reads false.
 */
package net.it.work.common.bean;

import java.util.List;

import net.it.work.common.dao.DbHelperManager;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SysInfo {

    @Id
    private Long id = 1L;
    private int b_version;

    public SysInfo getData() {
        try {
            List<SysInfo> ls = DbHelperManager.getInstance().getDaoSession().loadAll(SysInfo.class);
            if (ls.size() > 0) {
                return ls.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SysInfo();
    }

    //B版本不展示提现入口
    public boolean isStartBVersion() {
        return b_version == 1;
    }

    public SysInfo(Long id, int b_version) {
        this.id = id;
        this.b_version = b_version;
    }

    public SysInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getB_version() {
        return b_version;
    }

    public void setB_version(int b_version) {
        this.b_version = b_version;
    }
}
