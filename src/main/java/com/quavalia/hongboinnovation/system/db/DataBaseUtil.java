/*
 * SQLiteOpenHelper that hands table creation and upgrades to an optional DatabaseSchema; with a
 * null schema, onCreate and onUpgrade do nothing. insert builds ContentValues from parallel arrays
 * of names and values and can wrap the write in a transaction. select forwards to
 * SQLiteDatabase.query on the readable database.
 */
package com.quavalia.hongboinnovation.system.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库操作类：建表和升级交给DatabaseSchema，提供插入和查询
 */
public class DataBaseUtil extends SQLiteOpenHelper {

	private final DatabaseSchema schema;

	public DataBaseUtil(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		this(context, name, factory, version, null);
	}

	public DataBaseUtil(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseSchema schema) {
		super(context, name, factory, version);
		this.schema = schema;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		if (schema != null) {
			schema.createTable(db);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (schema != null) {
			schema.updateDataBase(db, oldVersion, newVersion);
		}
	}

	/**
	 * 插入一行
	 * @param inTransaction 是否在事务中插入
	 * @param table 表名
	 * @param columns 列名
	 * @param values 与列名一一对应的值
	 * @return 新行的id，失败时为-1
	 */
	public long insert(boolean inTransaction, String table, String[] columns, String[] values) {
		ContentValues contentValues = new ContentValues();
		// values must be at least as long as columns; any extra values are ignored.
		for (int i = 0; i < columns.length; i++) {
			contentValues.put(columns[i], values[i]);
		}
		SQLiteDatabase db = getWritableDatabase();
		if (!inTransaction) {
			return db.insert(table, null, contentValues);
		}
		db.beginTransaction();
		try {
			long id = db.insert(table, null, contentValues);
			// Marked successful even when insert returned -1, because SQLiteDatabase.insert
			// reports failure through its return value rather than by throwing.
			db.setTransactionSuccessful();
			return id;
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 查询，参数同SQLiteDatabase.query
	 */
	public Cursor select(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy, String limit) {
		// The caller owns the returned Cursor and must close it.
		return getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}
}
