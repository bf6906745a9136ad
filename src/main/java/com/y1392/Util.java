/*
 * Static helpers for array and inventory checks; getType uses stackCount to find the single tag
 * item that selects a byte tag.
 */
package com.y1392;

import net.minecraft.class_1263;
import net.minecraft.class_1792;

public class Util
{
	public static <T> boolean contains(T item, T[] list)
	{
		for (T i : list)
			if (i.equals(item))
				return true;
		return false;
	}

	/**
	 * Counts matching slots, not items: one slot holding five counts as 1.
	 */
	public static <T extends class_1263> int stackCount(T inventory, class_1792 item)
	{
		int r = 0;
		for (int i = 0; i < inventory.method_5439(); ++i)
		{
			if (inventory.method_5438(i).method_7909() == item)
				++r;
		}
		return r;
	}
}
