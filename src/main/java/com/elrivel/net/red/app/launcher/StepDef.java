/*
 * Registers default ad aggregations for five ad positions with LuBanAdSDK. buildAggregation stamps
 * one style and type on an aggregation and on every AdData it wraps. buildDefaultAggregation fixes
 * the style at 0, and loadDef calls putSid once per position, with three entries each.
 */
package com.elrivel.net.red.app.launcher;

import com.daldania.fastcleaner.common.ad.AdPosition;
import com.elneren.get.LuBanAdSDK;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;

import java.util.ArrayList;

public class StepDef {

    /**
     * Changes the passed AdData objects in place; e.g. type 4 with three entries gives an
     * aggregation of type 4, style 0, whose three entries are all type 4, style 0. With no entries
     * the data list is empty.
     */
    private static Aggregation buildAggregation(int styleType, int type, AdData... adDatum) {
        Aggregation aggregation = new Aggregation();
        aggregation.type = type;
        aggregation.style_type = styleType;
        aggregation.data = new ArrayList<>();
        for (int j = 0; j < adDatum.length; j++) {
            AdData adData = adDatum[j];
            adData.type = type;
            adData.style_type = styleType;
            aggregation.data.add(adData);
        }
        return aggregation;
    }

    private static Aggregation buildDefaultAggregation(int type, AdData... adDatum) {
        return buildAggregation(0, type, adDatum);
    }

    /**
     * Called by InitTask's lubanTask, so every project that includes that task registers these
     * aggregations again.
     */
    public static void loadDef(String channel) {
        // Every putSid call registers one aggregation holding three AdData entries, all given that
        // aggregation's type.
        LuBanAdSDK.putSid(AdPosition.P1_SPLASH, buildDefaultAggregation(
                3,
                new AdData(1, "AD_SLOT_ID_1", 1),
                new AdData(2, "AD_SLOT_ID_2", 1),
                new AdData(3, "AD_SLOT_ID_3", 1)));
        LuBanAdSDK.putSid(AdPosition.P2_INTERSTITIAL, buildDefaultAggregation(
                4,
                new AdData(1, "AD_SLOT_ID_4", 1),
                new AdData(2, "AD_SLOT_ID_5", 1),
                new AdData(3, "AD_SLOT_ID_6", 1)));
        // Unlike the other positions, the second and third feed entries pass 2 as the last AdData
        // argument.
        LuBanAdSDK.putSid(AdPosition.P4_FEED, buildDefaultAggregation(
                2,
                new AdData(1, "AD_SLOT_ID_7", 1),
                new AdData(2, "AD_SLOT_ID_8", 2),
                new AdData(3, "AD_SLOT_ID_9", 2)));
        LuBanAdSDK.putSid(AdPosition.P7_VIDEO_REWARD, buildDefaultAggregation(
                1,
                new AdData(1, "AD_SLOT_ID_10", 1),
                new AdData(2, "AD_SLOT_ID_11", 1),
                new AdData(3, "AD_SLOT_ID_12", 1)));
        LuBanAdSDK.putSid(AdPosition.P9_SCREEN_VIDEO, buildDefaultAggregation(
                7,
                new AdData(1, "AD_SLOT_ID_13", 1),
                new AdData(2, "AD_SLOT_ID_14", 1),
                new AdData(3, "AD_SLOT_ID_15", 1)));
    }
}
