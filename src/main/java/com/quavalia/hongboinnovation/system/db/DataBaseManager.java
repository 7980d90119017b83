/*
 * Creates the SQLite schema and hands out DataBaseUtil instances. createDataBase builds one with
 * SchemaCallback, opens it writable, runs onCreate on it and closes it. getOperationDataBaseUtil
 * keeps a single shared instance at version 1 and replaces it on every call.
 */
package com.quavalia.hongboinnovation.system.db;

import android.database.sqlite.SQLiteDatabase;

import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.http.LogUtils;

public class DataBaseManager {
	
	/**数据库操作对象*/
	private static DataBaseUtil dataBaseUtil;
	

	/**
	 * 创建数据库表
	 * @param db SQLiteDatabase实例
	 */
	static void createTables(SQLiteDatabase db) {
		// The if not exists clause means running this on a database that already has the table
		// leaves that table and its rows unchanged.
		db.execSQL("create table if not exists practiceQuestionBank(_ID integer PRIMARY KEY autoincrement , chapterId varchar , questionContent varchar);");
	}
	
	/**
	 * 更新数据库表，当前为空实现
	 * @param db SQLiteDatabase实例
	 * @param currentVersion 当前数据库版本
	 * @param newVersion 新的数据库版本
	 */
	static void upgradeTables(SQLiteDatabase db, int currentVersion, int newVersion) {
	}

	/**创建数据库*/
	public static void createDataBase(String dbName){
		DataBaseUtil dataBase = new DataBaseUtil(BaseApplication.appContext, dbName , null , 1 , new SchemaCallback());
		SQLiteDatabase db = dataBase.getWritableDatabase();
		dataBase.onCreate(db);
		dataBase.close();
	}
	
	/**打开数据库操作*/
	public static DataBaseUtil getOperationDataBaseUtil(String dbName){
		LogUtils.logDebugMessage("===========getOperationDataBaseUtil================");
		// Only one instance is kept, so each call closes the one returned by the previous call;
		// earlier callers must not go on using it.
		if(null != dataBaseUtil){
			dataBaseUtil.close();
			dataBaseUtil = null;
		}
		dataBaseUtil = new DataBaseUtil(BaseApplication.appContext, dbName , null , 1 );
		return dataBaseUtil;
	}
}
