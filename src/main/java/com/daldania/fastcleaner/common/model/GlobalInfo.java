package com.daldania.fastcleaner.common.model;

/**
 * Global config from the server: "answers#position" tiers for the ads after answering.
 */
public class GlobalInfo {
    public String ad_show_answer;
    public String ad_interstitial_show_answer;
}
