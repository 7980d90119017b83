/*
 * Declares one callback that does work on a database and returns a boolean.
 */
package com.quavalia.hongboinnovation.system.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库事务接口。
 */
public interface TransactionRunner {
	boolean executeTransaction(SQLiteDatabase db);
}
