/*
 * Posts an EventMessage on the default EventBus, reaching each registered subscriber such as
 * DataBindingFragment.
 */
package com.daldania.basecommon.utils;

import com.daldania.basecommon.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void post(EventMessage eventMessage) {
        EventBus.getDefault().post(eventMessage);
    }
}
