/*
 * Builds and holds one data-access object per stored entity for a single greenDAO session over an
 * SQLite database. The constructor copies each entity's DaoConfig out of the supplied map and
 * gives the copy an identity scope of the requested type. It wraps each copy in the matching DAO
 * bound to this session, then registers that DAO under its entity class. The configs are the state
 * shared by the constructor, clear() and the DAOs: clear() empties the identity scope inside each
 * one, and the getters hand out DAOs that stay fixed for the session's life.
 */
package com.solbedex.java.itraffic;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per entity, each holding the identity scope that this session's DAO for
     * that entity uses; clear() reaches the scopes only through these fields.
     */
    private final DaoConfig userDaoConfig;
    private final DaoConfig vehicleVioSurveilDaoConfig;
    private final DaoConfig vehicleVioMultipleDaoConfig;
    private final DaoConfig vehicleDaoConfig;
    private final DaoConfig vehicleBrandDaoConfig;
    private final DaoConfig vehicleNumberTypeDaoConfig;
    private final DaoConfig provinceDaoConfig;
    private final DaoConfig cityDaoConfig;
    private final DaoConfig vehicleVioSurveilInfoDaoConfig;
    private final DaoConfig weatherDaoConfig;
    private final DaoConfig advertisementDaoConfig;
    private final DaoConfig driverLicenseDaoConfig;

    /**
     * Each DAO is created once in the constructor from the config of the same entity and is never
     * replaced, so every getter returns the same instance for the whole session.
     */
    private final UserDao userDao;
    private final VehicleVioSurveilDao vehicleVioSurveilDao;
    private final VehicleVioMultipleDao vehicleVioMultipleDao;
    private final VehicleDao vehicleDao;
    private final VehicleBrandDao vehicleBrandDao;
    private final VehicleNumberTypeDao vehicleNumberTypeDao;
    private final ProvinceDao provinceDao;
    private final CityDao cityDao;
    private final VehicleVioSurveilInfoDao vehicleVioSurveilInfoDao;
    private final WeatherDao weatherDao;
    private final AdvertisementDao advertisementDao;
    private final DriverLicenseDao driverLicenseDao;

    /**
     * The map must hold an entry for each of the twelve DAO classes, since a missing one makes get
     * return null and the clone call throw NullPointerException. The same type is applied to every
     * cloned config, so all DAOs of one session follow one identity-scope policy.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope puts the scope on this session's own copy and leaves
        // the config in the map unchanged for any other session built from it.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        vehicleVioSurveilDaoConfig = daoConfigMap.get(VehicleVioSurveilDao.class).clone();
        vehicleVioSurveilDaoConfig.initIdentityScope(type);

        vehicleVioMultipleDaoConfig = daoConfigMap.get(VehicleVioMultipleDao.class).clone();
        vehicleVioMultipleDaoConfig.initIdentityScope(type);

        vehicleDaoConfig = daoConfigMap.get(VehicleDao.class).clone();
        vehicleDaoConfig.initIdentityScope(type);

        vehicleBrandDaoConfig = daoConfigMap.get(VehicleBrandDao.class).clone();
        vehicleBrandDaoConfig.initIdentityScope(type);

        vehicleNumberTypeDaoConfig = daoConfigMap.get(VehicleNumberTypeDao.class).clone();
        vehicleNumberTypeDaoConfig.initIdentityScope(type);

        provinceDaoConfig = daoConfigMap.get(ProvinceDao.class).clone();
        provinceDaoConfig.initIdentityScope(type);

        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);

        vehicleVioSurveilInfoDaoConfig = daoConfigMap.get(VehicleVioSurveilInfoDao.class).clone();
        vehicleVioSurveilInfoDaoConfig.initIdentityScope(type);

        weatherDaoConfig = daoConfigMap.get(WeatherDao.class).clone();
        weatherDaoConfig.initIdentityScope(type);

        advertisementDaoConfig = daoConfigMap.get(AdvertisementDao.class).clone();
        advertisementDaoConfig.initIdentityScope(type);

        driverLicenseDaoConfig = daoConfigMap.get(DriverLicenseDao.class).clone();
        driverLicenseDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is ready, because each constructor takes its
        // config; passing this links each DAO back to the session.
        userDao = new UserDao(userDaoConfig, this);
        vehicleVioSurveilDao = new VehicleVioSurveilDao(vehicleVioSurveilDaoConfig, this);
        vehicleVioMultipleDao = new VehicleVioMultipleDao(vehicleVioMultipleDaoConfig, this);
        vehicleDao = new VehicleDao(vehicleDaoConfig, this);
        vehicleBrandDao = new VehicleBrandDao(vehicleBrandDaoConfig, this);
        vehicleNumberTypeDao = new VehicleNumberTypeDao(vehicleNumberTypeDaoConfig, this);
        provinceDao = new ProvinceDao(provinceDaoConfig, this);
        cityDao = new CityDao(cityDaoConfig, this);
        vehicleVioSurveilInfoDao = new VehicleVioSurveilInfoDao(vehicleVioSurveilInfoDaoConfig, this);
        weatherDao = new WeatherDao(weatherDaoConfig, this);
        advertisementDao = new AdvertisementDao(advertisementDaoConfig, this);
        driverLicenseDao = new DriverLicenseDao(driverLicenseDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session, so the session's
        // generic entity calls dispatch to the right DAO; a class not registered here would not be
        // served by those calls.
        registerDao(User.class, userDao);
        registerDao(VehicleVioSurveil.class, vehicleVioSurveilDao);
        registerDao(VehicleVioMultiple.class, vehicleVioMultipleDao);
        registerDao(Vehicle.class, vehicleDao);
        registerDao(VehicleBrand.class, vehicleBrandDao);
        registerDao(VehicleNumberType.class, vehicleNumberTypeDao);
        registerDao(Province.class, provinceDao);
        registerDao(City.class, cityDao);
        registerDao(VehicleVioSurveilInfo.class, vehicleVioSurveilInfoDao);
        registerDao(Weather.class, weatherDao);
        registerDao(Advertisement.class, advertisementDao);
        registerDao(DriverLicense.class, driverLicenseDao);
    }
    
    /**
     * Drops the cached entity instances of every entity type, so later loads build new objects
     * from the database instead of returning objects cached before the call; the stored rows are
     * not touched.
     */
    public void clear() {
        userDaoConfig.getIdentityScope().clear();
        vehicleVioSurveilDaoConfig.getIdentityScope().clear();
        vehicleVioMultipleDaoConfig.getIdentityScope().clear();
        vehicleDaoConfig.getIdentityScope().clear();
        vehicleBrandDaoConfig.getIdentityScope().clear();
        vehicleNumberTypeDaoConfig.getIdentityScope().clear();
        provinceDaoConfig.getIdentityScope().clear();
        cityDaoConfig.getIdentityScope().clear();
        vehicleVioSurveilInfoDaoConfig.getIdentityScope().clear();
        weatherDaoConfig.getIdentityScope().clear();
        advertisementDaoConfig.getIdentityScope().clear();
        driverLicenseDaoConfig.getIdentityScope().clear();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public VehicleVioSurveilDao getVehicleVioSurveilDao() {
        return vehicleVioSurveilDao;
    }

    public VehicleVioMultipleDao getVehicleVioMultipleDao() {
        return vehicleVioMultipleDao;
    }

    public VehicleDao getVehicleDao() {
        return vehicleDao;
    }

    public VehicleBrandDao getVehicleBrandDao() {
        return vehicleBrandDao;
    }

    public VehicleNumberTypeDao getVehicleNumberTypeDao() {
        return vehicleNumberTypeDao;
    }

    public ProvinceDao getProvinceDao() {
        return provinceDao;
    }

    public CityDao getCityDao() {
        return cityDao;
    }

    public VehicleVioSurveilInfoDao getVehicleVioSurveilInfoDao() {
        return vehicleVioSurveilInfoDao;
    }

    public WeatherDao getWeatherDao() {
        return weatherDao;
    }

    public AdvertisementDao getAdvertisementDao() {
        return advertisementDao;
    }

    public DriverLicenseDao getDriverLicenseDao() {
        return driverLicenseDao;
    }

}
