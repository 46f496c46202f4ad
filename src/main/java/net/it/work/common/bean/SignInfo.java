/*
 * Stores a single sign-in count row in the local greenDAO database, keyed by id 1. getData reads
 * the first row that loadAll returns. When the table is empty or the read throws, it falls back to
 * a new instance with count 0. It ignores the receiver's own fields.
 */
package net.it.work.common.bean;

import java.util.List;

import net.it.work.common.dao.DbHelperManager;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SignInfo {

    @Id
    private Long id = 1L;
    private int count;

    public SignInfo getData() {
        try {
            List<SignInfo> ls = DbHelperManager.getInstance().getDaoSession().loadAll(SignInfo.class);
            if (ls.size() > 0) {
                return ls.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SignInfo();
    }


    public SignInfo(Long id, int count) {
        this.id = id;
        this.count = count;
    }

    public SignInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
