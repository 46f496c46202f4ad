/*
 * Holds the text for a notification bar entry: a type code, a notification id, a title and two
 * description lines. For types "1" and "2" the description getters return fixed text in place of
 * the stored fields.
 */
package com.daldania.fastcleaner.common.model;

import android.text.TextUtils;

public class BarInfo {
    public static final String BAR_NOTIFICATION_TIMING1 = "1";
    public static final String BAR_NOTIFICATION_TIMING2 = "2";
    public static final String BAR_NOTIFICATION_TIMING3 = "3";
    public static final int NOTIFICATION_ID_TIMING = 0x2710;

    public String bar_type;

    public int notification_id = NOTIFICATION_ID_TIMING;

    public String title;

    public String desc1;

    public String desc2;

    public BarInfo(String bar_type){
        this.bar_type = bar_type;
    }

    /**
     * Type "1" gets a fixed label. Any other type, including a null bar_type, falls back to desc1,
     * which stays null unless it was set.
     */
    public String getDesc1() {
        if(TextUtils.equals(bar_type,BAR_NOTIFICATION_TIMING1)){ //微信红包
            return "[微信红包] ";
        }

        return desc1;
    }

    /**
     * Types "1" and "2" each get their own fixed line. Every other type returns desc2.
     */
    public String getDesc2() {
        if(TextUtils.equals(bar_type,BAR_NOTIFICATION_TIMING1)){ //微信红包
            return "恭喜发财，大吉大利";
        }else if(TextUtils.equals(bar_type,BAR_NOTIFICATION_TIMING2)){
            return "恭红包提醒：一个大额红包待领取";
        }
        return desc2;
    }
}
