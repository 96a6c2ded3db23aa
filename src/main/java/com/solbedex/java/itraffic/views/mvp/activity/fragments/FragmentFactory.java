/*
 * Maps a tab tag to a new fragment instance by comparing it with each fragment's TAG in turn.
 * Every call builds a fresh object, so callers that want to reuse a fragment must keep it
 * themselves.
 */
package com.solbedex.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.util.Log;

public class FragmentFactory {

    //外部调用者可以根据fragment的tag得到fragment的实例
    public static BaseFragment getFragmentByTag(Activity activity, String tag) {

        Log.d("FragmentFactory", "new "  + tag);

        if (tag.equals(HomeNewsTabFragment.TAG)) {
            return new HomeNewsTabFragment();
        }
        else if(tag.equals(SecondManTabFragment.TAG)) {
            return new SecondManTabFragment();
        }
        else if (tag.equals(FourthMainTabFragment.TAG)) {
            return new FourthMainTabFragment();
        }
        else if (tag.equals(FifthMainTabFragment.TAG)) {
            return new FifthMainTabFragment();
        }
        else if (tag.equals(HandClapFragment.TAG)) {
            return new HandClapFragment();
        }

        // An unknown tag returns null rather than throwing, so callers must check for it. A null
        // tag throws NullPointerException at the first equals call.
        return null;
    }
}
