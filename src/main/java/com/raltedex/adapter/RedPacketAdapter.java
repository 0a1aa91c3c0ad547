/*
 * Binds vouchers to card rows showing name, use limit, validity, amount and use count, and colors
 * the card and sets a badge from the voucher's status. The rows are display-only, with no click
 * handling set here.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.ItemUcVoucherModel;
import com.norvirel.R;

import java.util.List;

public class RedPacketAdapter extends SDBaseAdapter<ItemUcVoucherModel> {

	public RedPacketAdapter(List<ItemUcVoucherModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_redpacket_list, null);
		}
		FrameLayout fl = ViewHolder.get(convertView, R.id.fl);
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		TextView tv_use_limit = ViewHolder.get(convertView,
				R.id.tv_use_limit);
		TextView tv_limit_time = ViewHolder.get(convertView,
				R.id.tv_limit_time);
		TextView tv_money = ViewHolder.get(convertView,
				R.id.tv_money);
		TextView tv_use_count = ViewHolder.get(convertView,
				R.id.tv_use_count);
		ImageView iv_status = ViewHolder.get(convertView,
				R.id.iv_status);

		// The model comes from getItem; a null one leaves the recycled row's previous texts in
		// place.
		final ItemUcVoucherModel model = getItem(position);
		if (model != null) {
			SDViewBinder.setTextView(tv_name, model.getName());
			// A use_limit of 0 reads as unlimited ("无限"); any other value n reads as "xn", e.g. 2
			// gives "x2".
			if (model.getUse_limit() == 0) {
				SDViewBinder.setTextView(tv_use_limit, "无限");
			} else {
				SDViewBinder.setTextView(tv_use_limit,
						"x" + model.getUse_limit());
			}
			SDViewBinder.setTextView(tv_limit_time,
					"使用期限: " + model.getLimit_time());
			// The amount is prefixed with the yuan sign and shown exactly as the model returns it,
			// with no further formatting.
			SDViewBinder.setTextView(tv_money, "¥" + model.getMoney());
			SDViewBinder.setTextView(tv_use_count,
					"已使用:" + model.getUse_count() + "次");
			// Status 0 keeps an orange card with the badge hidden; 1 and 2 turn the card gray and
			// show the voucher_1 or voucher_2 badge. Other values change neither, so the view
			// keeps its earlier look.
			switch (model.getStatus()) {
			case 0:
				fl.setBackgroundColor(mActivity.getResources().getColor(
						R.color.bg_orange_light));
				iv_status.setVisibility(View.GONE);
				break;
			case 1:
				fl.setBackgroundColor(mActivity.getResources().getColor(
						R.color.bg_gray));
				iv_status.setVisibility(View.VISIBLE);
				iv_status.setImageResource(R.drawable.voucher_1);
				break;
			case 2:
				fl.setBackgroundColor(mActivity.getResources().getColor(
						R.color.bg_gray));
				iv_status.setVisibility(View.VISIBLE);
				iv_status.setImageResource(R.drawable.voucher_2);
				break;
			default:
				break;
			}
		}

		return convertView;
	}

}
