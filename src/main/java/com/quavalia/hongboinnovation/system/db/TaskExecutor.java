/*
 * Runs background tasks on one shared executor taken from ThreadPoolManager. addTask queues a
 * Runnable. After shutdown, the executor rejects any task that addTask submits.
 */
package com.quavalia.hongboinnovation.system.db;

import com.quavalia.hongboinnovation.system.http.ThreadPoolManager;

import java.util.concurrent.ExecutorService;

/** 
 * 耗时任务执行类
 */
public class TaskExecutor {
	/**
	 * 执行任务的处理器
	 */
	public static ExecutorService executor = new ThreadPoolManager().getSingleThreadPool();

	/**
	 * 添加任务
	 * @param task 任务
	 */
	public static void addTask(Runnable task){
		executor.submit(task);
	}
	
	/**
	 * 关闭
	 */
	public static void shutdown(){
		executor.shutdown();
	}
}
