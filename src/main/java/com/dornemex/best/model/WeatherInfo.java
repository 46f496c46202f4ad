package com.dornemex.best.model;

/**
 * Weather entry of the Mine page: the icon to show and the page it opens.
 */
public class WeatherInfo {
    public String icon;
    public String link;
}
