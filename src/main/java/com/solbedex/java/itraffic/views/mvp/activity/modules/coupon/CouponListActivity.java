/*
 * Shows a scrollable list of coupons parsed with Gson from a JSON array embedded in onCreate, and
 * opens CouponDetailActivity for the tapped coupon. onCreate sets the layout, binds mLVCoupon
 * through ButterKnife, parses the array into couponList, and then hands that same list to a
 * CouponAdapter. Because the adapter and the click listener share one list, a click position and
 * an adapter position index the same coupon. CouponAdapter inflates a row only when no recycled
 * one is offered, keeps each row's ViewHolder in the view's tag, and fills its seven TextViews
 * from the Coupon at that position.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.network.GsonUtil;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.coupon.bean.Coupon;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CouponListActivity extends BaseActivity {
    /**
     * Package-private rather than private so the injector class in this package can assign it
     * directly; it stays null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.lv_coupon)
    ListView mLVCoupon;

    /**
     * Filled once in onCreate and shared by reference with the adapter and the click listener, so
     * an index into this list is also a row position.
     */
    List<Coupon> couponList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        // Must come after setContentView, because injection searches the activity's content for
        // R.id.lv_coupon and throws if that view is not there yet.
        ButterKnife.inject(this);

        // Built-in sample coupon data
        Type listType = new TypeToken<List<Coupon>>() {}.getType();
        // The anonymous TypeToken subclass above keeps the generic argument, so Gson builds a List
        // of Coupon objects rather than untyped maps. The array holds eight coupons whose fields
        // are all JSON strings, with status taking the codes 1, 2 and 3; amount and status
        // therefore reach the rows as text, not numbers.
        couponList = GsonUtil.getGson().fromJson("[\n" +
                "    {\n" +
                "        \"id\": \"1\",\n" +
                "        \"name\": \"洗车充值满减券\",\n" +
                "        \"type\": \"满减\",\n" +
                "        \"summary\": \"\",\n" +
                "        \"status\": \"1\",\n" +
                "        \"amount\": \"100\",\n" +
                "        \"limit\": \"满999可用\",\n" +
                "        \"merchant\": \"洗车人家一站式汽车美容服务中心\",\n" +
                "        \"location\": \"洗车人家一站式汽车美容服务中心（山东省菏泽市牡丹区牡丹路199）\",\n" +
                "        \"instructions\": \"点击确定后即视为使用完毕，请在使用前向商家出示\",\n" +
                "        \"validateFrom\": \"2019年09月01日\",\n" +
                "        \"validateTo\": \"2019年9月30日\",\n" +
                "        \"code\": \"111111\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": \"2\",\n" +
                "        \"name\": \"爱都蛋糕充值礼券\",\n" +
                "        \"type\": \"充值\",\n" +
                "        \"summary\": \"\",\n" +
                "        \"status\": \"1\",\n" +
                "        \"amount\": \"30\",\n" +
                "        \"limit\": \"充200享230\",\n" +
                "        \"merchant\": \"爱都欧麦莱\",\n" +
                "        \"location\": \"爱都欧麦莱市区服务门店\",\n" +
                "        \"instructions\": \"点击确定后即视为使用完毕，请在使用前向商家出示\",\n" +
                "        \"validateFrom\": \"2019年01月01日\",\n" +
                "        \"validateTo\": \"2019年9月30日\",\n" +
                "        \"code\": \"222222\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": \"3\",\n" +
                "        \"name\": \"汽车检测抵扣券\",\n" +
                "        \"type\": \"抵扣\",\n" +
                "        \"summary\": \"机动车检测50元优惠（客车、货车优惠30元）\",\n" +
                "        \"status\": \"1\",\n" +
                "        \"amount\": \"50\",\n" +
                "        \"limit\": \"无门槛\",\n" +
                "        \"merchant\": \"菏泽天信机动车检测有限公司\",\n" +
                "        \"location\": \"菏泽天信机动车检测有限公司（长江路广州路路口东100米路南）\",\n" +
                "        \"instructions\": \"点击确定后即视为使用完毕，请在使用前向商家出示\",\n" +
                "        \"validateFrom\": \"2019年09月01日\",\n" +
                "        \"validateTo\": \"2019年11月31日\",\n" +
                "        \"code\": \"333333\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": \"4\",\n" +
                "        \"name\": \"半天妖烤鱼优惠券\",\n" +
                "        \"type\": \"抵扣\",\n" +
                "        \"summary\": \"满50抵60元\",\n" +
                "        \"status\": \"1\",\n" +
                "        \"amount\": \"60\",\n" +
                "        \"limit\": \"\",\n" +
                "        \"merchant\": \"半天妖烤鱼\",\n" +
                "        \"location\": \"菏泽万达广场三楼半天妖烤鱼门店\",\n" +
                "        \"instructions\": \"点击确定后即视为使用完毕，请在使用前向商家出示\",\n" +
                "        \"validateFrom\": \"2019年09月01日\",\n" +
                "        \"validateTo\": \"2019年09月30日\",\n" +
                "        \"code\": \"444444\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": \"5\",\n" +
                "        \"name\": \"影城现金券\",\n" +
                "        \"type\": \"折扣\",\n" +
                "        \"summary\": \"49.9元任选两张电影票（3D、mix除外)\",\n" +
                "        \"status\": \"1\",\n" +
                "        \"amount\": \"49.9\",\n" +
                "        \"limit\": \"\",\n" +
                "        \"merchant\": \"菏泽万达广场万达影城\",\n" +
                "        \"location\": \"菏泽万达广场万达影城\",\n" +
                "        \"instructions\": \"点击确定后即视为使用完毕，请在使用前向商家出示\",\n" +
                "        \"validateFrom\": \"2019年09月01日\",\n" +
                "        \"validateTo\": \"2019年09月30日\",\n" +
                "        \"code\": \"555555\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": \"6\",\n" +
                "        \"name\": \"菏泽书城购书折扣券\",\n" +
                "        \"type\": \"折扣\",\n" +
                "        \"summary\": \"正常充值后购书可享8.5折优惠\",\n" +
                "        \"status\": \"1\",\n" +
                "        \"amount\": \"8.5折\",\n" +
                "        \"limit\": \"充值购书\",\n" +
                "        \"merchant\": \"菏泽新华书城\",\n" +
                "        \"location\": \"菏泽新华书城（中华路2351号）\",\n" +
                "        \"instructions\": \"点击确定后即视为使用完毕，请在使用前向商家出示\",\n" +
                "        \"validateFrom\": \"2019年09月01日\",\n" +
                "        \"validateTo\": \"2019年12月31日\",\n" +
                "        \"code\": \"666666\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": \"7\",\n" +
                "        \"name\": \"已使用优惠券\",\n" +
                "        \"type\": \"折扣\",\n" +
                "        \"summary\": \"已使用优惠券\",\n" +
                "        \"status\": \"2\",\n" +
                "        \"amount\": \"50\",\n" +
                "        \"limit\": \"满99减50\",\n" +
                "        \"merchant\": \"已使用地址\",\n" +
                "        \"location\": \"已使用地址\",\n" +
                "        \"instructions\": \"点击确定后即视为使用完毕，请在使用前向商家出示\",\n" +
                "        \"validateFrom\": \"2019年09月01日\",\n" +
                "        \"validateTo\": \"2019年12月31日\",\n" +
                "        \"code\": \"777777\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": \"8\",\n" +
                "        \"name\": \"已过期优惠券\",\n" +
                "        \"type\": \"折扣\",\n" +
                "        \"summary\": \"已过期优惠券\",\n" +
                "        \"status\": \"3\",\n" +
                "        \"amount\": \"50\",\n" +
                "        \"limit\": \"满99减50\",\n" +
                "        \"merchant\": \"已过期地址\",\n" +
                "        \"location\": \"已过期地址\",\n" +
                "        \"instructions\": \"点击确定后即视为使用完毕，请在使用前向商家出示\",\n" +
                "        \"validateFrom\": \"2018年09月01日\",\n" +
                "        \"validateTo\": \"2018年12月31日\",\n" +
                "        \"code\": \"888888\"\n" +
                "    }\n" +
                "]", listType);

        // A null divider removes the separator lines between rows.
        mLVCoupon.setDivider(null);
        mLVCoupon.setAdapter(new CouponAdapter(couponList));
        mLVCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header views are added to the list, so position indexes couponList directly;
                // for example, tapping the third row sends the coupon whose id is 3.
                Intent intent = new Intent(CouponListActivity.this, CouponDetailActivity.class);
                // The Coupon travels under the key "coupon", and whatever reads the extra has to
                // use that same key.
                intent.putExtra("coupon", couponList.get(position));
                startActivity(intent);
            }
        });
    }



    /**
     * Keeps the list it is given rather than a copy, so later changes to couponList reach the rows
     * only after the adapter is told its data changed.
     */
    class CouponAdapter extends BaseAdapter {

        private List<Coupon> data;

        CouponAdapter(List<Coupon> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            // An empty list yields no rows, while a null list would throw here on the first layout
            // pass.
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids do not stay attached to a coupon if the list is
            // reordered or changed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Coupon item = data.get(position);
            ViewHolder holder;
            // ListView passes a recycled row when one is free; only a freshly inflated row builds
            // a ViewHolder, so the ButterKnife lookups run once per row view and not on every
            // bind.
            if (convertView == null) {
                // With attachToRoot false, the parent supplies the layout params but the ListView
                // itself adds the row.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_coupon_list_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                // The tag set at inflation holds this row's holder, so no view lookups are
                // repeated here.
                holder = (ViewHolder) convertView.getTag();
            }
            // Every field is set on every call because a recycled row still shows the previous
            // coupon's text until it is overwritten.
            holder.mTvAmount.setText(item.getAmount());
            holder.mTvLimit.setText(item.getLimit());
            holder.mTvName.setText(item.getName());
            holder.mTvSummary.setText(item.getSummary());
            holder.mTvMerchant.setText(item.getMerchant());
            // Joins the two strings with a hyphen; for example, a from value of "A" and a to value
            // of "B" display as "A-B".
            holder.mTvValidateDate.setText(item.getValidateFrom() + "-" + item.getValidateTo());
            // Status is shown as its raw code, for example "1", "2" or "3" in the embedded data.
            holder.mTvStatus.setText(item.getStatus());

            return convertView;
        }

    }

    /**
     * Static, so it holds no reference to the activity; its fields are package-private so that its
     * injector can assign them.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_amount)
        TextView mTvAmount;
        @InjectView(R.id.tv_limit)
        TextView mTvLimit;
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_summary)
        TextView mTvSummary;
        @InjectView(R.id.tv_merchant)
        TextView mTvMerchant;
        @InjectView(R.id.tv_validate_date)
        TextView mTvValidateDate;
        @InjectView(R.id.tv_status)
        TextView mTvStatus;

        ViewHolder(View view) {
            // Binds all seven fields from the inflated row, and throws if the row layout lacks any
            // of their ids.
            ButterKnife.inject(this, view);
        }
    }
}
