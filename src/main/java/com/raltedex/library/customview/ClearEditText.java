/*
 * EditText that shows a clear icon at its right edge while it has text and empties itself when
 * that icon is tapped. Both methods track the icon only through the right compound drawable slot,
 * so any right drawable counts as the icon.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class ClearEditText extends EditText
{
	public ClearEditText(Context context)
	{
		super(context);
	}

	public ClearEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
	{
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		Drawable[] d = getCompoundDrawables();
		boolean show = text.length() > 0;
		// Drawables change only when the wanted state differs from the current one, so typing more
		// text does not reload the icon.
		if (show != (d[2] != null))
		{
			Drawable clear = null;
			if (show)
			{
				clear = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
				int h = getLineHeight();
				// Sized to a square one line high so it matches the text.
				clear.setBounds(0, 0, h, h);
			}
			// The left, top and bottom drawables are kept as they were.
			setCompoundDrawables(d[0], d[1], clear, d[3]);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() >= getWidth() - getTotalPaddingRight())
		{
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}
}
