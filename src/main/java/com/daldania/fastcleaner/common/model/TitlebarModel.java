/*
 * Title bar settings; the constructor stores only title and showLeft, so titleTextColor and
 * leftRes stay 0 until assigned.
 */
package com.daldania.fastcleaner.common.model;

public class TitlebarModel {
    public String title;
    public boolean showLeft;
    public int titleTextColor;
    public int leftRes;

    public TitlebarModel(String title, String rightTitle, boolean showRight, boolean showLeft) {
        this.title = title;
        this.showLeft = showLeft;
    }
}
