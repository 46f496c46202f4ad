package com.daldania.fastcleaner.common.manager;

import com.elneren.get.model.Parameters;

/**
 * Told of each ad rendered; nothing reads a count of them.
 */
public class AdBusinessPlus {

    private static final AdBusinessPlus INSTANCE = new AdBusinessPlus();

    public static AdBusinessPlus getInstance() {
        return INSTANCE;
    }

    public void renderSuccess(Parameters parameters) {
    }
}
