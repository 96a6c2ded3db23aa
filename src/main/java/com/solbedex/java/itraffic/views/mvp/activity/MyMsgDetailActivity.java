/*
 * Shows one message and marks it as read on the server. onCreate inflates the layout, binds the
 * views and calls initView. initView reads the title, text and id from the intent extras, fills
 * the two text views and calls msgUpdate with the stored username. msgUpdate sends the read state
 * on an io thread and handles the reply on the main thread. A SUCCESS status shows a toast and
 * then calls addJF, which sends a second request with type id 3001.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.model.body.MsgUpdateBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.MsgUpdateRespond;
import com.google.gson.JsonObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的消息详情页面
 */
public class MyMsgDetailActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTopHeadTitle;

    @InjectView(R.id.tv_content)
    TextView tvContent;

    /**
     * 点击事件
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mymsg_detail);

        // Must come after setContentView, because binding looks the views up in the inflated
        // layout, and initView needs the bound fields.
        ButterKnife.inject(this);

        initView();

    }

    /**
     * 初始化状态
     */
    public void initView() {
        Bundle mbundle = getIntent().getExtras();
        // Without extras nothing is shown and no update request is sent.
        if (mbundle != null) {
            String message = mbundle.getString("msg");
            String title = mbundle.getString("title");
            // getInt gives 0 when "msgId" is absent, so the update then goes out with id 0.
            int msgId = mbundle.getInt("msgId");

            tvTopHeadTitle.setText(title);
            tvContent.setText(message);

            msgUpdate(msgId, PreferencesUtils.getString(this,"username"));
        }
    }

    /**
     * 加积分
     */
    private void addJF() {
        String username = PreferencesUtils.getString(
                getApplicationContext(), "username");

        String typeid = "3001";
        // Every callback is empty, so the outcome of this request never changes the screen.
        NetWorks.addqiandao(username, typeid, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {

            }
        });
    }


    public void msgUpdate(final int msgId, String userName){
        MsgUpdateBody msgUpdateBody = new MsgUpdateBody();

        msgUpdateBody.setId(msgId);
        msgUpdateBody.setUsername(userName);
        // Only id, username and readstate carry data; message, createdate, type and title are sent
        // as empty strings.
        msgUpdateBody.setMessage("");
        msgUpdateBody.setCreatedate("");
        msgUpdateBody.setType("");
        msgUpdateBody.setTitle("");

        // The readstate value 1 is what this request sends; when the reply is SUCCESS the screen
        // reports the message as read.
        msgUpdateBody.setReadstate(1);
        Observable<MsgUpdateRespond> msgUpdate = ApiFactory.getITrafficApi().getMsgUpdate(msgUpdateBody);
        // The request runs on the io scheduler, and results come back on the main thread so onNext
        // can show a toast.
        msgUpdate.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgUpdateRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MsgUpdateRespond msgUpdateRespond) {
                        String status = msgUpdateRespond.getStatus();
                        // Any status other than "SUCCESS" leaves the screen unchanged and sends no
                        // second request.
                        if (status.equals("SUCCESS")){
                            ToastUtil.show(MyMsgDetailActivity.this,"该消息已读");
                            addJF();
                        }
                    }
                });
    }
}
