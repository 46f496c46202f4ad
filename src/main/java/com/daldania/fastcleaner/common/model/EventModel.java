/*
 * Public-field record of one event: scene, type, position and source.
 */
package com.daldania.fastcleaner.common.model;

public class EventModel {
    public int scene;
    public int type;
    public int position;
    public String from;
}
