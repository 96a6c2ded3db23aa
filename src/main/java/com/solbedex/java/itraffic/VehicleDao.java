/*
 * Maps Vehicle objects to rows of the SQLite table VEHICLE for greenDAO's AbstractDao. Properties
 * gives each field an ordinal, a Java type and a column name. That ordinal is the cursor column
 * readEntity reads at offset+ordinal, and ordinal+1 is the parameter index bindValues fills.
 * createTable and dropTable are static and need only an open database. On insert, bindValues fills
 * the statement, and updateKeyAfterInsert then writes the generated row id back into the entity. A
 * null field travels as SQL NULL in both directions, so Properties, the CREATE statement,
 * bindValues and both readEntity methods must list the columns in the same order.
 */
package com.solbedex.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "VEHICLE".
*/
public class VehicleDao extends AbstractDao<Vehicle, Long> {

    /**
     * Table name; createTable and dropTable spell the same name inside their SQL strings rather
     * than using this constant.
     */
    public static final String TABLENAME = "VEHICLE";

    /**
     * Properties of entity Vehicle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Id is
         * the only property flagged as primary key; it maps to "_id" and, at ordinal 0, is the
         * first column readKey and readEntity read.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Xh = new Property(1, String.class, "xh", false, "XH");
        public final static Property Hpzl = new Property(2, String.class, "hpzl", false, "HPZL");
        public final static Property Hphm = new Property(3, String.class, "hphm", false, "HPHM");
        public final static Property Clpp1 = new Property(4, String.class, "clpp1", false, "CLPP1");
        public final static Property Clxh = new Property(5, String.class, "clxh", false, "CLXH");
        public final static Property Clsbdh = new Property(6, String.class, "clsbdh", false, "CLSBDH");
        public final static Property Fdjh = new Property(7, String.class, "fdjh", false, "FDJH");
        public final static Property Cllx = new Property(8, String.class, "cllx", false, "CLLX");
        public final static Property Csys = new Property(9, String.class, "csys", false, "CSYS");
        public final static Property Syxz = new Property(10, String.class, "syxz", false, "SYXZ");
        public final static Property Syr = new Property(11, String.class, "syr", false, "SYR");
        /**
         * Ccdjrq, Yxqz, Qzbfqz and Ccrq are the Long properties, stored in INTEGER columns, bound
         * with bindLong and read with getLong. For example, Ccdjrq has ordinal 12, so it is read
         * from cursor column offset+12 and bound at statement index 13.
         */
        public final static Property Ccdjrq = new Property(12, Long.class, "ccdjrq", false, "CCDJRQ");
        public final static Property Yxqz = new Property(13, Long.class, "yxqz", false, "YXQZ");
        public final static Property Qzbfqz = new Property(14, Long.class, "qzbfqz", false, "QZBFQZ");
        public final static Property Zt = new Property(15, String.class, "zt", false, "ZT");
        public final static Property Fdjxh = new Property(16, String.class, "fdjxh", false, "FDJXH");
        public final static Property Rlzl = new Property(17, String.class, "rlzl", false, "RLZL");
        /**
         * Ordinals 18 to 28 are Double properties kept in REAL columns, bound with bindDouble and
         * read with getDouble.
         */
        public final static Property Pl = new Property(18, Double.class, "pl", false, "PL");
        public final static Property Gl = new Property(19, Double.class, "gl", false, "GL");
        public final static Property Zs = new Property(20, Double.class, "zs", false, "ZS");
        public final static Property Zj = new Property(21, Double.class, "zj", false, "ZJ");
        public final static Property Qlj = new Property(22, Double.class, "qlj", false, "QLJ");
        public final static Property Hlj = new Property(23, Double.class, "hlj", false, "HLJ");
        public final static Property Lts = new Property(24, Double.class, "lts", false, "LTS");
        public final static Property Zzl = new Property(25, Double.class, "zzl", false, "ZZL");
        public final static Property Zbzl = new Property(26, Double.class, "zbzl", false, "ZBZL");
        public final static Property Hdzzl = new Property(27, Double.class, "hdzzl", false, "HDZZL");
        public final static Property Hdzk = new Property(28, Double.class, "hdzk", false, "HDZK");
        public final static Property Ccrq = new Property(29, Long.class, "ccrq", false, "CCRQ");
        public final static Property Dybj = new Property(30, String.class, "dybj", false, "DYBJ");
        public final static Property Fzjg = new Property(31, String.class, "fzjg", false, "FZJG");
        /**
         * From ordinal 32 on, the property names are camel case and the column names are upper
         * case with underscores, for example vehicleVinNumber and VEHICLE_VIN_NUMBER.
         */
        public final static Property VehicleVinNumber = new Property(32, String.class, "vehicleVinNumber", false, "VEHICLE_VIN_NUMBER");
        public final static Property City = new Property(33, String.class, "city", false, "CITY");
        public final static Property CityCode = new Property(34, String.class, "cityCode", false, "CITY_CODE");
        public final static Property VehicleBrand = new Property(35, String.class, "vehicleBrand", false, "VEHICLE_BRAND");
        public final static Property VehicleBrandUri = new Property(36, String.class, "vehicleBrandUri", false, "VEHICLE_BRAND_URI");
        public final static Property VehicleRemark = new Property(37, String.class, "vehicleRemark", false, "VEHICLE_REMARK");
    };


    /**
     * Both constructors only forward to AbstractDao; the second one also passes the DaoSession
     * that owns this DAO.
     */
    public VehicleDao(DaoConfig config) {
        super(config);
    }
    
    public VehicleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS 'VEHICLE' (...), so
        // running it on a database that already has the table does nothing. With false, an
        // existing table makes execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing comment numbers give each column's ordinal, which must match Properties and
        // the bind indexes. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting NULL there
        // makes SQLite generate a new row id larger than any it has used in this table.
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'XH' TEXT," + // 1: xh
                "'HPZL' TEXT," + // 2: hpzl
                "'HPHM' TEXT," + // 3: hphm
                "'CLPP1' TEXT," + // 4: clpp1
                "'CLXH' TEXT," + // 5: clxh
                "'CLSBDH' TEXT," + // 6: clsbdh
                "'FDJH' TEXT," + // 7: fdjh
                "'CLLX' TEXT," + // 8: cllx
                "'CSYS' TEXT," + // 9: csys
                "'SYXZ' TEXT," + // 10: syxz
                "'SYR' TEXT," + // 11: syr
                "'CCDJRQ' INTEGER," + // 12: ccdjrq
                "'YXQZ' INTEGER," + // 13: yxqz
                "'QZBFQZ' INTEGER," + // 14: qzbfqz
                "'ZT' TEXT," + // 15: zt
                "'FDJXH' TEXT," + // 16: fdjxh
                "'RLZL' TEXT," + // 17: rlzl
                "'PL' REAL," + // 18: pl
                "'GL' REAL," + // 19: gl
                "'ZS' REAL," + // 20: zs
                "'ZJ' REAL," + // 21: zj
                "'QLJ' REAL," + // 22: qlj
                "'HLJ' REAL," + // 23: hlj
                "'LTS' REAL," + // 24: lts
                "'ZZL' REAL," + // 25: zzl
                "'ZBZL' REAL," + // 26: zbzl
                "'HDZZL' REAL," + // 27: hdzzl
                "'HDZK' REAL," + // 28: hdzk
                "'CCRQ' INTEGER," + // 29: ccrq
                "'DYBJ' TEXT," + // 30: dybj
                "'FZJG' TEXT," + // 31: fzjg
                "'VEHICLE_VIN_NUMBER' TEXT," + // 32: vehicleVinNumber
                "'CITY' TEXT," + // 33: city
                "'CITY_CODE' TEXT," + // 34: cityCode
                "'VEHICLE_BRAND' TEXT," + // 35: vehicleBrand
                "'VEHICLE_BRAND_URI' TEXT," + // 36: vehicleBrandUri
                "'VEHICLE_REMARK' TEXT);"); // 37: vehicleRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS keeps the call from throwing when the table is absent; in either case, every
        // stored vehicle row is lost once the table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Vehicle entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Clearing first makes those skipped parameters NULL; without it, a field that is
        // null now would keep the previous entity's value.
        stmt.clearBindings();
 
        // Each field is bound at index ordinal+1 because SQLiteStatement parameters start at 1
        // while Properties ordinals start at 0. A null id stays unbound, so on insert SQLite
        // chooses the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String xh = entity.getXh();
        if (xh != null) {
            stmt.bindString(2, xh);
        }
 
        String hpzl = entity.getHpzl();
        if (hpzl != null) {
            stmt.bindString(3, hpzl);
        }
 
        String hphm = entity.getHphm();
        if (hphm != null) {
            stmt.bindString(4, hphm);
        }
 
        String clpp1 = entity.getClpp1();
        if (clpp1 != null) {
            stmt.bindString(5, clpp1);
        }
 
        String clxh = entity.getClxh();
        if (clxh != null) {
            stmt.bindString(6, clxh);
        }
 
        String clsbdh = entity.getClsbdh();
        if (clsbdh != null) {
            stmt.bindString(7, clsbdh);
        }
 
        String fdjh = entity.getFdjh();
        if (fdjh != null) {
            stmt.bindString(8, fdjh);
        }
 
        String cllx = entity.getCllx();
        if (cllx != null) {
            stmt.bindString(9, cllx);
        }
 
        String csys = entity.getCsys();
        if (csys != null) {
            stmt.bindString(10, csys);
        }
 
        String syxz = entity.getSyxz();
        if (syxz != null) {
            stmt.bindString(11, syxz);
        }
 
        String syr = entity.getSyr();
        if (syr != null) {
            stmt.bindString(12, syr);
        }
 
        Long ccdjrq = entity.getCcdjrq();
        if (ccdjrq != null) {
            stmt.bindLong(13, ccdjrq);
        }
 
        Long yxqz = entity.getYxqz();
        if (yxqz != null) {
            stmt.bindLong(14, yxqz);
        }
 
        Long qzbfqz = entity.getQzbfqz();
        if (qzbfqz != null) {
            stmt.bindLong(15, qzbfqz);
        }
 
        String zt = entity.getZt();
        if (zt != null) {
            stmt.bindString(16, zt);
        }
 
        String fdjxh = entity.getFdjxh();
        if (fdjxh != null) {
            stmt.bindString(17, fdjxh);
        }
 
        String rlzl = entity.getRlzl();
        if (rlzl != null) {
            stmt.bindString(18, rlzl);
        }
 
        Double pl = entity.getPl();
        if (pl != null) {
            stmt.bindDouble(19, pl);
        }
 
        Double gl = entity.getGl();
        if (gl != null) {
            stmt.bindDouble(20, gl);
        }
 
        Double zs = entity.getZs();
        if (zs != null) {
            stmt.bindDouble(21, zs);
        }
 
        Double zj = entity.getZj();
        if (zj != null) {
            stmt.bindDouble(22, zj);
        }
 
        Double qlj = entity.getQlj();
        if (qlj != null) {
            stmt.bindDouble(23, qlj);
        }
 
        Double hlj = entity.getHlj();
        if (hlj != null) {
            stmt.bindDouble(24, hlj);
        }
 
        Double lts = entity.getLts();
        if (lts != null) {
            stmt.bindDouble(25, lts);
        }
 
        Double zzl = entity.getZzl();
        if (zzl != null) {
            stmt.bindDouble(26, zzl);
        }
 
        Double zbzl = entity.getZbzl();
        if (zbzl != null) {
            stmt.bindDouble(27, zbzl);
        }
 
        Double hdzzl = entity.getHdzzl();
        if (hdzzl != null) {
            stmt.bindDouble(28, hdzzl);
        }
 
        Double hdzk = entity.getHdzk();
        if (hdzk != null) {
            stmt.bindDouble(29, hdzk);
        }
 
        // Ccrq, ordinal 29 and bound at index 30, sits after the Double block at indexes 19 to 29,
        // so the bind type changes back to bindLong here.
        Long ccrq = entity.getCcrq();
        if (ccrq != null) {
            stmt.bindLong(30, ccrq);
        }
 
        String dybj = entity.getDybj();
        if (dybj != null) {
            stmt.bindString(31, dybj);
        }
 
        String fzjg = entity.getFzjg();
        if (fzjg != null) {
            stmt.bindString(32, fzjg);
        }
 
        String vehicleVinNumber = entity.getVehicleVinNumber();
        if (vehicleVinNumber != null) {
            stmt.bindString(33, vehicleVinNumber);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(34, city);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(35, cityCode);
        }
 
        String vehicleBrand = entity.getVehicleBrand();
        if (vehicleBrand != null) {
            stmt.bindString(36, vehicleBrand);
        }
 
        String vehicleBrandUri = entity.getVehicleBrandUri();
        if (vehicleBrandUri != null) {
            stmt.bindString(37, vehicleBrandUri);
        }
 
        // VehicleRemark has ordinal 37 and takes the last parameter, 38. A statement for this
        // table must carry all 38 placeholders in this order.
        String vehicleRemark = entity.getVehicleRemark();
        if (vehicleRemark != null) {
            stmt.bindString(38, vehicleRemark);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key from the first of this entity's columns at the given offset; the
        // isNull check gives null for a NULL _id instead of a number from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Vehicle entity) {
        // A null entity gives a null key instead of throwing a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Vehicle has a setter for every column, which updateKeyAfterInsert and readEntity(cursor,
        // entity, offset) use to change an existing instance.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Vehicle readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so a query that puts
        // other columns first passes a non-zero offset. Column i is read at offset+i, and the
        // constructor arguments must follow the ordinal order. SQL NULL becomes Java null rather
        // than a number from getLong or getDouble.
        Vehicle entity = new Vehicle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // xh
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hpzl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hphm
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clpp1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clxh
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // clsbdh
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fdjh
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cllx
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // csys
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // syxz
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // syr
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // ccdjrq
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // yxqz
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // qzbfqz
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // zt
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fdjxh
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rlzl
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // pl
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // gl
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // zs
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // zj
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // qlj
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // hlj
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // lts
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // zzl
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // zbzl
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // hdzzl
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // hdzk
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // ccrq
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // dybj
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // fzjg
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // vehicleVinNumber
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // city
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // cityCode
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // vehicleBrand
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // vehicleBrandUri
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37) // vehicleRemark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Vehicle entity, int offset) {
        // Fills an existing Vehicle instead of creating one, using the same offset+ordinal
        // positions as the constructor form. Every field is overwritten, including the id, so a
        // NULL in the row clears a value already set on the entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setXh(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHpzl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHphm(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClpp1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClxh(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClsbdh(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFdjh(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCllx(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCsys(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSyxz(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSyr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCcdjrq(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setYxqz(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setQzbfqz(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setZt(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFdjxh(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRlzl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPl(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setGl(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setZs(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setZj(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setQlj(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setHlj(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setLts(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setZzl(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setZbzl(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setHdzzl(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setHdzk(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setCcrq(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setDybj(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setFzjg(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVehicleVinNumber(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCity(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCityCode(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setVehicleBrand(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setVehicleBrandUri(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setVehicleRemark(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Vehicle entity, long rowId) {
        // Puts the new row's id into the entity and returns it as the key, so the same object can
        // then be updated or deleted by id. For example, if SQLite assigns row id 5, setId(5) is
        // called and 5 is returned.
        entity.setId(rowId);
        return rowId;
    }
    

}
