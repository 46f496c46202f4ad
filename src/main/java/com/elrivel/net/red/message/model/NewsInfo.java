/*
 * Data type of the news list response from UserRequestService.getNewsList, read through getters
 * only.
 */
package com.elrivel.net.red.message.model;

import java.util.List;

/**
 * 消息列表，offset 为下一页的起点，0 表示没有更多
 */
public class NewsInfo {
    private List<NewsItem> items;
    private int offset;

    public List<NewsItem> getItems() {
        return items;
    }

    public int getOffset() {
        return offset;
    }
}
