package com.quavalia.hongboinnovation.system.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a single executor; each create call shuts down the previous pool before
 * replacing it, and a closed pool is dropped so that the next get creates a new one.
 */
public class ThreadPoolManager {
    private ExecutorService threadPool;
    
    /**
     * 关闭线程池
     */
    public void closeThreadPool() {
        if (threadPool != null) {
            threadPool.shutdown();
            threadPool = null;
        }
    }
    
    /**
     * 使用一个工作线程创建一个线程池
     */
    public void createSingleThreadPool() {
        closeThreadPool();
        threadPool = Executors.newSingleThreadExecutor();
    }
    
    /**
     * 执行创建好的线程
     */
    public void executeThread(Thread r) {
        // Null pool or null task is silently ignored; the Thread is run as a Runnable, not
        // started.
        if (threadPool != null && r != null) {
            threadPool.execute(r);
        }
    }
    
    /**
     * 缓存型线程池，则是试图缓存线程并重用，当无缓存线程可用时，就会创建新的工作线程； 如果线程闲置的时间超过60秒，则被终止并移出缓存；
     * 长时间闲置时，这种线程池，不会消耗什么资源。其内部使用SynchronousQueue 作为工作队列。
     */
    public ExecutorService getCachedThreadPool() {
        // Lazily creates a cached pool only when none exists; an existing single or fixed pool is
        // returned instead.
        if (threadPool == null) {
            threadPool = Executors.newCachedThreadPool();
        }
        return threadPool;
    }
    
    /**
     * 定长线程池（FixedThreadPool）：可控制线程最大并发数（同时执行的线程数）。 超出的线程会在队列中等待；
     * 表示最多有n个任务能被同时执行，其余的任务则在队列中等待，等到有工作线程空闲的时候，就会按先进先出的次序自动从队列中取出工作任务来执行。
     */
    public void createFixedThreadPool(int n) {
        // Any earlier pool is shut down first.
        closeThreadPool();
        threadPool = Executors.newFixedThreadPool(n);
    }
    
    /**
     * 返回 创建的线程池
     */
    public ExecutorService getThreadPool() {
        return threadPool;
    }
    
    public ExecutorService getSingleThreadPool() {
        // Returns whatever pool already exists, which may not be single-threaded.
        if (threadPool == null) {
            createSingleThreadPool();
        }
        return threadPool;
    }
}
