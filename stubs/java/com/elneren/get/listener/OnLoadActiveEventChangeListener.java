// Stand-in for the LuBan ad SDK (com.elneren.get): receiver of the SDK's own log lines.
package com.elneren.get.listener;

public interface OnLoadActiveEventChangeListener {
    void printLog(String msg);
}
