package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.norvirel.R;
import com.raltedex.library.drawable.SDDrawable;
import com.raltedex.library.utils.SDViewUtil;

/**
 * A tab for a segmented row: a centred title over an SDDrawable background with a 1 dp border in
 * the main colour. Normal state is white fill with main-colour text, and selected swaps the two.
 * setmPosition rounds only the outer corners, left for the first tab, right for the last, none for
 * the middle, then redraws the current state.
 */
public class SDTabItemCorner extends SDViewBase
{
	public enum EnumTabPosition
	{
		FIRST, MIDDLE, LAST
	}

	public TextView mTvTitle;
	/**
	 * By default both sides are rounded, as for a tab used alone.
	 */
	private float mLeft = SDViewUtil.dp2px(5);
	private float mRight = mLeft;

	public SDTabItemCorner(Context context)
	{
		this(context, null);
	}

	public SDTabItemCorner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mTvTitle = new TextView(context);
		mTvTitle.setGravity(Gravity.CENTER);
		int p = SDViewUtil.dp2px(8);
		mTvTitle.setPadding(p, p, p, p);
		addView(mTvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Drawn in the normal state at once, matching SDViewBase's selected flag, which starts
		// false.
		onNormal();
	}

	public void setTabName(String name)
	{
		mTvTitle.setText(name);
	}

	public void setTabTextSizeSp(float size)
	{
		// setTextSize(float) takes sp units.
		mTvTitle.setTextSize(size);
	}

	public void setmPosition(EnumTabPosition position)
	{
		float r = SDViewUtil.dp2px(5);
		mLeft = position == EnumTabPosition.FIRST ? r : 0;
		mRight = position == EnumTabPosition.LAST ? r : 0;
		// Re-applying the current state rebuilds the background with the new radii.
		setSelectedState(isSelectedState());
	}

	@Override
	protected void onNormal()
	{
		int main = getResources().getColor(R.color.main_color);
		apply(getResources().getColor(R.color.white), main);
	}

	@Override
	protected void onSelected()
	{
		int main = getResources().getColor(R.color.main_color);
		apply(main, getResources().getColor(R.color.white));
	}

	private void apply(int fill, int text)
	{
		int w = SDViewUtil.dp2px(1);
		setBackgroundDrawable(new SDDrawable().color(fill).strokeColor(getResources().getColor(R.color.main_color))
				.strokeWidth(w, w, w, w).corner(mLeft, mRight, mRight, mLeft));
		mTvTitle.setTextColor(text);
	}
}
