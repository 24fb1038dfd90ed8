/* Stand-in for the HMS video-editor SDK's TaskExecutor: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    public static TaskExecutor getInstance() { return INSTANCE; }

    public void execute(Runnable task) { }
}
