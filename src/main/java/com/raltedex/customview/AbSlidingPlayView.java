/*
 * Custom view that keeps a list of page views in a ViewPager, with one dot per page in a row
 * underneath. It treats addView(View) as adding a page, not a child.
 */
package com.raltedex.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Pages in a ViewPager with a row of dots below. */
public class AbSlidingPlayView extends LinearLayout
{
	/**
	 * Holds the pages in order; its index i matches both the pager position and the i-th dot in
	 * mLlNav.
	 */
	private List<View> mListViews = new ArrayList<View>();
	private ViewPager mViewPager;
	private LinearLayout mLlNav;
	private PagerAdapter mAdapter;
	private int mDotSize;

	public AbSlidingPlayView(Context context)
	{
		this(context, null);
	}

	public AbSlidingPlayView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		// Converts 6 dp to pixels and casts by truncation; at a density of 2.0 this gives 12 px,
		// and at 1.5 it gives 9 px.
		mDotSize = (int) (6 * getResources().getDisplayMetrics().density);
		mViewPager = new ViewPager(context)
		{
			// Height of the tallest page unless fixed by the parent.
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
			{
				// The first pass lets the ViewPager create and measure its pages; a height fixed
				// by the parent is kept as it is.
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
				{
					return;
				}
				int height = 0;
				for (int i = 0; i < getChildCount(); i++)
				{
					View child = getChildAt(i);
					// Each page is measured with an unspecified height to get its natural height;
					// for pages of 100 and 150 px, height ends at 150.
					child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
					height = Math.max(height, child.getMeasuredHeight());
				}
				// Measures again with that height made exact, so a wrap_content pager takes the
				// tallest page's height instead of collapsing or filling the parent.
				super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			}
		};
		// The adapter reads mListViews directly, so changes to that list show only after
		// notifyDataSetChanged.
		mAdapter = new PagerAdapter()
		{
			@Override
			public int getCount()
			{
				return mListViews.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object)
			{
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position)
			{
				View view = mListViews.get(position);
				// The same view instance is added back each time, and the view itself is returned
				// as its key, which is why isViewFromObject compares by identity.
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object)
			{
				container.removeView((View) object);
			}

			@Override
			public int getItemPosition(Object object)
			{
				// Returning POSITION_NONE makes the pager rebuild every page on
				// notifyDataSetChanged, so cleared or added pages are picked up.
				return POSITION_NONE;
			}
		};
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				// Recolors the dots whenever the selected page changes.
				updateNav();
			}
		});
		// The parent's addView with layout params puts the pager in as a real child; the
		// one-argument addView of this class adds pages.
		super.addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		mLlNav = new LinearLayout(context);
		// Top and bottom padding of one dot size, for example 12 px each at density 2.0.
		mLlNav.setPadding(0, mDotSize, 0, mDotSize);
		super.addView(mLlNav, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Adds a page. */
	@Override
	public void addView(View view)
	{
		mListViews.add(view);
		// Each page adds exactly one dot, which keeps dots and pages the same in number and order.
		LayoutParams params = new LayoutParams(mDotSize, mDotSize);
		// Half a dot of margin on each side leaves one full dot of space between neighbours: with
		// 12 px dots, 6 + 6 = 12 px.
		params.leftMargin = mDotSize / 2;
		params.rightMargin = mDotSize / 2;
		mLlNav.addView(new View(getContext()), params);
		// The adapter is notified before updateNav, so the new dot gets its color straight away.
		mAdapter.notifyDataSetChanged();
		updateNav();
	}

	@Override
	public void removeAllViews()
	{
		mListViews.clear();
		mLlNav.removeAllViews();
		// Clearing also makes the dot row visible again, undoing an earlier
		// toggleHideNavLinearLayout(false).
		mLlNav.setVisibility(VISIBLE);
		mAdapter.notifyDataSetChanged();
	}

	public int getCount()
	{
		return mListViews.size();
	}

	public ViewPager getViewPager()
	{
		return mViewPager;
	}

	public void toggleHideNavLinearLayout(boolean show)
	{
		// true shows the dot row and false hides it with GONE, so it takes up no space.
		mLlNav.setVisibility(show ? VISIBLE : GONE);
	}

	public void setNavHorizontalGravity(int gravity)
	{
		mLlNav.setHorizontalGravity(gravity);
	}

	/**
	 * Dot i is colored dark when i is the pager's current item and light otherwise.
	 */
	private void updateNav()
	{
		for (int i = 0; i < mLlNav.getChildCount(); i++)
		{
			// The colors are fully opaque ARGB values: the gray 0x888888 for the current page and
			// the lighter 0xdddddd for the others.
			mLlNav.getChildAt(i).setBackgroundColor(i == mViewPager.getCurrentItem() ? 0xff888888 : 0xffdddddd);
		}
	}
}
