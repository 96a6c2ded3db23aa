/*
 * Maps VehicleVioSurveilInfo objects to the VEHICLE_VIO_SURVEIL_INFO table for greenDAO, with a
 * Long _id key and two nullable text columns, VIO_SURVEIL_ID and DESC. Property ordinals, CREATE
 * TABLE column order, bind indices (ordinal + 1) and cursor indices (offset + ordinal) must stay
 * aligned. AbstractDao calls bindValues to write and updateKeyAfterInsert after an insert. It
 * calls readEntity or readKey to load rows.
 */
package com.solbedex.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class VehicleVioSurveilInfoDao extends AbstractDao<VehicleVioSurveilInfo, Long> {
    public static final String TABLENAME = "VEHICLE_VIO_SURVEIL_INFO";

    /** Properties of entity VehicleVioSurveilInfo.<br/>
        Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VioSurveilId = new Property(1, String.class, "vioSurveilId", false, "VIO_SURVEIL_ID");
        /**
         * The column name DESC is also an SQL keyword, so hand-written queries on it should quote
         * it the way createTable does.
         */
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
    };


    public VehicleVioSurveilInfoDao(DaoConfig config) {
        super(config);
    }
    
    public VehicleVioSurveilInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // With ifNotExists true, creation is skipped when the table already exists. AUTOINCREMENT
        // on _id keeps ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE_VIO_SURVEIL_INFO' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'VIO_SURVEIL_ID' TEXT," + // 1: vioSurveilId
                "'DESC' TEXT);"); // 2: desc
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE_VIO_SURVEIL_INFO'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, VehicleVioSurveilInfo entity) {
        // Earlier bindings are cleared first, so a null field stays NULL instead of reusing a
        // value bound for a previous entity. A null id lets SQLite assign _id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String vioSurveilId = entity.getVioSurveilId();
        if (vioSurveilId != null) {
            stmt.bindString(2, vioSurveilId);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(VehicleVioSurveilInfo entity) {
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
    
    @Override
    public VehicleVioSurveilInfo readEntity(Cursor cursor, int offset) {
        // offset is where _id sits in the cursor, and vioSurveilId and desc follow at offset + 1
        // and offset + 2. Each NULL is read back as null.
        VehicleVioSurveilInfo entity = new VehicleVioSurveilInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vioSurveilId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // desc
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VehicleVioSurveilInfo entity, int offset) {
        // Overwrites all three fields of an existing entity in place, with null where the column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVioSurveilId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(VehicleVioSurveilInfo entity, long rowId) {
        // Writes SQLite's new row id, which equals _id for this INTEGER PRIMARY KEY table, back
        // into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

}
