// Stand-in for the PullToRefresh library's PullToRefreshBase.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout
{
	public enum Mode
	{
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener2<V extends View>
	{
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private T mRefreshableView;
	private TextView mTvHeader;
	private Mode mMode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> mListener;
	private boolean mRefreshing;
	private int mTouchSlop;
	private float mDownX;
	private float mDownY;
	// 1 while pulling down at the top, -1 while pulling up at the bottom
	private int mPull;

	public PullToRefreshBase(Context context)
	{
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mTvHeader = new TextView(context);
		mTvHeader.setGravity(Gravity.CENTER);
		int pad = (int) (10 * getResources().getDisplayMetrics().density);
		mTvHeader.setPadding(0, pad, 0, pad);
		mTvHeader.setText("正在刷新...");
		mTvHeader.setVisibility(GONE);
		addView(mTvHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		mRefreshableView = createRefreshableView(context, attrs);
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		while (getChildCount() > 2)
		{
			View v = getChildAt(2);
			removeViewAt(2);
			((ViewGroup) mRefreshableView).addView(v);
		}
	}

	public T getRefreshableView()
	{
		return mRefreshableView;
	}

	public void setMode(Mode mode)
	{
		this.mMode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener)
	{
		this.mListener = listener;
	}

	public boolean isRefreshing()
	{
		return mRefreshing;
	}

	public void setRefreshing()
	{
		refresh(true);
	}

	public void onRefreshComplete()
	{
		mRefreshing = false;
		mTvHeader.setVisibility(GONE);
	}

	private void refresh(boolean down)
	{
		mRefreshing = true;
		mTvHeader.setVisibility(VISIBLE);
		if (mListener != null)
		{
			if (down)
			{
				mListener.onPullDownToRefresh(this);
			} else
			{
				mListener.onPullUpToRefresh(this);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			mDownX = ev.getX();
			mDownY = ev.getY();
			mPull = 0;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPull == 0)
		{
			float dy = ev.getY() - mDownY;
			if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX))
			{
				if (dy > 0 && (mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH) && !mRefreshableView.canScrollVertically(-1))
				{
					mPull = 1;
				} else if (dy < 0 && (mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH) && !mRefreshableView.canScrollVertically(1))
				{
					mPull = -1;
				}
			}
		}
		return mPull != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		if (ev.getActionMasked() == MotionEvent.ACTION_UP)
		{
			if (mPull != 0)
			{
				refresh(mPull > 0);
			}
			mPull = 0;
		} else
		{
			onInterceptTouchEvent(ev);
		}
		return true;
	}
}
