/*
 * Sends API requests as form-encoded POSTs to one fixed server URL. requestInterface calls onStart
 * at once, runs the network call on one shared background thread, then posts the outcome to the
 * main thread as onSuccess or onFailure followed by onFinish. Because the executor has a single
 * thread, requests run one at a time in the order they were submitted.
 */
package com.raltedex.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.raltedex.constant.ApkConstant;
import com.raltedex.model.RequestModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InterfaceServer
{
	/**
	 * Created eagerly when the class loads, so every caller shares the one executor.
	 */
	private static final InterfaceServer mInstance = new InterfaceServer();

	/**
	 * A daemon thread does not keep the process alive, and one thread serialises all requests.
	 */
	private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r ->
	{
		Thread thread = new Thread(r, "InterfaceServer");
		thread.setDaemon(true);
		return thread;
	});

	public static InterfaceServer getInstance()
	{
		return mInstance;
	}

	/** onStart runs on the caller's thread; the other callbacks on the main thread. */
	public void requestInterface(final RequestModel model, final RequestCallBack<String> handler)
	{
		handler.onStart();
		mExecutor.execute(() ->
		{
			String body = null;
			Exception error = null;
			try
			{
				// Any exception, including a runtime one while building the form, is caught and
				// reported through onFailure instead of being lost on the worker thread.
				body = post(model.getmData());
			} catch (Exception e)
			{
				error = e;
			}
			// Copied into finals because the lambda below may only capture effectively final
			// locals.
			final String result = body;
			final Exception failure = error;
			new Handler(Looper.getMainLooper()).post(() ->
			{
				if (failure == null)
				{
					handler.onSuccess(new ResponseInfo<String>(result));
				} else
				{
					// The second argument is never null: String.valueOf turns a null message into
					// the text "null".
					handler.onFailure(new HttpException(failure.getMessage(), failure), String.valueOf(failure.getMessage()));
				}
				// onFinish follows either outcome, so a progress dialog opened in onStart is
				// closed.
				handler.onFinish();
			});
		});
	}

	private static String post(Map<String, Object> data) throws IOException
	{
		StringBuilder form = new StringBuilder();
		// Pairs are joined with '&' and both sides URL-encoded in UTF-8, e.g. {act=x y, id=3}
		// gives act=x+y&id=3 in the map's iteration order; a null value is sent as "null".
		for (Map.Entry<String, Object> entry : data.entrySet())
		{
			if (form.length() > 0)
			{
				form.append('&');
			}
			form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(ApkConstant.SERVER_API_URL).openConnection();
		try
		{
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// Only 200 counts as success; any other status, other 2xx codes included, becomes an
			// IOException carrying the code.
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK)
			{
				throw new IOException("HTTP " + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			// Reads the whole body into memory in 4096-byte chunks before decoding it as UTF-8.
			while ((len = in.read(buffer)) != -1)
			{
				bytes.write(buffer, 0, len);
			}
			in.close();
			return bytes.toString("UTF-8");
		} finally
		{
			// Disconnect runs on every path, thrown errors included.
			conn.disconnect();
		}
	}
}
