package com.qualalix.connect_common.utilities;

import android.view.View;

/**
 * View position helpers.
 */
public class LayoutUtility
{
	/**
	 * The view's top in pixels relative to its root view, summing the tops of its ancestors.
	 */
	public static int GetRelativeTop(View view)
	{
		if (view.getParent() == view.getRootView() || !(view.getParent() instanceof View))
			return view.getTop();
		return view.getTop() + GetRelativeTop((View) view.getParent());
	}
}
