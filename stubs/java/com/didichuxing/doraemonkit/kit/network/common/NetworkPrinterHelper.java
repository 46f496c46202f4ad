// Stand-in for DoKit's network log (io.github.didi.dokit): the served DoKit has no updateLog(String, String),
// so this debug panel feed records nothing.
package com.didichuxing.doraemonkit.kit.network.common;

public class NetworkPrinterHelper {

    public static void updateLog(String tag, String log) {
    }
}
