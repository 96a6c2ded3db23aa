/*
 * Turns a list of Goodbean items into list rows that show name, points, remaining stock, remark
 * and a remotely loaded image. getView reuses recycled rows through a ViewHolder kept in the row's
 * tag and filled by ButterKnife. setList only swaps the backing list, so the caller must follow it
 * with notifyDataSetChanged before the list redraws.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShopAdapter extends BaseAdapter {

    private static final String TAG = ShopAdapter.class.getSimpleName();

    private Context context;
    private ImageLoader imageLoader;
    private List<Goodbean> list;

    public ShopAdapter(Context context, ImageLoader imageLoader, List<Goodbean> list) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is replaced or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. A recycled row already carries
        // its holder in the tag, which skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.shop_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Goodbean bean = list.get(position);


        viewHolder.shopname.setText(bean.getName());
        viewHolder.shopjifen.setText(bean.getPoints()+" 积分");
        viewHolder.kucun.setText("剩余 "+bean.getRemaining());
        viewHolder.miaoshu.setText(bean.getRemark());

        // Called on every bind, not only on inflation, so a recycled row is pointed at the current
        // item's url instead of keeping the previous picture.
        imageLoader.displayImage(bean.getUrl(), viewHolder.shopitem);
        return convertView;
    }

    public void setList(List<Goodbean> list) {
        this.list = list;
    }


    /**
     * One row's views, built once per inflated row and stored in that row's tag.
     */
    static class ViewHolder {

        @InjectView(R.id.shopname)
        TextView shopname;
        @InjectView(R.id.shopjifen)
        TextView shopjifen;
        @InjectView(R.id.shopitem)
        ImageView shopitem;
        @InjectView(R.id.miaoshu)
        TextView miaoshu;
        @InjectView(R.id.kucun)
        TextView kucun;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
