// Stand-in for the SlidingMenu library: a left menu panel under the content, which slides aside.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingMenu extends FrameLayout
{
	private static final float OFFSET = 0.8f;

	private View mMenu;
	private View mContent;
	private boolean mMenuShowing;
	private List<View> mIgnoredViews = new ArrayList<View>();
	private int mTouchSlop;
	private float mDownX;
	private float mDownY;
	private boolean mIgnoreTouch;
	private boolean mDownOnContent;

	public SlidingMenu(Context context)
	{
		this(context, null);
	}

	public SlidingMenu(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenu(View v)
	{
		if (mMenu != null)
		{
			removeView(mMenu);
		}
		mMenu = v;
		addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		update();
	}

	public void setContent(View v)
	{
		if (mContent != null)
		{
			removeView(mContent);
		}
		mContent = v;
		addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		update();
	}

	public void toggle()
	{
		if (mMenuShowing)
		{
			showContent();
		} else
		{
			showMenu();
		}
	}

	public void showMenu()
	{
		mMenuShowing = true;
		update();
	}

	public void showContent()
	{
		mMenuShowing = false;
		update();
	}

	public boolean isMenuShowing()
	{
		return mMenuShowing;
	}

	public void addIgnoredView(View v)
	{
		mIgnoredViews.add(v);
	}

	public void removeIgnoredView(View v)
	{
		mIgnoredViews.remove(v);
	}

	private void update()
	{
		if (mMenu != null)
		{
			mMenu.setVisibility(mMenuShowing ? VISIBLE : INVISIBLE);
		}
		if (mContent != null)
		{
			mContent.setTranslationX(mMenuShowing ? getWidth() * OFFSET : 0);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		if (mMenu != null)
		{
			mMenu.getLayoutParams().width = (int) (MeasureSpec.getSize(widthMeasureSpec) * OFFSET);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		update();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		return handleTouch(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		handleTouch(ev);
		return true;
	}

	// Returns true when the gesture belongs to the menu: a horizontal swipe, or a touch on the uncovered content while open.
	private boolean handleTouch(MotionEvent ev)
	{
		switch (ev.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			mDownX = ev.getX();
			mDownY = ev.getY();
			mIgnoreTouch = isInIgnoredView(ev);
			mDownOnContent = mMenuShowing && mContent != null && mDownX >= mContent.getTranslationX();
			return mDownOnContent;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - mDownX;
			if (!mIgnoreTouch && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY))
			{
				if (dx > 0)
				{
					showMenu();
				} else
				{
					showContent();
				}
				mIgnoreTouch = true;
				mDownOnContent = false;
				return true;
			}
			return mDownOnContent;
		case MotionEvent.ACTION_UP:
			if (mDownOnContent && mMenuShowing)
			{
				showContent();
			}
			return mDownOnContent;
		default:
			return false;
		}
	}

	private boolean isInIgnoredView(MotionEvent ev)
	{
		int[] me = new int[2];
		int[] loc = new int[2];
		getLocationOnScreen(me);
		for (View v : mIgnoredViews)
		{
			v.getLocationOnScreen(loc);
			float x = me[0] + ev.getX() - loc[0];
			float y = me[1] + ev.getY() - loc[1];
			if (v.isShown() && x >= 0 && y >= 0 && x < v.getWidth() && y < v.getHeight())
			{
				return true;
			}
		}
		return false;
	}
}
