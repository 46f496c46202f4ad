package com.daldania.fastcleaner.common.model;

/**
 * Start config: ad switches and the positions allowed while ads are off.
 */
public class StartInfo {
    public int viscera;
    public int outside_open_ad;
    public int outside_open;
    public String viscera_close_natural_ad_array;
    public int step_guide_is_show_six_seven;
}
