/*
 * Forwards Aria download scheduler callbacks for DownloadTask to the BgmActivity given through
 * setListener, each to the matching package-private method; onTaskFail drops the exception and
 * passes only the task.
 */
package com.belrelor.record.activity;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

public final class BgmActivity$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity>{
  private BgmActivity obj;

  public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  public void onTaskRunning(DownloadTask task) {
    obj.taskRunning(task);
  }

  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  /**
   * Must run before any callback arrives, since every callback dereferences obj; the argument must
   * be a BgmActivity or the cast throws.
   */
  public void setListener(Object obj) {
    this.obj = (BgmActivity) obj;
  }
}
