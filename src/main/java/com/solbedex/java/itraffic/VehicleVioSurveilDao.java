/*
 * Maps VehicleVioSurveil objects to rows of the VEHICLE_VIO_SURVEIL SQLite table for greenDAO. The
 * table has a Long _id key and 36 nullable data columns of text, integer and real type. The schema
 * is kept in three parallel places that must agree position by position: the Properties ordinals,
 * the CREATE TABLE column list, and the bind and cursor indices. AbstractDao drives the flow. To
 * write, it calls bindValues to fill a prepared statement, and after an insert it hands the new
 * row id to updateKeyAfterInsert. To load, it calls readEntity or readKey with a cursor and a
 * column offset. createTable and dropTable are static and need only an open SQLiteDatabase.
 */
package com.solbedex.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The key type is the boxed Long, so an entity with no id can still be passed in; bindValues then
 * leaves _id unbound and SQLite picks the value.
 */
public class VehicleVioSurveilDao extends AbstractDao<VehicleVioSurveil, Long> {
    /**
     * The same literal is written out again inside the SQL of createTable and dropTable, which do
     * not use this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "VEHICLE_VIO_SURVEIL";

    /** Properties of entity VehicleVioSurveil.<br/>
        Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Only Id sets the flag. The ordinal is both the cursor column relative to
         * offset and one less than the statement bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Xh = new Property(1, String.class, "xh", false, "XH");
        public final static Property Tzsh = new Property(2, String.class, "tzsh", false, "TZSH");
        public final static Property Wfbh = new Property(3, String.class, "wfbh", false, "WFBH");
        public final static Property Jdsbh = new Property(4, String.class, "jdsbh", false, "JDSBH");
        public final static Property Jdslb = new Property(5, String.class, "jdslb", false, "JDSLB");
        public final static Property Lxfs = new Property(6, String.class, "lxfs", false, "LXFS");
        public final static Property Hpzl = new Property(7, String.class, "hpzl", false, "HPZL");
        public final static Property Jdcsyr = new Property(8, String.class, "jdcsyr", false, "JDCSYR");
        public final static Property Jszh = new Property(9, String.class, "jszh", false, "JSZH");
        public final static Property Hphm = new Property(10, String.class, "hphm", false, "HPHM");
        public final static Property Wfdd = new Property(11, String.class, "wfdd", false, "WFDD");
        public final static Property Wfdz = new Property(12, String.class, "wfdz", false, "WFDZ");
        /**
         * Example of the index rule: ordinal 13 means column WFSJ is the 14th in CREATE TABLE, is
         * bound with bindLong(14, ...) and is read from cursor column offset + 13.
         */
        public final static Property Wfsj = new Property(13, Long.class, "wfsj", false, "WFSJ");
        public final static Property Wfxw = new Property(14, String.class, "wfxw", false, "WFXW");
        public final static Property Xzqh = new Property(15, String.class, "xzqh", false, "XZQH");
        public final static Property Dsr = new Property(16, String.class, "dsr", false, "DSR");
        public final static Property Fzjg = new Property(17, String.class, "fzjg", false, "FZJG");
        public final static Property Clsj = new Property(18, Long.class, "clsj", false, "CLSJ");
        /**
         * Double properties map to REAL columns and are bound with bindDouble, while Long and
         * Integer properties map to INTEGER columns and are bound with bindLong.
         */
        public final static Property Fkje = new Property(19, Double.class, "fkje", false, "FKJE");
        public final static Property Cjjg = new Property(20, String.class, "cjjg", false, "CJJG");
        public final static Property Wfjfs = new Property(21, Double.class, "wfjfs", false, "WFJFS");
        public final static Property Fdjh = new Property(22, String.class, "fdjh", false, "FDJH");
        public final static Property Clbj = new Property(23, String.class, "clbj", false, "CLBJ");
        public final static Property Clsbdh = new Property(24, String.class, "clsbdh", false, "CLSBDH");
        public final static Property Lrsj = new Property(25, Long.class, "lrsj", false, "LRSJ");
        public final static Property Xxly = new Property(26, String.class, "xxly", false, "XXLY");
        public final static Property Znj = new Property(27, Double.class, "znj", false, "ZNJ");
        public final static Property Yfznj = new Property(28, Double.class, "yfznj", false, "YFZNJ");
        public final static Property Jkfs = new Property(29, String.class, "jkfs", false, "JKFS");
        public final static Property Cljg = new Property(30, String.class, "cljg", false, "CLJG");
        public final static Property Fxjg = new Property(31, String.class, "fxjg", false, "FXJG");
        public final static Property Cfzl = new Property(32, String.class, "cfzl", false, "CFZL");
        public final static Property Jkbj = new Property(33, String.class, "jkbj", false, "JKBJ");
        public final static Property Jsjg = new Property(34, String.class, "jsjg", false, "JSJG");
        public final static Property Gxsj = new Property(35, Long.class, "gxsj", false, "GXSJ");
        /**
         * The last ordinal is 36, so a full row spans 37 cursor columns and the statement has 37
         * bind slots. A new property needs ordinal 37, a matching column at the end of CREATE
         * TABLE, bind index 38 and cursor index offset + 37.
         */
        public final static Property Sjly = new Property(36, Integer.class, "sjly", false, "SJLY");
    };


    /**
     * Builds the DAO from the greenDAO config alone, without a session.
     */
    public VehicleVioSurveilDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also ties the DAO to a DaoSession, which is passed on to AbstractDao.
     */
    public VehicleVioSurveilDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on a database that already has the
        // table, so it can run on every open. With false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // Columns are listed in ordinal order, which is what makes the positional bind and cursor
        // indices line up. The names are single-quoted, which SQLite accepts as identifiers here.
        // AUTOINCREMENT on _id keeps SQLite from handing out row ids of deleted rows again.
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE_VIO_SURVEIL' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'XH' TEXT," + // 1: xh
                "'TZSH' TEXT," + // 2: tzsh
                "'WFBH' TEXT," + // 3: wfbh
                "'JDSBH' TEXT," + // 4: jdsbh
                "'JDSLB' TEXT," + // 5: jdslb
                "'LXFS' TEXT," + // 6: lxfs
                "'HPZL' TEXT," + // 7: hpzl
                "'JDCSYR' TEXT," + // 8: jdcsyr
                "'JSZH' TEXT," + // 9: jszh
                "'HPHM' TEXT," + // 10: hphm
                "'WFDD' TEXT," + // 11: wfdd
                "'WFDZ' TEXT," + // 12: wfdz
                "'WFSJ' INTEGER," + // 13: wfsj
                "'WFXW' TEXT," + // 14: wfxw
                "'XZQH' TEXT," + // 15: xzqh
                "'DSR' TEXT," + // 16: dsr
                "'FZJG' TEXT," + // 17: fzjg
                "'CLSJ' INTEGER," + // 18: clsj
                "'FKJE' REAL," + // 19: fkje
                "'CJJG' TEXT," + // 20: cjjg
                "'WFJFS' REAL," + // 21: wfjfs
                "'FDJH' TEXT," + // 22: fdjh
                "'CLBJ' TEXT," + // 23: clbj
                "'CLSBDH' TEXT," + // 24: clsbdh
                "'LRSJ' INTEGER," + // 25: lrsj
                "'XXLY' TEXT," + // 26: xxly
                "'ZNJ' REAL," + // 27: znj
                "'YFZNJ' REAL," + // 28: yfznj
                "'JKFS' TEXT," + // 29: jkfs
                "'CLJG' TEXT," + // 30: cljg
                "'FXJG' TEXT," + // 31: fxjg
                "'CFZL' TEXT," + // 32: cfzl
                "'JKBJ' TEXT," + // 33: jkbj
                "'JSJG' TEXT," + // 34: jsjg
                "'GXSJ' INTEGER," + // 35: gxsj
                "'SJLY' INTEGER);"); // 36: sjly
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is absent; true makes that case do
        // nothing. Dropping removes every stored row along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE_VIO_SURVEIL'";
        db.execSQL(sql);
    }

    /**
     * Fills the statement slot by slot at ordinal + 1, because SQLiteStatement slots start at 1;
     * AbstractDao calls this for the statements it prepares from this table's columns.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, VehicleVioSurveil entity) {
        // The statement can be reused from one entity to the next, so earlier values are cleared
        // first. Any field skipped below because it is null then stays bound as NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, which for an INTEGER PRIMARY KEY column makes SQLite
        // assign the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String xh = entity.getXh();
        if (xh != null) {
            stmt.bindString(2, xh);
        }
 
        String tzsh = entity.getTzsh();
        if (tzsh != null) {
            stmt.bindString(3, tzsh);
        }
 
        String wfbh = entity.getWfbh();
        if (wfbh != null) {
            stmt.bindString(4, wfbh);
        }
 
        String jdsbh = entity.getJdsbh();
        if (jdsbh != null) {
            stmt.bindString(5, jdsbh);
        }
 
        String jdslb = entity.getJdslb();
        if (jdslb != null) {
            stmt.bindString(6, jdslb);
        }
 
        String lxfs = entity.getLxfs();
        if (lxfs != null) {
            stmt.bindString(7, lxfs);
        }
 
        String hpzl = entity.getHpzl();
        if (hpzl != null) {
            stmt.bindString(8, hpzl);
        }
 
        String jdcsyr = entity.getJdcsyr();
        if (jdcsyr != null) {
            stmt.bindString(9, jdcsyr);
        }
 
        String jszh = entity.getJszh();
        if (jszh != null) {
            stmt.bindString(10, jszh);
        }
 
        String hphm = entity.getHphm();
        if (hphm != null) {
            stmt.bindString(11, hphm);
        }
 
        String wfdd = entity.getWfdd();
        if (wfdd != null) {
            stmt.bindString(12, wfdd);
        }
 
        String wfdz = entity.getWfdz();
        if (wfdz != null) {
            stmt.bindString(13, wfdz);
        }
 
        // Long fields go through bindLong, so the full 64-bit value is kept in the INTEGER column;
        // a null one stays NULL rather than 0.
        Long wfsj = entity.getWfsj();
        if (wfsj != null) {
            stmt.bindLong(14, wfsj);
        }
 
        String wfxw = entity.getWfxw();
        if (wfxw != null) {
            stmt.bindString(15, wfxw);
        }
 
        String xzqh = entity.getXzqh();
        if (xzqh != null) {
            stmt.bindString(16, xzqh);
        }
 
        String dsr = entity.getDsr();
        if (dsr != null) {
            stmt.bindString(17, dsr);
        }
 
        String fzjg = entity.getFzjg();
        if (fzjg != null) {
            stmt.bindString(18, fzjg);
        }
 
        Long clsj = entity.getClsj();
        if (clsj != null) {
            stmt.bindLong(19, clsj);
        }
 
        // Double fields go through bindDouble into REAL columns; a null one stays NULL rather than
        // 0.0.
        Double fkje = entity.getFkje();
        if (fkje != null) {
            stmt.bindDouble(20, fkje);
        }
 
        String cjjg = entity.getCjjg();
        if (cjjg != null) {
            stmt.bindString(21, cjjg);
        }
 
        Double wfjfs = entity.getWfjfs();
        if (wfjfs != null) {
            stmt.bindDouble(22, wfjfs);
        }
 
        String fdjh = entity.getFdjh();
        if (fdjh != null) {
            stmt.bindString(23, fdjh);
        }
 
        String clbj = entity.getClbj();
        if (clbj != null) {
            stmt.bindString(24, clbj);
        }
 
        String clsbdh = entity.getClsbdh();
        if (clsbdh != null) {
            stmt.bindString(25, clsbdh);
        }
 
        Long lrsj = entity.getLrsj();
        if (lrsj != null) {
            stmt.bindLong(26, lrsj);
        }
 
        String xxly = entity.getXxly();
        if (xxly != null) {
            stmt.bindString(27, xxly);
        }
 
        Double znj = entity.getZnj();
        if (znj != null) {
            stmt.bindDouble(28, znj);
        }
 
        Double yfznj = entity.getYfznj();
        if (yfznj != null) {
            stmt.bindDouble(29, yfznj);
        }
 
        String jkfs = entity.getJkfs();
        if (jkfs != null) {
            stmt.bindString(30, jkfs);
        }
 
        String cljg = entity.getCljg();
        if (cljg != null) {
            stmt.bindString(31, cljg);
        }
 
        String fxjg = entity.getFxjg();
        if (fxjg != null) {
            stmt.bindString(32, fxjg);
        }
 
        String cfzl = entity.getCfzl();
        if (cfzl != null) {
            stmt.bindString(33, cfzl);
        }
 
        String jkbj = entity.getJkbj();
        if (jkbj != null) {
            stmt.bindString(34, jkbj);
        }
 
        String jsjg = entity.getJsjg();
        if (jsjg != null) {
            stmt.bindString(35, jsjg);
        }
 
        Long gxsj = entity.getGxsj();
        if (gxsj != null) {
            stmt.bindLong(36, gxsj);
        }
 
        Integer sjly = entity.getSjly();
        if (sjly != null) {
            // The Integer is widened to long for bindLong. readEntity reads it back with getInt,
            // and values written through this method always fit in an int.
            stmt.bindLong(37, sjly);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(VehicleVioSurveil entity) {
        // A null entity gives a null key rather than an exception. Otherwise the id is returned as
        // is, which is null for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true for every entity tells AbstractDao that entities of this type may be
        // updated.
        return true;
    }
    
    @Override
    public VehicleVioSurveil readEntity(Cursor cursor, int offset) {
        // offset is the index of the _id column in the cursor; it is 0 for a plain select of this
        // table and larger when these columns follow others in a joined row. With offset 5, for
        // example, fkje (ordinal 19) is read from column 24. Each column is checked with isNull so
        // that a NULL comes back as null rather than as whatever the primitive getter yields. The
        // arguments are positional, so their order must match the constructor's parameter order.
        VehicleVioSurveil entity = new VehicleVioSurveil(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // xh
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tzsh
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wfbh
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // jdsbh
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // jdslb
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lxfs
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hpzl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // jdcsyr
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // jszh
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hphm
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // wfdd
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // wfdz
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // wfsj
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // wfxw
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // xzqh
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // dsr
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fzjg
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // clsj
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // fkje
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // cjjg
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // wfjfs
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // fdjh
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // clbj
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // clsbdh
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // lrsj
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // xxly
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // znj
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // yfznj
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // jkfs
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // cljg
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // fxjg
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // cfzl
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // jkbj
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // jsjg
            cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35), // gxsj
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36) // sjly
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VehicleVioSurveil entity, int offset) {
        // Uses the same column mapping as the constructor form, but writes into an existing entity
        // through its setters, so an instance the caller already holds is refreshed in place.
        // Every field is overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setXh(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTzsh(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWfbh(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJdsbh(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJdslb(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLxfs(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHpzl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setJdcsyr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJszh(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHphm(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWfdd(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWfdz(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWfsj(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setWfxw(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setXzqh(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDsr(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFzjg(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setClsj(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setFkje(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setCjjg(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWfjfs(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setFdjh(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setClbj(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setClsbdh(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLrsj(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setXxly(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setZnj(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setYfznj(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setJkfs(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCljg(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setFxjg(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setCfzl(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setJkbj(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setJsjg(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setGxsj(cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35));
        entity.setSjly(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, so a key can be taken from a row without building
        // the entity; a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(VehicleVioSurveil entity, long rowId) {
        // rowId is what SQLite returned for the insert. Since _id is an INTEGER PRIMARY KEY, it is
        // the row's rowid, so writing it back gives the object the id it now has in the table, and
        // the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

}
