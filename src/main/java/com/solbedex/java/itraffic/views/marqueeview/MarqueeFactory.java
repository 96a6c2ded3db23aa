package com.solbedex.java.itraffic.views.marqueeview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the item views of a MarqueeView from a list of data, one view per item, and passes item
 * clicks on with the item's view, data and position.
 *
 * @param <T> the type of the item views
 * @param <E> the type of the data
 */
public abstract class MarqueeFactory<T extends View, E> {

    /**
     * Told when a marquee item is clicked.
     */
    public interface OnItemClickListener<V extends View, E> {

        void onItemClickListener(ViewHolder<V, E> mViewHolder);
    }

    /**
     * One marquee item: its view, its data and its position in the data.
     */
    public static class ViewHolder<V extends View, E> {
        public V mView;
        public E data;
        public int position;

        public ViewHolder(V mView, E data, int position) {
            this.mView = mView;
            this.data = data;
            this.position = position;
        }
    }

    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();
    private final List<ViewHolder<T, E>> holders = new ArrayList<>();
    private OnItemClickListener<T, E> onItemClickListener;
    private MarqueeView mMarqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Makes the view that shows one item.
     */
    public abstract T generateMarqueeItemView(E data);

    /**
     * Replaces the items; a MarqueeView showing this factory shows the new ones.
     */
    public void setData(List<E> datas) {
        mViews.clear();
        holders.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                E data = datas.get(i);
                T view = generateMarqueeItemView(data);
                final ViewHolder<T, E> holder = new ViewHolder<>(view, data, i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickListener(holder);
                        }
                    }
                });
                mViews.add(view);
                holders.add(holder);
            }
        }
        if (mMarqueeView != null) {
            mMarqueeView.setMarqueeFactory(this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void attachedToMarqueeView(MarqueeView marqueeView) {
        this.mMarqueeView = marqueeView;
    }
}
