// Stand-in for the LuBan ad SDK (com.elneren.get): one ad source of an aggregation.
package com.elneren.get.model;

public class AdData {
    public int type;
    public int style_type;
    public int pid;
    public String sid;
    public int render_type;
    public String rid;
    public double bid;
    public String url;

    public AdData(int pid, String sid, int render_type) {
        this.pid = pid;
        this.sid = sid;
        this.render_type = render_type;
    }
}
