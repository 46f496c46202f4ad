/*
 * Page type, title and URL; it is Serializable, so one instance fits in a Bundle.
 */
package com.daldania.fastcleaner.common.model;

import java.io.Serializable;

public class WebNavAction implements Serializable {
    public int pageType;
    public String title;
    public String url;
}
