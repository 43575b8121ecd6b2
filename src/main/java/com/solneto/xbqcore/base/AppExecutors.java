/*
 * Runs background work on two static pools of daemon threads. Database tasks go to a single thread
 * and run one at a time in submission order. Network tasks go to a cached pool and run
 * concurrently.
 */
package com.solneto.xbqcore.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 后台线程池: 数据库单线程, 网络可同时执行多个(长时间阻塞的)任务
 */
public class AppExecutors {
    private static final ExecutorService dbIO = Executors.newSingleThreadExecutor(daemon("db-io"));
    /**
     * Creates a new thread whenever no idle one is free, so long blocking network calls do not
     * queue behind each other.
     */
    private static final ExecutorService networkIO = Executors.newCachedThreadPool(daemon("network-io"));

    /**
     * Every thread from one factory carries the same name, and daemon status keeps pool threads
     * from holding the process open.
     */
    private static ThreadFactory daemon(String name) {
        return r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    public static void runDbIO(Runnable runnable) {
        dbIO.execute(runnable);
    }

    public static void runNetworkIO(Runnable runnable) {
        networkIO.execute(runnable);
    }
}
