package com.quavalia.hongboinnovation.system.db;

import android.database.sqlite.SQLiteDatabase;

/** 数据库表结构的回调接口。*/
public interface DatabaseSchema {

	/**创建数据库表*/
	void createTable(SQLiteDatabase db);

	/**更新数据库*/
	void updateDataBase(SQLiteDatabase db, int currentVersion,
			int newVersion);
}
