/*
 * Binds recharge orders to rows showing order number, amount, time and payment method. Each row
 * gets a freshly built bordered background, and the last row of the list gets rounded corners.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.drawable.SDDrawable;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.uc_incharge_logActItemModel;
import com.norvirel.R;

import java.util.List;

public class RechargeLogAdapterNew extends
		SDBaseAdapter<uc_incharge_logActItemModel> {

	public RechargeLogAdapterNew(List<uc_incharge_logActItemModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			uc_incharge_logActItemModel model) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_lsv_recharge_log_new, null);
		}

		TextView tv_pay_num = ViewHolder.get(convertView,
				R.id.tv_pay_num);
		TextView tv_amount_payable = ViewHolder.get(convertView,
				R.id.tv_amount_payable);
		TextView tv_order_time = ViewHolder.get(convertView,
				R.id.tv_order_time);
		TextView tv_payment_method = ViewHolder.get(convertView,
				R.id.tv_payment_method);

		SDViewBinder.setTextView(tv_pay_num, model.getNotice_sn());
		SDViewBinder.setTextView(tv_amount_payable,
				model.getMoney_format());
		SDViewBinder.setTextView(tv_order_time, model.getCreate_time_format());
		SDViewBinder.setTextView(tv_payment_method, model.getName());

		// The rounded background goes only to the last of at least two rows: with 5 rows, position
		// 4 gets it; with one row, position 0 fails the > 0 test and gets the middle background.
		if (position > 0 && position == getCount() - 1) {
			convertView.setBackgroundDrawable(getBackgroundLastItem());
		} else {
			convertView.setBackgroundDrawable(getBackgroundMiddleItem());
		}

		return convertView;
	}

	/**
	 * Builds a new SDDrawable on every bind with a main_color stroke of width 1 on three sides and
	 * 0 on the remaining one.
	 */
	private Drawable getBackgroundMiddleItem() {
		SDDrawable drawable = new SDDrawable();
		drawable.strokeColor(SDResourcesUtil.getColor(R.color.main_color))
				.strokeWidth(1, 0, 1, 1);
		return drawable;
	}

	/**
	 * Uses the same stroke as the middle background plus a 5dp radius, converted to pixels, on the
	 * two corners given last in corner's arguments.
	 */
	private Drawable getBackgroundLastItem() {
		SDDrawable drawable = new SDDrawable();
		drawable.strokeColor(SDResourcesUtil.getColor(R.color.main_color))
				.strokeWidth(1, 0, 1, 1)
				.corner(0, 0, SDViewUtil.dp2px(5), SDViewUtil.dp2px(5));
		return drawable;
	}

}
