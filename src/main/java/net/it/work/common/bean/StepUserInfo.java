/*
 * Stores the avatar and unread message count as one local greenDAO row under id 1. It also carries
 * a nickname and a wechat_bind flag when an object is filled by Gson. getData returns the first
 * stored row, or a blank instance when the table is empty or the read throws. addData overwrites
 * the row that shares this id.
 */
package net.it.work.common.bean;

import java.util.List;

import net.it.work.common.dao.DbHelperManager;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import com.google.gson.annotations.SerializedName;

@Entity
public class StepUserInfo {

    @Id
    private Long id = 1L;
    private String avatar;
    private int message_unread_count;
    @Transient
    @SerializedName("nick_name")
    private String userName;
    @Transient
    private int wechat_bind;

    public StepUserInfo getData() {
        try {
            List<StepUserInfo> ls = DbHelperManager.getInstance().getDaoSession().loadAll(StepUserInfo.class);
            if (ls.size() > 0) {
                return ls.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new StepUserInfo();
    }

    public void addData() {
        try {
            DbHelperManager.getInstance().getDaoSession().getStepUserInfoDao().insertOrReplace(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getUserName() {
        return userName;
    }

    /**
     * True only for the value 1. 0, 2 or any other value counts as not bound.
     */
    public boolean weChatBindSuccess() {
        return wechat_bind == 1;
    }

    public StepUserInfo(Long id, String avatar, int message_unread_count) {
        this.id = id;
        this.avatar = avatar;
        this.message_unread_count = message_unread_count;
    }

    public StepUserInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMessage_unread_count() {
        return message_unread_count;
    }

    public void setMessage_unread_count(int message_unread_count) {
        this.message_unread_count = message_unread_count;
    }
}
