/*
 * Shows the signed-in user's account center: balance pages, a menu of account items and a
 * pull-to-refresh that reloads the user summary from the server. A pull-down, a later resume, the
 * fragment being shown again, or one of several events all lead to requestData. On a successful
 * response, bindData fills the badges, the user labels and the balance pager, and keeps the parsed
 * model in mActModel for later clicks. Row clicks arrive through onClick and open the matching
 * screen; some of them depend on mActModel having been loaded. The sliding menu is told to ignore
 * the balance pager while the fragment is visible, and to stop ignoring it when hidden or
 * destroyed.
 */
package com.raltedex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.AccountLogActivity;
import com.raltedex.AppWebViewActivity;
import com.raltedex.BidRecorderActivity;
import com.raltedex.ExperienceActivity;
import com.raltedex.FinancialStatisticsActivity;
import com.raltedex.ModifyPasswordActivity;
import com.raltedex.MyBondTransferActivity;
import com.raltedex.MyBorrowActivity;
import com.raltedex.MyConversionActivity;
import com.raltedex.MyInterestBidActivity;
import com.raltedex.MyInvestActivity;
import com.raltedex.MyPeiziActivity;
import com.raltedex.RateCouponActivity;
import com.raltedex.RechargeActivity;
import com.raltedex.RechargeLogActivity;
import com.raltedex.RedPacketActivity;
import com.raltedex.RepayBorrowListActivity;
import com.raltedex.SetPayPasswordActivity;
import com.raltedex.StockInvestActivity;
import com.raltedex.UcAddressActivity;
import com.raltedex.UcCreditActivity;
import com.raltedex.UcCreditInfoActivity;
import com.raltedex.UserInfoActivity;
import com.raltedex.VipBuyLogActivity;
import com.raltedex.WithdrawActivity;
import com.raltedex.WithdrawLogActivity;
import com.raltedex.application.App;
import com.raltedex.application.AppHelper;
import com.raltedex.common.ViewHelper;
import com.raltedex.constant.Constant;
import com.raltedex.customview.AbSlidingPlayView;
import com.raltedex.customview.SDSimpleSetItem;
import com.raltedex.dao.InitActModelDao;
import com.raltedex.event.EnumEventTag;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.TitleItem;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_CenterActModel;
import com.raltedex.utils.SDInterfaceUtil;
import com.raltedex.utils.UIHelper;
import com.norvirel.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心
 * 
 */
public class UserCenterFragment extends BaseFragment implements View.OnClickListener
{

	public static final int REQUEST_CODE_MODIFY_PASSWORD = 1;
	
	@ViewInject(R.id.frag_personal_center_scroll)
	private PullToRefreshScrollView mScroll;
	
	@ViewInject(R.id.frag_personal_center_spv_money)
	private AbSlidingPlayView mSpvMoney;
	
	@ViewInject(R.id.frag_personal_center_txt_username)
	private TextView mTxtUsername;
	@ViewInject(R.id.frag_personal_center_txt_create_ips)
	private TextView mTvCreateIps;
	@ViewInject(R.id.frag_personal_center_txt_user_level)
	private TextView mTxtUserLevel;
	
	//充值日志
	@ViewInject(R.id.frag_personal_center_item_recharge_log)
	private SDSimpleSetItem mItemRechargeLog;
	//提现日志
	@ViewInject(R.id.frag_personal_center_item_withdraw_log)
	private SDSimpleSetItem mItemWithdrawLog;
	
	//账户日志
	@ViewInject(R.id.frag_personal_center_item_recharge_withdraw)
	private SDSimpleSetItem mItemAccountLog;
	
	@ViewInject(R.id.item_experience)
	private SDSimpleSetItem mItemExperience;
	@ViewInject(R.id.item_vip_buy)
	private SDSimpleSetItem mItemVipBuy;
	//理财统计
	@ViewInject(R.id.frag_personal_center_item_integral_mall)
	private SDSimpleSetItem mItemFinancialStatistics;
	//我的投资
	@ViewInject(R.id.frag_personal_center_item_my_invest)
	private SDSimpleSetItem mItemMyInvest;
	//我的借款
	@ViewInject(R.id.frag_personal_center_item_published_loan)
	private SDSimpleSetItem mItemPublishedLoan;
	//偿还贷款
	@ViewInject(R.id.frag_personal_center_item_repayment_loan)
	private SDSimpleSetItem mItemRepaymentLoan;
	//债权转让
	@ViewInject(R.id.frag_personal_center_item_bond_transfer)
	private SDSimpleSetItem mItemBondTransfer;
	
