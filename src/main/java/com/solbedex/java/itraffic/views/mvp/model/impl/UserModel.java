/*
 * Keeps at most one user record in the local database: storeUserInfo clears the user table before
 * inserting, get returns the first row or null, and remove clears the table.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.solbedex.java.itraffic.User;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.views.mvp.model.IUserModel;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 用户相关操作实现
 */
public class UserModel implements IUserModel {
    private static final String TAG = "UserModel";

    @Override
    public User get() {
        User user = null;
        QueryBuilder<User> queryBuilder = MyApp.getInst().getDaoSession().getUserDao().queryBuilder();
        List<User> userList = queryBuilder.list();
        if (!ListUtils.isEmpty(userList)) {
            // Only the first row is used, and null is returned when the table is empty.
            user = userList.get(0);
        }
        return user;
    }

    @Override
    public void remove() {
        MyApp.getInst().getDaoSession().getUserDao().deleteAll();
    }

    @Override
    public void storeUserInfo(User user) {
        AbstractDao userDao = MyApp.getInst().getDaoSession().getUserDao();
        // Clearing first keeps the table down to a single user.
        userDao.deleteAll();
        userDao.insert(user);
    }
}
