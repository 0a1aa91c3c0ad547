// Stand-in for xUtils' ViewUtils: fills @ViewInject fields from a view.
package com.lidroid.xutils;

import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils
{
	public static void inject(Object handler, View view)
	{
		for (Class<?> c = handler.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass())
		{
			for (Field f : c.getDeclaredFields())
			{
				ViewInject vi = f.getAnnotation(ViewInject.class);
				if (vi != null)
				{
					try
					{
						f.setAccessible(true);
						f.set(handler, view.findViewById(vi.value()));
					} catch (IllegalAccessException e)
					{
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
