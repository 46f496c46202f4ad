/*
 * One message as the news list response carries it. It is Serializable so NewsAdapter can pass it
 * to the detail route as an extra. is_read is the only field that can change after parsing.
 */
package com.elrivel.net.red.message.model;

import java.io.Serializable;

/**
 * 消息
 */
public class NewsItem implements Serializable {
    private int id;
    private String title;
    private String content;
    private String icon;
    private String button_title;
    private String button_url;
    /**
     * NewsAdapter.refreshAllNewsRead sets this to 1 to mark an item as read.
     */
    private int is_read;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getButton_url() {
        return button_url;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getCreate_time() {
        return create_time;
    }
}
