package com.solbedex.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CITY".
*/
public class CityDao extends AbstractDao<City, Long> {

    public static final String TABLENAME = "CITY";

    /**
     * Properties of entity City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable, the 1-based parameter indexes in
         * bindValues (ordinal + 1) and the cursor positions in readEntity (offset + ordinal).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, Long.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property NamePinyin = new Property(3, String.class, "namePinyin", false, "NAME_PINYIN");
        public final static Property ProvinceCode = new Property(4, Long.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property Fzjg = new Property(5, String.class, "fzjg", false, "FZJG");
        public final static Property CityCode = new Property(6, String.class, "cityCode", false, "CITY_CODE");
    };


    public CityDao(DaoConfig config) {
        super(config);
    }
    
    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'CITY' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CODE' INTEGER," + // 1: code
                "'NAME' TEXT," + // 2: name
                "'NAME_PINYIN' TEXT," + // 3: namePinyin
                "'PROVINCE_CODE' INTEGER," + // 4: provinceCode
                "'FZJG' TEXT," + // 5: fzjg
                "'CITY_CODE' TEXT);"); // 6: cityCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, City entity) {
        // The statement is reused, so a null field left unbound would otherwise keep the
        // previous entity's value; clearing first stores it as NULL.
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
 
        Long provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindLong(5, provinceCode);
        }
 
        String fzjg = entity.getFzjg();
        if (fzjg != null) {
            stmt.bindString(6, fzjg);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(7, cityCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(City entity) {
        if(entity != null) {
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
    public City readEntity(Cursor cursor, int offset) {
        // offset is this table's first column in the cursor, and isNull keeps a SQL NULL as null.
        City entity = new City( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // namePinyin
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // provinceCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fzjg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // cityCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNamePinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProvinceCode(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFzjg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCityCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(City entity, long rowId) {
        // Writes the row id SQLite assigned back, so the instance now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
}
