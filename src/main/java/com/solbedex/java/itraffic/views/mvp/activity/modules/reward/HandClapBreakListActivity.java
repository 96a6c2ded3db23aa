/*
 * Hosts two fragment tabs in the framlayout container. The first is created at start and the
 * second on its first selection. goBack handles the back button and both tabs: it highlights the
 * chosen tab's background and shows its fragment through fragmentVisableOrHinde. That method adds
 * a new fragment, then attaches the chosen one and detaches every other fragment recorded in
 * fragments. Each fragment is created once and reused after that.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseFragmentActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment.MyHandClapFragment;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment.WfzpscFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HandClapBreakListActivity extends BaseFragmentActivity {
    @InjectView(R.id.title_text)
    TextView mTvText;
    @InjectView(R.id.type1)
    TextView type1;
    @InjectView(R.id.type2)
    TextView type2;
    /**
     * Fragments already added to the container, in creation order. Each one is appended only after
     * its adding transaction has been built, so it is never in the loop of that same call.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private WfzpscFragment wfzpscFragment;
    private MyHandClapFragment myHandClapFragment; //我的随手拍

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_clap_break_list);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Worked case: at start the list is empty, so wfzpscFragment is only added. Choosing type2 the
     * first time adds myHandClapFragment and detaches wfzpscFragment. Choosing type1 afterwards
     * attaches wfzpscFragment and detaches myHandClapFragment. A detached fragment stays in the
     * manager without its view, so attach can bring it back.
     */
    private void fragmentVisableOrHinde(Fragment fragment, boolean isadd) {
        // The manager is fetched lazily, on first use.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        transaction = fragmentManager.beginTransaction();

        if (isadd) {
            transaction.add(R.id.framlayout, fragment);
        }

        Iterator<Fragment> it = fragments.iterator();
        while (it.hasNext()) {
            Fragment f = it.next();
            if (fragment.equals(f)) {
                transaction.attach(f);
            } else {
                transaction.detach(f);
            }
        }
        transaction.commit();
    }


    @OnClick({R.id.ibtn_title_left, R.id.type1, R.id.type2})
    public void goBack(View view) {
        switch (view.getId()) {
            case R.id.ibtn_title_left:
                finish();
                break;
            case R.id.type1:

                type1.setBackground(getResources().getDrawable(R.drawable.black_shape_line_select));
                type2.setBackground(getResources().getDrawable(R.drawable.black_shape_line_white));

                if (wfzpscFragment == null) {
                    wfzpscFragment = new WfzpscFragment();
                    fragmentVisableOrHinde(wfzpscFragment, true);
                    fragments.add(wfzpscFragment);
                } else {
                    fragmentVisableOrHinde(wfzpscFragment, false);
                }
                break;
            case R.id.type2:
                type2.setBackground(getResources().getDrawable(R.drawable.black_shape_line_select));
                type1.setBackground(getResources().getDrawable(R.drawable.black_shape_line_white));

                if (myHandClapFragment == null) {
                    myHandClapFragment = new MyHandClapFragment();
                    fragmentVisableOrHinde(myHandClapFragment, true);
                    fragments.add(myHandClapFragment);
                } else {
                    fragmentVisableOrHinde(myHandClapFragment, false);
                }
                break;
        }
    }

    /**
     * The first tab's fragment is shown at start; its tab background is not changed here.
     */
    void initView() {
        mTvText.setText("我的随手拍");
        if (wfzpscFragment == null) {
            wfzpscFragment = new WfzpscFragment();
            fragmentVisableOrHinde(wfzpscFragment, true);
            fragments.add(wfzpscFragment);
        } else {
            fragmentVisableOrHinde(wfzpscFragment, false);
        }
    }

}
