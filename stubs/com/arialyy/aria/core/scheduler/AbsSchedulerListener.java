// Stand-in for Aria 3.x com.arialyy.aria.core.scheduler.AbsSchedulerListener: base of the
// listener proxies (such as BgmActivity$$DownloadListenerProxy) that forward task events.
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.inf.AbsNormalEntity;

/** Task event callbacks, all called on the main thread; each does nothing unless overridden. */
public class AbsSchedulerListener<TASK, ENTITY extends AbsNormalEntity> {

    public void onPre(TASK task) {
    }

    public void onTaskResume(TASK task) {
    }

    public void onTaskStart(TASK task) {
    }

    public void onTaskStop(TASK task) {
    }

    public void onTaskCancel(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }

    /** The object whose annotated methods the proxy calls. */
    public void setListener(Object obj) {
    }
}
