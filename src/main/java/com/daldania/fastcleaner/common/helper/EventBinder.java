/*
 * One shared instance holds a single OnEventBinder. navEvent with a bare code wraps it in an
 * EventMessage without data, and events sent before registration are dropped.
 */
package com.daldania.fastcleaner.common.helper;

import com.daldania.basecommon.model.EventMessage;

/**
 * Passes navigation events to the binder the app registers.
 */
public class EventBinder {

    private static final EventBinder INSTANCE = new EventBinder();

    /**
     * A later register replaces the earlier binder.
     */
    private OnEventBinder mOnEventBinder;

    public static EventBinder getInstance() {
        return INSTANCE;
    }

    public void registerEventBinderListener(OnEventBinder onEventBinder) {
        mOnEventBinder = onEventBinder;
    }

    public void navEvent(int code) {
        navEvent(new EventMessage(code));
    }

    public void navEvent(EventMessage eventMessage) {
        if (mOnEventBinder != null) {
            mOnEventBinder.nav(eventMessage);
        }
    }

    public interface OnEventBinder {
        void nav(EventMessage eventMessage);
    }
}