	@ViewInject(R.id.frag_personal_center_item_peizi)
	private SDSimpleSetItem mItemPeiZi;
	@ViewInject(R.id.frag_personal_center_item_stock_invest)
	private SDSimpleSetItem mItemStockInvest;
	
	//账户明细
	@ViewInject(R.id.frag_personal_center_item_userinfo)
	private SDSimpleSetItem mItemUserInfo;
	//红包
	@ViewInject(R.id.item_red_packet)
	private SDSimpleSetItem mItem_red_packet;
	//加息券
	@ViewInject(R.id.item_rate_coupon)
	private SDSimpleSetItem mItem_rate_coupon;
	//我的兑换
	@ViewInject(R.id.frag_personal_center_item_exchange)
	private SDSimpleSetItem mItemExchang;
	//修改密码
	@ViewInject(R.id.frag_personal_center_item_modify_password)
	private SDSimpleSetItem mItemModifyPassword;
	//身份认证
	@ViewInject(R.id.item_identity)
	private SDSimpleSetItem mItemIdentity;
	//设置地址
	@ViewInject(R.id.frag_personal_center_item_set_address)
	private SDSimpleSetItem mItemSetAddress;
	//设置支付密码
	@ViewInject(R.id.frag_personal_center_item_set_pay_password)
	private SDSimpleSetItem mItemSetPayPassword;

	@ViewInject(R.id.frag_personal_center_item_my_interest_bid)
	private SDSimpleSetItem mItemMyInterestBid;

	@ViewInject(R.id.frag_personal_center_item_bid_recorder)
	private SDSimpleSetItem mItemBidRecorder;
	
	//退出账号
	@ViewInject(R.id.frag_personal_center_item_exit_account)
	private SDSimpleSetItem mItemExitAccount;
	
	/**
	 * The last response that parsed with response_code 1. It stays null until the first such load
	 * and is not cleared when a later load fails, so the identity, trusteeship and user-info
	 * clicks work from whatever data came back last.
	 */
	private Uc_CenterActModel mActModel;
	
	/**
	 * Set by the IPS recharge and withdraw events just before a refresh. It makes the next
	 * bindData that builds two balance pages scroll to the second page. Only that two-page branch
	 * clears it, so after a one-page bind it stays set.
	 */
	private boolean mIsSelectIpsMoney = false;
	
