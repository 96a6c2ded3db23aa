/*
 * Builds the list rows for a list of Vehicle objects, each showing the plate text and a brand
 * logo. getView reuses a recycled row together with the ViewHolder kept in its tag, then writes
 * the plate text. It then chooses the logo: an image loaded through the ImageLoader from the
 * server resource root plus the brand's pic path, or a bundled default drawable. Brand lookups go
 * through the IVehicleBrandModel passed to the constructor. The backing list is read on every
 * call, so setList changes what later calls return.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleBrandModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MyVehicleListAdapter extends BaseAdapter {
	private Context context;
	private List<Vehicle> list;
	ImageLoader imageLoader;
	private IVehicleBrandModel mVehicleBrandModel;
	private VehicleDeleteListener vehicleDeleteListener;
	private boolean isShowDeleteBtn = false;

	public MyVehicleListAdapter(Context context, ImageLoader imageLoader,
			IVehicleBrandModel mVehicleBrandModel, List<Vehicle> list,
			VehicleDeleteListener vehicleDeleteListener) {
		this.context = context;
		this.imageLoader = imageLoader;
		this.list = list;
		this.mVehicleBrandModel = mVehicleBrandModel;
		this.vehicleDeleteListener = vehicleDeleteListener;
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
		// The row id is just the position, so one vehicle gets a different id once the list order
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;
		// A row is inflated only when no recycled view is supplied, and its holder is stored in
		// the tag so later binds skip the view lookups.
		if (view == null) {
			view = View.inflate(context, R.layout.activity_myvehicle_item, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			// Assumes every recycled view came from this adapter, so its tag is a ViewHolder.
			holder = (ViewHolder) view.getTag();
		}

		Vehicle vehicle = (Vehicle) getItem(position);
		if (vehicle != null) {
			if (vehicle.getHphmWithFzjg() != null) {
				holder.ivVehicleNumber.setText(vehicle.getHphmWithFzjg());
			} else {
				// Rows are reused, so a null plate writes empty text and clears any plate left
				// from the vehicle shown before.
				holder.ivVehicleNumber.setText("");
			}

			String vehicleBrand = vehicle.getVehicleBrand();
			// A logo is loaded only when the brand is non-empty after trimming and the model finds
			// it. For example, a brand of "   " trims to empty and takes the default icon. query
			// is called a second time on the next line to get the pic.
			if (!TextUtils.isEmpty(vehicleBrand)
					&& !TextUtils.isEmpty(vehicleBrand.trim())
					&& mVehicleBrandModel.query(vehicleBrand) != null) {
				String pic = mVehicleBrandModel.query(vehicleBrand).getPic();
				// The URL is the resource root string joined directly to pic, with no separator
				// added between them.
				imageLoader.displayImage(MyApp.getInst()
						.getSeverResourcesRoot() + pic, holder.ivVehicleLogo);
			} else {
				// Setting the default icon also replaces any logo a recycled row still shows.
				holder.ivVehicleLogo
						.setImageResource(R.drawable.vehicle_brand_default_icon);
			}
		}

		return view;
	}

	/**
	 * The fields are bound in the constructor by the generated ViewInjector. The view named
	 * ivVehicleNumber is a TextView and holds the plate text.
	 */
	class ViewHolder {
		// ①查询到的车辆的车牌号
		@InjectView(R.id.vehicleNumber)
		TextView ivVehicleNumber;
		@InjectView(R.id.vehicleLogo)
		ImageView ivVehicleLogo;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	public boolean isShowDeleteBtn() {
		return isShowDeleteBtn;
	}

	public void setIsShowDeleteBtn(boolean isShowDeleteBtn) {
		this.isShowDeleteBtn = isShowDeleteBtn;
	}

	/**
	 * Only the reference is replaced. getCount, getItem and getView read the new list from their
	 * next call on.
	 */
	public void setList(List<Vehicle> list) {
		this.list = list;
	}

	public interface VehicleDeleteListener {
		public void onDelete(int index);
	}
}
