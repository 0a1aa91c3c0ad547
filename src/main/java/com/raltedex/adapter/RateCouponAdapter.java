/*
 * Renders interest-rate coupons as expandable rows and lets the user give a coupon to another user
 * by name. Each bind fills the texts, colors the card by status and collapses both the detail
 * panel and the give panel. Click listeners on the header, give, confirm and cancel views then
 * switch between those two panels. Confirming sends a request through InterfaceServer, and a
 * parsed reply makes the host RateCouponActivity refresh.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.RateCouponActivity;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.ItemUcInterestrate;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.utils.SDInterfaceUtil;
import com.norvirel.R;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class RateCouponAdapter extends SDBaseAdapter<ItemUcInterestrate> {

	public RateCouponAdapter(List<ItemUcInterestrate> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_rate_coupon, null);
		}

		LinearLayout ll_top = ViewHolder.get(convertView,
				R.id.ll_top);
		FrameLayout fl = ViewHolder.get(convertView, R.id.fl);
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		TextView tv_use_limit = ViewHolder.get(convertView,
				R.id.tv_use_limit);
		TextView tv_limit_time = ViewHolder.get(convertView,
				R.id.tv_limit_time);
		TextView tv_rate_format = ViewHolder.get(convertView,
				R.id.tv_rate_format);
		TextView tv_use_count = ViewHolder.get(convertView,
				R.id.tv_use_count);

		ImageView iv_status = ViewHolder.get(convertView,
				R.id.iv_status);
		LinearLayout ll_detail = ViewHolder.get(convertView,
				R.id.ll_detail);
		// Both panels are hidden on every bind, so a recycled row never keeps the expanded state
		// of the coupon it showed before.
		ll_detail.setVisibility(View.GONE);
		TextView tv_detail = ViewHolder.get(convertView,
				R.id.tv_detail);
		TextView tv_give = ViewHolder.get(convertView,
				R.id.tv_give);

		LinearLayout ll_give = ViewHolder.get(convertView,
				R.id.ll_give);
		ll_give.setVisibility(View.GONE);
		ClearEditText cet_username = ViewHolder.get(
				convertView, R.id.cet_username);

		TextView tv_confirm = ViewHolder.get(convertView,
				R.id.tv_confirm);
		TextView tv_cancel = ViewHolder.get(convertView,
				R.id.tv_cancel);

		final ItemUcInterestrate model = getItem(position);
		if (model != null) {
			SDViewBinder.setTextView(tv_name, model.getName());
			// A use_limit of 0 is shown as unlimited ("无限"); any other value is shown as a count,
			// e.g. 3 becomes "x3".
			if (model.getUse_limit() == 0) {
				SDViewBinder.setTextView(tv_use_limit, "无限");
			} else {
				SDViewBinder.setTextView(tv_use_limit,
						"x" + model.getUse_limit());
			}
			SDViewBinder.setTextView(tv_limit_time,
					"使用期限: " + model.getLimit_time());
			SDViewBinder.setTextView(tv_rate_format, model.getRate_format());
			SDViewBinder.setTextView(tv_use_count,
					"已使用:" + model.getUse_count() + "次");
			// Status 0 gives an orange card with no badge; 1 and 2 give a gray card with different
			// badges. Any other status leaves the background and badge as the reused view had
			// them.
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

			// "无" (none) is passed as the fallback text for the detail.
			SDViewBinder.setTextView(tv_detail, model.getDetail(), "无");
			// The give link appears only while to_user_id is 0.
			if (model.getTo_user_id() == 0) {
				tv_give.setVisibility(View.VISIBLE);
			} else {
				tv_give.setVisibility(View.GONE);
			}
		}
		ll_top.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                // The detail panel opens only while the give form is closed, so the header never
                // shows both at once; a second tap closes the detail again.
                if (ll_detail.getVisibility() == View.GONE) {
                   if (ll_give.getVisibility() == View.GONE) {
					ll_detail.setVisibility(View.VISIBLE);
				 }
                } else {
                	ll_detail.setVisibility(View.GONE);
				}
				
			}
		});

		tv_give.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Swapping the panels leaves only the give form visible under the header.
				ll_detail.setVisibility(View.GONE);
				ll_give.setVisibility(View.VISIBLE);
			}
		});

		tv_confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String username = cet_username.getText().toString();
				// An empty name sends nothing and only shows a toast asking for the recipient's
				// user name.
				if (!TextUtils.isEmpty(username)) {
					requestdata(model.getI_id(), username);
				} else {
					SDToast.showToast("请输入转赠用户名");
				}
			}
		});

		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel goes back to the detail view rather than collapsing the whole row.
				ll_detail.setVisibility(View.VISIBLE);
				ll_give.setVisibility(View.GONE);
			}
		});

		return convertView;
	}

	/**
	 * Sends coupon id to the user named username with the uc_interestrate_do_send action plus the
	 * current user's data from putUser; a progress dialog covers the request from onStart to
	 * onFinish.
	 */
	private void requestdata(int id, String username) {
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct("uc_interestrate_do_send");
		model.put("id", id);
		model.put("user_name", username);
		RequestCallBack<String> handler = new RequestCallBack<String>() {
			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				BaseActModel actModel = JSON.parseObject(responseInfo.result,
						BaseActModel.class);
				// The cast requires the adapter to be hosted by a RateCouponActivity; refresh is
				// called for any non-null parsed reply, whatever its response code.
				if (!SDInterfaceUtil.isActModelNull(actModel)) {
					RateCouponActivity act = (RateCouponActivity) mActivity;
					act.refresh();
				}
			}

			@Override
			public void onFinish() {
				SDDialogManager.dismissProgressDialog();
			}

		};
		InterfaceServer.getInstance().requestInterface(model, handler);

	}

}
