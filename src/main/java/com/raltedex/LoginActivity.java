/*
 * Login screen. It checks that the name and the password are both filled in, then sends a "login"
 * request with them. On success it stores a LocalUserModel in App, posts LOGIN_SUCCESS so that
 * MainActivity can react, and closes. When the server refuses, it shows the server's error text in
 * a toast.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.raltedex.application.App;
import com.raltedex.constant.Constant;
import com.raltedex.event.EnumEventTag;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.library.utils.SDToast;
import com.raltedex.model.LocalUserModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.LoginActModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sunday.eventbus.SDEventManager;

public class LoginActivity extends BaseActivity implements View.OnClickListener
{
	@ViewInject(R.id.act_login_et_name)
	private EditText mEtName;

	@ViewInject(R.id.act_login_et_pwd)
	private EditText mEtPwd;

	@ViewInject(R.id.act_login_btn_login)
	private Button mBtnLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_login);
		mTitle.setMiddleTextTop("登录");
		mBtnLogin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Both values are final because the success callback uses them after onClick has returned.
		final String name = mEtName.getText().toString();
		final String pwd = mEtPwd.getText().toString();
		// Only an empty string is rejected; a name made only of spaces passes and is sent as
		// typed.
		if (TextUtils.isEmpty(name))
		{
			SDToast.showToast("请输入用户名");
			return;
		}
		if (TextUtils.isEmpty(pwd))
		{
			SDToast.showToast("请输入密码");
			return;
		}
		RequestModel model = new RequestModel();
		model.putAct("login");
		// The typed name is sent under the "email" key.
		model.put("email", name);
		model.put("pwd", pwd);
		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<>(LoginActModel.class)
		{
			@Override
			protected void onSuccessModel(LoginActModel actModel)
			{
				LocalUserModel user = new LocalUserModel();
				// Only the id comes from the server reply; the name and password stored with it
				// are the ones typed here.
				user.setUserId(actModel.getId());
				user.setUserName(name);
				user.setUserPassword(pwd);
				// The user is stored before the event is posted, so handlers of LOGIN_SUCCESS
				// already see AppHelper.isLogin() as true.
				App.getApplication().setmLocalUser(user);
				// The tag is posted as its ordinal int, and MainActivity turns it back into the
				// enum with EnumEventTag.valueOf(getTagInt()).
				SDEventManager.post(EnumEventTag.LOGIN_SUCCESS.ordinal());
				finish();
			}

			@Override
			protected void onRefused(LoginActModel actModel)
			{
				SDToast.showToast(actModel.getShow_err());
			}
		});
	}
}
