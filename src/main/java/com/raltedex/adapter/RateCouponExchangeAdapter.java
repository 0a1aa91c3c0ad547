/*
 * Lists interest-rate coupons that can be exchanged for points, each row showing name, rate and
 * point price with an exchange button. Pressing the button posts an uc_interestrate_do_exchange
 * request for that row's id. The reply's message is shown as a toast, and a response code of 1
 * closes the hosting activity with RESULT_OK.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.ItemUc_interestrate_exchangeModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.utils.SDInterfaceUtil;
import com.norvirel.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class RateCouponExchangeAdapter extends SDBaseAdapter<ItemUc_interestrate_exchangeModel> {

	public RateCouponExchangeAdapter(List<ItemUc_interestrate_exchangeModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ItemUc_interestrate_exchangeModel model = getItem(position);
		if (convertView == null) {
			// The red packet exchange row layout is reused here; its tv_money view carries the
			// rate text.
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.item_redpacket_exchange_list, null);
		}
		
		TextView tv_name = ViewHolder.get(convertView,
				R.id.tv_name);
		TextView tv_money = ViewHolder
				.get(convertView, R.id.tv_money);
		TextView tv_exchange_score = ViewHolder.get(convertView,
				R.id.tv_exchange_score);
		Button btn_exchange = ViewHolder
				.get(convertView, R.id.btn_exchange);
		
		if (model != null) {
			SDViewBinder.setTextView(tv_name, model.getName());
			SDViewBinder.setTextView(tv_money, model.getRate_format());
			SDViewBinder.setTextView(tv_exchange_score, model.getExchange_score()+"积分");
			
			// The listener is reassigned on every bind, so a recycled row's button acts on the
			// coupon it now shows; a row with a null model keeps whatever listener the view
			// already had.
			btn_exchange.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					requestData(model.getId());
				}
			});
		}
		
		return convertView;
	}
	
	/**
	 * Keeps a progress dialog up for the whole request; transport failures toast the message
	 * passed to onFailure.
	 */
	private void requestData(String id){
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct("uc_interestrate_do_exchange");
		model.put("id", id);
		RequestCallBack<String> handler = new RequestCallBack<String>(){
			@Override
			public void onStart() {
				SDDialogManager.showProgressDialog("请稍候");
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				SDToast.showToast(msg);
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				BaseActModel actModel = JSON.parseObject(responseInfo.result,
						BaseActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel)) {
					// show_err is toasted for every non-null reply, success or not, before the
					// code is checked.
					SDToast.showToast(actModel.getShow_err());				
					switch (actModel.getResponse_code()) {
					// Only code 1 ends the screen, so the caller can react to RESULT_OK; any other
					// code leaves the user on the list.
					case 1:
						mActivity.setResult(Activity.RESULT_OK);
						mActivity.finish();
						
						break;
					default:
						break;
					}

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
