package com.dornemex.best.model;

import java.io.Serializable;

/**
 * Where a start of the splash page came from, and where to go after it.
 */
public class LauncherInfo implements Serializable {
    public int source;
    public String jumpValue;
    public int jumpType;
}
