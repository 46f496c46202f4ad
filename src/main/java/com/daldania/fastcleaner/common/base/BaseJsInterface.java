package com.daldania.fastcleaner.common.base;

import android.content.Context;

/**
 * Base of the objects a page's script reaches through addJavascriptInterface.
 */
public class BaseJsInterface {

    protected Context mContext;

    public BaseJsInterface(Context context) {
        mContext = context;
    }
}
