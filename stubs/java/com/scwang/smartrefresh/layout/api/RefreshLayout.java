// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): the layout's API, as
// the listeners are handed it. No caller calls through it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
