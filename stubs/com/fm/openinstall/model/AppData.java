// Stand-in for OpenInstall com.fm.openinstall.model.AppData.
package com.fm.openinstall.model;

/** Install/wake-up parameters: the channel code and the custom data (a JSON string, may be empty). */
public class AppData {

    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel == null ? "" : channel;
        this.data = data == null ? "" : data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
