/*
 * Maps Province objects to and from rows of the SQLite table PROVINCE, as a greenDAO AbstractDao
 * subclass keyed by a Long id. The index of each of the 7 Properties fixes three things: the
 * column order in createTable, the 1-based parameter position in bindValues, and the cursor column
 * in the readEntity methods (offset + index). These must be kept in step. createTable also writes
 * an informational log line whenever it runs.
 */
package com.solbedex.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * 省信息.
 */
public class ProvinceDao extends AbstractDao<Province, Long> {

	/**
	 * createTable and dropTable repeat the table name as a literal, so a rename must change those
	 * too.
	 */
	public static final String TABLENAME = "PROVINCE";

	/**
	 * Properties of entity Province.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * The only property marked as primary key; it maps to the autoincrementing _id column.
		 */
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property Code = new Property(1, Long.class, "code", false, "CODE");
		public final static Property Name = new Property(2, String.class, "name", false, "NAME");
		public final static Property NamePinyin = new Property(3, String.class, "namePinyin", false, "NAME_PINYIN");
		/**
		 * The Integer type is stored in an INTEGER column; it is written with bindLong by widening
		 * and read back with getInt.
		 */
		public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
		public final static Property NationCode = new Property(5, Long.class, "nationCode", false, "NATION_CODE");
		public final static Property Abbreviation = new Property(6, String.class, "abbreviation", false,
				"ABBREVIATION");
	}

	public ProvinceDao(DaoConfig config) {
		super(config);
	}

	public ProvinceDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// The log line appears even when IF NOT EXISTS leaves an existing table untouched.
		Log.i("greendao", "createTable:" + TABLENAME);
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// With ifNotExists false, execSQL throws if PROVINCE already exists. When the _id
		// parameter is NULL, SQLite assigns the next id.
		db.execSQL("CREATE TABLE " + constraint + "'PROVINCE' (" + //
				"'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
				"'CODE' INTEGER," + // 1: code
				"'NAME' TEXT," + // 2: name
				"'NAME_PINYIN' TEXT," + // 3: namePinyin
				"'TYPE' INTEGER," + // 4: type
				"'NATION_CODE' INTEGER," + // 5: nationCode
				"'ABBREVIATION' TEXT);"); // 6: abbreviation
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROVINCE'";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	protected void bindValues(SQLiteStatement stmt, Province entity) {
		// Resets all parameters to NULL, so a null field of this entity does not carry over a
		// value bound for an earlier entity on the same statement.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		Long code = entity.getCode();
		if (code != null) {
			stmt.bindLong(2, code);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(3, name);
		}

		String namePinyin = entity.getNamePinyin();
		if (namePinyin != null) {
			stmt.bindString(4, namePinyin);
		}

		Integer type = entity.getType();
		if (type != null) {
			// type is widened to long for the INTEGER column; for example, TYPE_MUNICIPALITIES (1)
			// is stored as 1.
			stmt.bindLong(5, type);
		}

		Long nationCode = entity.getNationCode();
		if (nationCode != null) {
			stmt.bindLong(6, nationCode);
		}

		String abbreviation = entity.getAbbreviation();
		if (abbreviation != null) {
			stmt.bindString(7, abbreviation);
		}
	}

	/** @inheritdoc */
	@Override
	public Long getKey(Province entity) {
		// A null entity gives a null key instead of a NullPointerException.
		if (entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	/** @inheritdoc */
	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}

	/** @inheritdoc */
	@Override
	public Province readEntity(Cursor cursor, int offset) {
		// The arguments follow the constructor's order: id, code, name, namePinyin, type,
		// nationCode, abbreviation. Each is read at offset + index, and a SQL NULL becomes null.
		Province entity = new Province( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // code
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // namePinyin
				cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
				cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // nationCode
				cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // abbreviation
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, Province entity, int offset) {
		// Refreshes an existing object in place. Any column that is NULL sets its field to null.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
		entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setNamePinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
		entity.setNationCode(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
		entity.setAbbreviation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
	}

	/** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(Province entity, long rowId) {
		// Stores the generated row id in the entity, so later updates address this row.
		entity.setId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// Reads only the key column at offset + 0; a NULL id gives null.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

}
