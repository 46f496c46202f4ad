// Replacement for JsBridge (com.github.lzyzsd.jsbridge, not served): carries a response to the other side.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
