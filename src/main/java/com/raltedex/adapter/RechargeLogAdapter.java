/*
 * Binds each money log entry to a row showing its description, time, amount and locked amount, all
 * as strings already formatted by the model.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Uc_Money_LogActItemModel;
import com.norvirel.R;

import java.util.List;

//充值记录
public class RechargeLogAdapter extends SDBaseAdapter<Uc_Money_LogActItemModel>
{

    public RechargeLogAdapter(List<Uc_Money_LogActItemModel> listModel, Activity activity)
    {
        super(listModel, activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, Uc_Money_LogActItemModel model)
    {
        if (convertView == null)
        {
            // A null convertView means the list has no row to recycle, so the layout is inflated;
            // otherwise the previous row's views are rebound.
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_lsv_recharge_log, null);
        }

        TextView tvRechargeLogType = ViewHolder.get(convertView, R.id.item_lsv_recharge_log_txt_log_type);
        TextView tvRechargeLogTime = ViewHolder.get(convertView, R.id.item_lsv_recharge_log_txt_log_time);
        TextView tvRechargeMoney = ViewHolder.get(convertView, R.id.item_lsv_recharge_log_txt_log_money);
        TextView tvRechargeLockMoney = ViewHolder.get(convertView, R.id.item_lsv_recharge_log_txt_lock_or_withdraw_money);

        // Only the log description goes through setTextViewHtml; the time and both amounts are
        // bound as plain text.
        SDViewBinder.setTextViewHtml(tvRechargeLogType, model.getLog_info());
        SDViewBinder.setTextView(tvRechargeLogTime, model.getLog_time_format());
        SDViewBinder.setTextView(tvRechargeMoney, model.getMoney_format());
        SDViewBinder.setTextView(tvRechargeLockMoney, model.getLock_money_format());

        return convertView;
    }

}
