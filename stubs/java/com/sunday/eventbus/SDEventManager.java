// Stand-in for the sunday eventbus library's SDEventManager, handing on to greenrobot EventBus.
package com.sunday.eventbus;

import de.greenrobot.event.EventBus;

public class SDEventManager
{
	public static void register(Object subscriber)
	{
		EventBus.getDefault().register(subscriber);
	}

	public static void unregister(Object subscriber)
	{
		EventBus.getDefault().unregister(subscriber);
	}

	public static void post(int tagInt)
	{
		EventBus.getDefault().post(new SDBaseEvent(null, tagInt));
	}
}
