/*
 * Holds one danmaku's type, name, avatar and text. DanMuHelper builds a row from name, avatar and
 * text, and treats a null name or text as empty.
 */
package net.it.work.common.fun.danmu.model;

/**
 * 一条弹幕：type 1 为普通弹幕
 */
public class DanmakuEntity {
    private int type;
    private String name;
    private String avatar;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
