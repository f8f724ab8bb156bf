// Stand-in for JMessage cn.jpush.im.api.BasicCallback.
package cn.jpush.im.api;

/** Result of an IM operation: responseCode 0 means success. Called on the main thread. */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
