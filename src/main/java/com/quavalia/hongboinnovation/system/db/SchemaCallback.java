/*
 * Routes DatabaseSchema callbacks to DataBaseManager. createTable logs and builds the tables.
 * updateDataBase logs both versions and upgrades only when the new version is higher, so an equal
 * or lower version does nothing.
 */
package com.quavalia.hongboinnovation.system.db;

import android.database.sqlite.SQLiteDatabase;

import com.quavalia.hongboinnovation.system.http.LogUtils;

final class SchemaCallback implements DatabaseSchema {

	/**
	 * 创建数据库表
	 */
	@Override
	public void createTable(SQLiteDatabase db) {
		LogUtils.logDebugMessage("===== 创建数据库 =========");
		DataBaseManager.createTables(db);
	}
	
	/**
	 * 更新数据库
	 */
	@Override
	public void updateDataBase(SQLiteDatabase db, int currentVersion,
			int newVersion) {
		LogUtils.logDebugMessage("数据库==>>"+currentVersion+" or "+newVersion);
		if (newVersion > currentVersion) {
			DataBaseManager.upgradeTables(db, currentVersion, newVersion);
		}
	}
}