	/**
	 * True until the first onResume has run. On the first start initScroll has already started a
	 * load, so onResume skips its own request this one time and no duplicate request is sent.
	 */
	private boolean mIsFirst = true;
	
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The title type is set before the layout is inflated, so initTitle can use mTitle.
		setmTitleType(Constant.TitleType.TITLE);
		return setContentView(R.layout.frag_user_center);
	}
	
	@Override
	protected void init()
	{
		// initScroll comes last. Its setRefreshing call starts a load whose result binds into the
		// items that initItems sets up and the listeners that registeClick attaches.
		registeClick();
		this.initTitle();
		this.initAbSlidingPlayView();
		this.initItems();
		this.initScroll();
	}
	
	private void initAbSlidingPlayView()
	{
		// addIgnoredView is called here so that, from the start, horizontal swipes on the balance
		// pager go to the pager and are not taken by the sliding menu.
		mSpvMoney.setNavHorizontalGravity(Gravity.CENTER);
		this.addIgnoredView();
	}
	
	private void initScroll()
	{
		// Only pull-down is enabled, so onPullUpToRefresh is never reached and stays empty.
		mScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView)
			{
				requestData();
			}
			
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView)
			{

			}
		});
		
		if (mIsFirst)
		{
			// setRefreshing shows the header and triggers the refresh listener, which leads to
			// requestData. This is how the first load happens. Later loads come from onResume,
			// onHiddenChanged or events.
			mScroll.setRefreshing();
		}
	}
	
	/**
	 * 请求用户中心数据
	 */
	private void requestData()
	{
		LocalUserModel user = App.getApplication().getmLocalUser();
		// With no cached user name or password, no request is sent. The refresh must still be
		// completed here, or the header started by setRefreshing would keep spinning.
		if (user == null || user.getUserName() == null || user.getUserPassword() == null)
		{
			mScroll.onRefreshComplete();
			return;
		}
		Map<String, Object> mapData = new HashMap<String, Object>();
		// The query sends the uc_center action with the cached user name and password as the
		// parameters "email" and "pwd".
		mapData.put("act", "uc_center");
		mapData.put("email", user.getUserName());
		mapData.put("pwd", user.getUserPassword());
		RequestModel model = new RequestModel(mapData);
		RequestCallBack<String> handler = new RequestCallBack<String>()
		{
			
			@Override
			public void onStart()
			{
				// The progress dialog opened here is closed only in onFinish.
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				Uc_CenterActModel actModel = JSON.parseObject(responseInfo.result, Uc_CenterActModel.class);
				// Only a non-null model with response_code 1 replaces mActModel and is bound. Any
				// other code is dropped with no message, and the screen keeps showing the previous
				// data.
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					mActModel = actModel;
					bindData(actModel);
				}
			}
			
			@Override
			public void onFailure(HttpException error, String msg)
			{
				SDToast.showToast(msg);
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
				// The pull-to-refresh header is stopped together with the dialog in onFinish, and
				// not in the success or failure branches.
				mScroll.onRefreshComplete();
			}

		};
		InterfaceServer.getInstance().requestInterface(model, handler);
	}
	
	/**
	 * 绑定用户中心数据
	 * @param model
	 */
	private void bindData(Uc_CenterActModel model)
	{
		//赋值红包和加息券
		int vouchercount = model.getVoucher_count();
		// The badge is shown only for a positive count. A count of 0 or less hides it, so a count
		// that has fallen to 0 after an earlier bind does not leave a stale number.
		if(vouchercount>0)
		{
			mItem_red_packet.mTvTitleNumber.setVisibility(View.VISIBLE);
			mItem_red_packet.setTextTitleNumber(String.valueOf(model.getVoucher_count()),
					R.color.white, R.drawable.layer_main_color_corner_normal,SDViewUtil.dp2px(20), SDViewUtil.dp2px(5),SDViewUtil.dp2px(20), SDViewUtil.dp2px(5));

		}
		else
		{
			mItem_red_packet.mTvTitleNumber.setVisibility(View.GONE);
		}
		
		
		int interestratecount = model.getInterestrate_count();
		if(interestratecount>0)
		{
			mItem_rate_coupon.mTvTitleNumber.setVisibility(View.VISIBLE);
			mItem_rate_coupon.setTextTitleNumber(String.valueOf(model.getInterestrate_count()),
					R.color.white, R.drawable.layer_main_color_corner_normal,SDViewUtil.dp2px(20), SDViewUtil.dp2px(5),SDViewUtil.dp2px(20), SDViewUtil.dp2px(5));
		}
		else
		{
			mItem_rate_coupon.mTvTitleNumber.setVisibility(View.GONE);
		}
		
		// open_ips arrives as a string and is parsed to an int here, with 0 passed as the
		// fallback. Together with ips_acct_no it picks one of three states. For example, open_ips
		// "1" with an empty account shows the create link and gives one balance page; open_ips "1"
		// with account "A1" hides the link and adds a second page; open_ips "0" gives neither.
		int openIps = SDTypeParseUtil.getInt(model.getOpen_ips(), 0);
		String ipsAcct = model.getIps_acct_no();
		boolean showCreateIps = (openIps > 0 && TextUtils.isEmpty(ipsAcct));
		if(showCreateIps)
		{
			mTvCreateIps.setVisibility(View.VISIBLE);
		}
		else
		{
			mTvCreateIps.setVisibility(View.GONE);
		}
		
		// "未找到" is passed as the fallback text for a missing user name or VIP grade.
		SDViewBinder.setTextView(mTxtUsername, model.getUser_name(), "未找到");
		SDViewBinder.setTextView(mTxtUserLevel, model.getVip_grade(), "未找到");
		
		mItemIdentity.setTextTitleNumber(model.getCredit_show());
		
		// Pages are rebuilt on every bind. Without this clear, each refresh would add one or two
		// more balance pages to the pager.
		mSpvMoney.removeAllViews();
		View viewMoney = bindDataMoney(model.getTotal_money_format(), model.getMoney_format(), model.getLock_money_format(),false);
		mSpvMoney.addView(viewMoney);
		// This condition is the opposite of showCreateIps whenever open_ips is positive. Either
		// the create link or the second balance page is present, never both.
		if (openIps > 0 && !TextUtils.isEmpty(ipsAcct))
		{
			View viewMoneyIps = bindDataMoney(model.getIps_needstl_format(), model.getIps_balance_format(), model.getIps_lock_format(),true);
			mSpvMoney.addView(viewMoneyIps);
		}
		
		// With a single page the navigation row is hidden. With two pages, a pending
		// mIsSelectIpsMoney jumps to page index 1, the trusteeship balances, and is then cleared.
		if (mSpvMoney.getCount() == 1)
		{
			mSpvMoney.toggleHideNavLinearLayout(false);
		}
		else
		{
			if (mIsSelectIpsMoney)
			{
				mSpvMoney.getViewPager().setCurrentItem(1, true);
				mIsSelectIpsMoney = false;
			}
		}
	}
	
	/**
	 * 绑定余额相关视图
	 * @param moneyAll
	 * @param moneyCanUse
	 * @param moneyFreeze
	 * @param isIps 是否是托管余额
	 * @return
	 */
	private View bindDataMoney(String moneyAll, String moneyCanUse, String moneyFreeze, boolean isIps)
	{
		// Builds one page for the balance pager. The page is inflated without a parent because
		// AbSlidingPlayView.addView attaches it later.
		View viewMoneyBar = getActivity().getLayoutInflater().inflate(R.layout.item_user_center_money, null);
		TextView tvMoneyAll = viewMoneyBar.findViewById(R.id.item_user_center_money_tv_money_all);
		TextView tvMoneyAllLabel = viewMoneyBar.findViewById(R.id.item_user_center_money_tv_money_all_label);
		
		TextView tvMoneyCanUse = viewMoneyBar.findViewById(R.id.item_user_center_money_tv_money_can_use);
		TextView tvMoneyCanUseLabel = viewMoneyBar.findViewById(R.id.item_user_center_money_tv_money_can_use_label);
		
		TextView tvMoneyFreeze = viewMoneyBar.findViewById(R.id.item_user_center_money_tv_money_freeze);
		TextView tvMoneyFreezeLabel = viewMoneyBar.findViewById(R.id.item_user_center_money_tv_money_freeze_label);
		
		TextView tvIpsTag = viewMoneyBar.findViewById(R.id.item_user_center_money_tv_ips_tag);
		// Only the trusteeship page renames its three labels and shows the tag. The ordinary page
		// keeps the labels from the layout and hides the tag.
		if (isIps)
		{
			tvMoneyAllLabel.setText("未结算余额");
			tvMoneyCanUseLabel.setText("可用余额");
			tvMoneyFreezeLabel.setText("冻结余额");
			
			tvIpsTag.setVisibility(View.VISIBLE);
		}
		else
		{
			tvIpsTag.setVisibility(View.GONE);
		}
		
		// Each amount is used as given; empty values get the "未找到" fallback.
		SDViewBinder.setTextView(tvMoneyAll, moneyAll, "未找到");
		SDViewBinder.setTextView(tvMoneyCanUse, moneyCanUse, "未找到");
		SDViewBinder.setTextView(tvMoneyFreeze, moneyFreeze, "未找到");
		
		return viewMoneyBar;
	}

	@Override
	public void onEventMainThread(SDBaseEvent event)
	{
		super.onEventMainThread(event);
		// The integer tag is mapped back to an EnumEventTag. Tags this fragment does not handle
		// fall to default and are ignored.
		switch (EnumEventTag.valueOf(event.getTagInt()))
		{
		case LOGIN_SUCCESS:
			// Keeps the last row's title in step with the login state. LOGOUT is also posted by
			// this fragment's own logout confirmation.
			mItemExitAccount.setTextTitle("退出账号");
			break;
		case LOGOUT:
			mItemExitAccount.setTextTitle("登录");
			break;
			
		case IPS_WITHDRAW_SUCCESS:
			// The flag is set before the refresh, so the bindData that follows scrolls to the
			// trusteeship balance page.
			mIsSelectIpsMoney = true;
			mScroll.setRefreshing();
			break;
		case IPS_RECHARGE_SUCCESS:
			mIsSelectIpsMoney = true;
			mScroll.setRefreshing();
			break;
		case VALIDATE_IDNO_SUCCESS:
			// This refresh reloads idno, so after the ID check passes, clickCreateIps goes on to
			// the web page instead of showing the validation dialog again.
			mScroll.setRefreshing();
			break;

		default:
			break;
		}
	}
	
	private void initItems()
	{
		mItemRechargeLog.setImageTitle(R.drawable.ic_charge);
		mItemRechargeLog.setTextTitle("充值日志");
		mItemRechargeLog.setImageArrowRight(R.drawable.ic_arrow_right_more);
		// The recharge row carries a "充值" badge with its own click listener. Tapping the badge
		// opens RechargeActivity, while tapping the rest of the row goes through onClick to the
		// recharge log.
		mItemRechargeLog.setTextTitleNumber("充值", R.color.white, R.drawable.layer_main_color_corner_normal,SDViewUtil.dp2px(20), SDViewUtil.dp2px(5),SDViewUtil.dp2px(20), SDViewUtil.dp2px(5));
		mItemRechargeLog.mTvTitleNumber.setOnClickListener(new View.OnClickListener() {
            
            @Override  
            public void onClick(View v) {   
               Intent intent=new Intent(getActivity(), RechargeActivity.class);
               startActivity(intent);
            }
        }); 
		
		
		mItemWithdrawLog.setImageTitle(R.drawable.ic_carray);
		mItemWithdrawLog.setTextTitle("提现日志");
		mItemWithdrawLog.setImageArrowRight(R.drawable.ic_arrow_right_more);
		// Same split as the recharge row: the "提现" badge opens WithdrawActivity, and the row opens
		// the withdraw log.
		mItemWithdrawLog.setTextTitleNumber("提现", R.color.white, R.drawable.layer_main_color_corner_normal,SDViewUtil.dp2px(20), SDViewUtil.dp2px(5),SDViewUtil.dp2px(20), SDViewUtil.dp2px(5));
		mItemWithdrawLog.mTvTitleNumber.setOnClickListener(new View.OnClickListener() {
            
            @Override  
            public void onClick(View v) {   
               Intent intent=new Intent(getActivity(), WithdrawActivity.class);
               startActivity(intent);
            }
        }); 
		
		mItemAccountLog.setImageTitle(R.drawable.ic_bid_recorder);
		mItemAccountLog.setTextTitle("账户日志");
		mItemAccountLog.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemVipBuy.setImageTitle(R.drawable.ic_published_loan);
		mItemVipBuy.setTextTitle("VIP购买日志");
		mItemVipBuy.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemFinancialStatistics.setImageTitle(R.drawable.ic_published_loan);
		mItemFinancialStatistics.setTextTitle("理财统计");
		mItemFinancialStatistics.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemExperience.setImageTitle(R.drawable.ic_published_loan);
		mItemExperience.setTextTitle("理财体验金");
		mItemExperience.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemMyInvest.setImageTitle(R.drawable.ic_my_investment);
		mItemMyInvest.setTextTitle("我的投资");
		mItemMyInvest.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemBondTransfer.setImageTitle(R.drawable.ic_bond_transfer);
		mItemBondTransfer.setTextTitle("债权转让");
		mItemBondTransfer.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemMyInterestBid.setImageTitle(R.drawable.ic_my_interest_bid);
		mItemMyInterestBid.setTextTitle("我关注的标");
		mItemMyInterestBid.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemBidRecorder.setImageTitle(R.drawable.ic_bid_recorder);
		mItemBidRecorder.setTextTitle("投标记录");
		mItemBidRecorder.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemRepaymentLoan.setImageTitle(R.drawable.ic_repay_loans);
		mItemRepaymentLoan.setTextTitle("偿还贷款");
		mItemRepaymentLoan.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemPublishedLoan.setImageTitle(R.drawable.ic_repay_loans);
		mItemPublishedLoan.setTextTitle("我的借款");
		mItemPublishedLoan.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemPeiZi.setImageTitle(R.drawable.ic_repay_loans);
		mItemPeiZi.setTextTitle("我的配资");
		mItemPeiZi.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemStockInvest.setImageTitle(R.drawable.ic_repay_loans);
		mItemStockInvest.setTextTitle("配资投资");
		mItemStockInvest.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		
		// Both 配资 rows are shown only when the cached init model's is_peizi equals 0; any other
		// value hides both. queryModel's result is used directly, so this relies on that model
		// already being cached.
		if(InitActModelDao.queryModel().getIs_peizi()==0){
			mItemPeiZi.setVisibility(View.VISIBLE);
			mItemStockInvest.setVisibility(View.VISIBLE);
		}else{
			mItemStockInvest.setVisibility(View.GONE);
			mItemPeiZi.setVisibility(View.GONE);
		}
		
		
		mItemUserInfo.setImageTitle(R.drawable.ic_userinfo);
		mItemUserInfo.setTextTitle("账户明细");
		mItemUserInfo.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		//我的红包
		mItem_red_packet.setImageTitle(R.drawable.ic_userinfo);
		mItem_red_packet.setTextTitle("我的红包");
		mItem_red_packet.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		//我的加息券
		mItem_rate_coupon.setImageTitle(R.drawable.ic_userinfo);
		mItem_rate_coupon.setTextTitle("我的加息券");
		mItem_rate_coupon.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemExchang.setImageTitle(R.drawable.ic_voucher);
		mItemExchang.setTextTitle("我的兑换");
		mItemExchang.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemModifyPassword.setImageTitle(R.drawable.ic_modify_password);
		mItemModifyPassword.setTextTitle("修改密码");
		mItemModifyPassword.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		
		mItemIdentity.setImageTitle(R.drawable.ic_recharge_withdrawals);
		mItemIdentity.setTextTitle("身份认证");
		mItemIdentity.setImageArrowRight(R.drawable.ic_arrow_right_more);
		// "审核状态" is only a placeholder; bindData replaces it with credit_show after each
		// successful load.
		mItemIdentity.setTextTitleNumber("审核状态");
		
		
		mItemSetAddress.setImageTitle(R.drawable.ic_set_address);
		mItemSetAddress.setTextTitle("设置地址");
		mItemSetAddress.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemSetPayPassword.setImageTitle(R.drawable.ic_set_pay_password);
		mItemSetPayPassword.setTextTitle("设置支付密码");
		mItemSetPayPassword.setImageArrowRight(R.drawable.ic_arrow_right_more);
		
		mItemExitAccount.setImageTitle(R.drawable.ic_exit_account);
		mItemExitAccount.setImageArrowRight(R.drawable.ic_arrow_right_more);
		// The starting title follows the current login state. Later changes come only through the
		// LOGIN_SUCCESS and LOGOUT events.
		if (AppHelper.isLogin())
		{
			mItemExitAccount.setTextTitle("退出帐号");	
		}
		else
		{
			mItemExitAccount.setTextTitle("登录");	
		}
	}
	
	private void initTitle()
	{
		mTitle.setMiddleTextTop("我的账户");
		mTitle.setLeftImageLeft(R.drawable.ic_title_menu);
	}
	
	@Override
	public void onLeftClick_SDTitleListener(TitleItem item)
	{
		// The left title button opens or closes the sliding menu.
		toggleSlideMenu();
	}
	
	private void registeClick()
	{
		// The user name and level labels are registered here, but onClick has no case for their
		// ids, so tapping them falls to default and does nothing.
		mTxtUsername.setOnClickListener(this);
		mTxtUserLevel.setOnClickListener(this);
		mTvCreateIps.setOnClickListener(this);
		
		mItemAccountLog.setOnClickListener(this);
		mItemRechargeLog.setOnClickListener(this);
		mItemWithdrawLog.setOnClickListener(this);
		
		mItemFinancialStatistics.setOnClickListener(this);
		mItemMyInvest.setOnClickListener(this);
		mItemBondTransfer.setOnClickListener(this);
		mItemMyInterestBid.setOnClickListener(this);
		mItemBidRecorder.setOnClickListener(this);
		
		mItemRepaymentLoan.setOnClickListener(this);
		mItemPublishedLoan.setOnClickListener(this);
		
		mItemModifyPassword.setOnClickListener(this);
		mItemSetPayPassword.setOnClickListener(this);
		mItemExitAccount.setOnClickListener(this);
		mItemSetAddress.setOnClickListener(this);
		mItemUserInfo.setOnClickListener(this);
		
		mItem_red_packet.setOnClickListener(this);//红包
		mItem_rate_coupon.setOnClickListener(this);//加息券
		mItemExchang.setOnClickListener(this);//我的兑换
		mItemPeiZi.setOnClickListener(this);
		mItemStockInvest.setOnClickListener(this);
		
		mItemVipBuy.setOnClickListener(this);
		mItemExperience.setOnClickListener(this);
		mItemIdentity.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v)
	{
		// Rows are told apart by view id. Each id must match the @ViewInject id of the field
		// registered in registeClick, or the click falls to default.
		switch (v.getId())
		{
		case R.id.frag_personal_center_txt_create_ips:
			clickCreateIps();
			break;
		case R.id.frag_personal_center_item_recharge_log:
			clickRechargeLog();
			break;
		case R.id.frag_personal_center_item_withdraw_log:
			clickWithDrawLog();
			break;
		case R.id.frag_personal_center_item_recharge_withdraw:
			clickAccountLog();
			break;
		case R.id.item_vip_buy:
			clickItemVipBuy();
			break;
		case R.id.frag_personal_center_item_integral_mall:
			clickFinancialStatistics();
			break;
		case R.id.item_experience:
			clickItemExperience();
			break;
		case R.id.frag_personal_center_item_my_invest:
			clickMyInvest();
			break;
		case R.id.frag_personal_center_item_bond_transfer:
			clickMyTransfer();
			break;
		case R.id.frag_personal_center_item_my_interest_bid:
			clickMyInterestBid();
			break;
		case R.id.frag_personal_center_item_bid_recorder:
			clickBidRecorder();
			break;
		case R.id.frag_personal_center_item_repayment_loan:
			clickRepayLoan();
			break;
		case R.id.frag_personal_center_item_published_loan:
			clickPublishedLoan();
			break;
		case R.id.frag_personal_center_item_peizi:
			clickItemPeiZi();
			break;
		case R.id.frag_personal_center_item_stock_invest:
			clickItemStockInvest();
			break;
		case R.id.frag_personal_center_item_userinfo:
			clickUserInfo();
			break;
		case R.id.item_red_packet: //红包
			clickItemRedPacket();
			break;
		case R.id.item_rate_coupon: //加息券
			clickItemRateCoupon();
			break;
		case R.id.frag_personal_center_item_exchange: //我的兑换
			clickExchange();
			break;
		case R.id.frag_personal_center_item_modify_password: //修改密码
			clickModifyPassword();
			break;
	    case R.id.item_identity: //身份认证
	        clickIdentity();
	          break;
		case R.id.frag_personal_center_item_set_address: //设置地址
			clickSetAddress();
			break;
		case R.id.frag_personal_center_item_set_pay_password: //设置支付密码
			clickSetPayPassword();
			break;
		case R.id.frag_personal_center_item_exit_account:
			clickExitAccount();
			break;
		default:
			break;
		}
	}
	
	//加息券
	private void clickItemRateCoupon()
	{
		Intent intent=new Intent(getActivity(), RateCouponActivity.class);
		startActivity(intent);  
	}
	// 身份认证
	private void clickIdentity() {
	    // Does nothing until a load has succeeded. credit_status 0 and 3 open the credit
	    // submission screen, 1 and 2 open the credit info screen, and any other value opens
	    // nothing.
	    if (mActModel != null){
	        int credit_status = mActModel.getCredit_status();
	        switch (credit_status)
            {
                case 0:
                    startActivity(new Intent(getActivity(), UcCreditActivity.class));
                    break;
                    
                case 1:
                    startActivity(new Intent(getActivity(), UcCreditInfoActivity.class));
                    break;
                    
                case 2:
                    startActivity(new Intent(getActivity(), UcCreditInfoActivity.class));
                    break;
                    
                case 3:
                    startActivity(new Intent(getActivity(), UcCreditActivity.class));
                    break;
                    
                default:
                    break;
            }
	    }
	    
	}
	// 理财体验金
    private void clickItemExperience()
    {
        Intent intent=new Intent(getActivity(), ExperienceActivity.class);
        startActivity(intent);  
    }

	
	private void clickItemVipBuy()
	{
		startActivity(new Intent(getActivity(), VipBuyLogActivity.class));
	}
	
	private void clickItemStockInvest()
	{
		startActivity(new Intent(getActivity(), StockInvestActivity.class));
	}
	
	private void clickItemPeiZi()
	{
		startActivity(new Intent(getActivity(), MyPeiziActivity.class));
	}
	
	private void clickExchange()
	{
		startActivity(new Intent(getActivity(), MyConversionActivity.class));
	}
	private void clickFinancialStatistics()
	{
		Intent intent=new Intent(getActivity(), FinancialStatisticsActivity.class);
		startActivity(intent);  
	}
	
	/**
	 * 点击提现日志
	 */
	private void clickWithDrawLog()
	{
		Intent intent=new Intent(getActivity(), WithdrawLogActivity.class);
		startActivity(intent);  
	}
	/**
	 * 点击充值日志
	 */
	private void clickRechargeLog()
	{
		Intent intent=new Intent(getActivity(), RechargeLogActivity.class);
		startActivity(intent);  
	}
	
	/**
	 * 立即申请创建第三方托管的动作
	 */
	private void clickCreateIps()
	{
		// With no loaded model this click does nothing. An empty idno shows the ID validation
		// dialog first; only with an idno and a non-empty acct_url does the web page open, with
		// the url and title passed as extras.
		if (mActModel != null)
		{
			String idNo = mActModel.getIdno();
			if (TextUtils.isEmpty(idNo))
			{
				ViewHelper.showValidateUserDialog(getActivity());
			}
			else
			{
				String url = mActModel.getAcct_url();
				if (!TextUtils.isEmpty(url))
				{
					Intent intent = new Intent(getActivity(), AppWebViewActivity.class);
					intent.putExtra("extra_url", url);
					intent.putExtra("extra_title", "申请第三方托管");
					startActivity(intent);
				}
				else
				{
					SDToast.showToast("申请创建第三方托管的链接为空");
				}
			}
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Skips the first resume, because initScroll already started that load. Later resumes
		// reload only while the fragment is visible, so a hidden fragment does not send a request.
		if(!mIsFirst)
		{
			if (this.isVisible())
			{
				requestData();
			}
		}
		mIsFirst = false;
	}
	
	private void clickSetPayPassword()
	{
		Intent intent = new Intent(getActivity(), SetPayPasswordActivity.class);
		startActivity(intent);
	}
	
	private void clickExitAccount()
	{
		// The confirmation appears only while logged in. When logged out the row reads "登录", but
		// this click still does nothing.
		if (AppHelper.isLogin(getActivity()))
		{
			new SDDialogConfirm()
			.setTextContent("确定要退出帐号？")
			.setmListener(new SDDialogCustom.SDDialogCustomListener()
			{
				
				@Override
				public void onDismiss(SDDialogCustom dialog)
				{
					
				}
				
				@Override
				public void onClickConfirm(View v, SDDialogCustom dialog)
				{
					// Logout is posted as an event. This fragment's own onEventMainThread then
					// resets the row title to "登录", and any other registered listener can react to
					// the same event.
					SDEventManager.post(EnumEventTag.LOGOUT.ordinal());
					SDToast.showToast("成功退出帐号!");
				}
				
				@Override
				public void onClickCancel(View v, SDDialogCustom dialog)
				{
					
				}
			}).show();
		}
	}
	
	private void clickBidRecorder()
	{
		startActivity(new Intent(getActivity(), BidRecorderActivity.class));
	}
	
	private void clickPublishedLoan()
	{
		startActivity(new Intent(getActivity(), MyBorrowActivity.class));
	}
	
	private void clickMyInvest()
	{
		startActivity(new Intent(getActivity(), MyInvestActivity.class));
	}
	
	private void clickRepayLoan()
	{
		startActivity(new Intent(getActivity(), RepayBorrowListActivity.class));
	}
	
	private void clickAccountLog()
	{
		startActivity(new Intent(getActivity(), AccountLogActivity.class));
	}
	
	private void clickMyInterestBid()
	{
		// These two screens are opened through UIHelper.showNormal, with false as the last
		// argument, and not through startActivity.
		UIHelper.showNormal(getActivity(), MyInterestBidActivity.class, false);
	}
	
	private void clickMyTransfer()
	{
		UIHelper.showNormal(getActivity(), MyBondTransferActivity.class, false);
	}
	private void clickSetAddress()
	{
		startActivity(new Intent(getActivity(), UcAddressActivity.class));
	}
	
	private void clickUserInfo()
	{
		Intent intent = new Intent(getActivity(), UserInfoActivity.class);
		// Passes the last loaded model, which is null if no load has succeeded. That is why
		// Uc_CenterActModel must be Serializable or Parcelable for this putExtra to compile.
		intent.putExtra("extra_uc_centeractmodel", mActModel);
		startActivity(intent);
	}
	
	//我的红包
	private void clickItemRedPacket()
	{
		startActivity(new Intent(getActivity(), RedPacketActivity.class));
	}
	
	private void clickModifyPassword()
	{
		startActivity(new Intent(getActivity(), ModifyPasswordActivity.class));
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Removes the pager from the sliding menu's ignored views, so the menu does not keep a
		// reference to a destroyed view.
		removeIgnoredView();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden)
	{
		// While hidden, the pager is removed from the ignored views so swipes there reach the menu
		// again. When shown again it is re-added and the data is reloaded. Unlike onResume, this
		// reload does not check mIsFirst.
		if (hidden)
		{
			removeIgnoredView();
		}
		else
		{
			addIgnoredView();
			requestData();
		}
		super.onHiddenChanged(hidden);
	}
	
	private void addIgnoredView()
	{
		// getMainActivity can return null, for example when the fragment is not attached to the
		// main activity, so both helpers only act when it is present.
		if(getMainActivity() != null)
		{
			getMainActivity().getSlidingMenu().addIgnoredView(mSpvMoney);
		}
	}
	
	private void removeIgnoredView()
	{
		if(getMainActivity() != null)
		{
			getMainActivity().getSlidingMenu().removeIgnoredView(mSpvMoney);
		}
	}
	
}
