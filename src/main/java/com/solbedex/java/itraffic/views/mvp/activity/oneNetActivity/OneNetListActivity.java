package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.CustomProgressActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;

import rx.Subscriber;

/**
 * A list screen on layout myyuyue (CarsuoActivity, CarWfddActivity, MyCKBActivity): title, back
 * button and the list, filled by a call that runs under the loading dialog.
 */
public abstract class OneNetListActivity extends CustomProgressActivity {

    /**
     * Shows the layout with its title; the back button closes the screen.
     */
    protected ListView initList(String title) {
        setContentView(R.layout.myyuyue);
        ((TextView) findViewById(R.id.title_text)).setText(title);
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return (ListView) findViewById(R.id.mylist);
    }

    /**
     * The answer of a list call that the screen started after progressDialogShow: the dialog is
     * closed in every case, a failed call shows failure and an answer goes to loaded.
     */
    protected abstract class ListLoader<T> extends Subscriber<T> {

        private final String failure;

        protected ListLoader(String failure) {
            this.failure = failure;
        }

        protected abstract void loaded(T answer);

        @Override
        public void onCompleted() {
            progressDialogHide();
        }

        @Override
        public void onError(Throwable e) {
            progressDialogHide();
            ToastUtil.show(OneNetListActivity.this, failure);
        }

        @Override
        public void onNext(T answer) {
            progressDialogHide();
            loaded(answer);
        }
    }
}
