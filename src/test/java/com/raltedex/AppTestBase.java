/*
 * Shared Robolectric base for the app tests. Each test gets its own HTTP server on a free port,
 * and every activity launched through start is tracked so @After can tear all of them down. The
 * helpers drain the main looper and poll for results that arrive asynchronously. Subclasses call
 * login before screens that need a user, and startNext to follow the Intents an activity fired.
 */
package com.raltedex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norvirel.R;
import com.raltedex.application.App;
import com.raltedex.constant.ApkConstant;
import com.raltedex.model.LocalUserModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.LendingServer;

/** Starts a fresh server stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
	private HttpServer mServer;
	private final List<ActivityController<?>> mControllers = new ArrayList<>();

	@Before
	public void startServer() throws Exception
	{
		// Port 0 lets the system choose a free port; the real port is read back so SERVER_API_URL
		// points at this server before any activity starts.
		mServer = LendingServer.start(0);
		ApkConstant.SERVER_API_URL = "http://localhost:" + mServer.getAddress().getPort() + "/mapi/index.php";
	}

	@After
	public void stopAll()
	{
		for (ActivityController<?> c : mControllers)
		{
			// Every tracked activity goes through pause, stop and destroy, so none of them
			// outlives the test.
			c.pause().stop().destroy();
		}
		mServer.stop(0);
	}

	/**
	 * Lets a test cut the server off early to exercise what screens do without a reply.
	 */
	protected void stopServer()
	{
		mServer.stop(0);
	}

	protected <T extends Activity> T start(Class<T> clazz, Intent intent)
	{
		ActivityController<T> c = Robolectric.buildActivity(clazz, intent).setup();
		mControllers.add(c);
		return c.get();
	}

	protected <T extends Activity> T startNext(Activity from, Class<T> clazz)
	{
		// getNextStartedActivity takes the recorded Intents in order, so successive startNext
		// calls check successive launches; with no launch recorded, the next line throws
		// NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(clazz.getName()));
		return start(clazz, intent);
	}

	protected MainActivity startMain() throws InterruptedException
	{
		MainActivity main = start(MainActivity.class, null);
		// Polls until the login-state view exists instead of assuming setup() has already built
		// it.
		waitFor(() -> main.findViewById(R.id.frag_sliding_menu_left_login_state) != null);
		return main;
	}

	protected MainActivity startUserCentre(int id, String name) throws InterruptedException
	{
		login(id, name);
		MainActivity main = startMain();
		click(main.getWindow().getDecorView(), R.id.frag_sliding_menu_left_item_my_account);
		// Seeing this user's name on the personal centre shows that its data has loaded.
		waitFor(() -> name.equals(text(main.getWindow().getDecorView(), R.id.frag_personal_center_txt_username)));
		return main;
	}

	protected static void login(int id, String name)
	{
		LocalUserModel user = new LocalUserModel();
		user.setUserId(id);
		user.setUserName(name);
		// Fixed password; the login test shows 123456 as the one the server accepts.
		user.setUserPassword("123456");
		App.getApplication().setmLocalUser(user);
	}

	protected static void waitFor(BooleanSupplier condition) throws InterruptedException
	{
		// Up to 300 rounds of idling the main looper and sleeping 10 ms, about 3 s, before
		// failing; the sleep gives replies from other threads time to arrive.
		for (int i = 0; i < 300; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
			{
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("timed out");
	}

	protected static String text(View root, int id)
	{
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static void click(View root, int id)
	{
		root.findViewById(id).performClick();
		// Idling right after the click runs any work the click posted before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
