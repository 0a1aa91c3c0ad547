/*
 * Account detail screen. It reads a Uc_CenterActModel that the caller put in the Intent and writes
 * its fields into ten TextViews, each through SDViewBinder with the same fallback text. No request
 * is made, so the screen shows exactly the values the caller passed.
 */
package com.raltedex;

import android.os.Bundle;
import android.widget.TextView;

import com.raltedex.constant.Constant;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.act.Uc_CenterActModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 账户明细
 */
public class UserInfoActivity extends BaseActivity
{

	@ViewInject(R.id.act_user_info_tv_score)
	private TextView mTvScore;
	@ViewInject(R.id.act_user_info_tv_point)
	private TextView mTvPoint;
	@ViewInject(R.id.act_user_info_tv_quota)
	private TextView mTvQuota;
	@ViewInject(R.id.act_user_info_tv_real_name)
	private TextView mTvRealName;
	@ViewInject(R.id.act_user_info_tv_group_name)
	private TextView mTvGroupName;
	@ViewInject(R.id.act_user_info_tv_location)
	private TextView mTvLocation;
	@ViewInject(R.id.act_user_info_tv_create_time)
	private TextView mTvCreateTime;
	@ViewInject(R.id.act_user_info_tv_money)
	private TextView mTvMoney;
	@ViewInject(R.id.act_user_info_tv_lock_money)
	private TextView mTvLockMoney;
	@ViewInject(R.id.act_user_info_tv_total_money)
	private TextView mTvTotalMoney;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_user_info);
		mTitle.setMiddleTextTop("账户明细");
		// The caller must put a Serializable Uc_CenterActModel under "extra_uc_centeractmodel";
		// the cast and every line below depend on it being present.
		Uc_CenterActModel m = (Uc_CenterActModel) getIntent().getSerializableExtra("extra_uc_centeractmodel");
		// The third argument, 未找到, is the fallback text handed to SDViewBinder together with the
		// value.
		SDViewBinder.setTextView(mTvScore, m.getScore(), "未找到");
		SDViewBinder.setTextView(mTvPoint, m.getPoint(), "未找到");
		SDViewBinder.setTextView(mTvQuota, m.getQuota(), "未找到");
		SDViewBinder.setTextView(mTvRealName, m.getReal_name(), "未找到");
		SDViewBinder.setTextView(mTvGroupName, m.getGroup_name(), "未找到");
		SDViewBinder.setTextView(mTvLocation, m.getUser_location(), "未找到");
		// From here on the model's preformatted _format fields are shown, not raw values.
		SDViewBinder.setTextView(mTvCreateTime, m.getCreate_time_format(), "未找到");
		SDViewBinder.setTextView(mTvMoney, m.getMoney_format(), "未找到");
		SDViewBinder.setTextView(mTvLockMoney, m.getLock_money_format(), "未找到");
		SDViewBinder.setTextView(mTvTotalMoney, m.getTotal_money_format(), "未找到");
	}

}
