package com.solbedex.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "VEHICLE_BRAND".
*/
public class VehicleBrandDao extends AbstractDao<VehicleBrand, Long> {

    public static final String TABLENAME = "VEHICLE_BRAND";

    /**
     * Properties of entity VehicleBrand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable, the 1-based parameter indexes in
         * bindValues (ordinal + 1) and the cursor positions in readEntity (offset + ordinal).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BrandId = new Property(1, String.class, "brandId", false, "BRAND_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Shortname = new Property(3, String.class, "shortname", false, "SHORTNAME");
        public final static Property Initials = new Property(4, String.class, "initials", false, "INITIALS");
        public final static Property Pic = new Property(5, String.class, "pic", false, "PIC");
    };


    public VehicleBrandDao(DaoConfig config) {
        super(config);
    }
    
    public VehicleBrandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE_BRAND' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'BRAND_ID' TEXT," + // 1: brandId
                "'NAME' TEXT," + // 2: name
                "'SHORTNAME' TEXT," + // 3: shortname
                "'INITIALS' TEXT," + // 4: initials
                "'PIC' TEXT);"); // 5: pic
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE_BRAND'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, VehicleBrand entity) {
        // The statement is reused, so a null field left unbound would otherwise keep the
        // previous entity's value; clearing first stores it as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(2, brandId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String shortname = entity.getShortname();
        if (shortname != null) {
            stmt.bindString(4, shortname);
        }
 
        String initials = entity.getInitials();
        if (initials != null) {
            stmt.bindString(5, initials);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(6, pic);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(VehicleBrand entity) {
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
    public VehicleBrand readEntity(Cursor cursor, int offset) {
        // offset is this table's first column in the cursor, and isNull keeps a SQL NULL as null.
        VehicleBrand entity = new VehicleBrand( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brandId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shortname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // initials
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // pic
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VehicleBrand entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShortname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInitials(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(VehicleBrand entity, long rowId) {
        // Writes the row id SQLite assigned back, so the instance now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
}
