package com.raltedex.library.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws a rounded rectangle with a border whose width can differ per side. Builder calls set fill
 * colour, border colour, per-side widths and per-corner radii; draw paints the whole outer shape
 * in the border colour and then the fill over an inset shape, so the border is the part left
 * uncovered. Alpha and colour filters are ignored.
 */
public class SDDrawable extends Drawable
{
	private int mColor = Color.WHITE;
	/**
	 * Defaults to 0, fully transparent, so without a stroke colour the border area stays clear.
	 */
	private int mStrokeColor;
	/**
	 * Widths in pixels, ordered left, top, right, bottom.
	 */
	private int[] mStroke = new int[4];
	/**
	 * Eight values in the order Path.addRoundRect expects: x and y radius for top-left, top-right,
	 * bottom-right, then bottom-left.
	 */
	private float[] mCorner = new float[8];
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SDDrawable color(int fillColor)
	{
		mColor = fillColor;
		return this;
	}

	public SDDrawable strokeColor(int strokeColor)
	{
		mStrokeColor = strokeColor;
		return this;
	}

	public SDDrawable strokeWidth(int left, int top, int right, int bottom)
	{
		mStroke = new int[] { left, top, right, bottom };
		return this;
	}

	public SDDrawable corner(float topLeft, float topRight, float bottomRight, float bottomLeft)
	{
		mCorner = new float[] { topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft };
		return this;
	}

	public SDDrawable cornerAll(float radius)
	{
		return corner(radius, radius, radius, radius);
	}

	@Override
	public void draw(Canvas canvas)
	{
		RectF outer = new RectF(getBounds());
		fill(canvas, outer, mCorner, mStrokeColor);
		// inner radii shrink by the stroke width on each side (x by left/right, y by top/bottom)
		int[] side = { 0, 1, 2, 1, 2, 3, 0, 3 };
		float[] inner = new float[8];
		for (int i = 0; i < 8; i++)
		{
			// E.g. a top-left radius of 10 with left stroke 2 and top stroke 3 gives inner radii 8
			// and 7; radii never drop below 0.
			inner[i] = Math.max(0, mCorner[i] - mStroke[side[i]]);
		}
		// Each side moves in by its own stroke width, so a zero width leaves that edge flush.
		fill(canvas, new RectF(outer.left + mStroke[0], outer.top + mStroke[1], outer.right - mStroke[2], outer.bottom
				- mStroke[3]), inner, mColor);
	}

	private void fill(Canvas canvas, RectF rect, float[] radii, int color)
	{
		Path path = new Path();
		path.addRoundRect(rect, radii, Path.Direction.CW);
		mPaint.setColor(color);
		canvas.drawPath(path, mPaint);
	}

	@Override
	public void setAlpha(int alpha)
	{
	}

	@Override
	public void setColorFilter(ColorFilter cf)
	{
	}

	@Override
	public int getOpacity()
	{
		// Translucent because the rounded corners leave pixels uncovered.
		return PixelFormat.TRANSLUCENT;
	}
}
