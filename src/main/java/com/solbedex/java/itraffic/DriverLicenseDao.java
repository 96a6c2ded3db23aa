/*
 * Maps DriverLicense objects to and from rows of the SQLite table DRIVER_LICENSE, as a greenDAO
 * AbstractDao subclass keyed by a Long id. Each of the 30 columns in Properties has an index, and
 * that index ties together three things: the column order in createTable, the 1-based parameter
 * position in bindValues (index + 1), and the cursor column that readEntity reads (offset +
 * index). Changing one of them without the others shifts every later value into the wrong field.
 * The base class calls bindValues when it writes, readEntity and readKey when it loads, and
 * updateKeyAfterInsert once SQLite has assigned a row id.
 */
package com.solbedex.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DRIVER_LICENSE".
*/
public class DriverLicenseDao extends AbstractDao<DriverLicense, Long> {

    /**
     * createTable and dropTable write the table name as their own literal instead of using this
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "DRIVER_LICENSE";

    /**
     * Properties of entity DriverLicense.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are, in order: the column index, the Java type, the entity field
         * name, whether the column is the primary key, and the SQL column name. Id is the only
         * property flagged as primary key, and it maps to the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Dabh = new Property(1, String.class, "dabh", false, "DABH");
        public final static Property Sfzmhm = new Property(2, String.class, "sfzmhm", false, "SFZMHM");
        public final static Property Zjcx = new Property(3, String.class, "zjcx", false, "ZJCX");
        /**
         * Long properties such as this one are stored in INTEGER columns and read back with
         * getLong, so a value round-trips exactly.
         */
        public final static Property Syrq = new Property(4, Long.class, "syrq", false, "SYRQ");
        public final static Property Cclzrq = new Property(5, Long.class, "cclzrq", false, "CCLZRQ");
        public final static Property Yxqs = new Property(6, Long.class, "yxqs", false, "YXQS");
        public final static Property Yxqz = new Property(7, Long.class, "yxqz", false, "YXQZ");
        /**
         * The only Double property; it is stored in a REAL column, bound with bindDouble and read
         * with getDouble.
         */
        public final static Property Ljjf = new Property(8, Double.class, "ljjf", false, "LJJF");
        public final static Property Zt = new Property(9, String.class, "zt", false, "ZT");
        public final static Property Xzqh = new Property(10, String.class, "xzqh", false, "XZQH");
        public final static Property Fzjg = new Property(11, String.class, "fzjg", false, "FZJG");
        public final static Property Gxsj = new Property(12, Long.class, "gxsj", false, "GXSJ");
        public final static Property Zxbh = new Property(13, String.class, "zxbh", false, "ZXBH");
        public final static Property Sfzmmc = new Property(14, String.class, "sfzmmc", false, "SFZMMC");
        public final static Property Hmcd = new Property(15, String.class, "hmcd", false, "HMCD");
        public final static Property Xm = new Property(16, String.class, "xm", false, "XM");
        public final static Property Xb = new Property(17, String.class, "xb", false, "XB");
        public final static Property Csrq = new Property(18, Long.class, "csrq", false, "CSRQ");
        public final static Property Gj = new Property(19, String.class, "gj", false, "GJ");
        public final static Property Djzsxzqh = new Property(20, String.class, "djzsxzqh", false, "DJZSXZQH");
        public final static Property Djzsxxdz = new Property(21, String.class, "djzsxxdz", false, "DJZSXXDZ");
        public final static Property Lxzsxzqh = new Property(22, String.class, "lxzsxzqh", false, "LXZSXZQH");
        public final static Property Lxzsxxdz = new Property(23, String.class, "lxzsxxdz", false, "LXZSXXDZ");
        public final static Property Lxzsyzbm = new Property(24, String.class, "lxzsyzbm", false, "LXZSYZBM");
        public final static Property Lxdh = new Property(25, String.class, "lxdh", false, "LXDH");
        public final static Property Sjhm = new Property(26, String.class, "sjhm", false, "SJHM");
        public final static Property Dzyx = new Property(27, String.class, "dzyx", false, "DZYX");
        public final static Property Zzzm = new Property(28, String.class, "zzzm", false, "ZZZM");
        /**
         * The Boolean is kept as INTEGER: bindValues writes 1 for true and 0 for false, and
         * reading treats any non-zero value as true.
         */
        public final static Property RemindPointUpdate = new Property(29, Boolean.class, "remindPointUpdate", false, "REMIND_POINT_UPDATE");
    }


    /**
     * Builds the DAO without a session; the base class receives only the configuration.
     */
    public DriverLicenseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session to the base class, for callers that work through a session.
     */
    public DriverLicenseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, execSQL throws if the table already exists; with true, an
        // existing table is left unchanged, even if its columns differ.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign the next row id
        // whenever NULL is inserted there, and it never reuses the ids of deleted rows. Every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "'DRIVER_LICENSE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'DABH' TEXT," + // 1: dabh
                "'SFZMHM' TEXT," + // 2: sfzmhm
                "'ZJCX' TEXT," + // 3: zjcx
                "'SYRQ' INTEGER," + // 4: syrq
                "'CCLZRQ' INTEGER," + // 5: cclzrq
                "'YXQS' INTEGER," + // 6: yxqs
                "'YXQZ' INTEGER," + // 7: yxqz
                "'LJJF' REAL," + // 8: ljjf
                "'ZT' TEXT," + // 9: zt
                "'XZQH' TEXT," + // 10: xzqh
                "'FZJG' TEXT," + // 11: fzjg
                "'GXSJ' INTEGER," + // 12: gxsj
                "'ZXBH' TEXT," + // 13: zxbh
                "'SFZMMC' TEXT," + // 14: sfzmmc
                "'HMCD' TEXT," + // 15: hmcd
                "'XM' TEXT," + // 16: xm
                "'XB' TEXT," + // 17: xb
                "'CSRQ' INTEGER," + // 18: csrq
                "'GJ' TEXT," + // 19: gj
                "'DJZSXZQH' TEXT," + // 20: djzsxzqh
                "'DJZSXXDZ' TEXT," + // 21: djzsxxdz
                "'LXZSXZQH' TEXT," + // 22: lxzsxzqh
                "'LXZSXXDZ' TEXT," + // 23: lxzsxxdz
                "'LXZSYZBM' TEXT," + // 24: lxzsyzbm
                "'LXDH' TEXT," + // 25: lxdh
                "'SJHM' TEXT," + // 26: sjhm
                "'DZYX' TEXT," + // 27: dzyx
                "'ZZZM' TEXT," + // 28: zzzm
                "'REMIND_POINT_UPDATE' INTEGER);"); // 29: remindPointUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, execSQL throws when the table is missing, so passing true makes the
        // drop safe to repeat.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DRIVER_LICENSE'";
        // All rows of the table are lost; nothing here copies them out first.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DriverLicense entity) {
        // The statement may be reused for several entities. Clearing first resets every parameter
        // to NULL, so a field that is null in this entity is stored as NULL instead of keeping the
        // value from the previous entity.
        stmt.clearBindings();
 
        // The id is bound only when set. A new entity with a null id leaves parameter 1 as NULL,
        // and SQLite then generates the key.
        Long id = entity.getId();
        if (id != null) {
            // Parameter positions are 1-based, so each one is the Property index plus one; for
            // example, id has index 0 and binds to position 1.
            stmt.bindLong(1, id);
        }
 
        String dabh = entity.getDabh();
        if (dabh != null) {
            stmt.bindString(2, dabh);
        }
 
        String sfzmhm = entity.getSfzmhm();
        if (sfzmhm != null) {
            stmt.bindString(3, sfzmhm);
        }
 
        String zjcx = entity.getZjcx();
        if (zjcx != null) {
            stmt.bindString(4, zjcx);
        }
 
        Long syrq = entity.getSyrq();
        if (syrq != null) {
            stmt.bindLong(5, syrq);
        }
 
        Long cclzrq = entity.getCclzrq();
        if (cclzrq != null) {
            stmt.bindLong(6, cclzrq);
        }
 
        Long yxqs = entity.getYxqs();
        if (yxqs != null) {
            stmt.bindLong(7, yxqs);
        }
 
        Long yxqz = entity.getYxqz();
        if (yxqz != null) {
            stmt.bindLong(8, yxqz);
        }
 
        // The value is unboxed here, after the null check, so a null value never reaches
        // bindDouble.
        Double ljjf = entity.getLjjf();
        if (ljjf != null) {
            stmt.bindDouble(9, ljjf);
        }
 
        String zt = entity.getZt();
        if (zt != null) {
            stmt.bindString(10, zt);
        }
 
        String xzqh = entity.getXzqh();
        if (xzqh != null) {
            stmt.bindString(11, xzqh);
        }
 
        String fzjg = entity.getFzjg();
        if (fzjg != null) {
            stmt.bindString(12, fzjg);
        }
 
        // The same pattern continues for the other fields: a null getter result skips the bind,
        // and the cleared NULL stays in place.
        Long gxsj = entity.getGxsj();
        if (gxsj != null) {
            stmt.bindLong(13, gxsj);
        }
 
        String zxbh = entity.getZxbh();
        if (zxbh != null) {
            stmt.bindString(14, zxbh);
        }
 
        String sfzmmc = entity.getSfzmmc();
        if (sfzmmc != null) {
            stmt.bindString(15, sfzmmc);
        }
 
        String hmcd = entity.getHmcd();
        if (hmcd != null) {
            stmt.bindString(16, hmcd);
        }
 
        String xm = entity.getXm();
        if (xm != null) {
            stmt.bindString(17, xm);
        }
 
        String xb = entity.getXb();
        if (xb != null) {
            stmt.bindString(18, xb);
        }
 
        Long csrq = entity.getCsrq();
        if (csrq != null) {
            stmt.bindLong(19, csrq);
        }
 
        String gj = entity.getGj();
        if (gj != null) {
            stmt.bindString(20, gj);
        }
 
        String djzsxzqh = entity.getDjzsxzqh();
        if (djzsxzqh != null) {
            stmt.bindString(21, djzsxzqh);
        }
 
        String djzsxxdz = entity.getDjzsxxdz();
        if (djzsxxdz != null) {
            stmt.bindString(22, djzsxxdz);
        }
 
        String lxzsxzqh = entity.getLxzsxzqh();
        if (lxzsxzqh != null) {
            stmt.bindString(23, lxzsxzqh);
        }
 
        String lxzsxxdz = entity.getLxzsxxdz();
        if (lxzsxxdz != null) {
            stmt.bindString(24, lxzsxxdz);
        }
 
        String lxzsyzbm = entity.getLxzsyzbm();
        if (lxzsyzbm != null) {
            stmt.bindString(25, lxzsyzbm);
        }
 
        String lxdh = entity.getLxdh();
        if (lxdh != null) {
            stmt.bindString(26, lxdh);
        }
 
        String sjhm = entity.getSjhm();
        if (sjhm != null) {
            stmt.bindString(27, sjhm);
        }
 
        String dzyx = entity.getDzyx();
        if (dzyx != null) {
            stmt.bindString(28, dzyx);
        }
 
        String zzzm = entity.getZzzm();
        if (zzzm != null) {
            stmt.bindString(29, zzzm);
        }
 
        // The Boolean is unboxed only inside the null check, because unboxing a null would throw
        // NullPointerException.
        Boolean remindPointUpdate = entity.getRemindPointUpdate();
        if (remindPointUpdate != null) {
            // For example, true binds 1 and false binds 0. Parameter 30 corresponds to index 29,
            // the last column.
            stmt.bindLong(30, remindPointUpdate ? 1l: 0l);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DriverLicense entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true means the base class may update rows in place, and may write fields back
        // into an existing entity object.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public DriverLicense readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor's current row. The constructor arguments must follow
        // the column order, each read at offset + index; for example, with offset 5 the id comes
        // from cursor column 5 and zzzm from column 33. Every column is checked with isNull first,
        // so a SQL NULL becomes a Java null instead of 0 or an empty value.
        DriverLicense entity = new DriverLicense( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dabh
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sfzmhm
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zjcx
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // syrq
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // cclzrq
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // yxqs
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // yxqz
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // ljjf
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // zt
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // xzqh
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fzjg
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // gxsj
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // zxbh
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sfzmmc
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // hmcd
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // xm
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // xb
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // csrq
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // gj
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // djzsxzqh
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // djzsxxdz
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // lxzsxzqh
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // lxzsxxdz
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // lxzsyzbm
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // lxdh
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // sjhm
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // dzyx
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // zzzm
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0 // remindPointUpdate
        );
        // The cursor is neither moved nor closed; the caller positions it and owns it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DriverLicense entity, int offset) {
        // Overwrites every field of an existing entity from the cursor's current row, using the
        // same offset and index rules as the constructing readEntity. A column that is NULL sets
        // the field to null, so no old value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDabh(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSfzmhm(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZjcx(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSyrq(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCclzrq(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setYxqs(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setYxqz(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLjjf(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setZt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setXzqh(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFzjg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGxsj(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setZxbh(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSfzmmc(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHmcd(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setXm(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setXb(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCsrq(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setGj(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDjzsxzqh(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDjzsxxdz(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLxzsxzqh(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLxzsxxdz(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLxzsyzbm(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLxdh(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSjhm(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDzyx(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setZzzm(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // The value is read as a short and compared with 0, so 1 gives true, 0 gives false and
        // NULL gives null.
        entity.setRemindPointUpdate(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DriverLicense entity, long rowId) {
        // Copies the row id SQLite generated into the entity, so a later update or delete of the
        // same object targets the right row.
        entity.setId(rowId);
        // The long row id is boxed on return; it becomes the key the base class uses for this
        // entity.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset + 0, without building an entity; a NULL id gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
