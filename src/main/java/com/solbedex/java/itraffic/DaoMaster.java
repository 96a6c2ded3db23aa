package com.solbedex.java.itraffic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs and opens sessions over one database. Every DAO
 * registered here must also be built in DaoSession, and every table created here.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        VehicleVioSurveilDao.createTable(db, ifNotExists);
        VehicleVioMultipleDao.createTable(db, ifNotExists);
        VehicleDao.createTable(db, ifNotExists);
        VehicleBrandDao.createTable(db, ifNotExists);
        VehicleNumberTypeDao.createTable(db, ifNotExists);
        ProvinceDao.createTable(db, ifNotExists);
        CityDao.createTable(db, ifNotExists);
        VehicleVioSurveilInfoDao.createTable(db, ifNotExists);
        WeatherDao.createTable(db, ifNotExists);
        AdvertisementDao.createTable(db, ifNotExists);
        DriverLicenseDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        VehicleVioSurveilDao.dropTable(db, ifExists);
        VehicleVioMultipleDao.dropTable(db, ifExists);
        VehicleDao.dropTable(db, ifExists);
        VehicleBrandDao.dropTable(db, ifExists);
        VehicleNumberTypeDao.dropTable(db, ifExists);
        ProvinceDao.dropTable(db, ifExists);
        CityDao.dropTable(db, ifExists);
        VehicleVioSurveilInfoDao.dropTable(db, ifExists);
        WeatherDao.dropTable(db, ifExists);
        AdvertisementDao.dropTable(db, ifExists);
        DriverLicenseDao.dropTable(db, ifExists);
    }

    /**
     * Creates every table when the database file is new. Subclasses decide what an upgrade does.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(VehicleVioSurveilDao.class);
        registerDaoClass(VehicleVioMultipleDao.class);
        registerDaoClass(VehicleDao.class);
        registerDaoClass(VehicleBrandDao.class);
        registerDaoClass(VehicleNumberTypeDao.class);
        registerDaoClass(ProvinceDao.class);
        registerDaoClass(CityDao.class);
        registerDaoClass(VehicleVioSurveilInfoDao.class);
        registerDaoClass(WeatherDao.class);
        registerDaoClass(AdvertisementDao.class);
        registerDaoClass(DriverLicenseDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
