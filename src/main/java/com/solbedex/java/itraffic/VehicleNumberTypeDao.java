/*
 * Maps VehicleNumberType objects to the three-column SQLite table VEHICLE_NUMBER_TYPE for
 * greenDAO's AbstractDao. Properties, createTable, bindValues and readEntity share one column
 * order: _id at 0, CODE at 1 and INFO at 2, bound at indexes 1 to 3. On insert, a null id is left
 * unbound so SQLite assigns the key, and updateKeyAfterInsert writes that key back into the
 * entity.
 */
package com.solbedex.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "VEHICLE_NUMBER_TYPE".
*/
public class VehicleNumberTypeDao extends AbstractDao<VehicleNumberType, Long> {

    public static final String TABLENAME = "VEHICLE_NUMBER_TYPE";

    /**
     * Properties of entity VehicleNumberType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        /**
         * The property name string here is "materia", while the column is INFO and the entity is
         * read and written through getInfo and setInfo.
         */
        public final static Property Info = new Property(2, String.class, "materia", false, "INFO");
    };


    public VehicleNumberTypeDao(DaoConfig config) {
        super(config);
    }
    
    public VehicleNumberTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS is added only when ifNotExists is true; _id is autoincremented, so a NULL
        // id on insert gets a new key.
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE_NUMBER_TYPE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CODE' TEXT," + // 1: code
                "'INFO' TEXT);"); // 2: materia
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE_NUMBER_TYPE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, VehicleNumberType entity) {
        // Clears the previous entity's values so that a null code or info below is stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        // Info has ordinal 2, so it is bound at index 3.
        String materia = entity.getInfo();
        if (materia != null) {
            stmt.bindString(3, materia);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key is the column at offset; a NULL there becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(VehicleNumberType entity) {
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
    public VehicleNumberType readEntity(Cursor cursor, int offset) {
        // Reads id, code and info from columns offset, offset+1 and offset+2, turning SQL NULL
        // into Java null; the argument order follows the ordinals.
        VehicleNumberType entity = new VehicleNumberType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // materia
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VehicleNumberType entity, int offset) {
        // Overwrites all three fields of the given entity, so NULLs in the row clear existing
        // values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(VehicleNumberType entity, long rowId) {
        // Stores the new row id on the entity and returns it as its key.
        entity.setId(rowId);
        return rowId;
    }
    

}
