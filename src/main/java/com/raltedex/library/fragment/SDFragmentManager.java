/*
 * Shows one fragment per container by hiding the previous one instead of replacing it, so hidden
 * fragments keep their state. Fragments are tagged with their class name, which lets the
 * class-based toggle reuse an instance already added. A map keeps the last fragment shown in each
 * container for when no fragment to hide is passed.
 */
package com.raltedex.library.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

public class SDFragmentManager
{
	private FragmentManager mFragmentManager;
	// the fragment last shown in each container
	private SparseArray<Fragment> mShown = new SparseArray<Fragment>();

	public SDFragmentManager(FragmentManager fm)
	{
		mFragmentManager = fm;
	}

	public Fragment toggle(int containerId, Fragment hideFragment, Class<? extends Fragment> clazz)
	{
		// One instance per class: later toggles with the same class find the tagged fragment
		// instead of creating another.
		Fragment fragment = mFragmentManager.findFragmentByTag(clazz.getName());
		if (fragment == null)
		{
			try
			{
				// Needs an accessible no-argument constructor; failures are rethrown as
				// RuntimeException.
				fragment = clazz.newInstance();
			} catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}
		return toggle(containerId, hideFragment, fragment);
	}

	public Fragment toggle(int containerId, Fragment hideFragment, Fragment fragment)
	{
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		Fragment hide = hideFragment != null ? hideFragment : mShown.get(containerId);
		// The fragment about to be shown is never hidden.
		if (hide != null && hide != fragment)
		{
			ft.hide(hide);
		}
		if (!fragment.isAdded())
		{
			ft.add(containerId, fragment, fragment.getClass().getName());
		}
		ft.show(fragment);
		// Allowing state loss keeps the commit from throwing after the activity has saved its
		// state.
		ft.commitAllowingStateLoss();
		// Runs the transaction now, so the fragment is added and shown when this returns.
		mFragmentManager.executePendingTransactions();
		mShown.put(containerId, fragment);
		return fragment;
	}
}
