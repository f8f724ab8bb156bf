// Stand-in for JMessage cn.jpush.im.android.api.callback.RequestCallback.
package cn.jpush.im.android.api.callback;

/** Result of an IM request: code 0 is success, with the result; any other code is a failure. */
public abstract class RequestCallback<T> {

    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
