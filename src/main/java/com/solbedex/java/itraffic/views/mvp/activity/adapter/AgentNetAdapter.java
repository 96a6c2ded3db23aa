package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;

import com.solbedex.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

import java.util.List;

/**
 * The service guide (agency outlets) list: the title, column and date of each entry, without a
 * picture.
 */
public class AgentNetAdapter extends BulletinListAdapter {

    public AgentNetAdapter(List<BullentinListTypeRespond.ResultBean.DatasBean> list, Context context) {
        super(list, context, false);
    }
}
