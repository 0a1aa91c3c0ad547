// Stand-in for the sunday eventbus library's SDBaseEvent.
package com.sunday.eventbus;

public class SDBaseEvent
{
	private Object mData;
	private int mTagInt;

	public SDBaseEvent(Object data, int tagInt)
	{
		this.mData = data;
		this.mTagInt = tagInt;
	}

	public Object getData()
	{
		return mData;
	}

	public int getTagInt()
	{
		return mTagInt;
	}
}
