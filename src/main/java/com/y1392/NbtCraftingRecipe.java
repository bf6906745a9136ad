/*
 * Turns the crafting grid into a small language for building NBT-valued items: getType reads the
 * filled slots in grid order and picks a CraftingType from which items appear and where, and craft
 * switches on that type to build the result. matches and craft each recompute the type from the
 * grid, so nothing is kept between calls except the static item sets. Brace and name tokens build
 * compound or list tags, integer tags are concatenated or cast to float or double with boats, and
 * two-item grids divide or apply a compound to another item. Each failure becomes an error item
 * whose lore carries the message, because any type but INVALID counts as a match.
 */
package com.y1392;

import java.util.ArrayList;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2481;
import net.minecraft.class_2487;
import net.minecraft.class_2489;
import net.minecraft.class_2494;
import net.minecraft.class_2497;
import net.minecraft.class_2499;
import net.minecraft.class_2503;
import net.minecraft.class_2516;
import net.minecraft.class_2519;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8566;

public class NbtCraftingRecipe extends class_1852 {

	/**
	 * Result of getType; the ERR_ constants still count as a match so craft can output an error
	 * item explaining the mistake, and only INVALID leaves the grid without output.
	 */
	enum CraftingType
	{
		INVALID,
		CREATE_COMPOUND_TAG,
		CREATE_LIST_TAG,
		ERR_WRONG_BRACE,
		CREATE_BYTE_TAG,
		CREATE_FLOAT_TAG,
		CREATE_DOUBLE_TAG,
		ERR_TOO_MANY_BOAT,
		ERR_WRONG_FLOAT_CASTING,
		ERR_WRONG_COMPOUND_TAG_ITEM,
		ERR_WRONG_LIST_TAG_ITEM,
		CONCATENATE_INTEGER,
		CONCATENATE_COMPOUND_TAG,
		CONCATENATE_LIST_TAG,
		CONCATENATE_STRING_TAG,
		DIVIDE_FLOAT,
		DIVIDE_DOUBLE,
		APPLY_COMPOUND_TAG
	}

	/**
	 * Builds one syntax_error item whose display Lore holds a single JSON text line with msg;
	 * craft returns this for a malformed grid instead of throwing.
	 */
	class_1799 errItem(String msg)
	{
		class_1799 r = new class_1799(NBTCrafting.syntax_error, 1);
		class_2487 nbt = new class_2487();
		class_2499 l = new class_2499();
		// escape the message so it stays valid JSON text
		String escaped = msg.replace("\\", "\\\\").replace("\"", "\\\"");
		l.add(class_2519.method_23256(String.format("{\"text\":\"%s\"}", escaped)));
		r.method_7911("display").method_10566("Lore", l);
		return r;
	}

	public NbtCraftingRecipe(class_7710 category) {
		super(category);
		NBTCrafting.LOGGER.info("NbtCraftingRecipe created!");
	}

	/**
	 * Keeps only non-empty slots, in slot order, so indices are positions among filled slots, not
	 * grid slots; getType and craft both rely on that order for the first token and the name/value
	 * alternation.
	 */
	ArrayList<class_1799> getInventory(class_8566 iv)
	{
		ArrayList<class_1799> r = new ArrayList<class_1799>();
		for (int i = 0; i < iv.method_5439(); ++i)
		{
			class_1799 s = iv.method_5438(i);
			if (!s.method_7960())
				r.add(s);
		}
		return r;
	}
	/**
	 * Integer-valued tag items: the ones concatenated byte-wise, and the source value for a float
	 * or double cast.
	 */
	static Set<class_1792> ints_tag = Set.of(
		NBTCrafting.byte_tag,
		NBTCrafting.short_tag,
		NBTCrafting.int_tag,
		NBTCrafting.long_tag
	);
	/**
	 * Items allowed after an opening brace; no opening brace is listed, so nesting goes through
	 * already crafted compound or list tag items.
	 */
	static Set<class_1792> compound_tag_allow = Set.of(
		NBTCrafting.byte_tag,
		NBTCrafting.short_tag,
		NBTCrafting.int_tag,
		NBTCrafting.long_tag,
		NBTCrafting.float_tag,
		NBTCrafting.double_tag,
		NBTCrafting.string_tag,
		NBTCrafting.name,
		NBTCrafting.list_tag,
		NBTCrafting.compound_tag,
		NBTCrafting.right_curly
	);
	/**
	 * Items allowed after an opening square bracket; unlike the compound set it has no name item,
	 * because list elements are unnamed.
	 */
	static Set<class_1792> list_tag_allow = Set.of(
		NBTCrafting.byte_tag,
		NBTCrafting.short_tag,
		NBTCrafting.int_tag,
		NBTCrafting.long_tag,
		NBTCrafting.float_tag,
		NBTCrafting.double_tag,
		NBTCrafting.string_tag,
		NBTCrafting.list_tag,
		NBTCrafting.compound_tag,
		NBTCrafting.right_square
	);

	/**
	 * Item tag minecraft:boats; the number of boat items beside one integer tag picks float or
	 * double.
	 */
	static class_6862<class_1792> boatTag = class_6862.method_40092(class_7924.field_41197, new class_2960("minecraft", "boats"));

	/**
	 * Checks run in a fixed order and the first hit wins; for example a grid with exactly one tag
	 * item returns CREATE_BYTE_TAG or INVALID and never reaches a later rule.
	 */
	CraftingType getType(class_8566 inventory)
	{
		ArrayList<class_1799> iv = getInventory(inventory);
		if (iv.isEmpty())
			return CraftingType.INVALID;
		class_1792 first_item = iv.get(0).method_7909();
		// create byte tag
		if (Util.stackCount(inventory, NBTCrafting.tag) == 1)
		{
			boolean success = true;
			for (class_1799 i : iv)
			{
				class_1792 ib = i.method_7909();
				if (!(ib == NBTCrafting.tag || ib == class_1802.field_8600))
				{
					success = false;
					break;
				}
			}
			return success ? CraftingType.CREATE_BYTE_TAG : CraftingType.INVALID;
		}
		// compound_tag
		if (first_item == NBTCrafting.left_curly)
		{
			// A lone opening brace is INVALID. A lone '[' is not, and craft turns it into an
			// "Expected closing bracket" error item.
			if (iv.size() == 1)
				return CraftingType.INVALID;
			// Only membership is checked here; the order of names, values and the closing brace is
			// checked by craft, which gives the more specific message.
			for (int id = 1; id < iv.size(); ++id)
				if (!compound_tag_allow.contains(iv.get(id).method_7909()))
					return CraftingType.ERR_WRONG_COMPOUND_TAG_ITEM;
			return CraftingType.CREATE_COMPOUND_TAG;
		}
		// list_tag
		if (first_item == NBTCrafting.left_square)
		{
			for (int id = 1; id < iv.size(); ++id)
				if (!list_tag_allow.contains(iv.get(id).method_7909()))
					return CraftingType.ERR_WRONG_LIST_TAG_ITEM;
			return CraftingType.CREATE_LIST_TAG;
		}
		// A closing brace or bracket in first place has no opening one before it.
		if (first_item == NBTCrafting.right_curly || first_item == NBTCrafting.right_square)
			return CraftingType.ERR_WRONG_BRACE;

		int boat = 0;
		boolean hasNotBoat = false;
		int intTags = 0;
		boolean onlyIntTags = true;
		for (class_1799 is : iv)
		{
			class_1792 i = is.method_7909();
			if (ints_tag.contains(i))
				++intTags;
			else
				onlyIntTags = false;
		}
		// Casting needs exactly one integer tag: an int tag with one boat gives CREATE_FLOAT_TAG,
		// with two boats CREATE_DOUBLE_TAG, with three ERR_TOO_MANY_BOAT, and with a boat plus any
		// non-boat item ERR_WRONG_FLOAT_CASTING.
		if (intTags == 1)
		{
			for (class_1799 is : iv)
			{
				class_1792 i = is.method_7909();
				if (ints_tag.contains(i))
					continue;
				if (class_7923.field_41178.method_47983(i).method_40220(boatTag))
					++boat;
				else
					hasNotBoat = true;
			}
			// With no boat the grid falls through, so a lone integer tag becomes
			// CONCATENATE_INTEGER and an integer tag beside a compound can still reach
			// APPLY_COMPOUND_TAG.
			if (boat > 0)
			{
				if (hasNotBoat)
					return CraftingType.ERR_WRONG_FLOAT_CASTING;
				return switch (boat)
				{
					case 1 -> CraftingType.CREATE_FLOAT_TAG;
					case 2 -> CraftingType.CREATE_DOUBLE_TAG;
					default -> CraftingType.ERR_TOO_MANY_BOAT;
				};
			}
		}
		// integer concatenation
		if (intTags > 0 && onlyIntTags)
			return CraftingType.CONCATENATE_INTEGER;
		// float or double division
		if (iv.size() == 2)
		{
			if (iv.get(0).method_7909() == NBTCrafting.float_tag && iv.get(1).method_7909() == NBTCrafting.float_tag)
				return CraftingType.DIVIDE_FLOAT;
			if (iv.get(0).method_7909() == NBTCrafting.double_tag && iv.get(1).method_7909() == NBTCrafting.double_tag)
				return CraftingType.DIVIDE_DOUBLE;
		}
		// compound tag cat
		boolean success = true;
		for (class_1799 is : iv)
		{
			class_1792 i = is.method_7909();
			if (i != NBTCrafting.compound_tag)
			{
				success = false;
				break;
			}
		}
		if (success)
			return CraftingType.CONCATENATE_COMPOUND_TAG;
		// list tag cat
		success = true;
		for (class_1799 is : iv)
		{
			class_1792 i = is.method_7909();
			if (i != NBTCrafting.list_tag)
			{
				success = false;
				break;
			}
		}
		if (success)
			return CraftingType.CONCATENATE_LIST_TAG;
		// string tag cat
		success = true;
		for (class_1799 is : iv)
		{
			class_1792 i = is.method_7909();
			if (i != NBTCrafting.string_tag)
			{
				success = false;
				break;
			}
		}
		if (success)
			return CraftingType.CONCATENATE_STRING_TAG;
		// apply tag
		if (iv.size() == 2)
		{
			if (iv.get(0).method_7909() == NBTCrafting.compound_tag || iv.get(1).method_7909() == NBTCrafting.compound_tag)
			{
				return CraftingType.APPLY_COMPOUND_TAG;
			}
		}
		return CraftingType.INVALID;
	}

	/**
	 * Logs the filled slots and their type on every check, then computes the type a second time;
	 * ERR_ types return true so the error item shows as output.
	 */
	public boolean matches(class_8566 inventory, class_1937 world) {
		NBTCrafting.LOGGER.info(String.format("%s : %s", getInventory(inventory), getType(inventory)));
		return getType(inventory) != CraftingType.INVALID;
	}

	/**
	 * Recomputes the type from the grid instead of reusing the one from matches; INVALID is not
	 * expected here since matches rejected it.
	 */
	public class_1799 craft(class_8566 inventory, class_5455 registryManager) {
		ArrayList<class_1799> iv = getInventory(inventory);
		class_1799 r;
		switch (getType(inventory))
		{
			case INVALID -> r = errItem("OH NO INTERNAL ERROR");
			case CREATE_COMPOUND_TAG ->
			{
				// Position 0 is the opening brace; odd positions must be names and even positions
				// values, so the closing brace can only end the grid at an odd index. Example: {,
				// name a, int 5, } stores a=5 and closes at index 3; {, } gives an empty compound.
				class_2487 result = new class_2487();
				// Holds the last name read, for the value that follows it.
				String name = "";
				int last = iv.size() - 1;
				for (int id = 1; id < iv.size(); ++id)
				{
					class_1799 is = iv.get(id);
					class_1792 i = is.method_7909();
					if (id % 2 == 1)
					{
						// name
						if (id == last)
						{
							if (i == NBTCrafting.right_curly)
							{
								// A compound tag item keeps its entries at the top level of its
								// own NBT, while other tag items use a value key; the merge and
								// apply cases rely on this.
								r = new class_1799(NBTCrafting.compound_tag, 1);
								r.method_7980(result);
								return r;
							}
							// A value in the last position leaves the loop instead and gets the same
							// error from the fallback below.
							return errItem("Expected closing bracket");
						}
						// A name item must carry NBT to supply the key; any other item in a name
						// position ends the build with an error.
						if (i == NBTCrafting.name)
						{
							class_2487 nbt = is.method_7969();
							if (nbt == null)
								return errItem("Expected name");
							name = nbt.method_10558("name");
						}
						else
						{
							if (i == NBTCrafting.right_curly)
								return errItem("Unexpected value after closing bracket");
							return errItem("Expected name");
						}
					}
					else
					{
						// Each value is read from its item's value key with the getter for its
						// type and stored under the pending name; a compound item's NBT is
						// inserted whole.
						class_2487 nbt = is.method_7969();
						// tag
						if (i == NBTCrafting.byte_tag)
						{
							if (nbt == null)
								return errItem("INTERNAL ERROR OH NO");
							result.method_10567(name, nbt.method_10571("value"));
						}
						else if (i == NBTCrafting.short_tag)
						{
							if (nbt == null)
								return errItem("INTERNAL ERROR OH NO");
							result.method_10575(name, nbt.method_10568("value"));
						}
						else if (i == NBTCrafting.int_tag)
						{
							if (nbt == null)
								return errItem("INTERNAL ERROR OH NO");
							result.method_10569(name, nbt.method_10550("value"));
						}
						else if (i == NBTCrafting.long_tag)
						{
							if (nbt == null)
								return errItem("INTERNAL ERROR OH NO");
							result.method_10544(name, nbt.method_10537("value"));
						}
						else if (i == NBTCrafting.float_tag)
						{
							if (nbt == null)
								return errItem("INTERNAL ERROR OH NO");
							result.method_10548(name, nbt.method_10583("value"));
						}
						else if (i == NBTCrafting.double_tag)
						{
							if (nbt == null)
								return errItem("INTERNAL ERROR OH NO");
							result.method_10549(name, nbt.method_10574("value"));
						}
						else if (i == NBTCrafting.string_tag)
						{
							if (nbt == null)
								return errItem("INTERNAL ERROR OH NO");
							result.method_10582(name, nbt.method_10558("value"));
						}
						else if (i == NBTCrafting.list_tag)
						{
							if (nbt == null || !nbt.method_10573("value", 9))
								return errItem("INTERNAL ERROR OH NO");
							result.method_10566(name, nbt.method_10580("value"));
						}
						else if (i == NBTCrafting.compound_tag)
						{
							if (nbt == null)
								return errItem("INTERNAL ERROR OH NO");
							result.method_10566(name, nbt);
						}
						else return errItem("Excepted tag after name");
					}
				}
				r = errItem("Expected closing bracket");
			}
			case ERR_WRONG_BRACE -> r = errItem("Expected { or [");
			case CREATE_LIST_TAG ->
			{
				// The first element fixes the list's item type and each later element must match
				// it; e.g. [, int 1, int 2, ] yields a two-int list and [, ] an empty one.
				class_2499 result = new class_2499();
				int last = iv.size() - 1;
				class_1792 type = null;
				for (int id = 1; id < iv.size(); ++id)
				{
					class_1799 is = iv.get(id);
					class_1792 i = is.method_7909();
					// The closing bracket must be last; one found earlier is rejected before its
					// NBT is read.
					if (id == last)
					{
						if (i == NBTCrafting.right_square)
						{
							r = new class_1799(NBTCrafting.list_tag, 1);
							r.method_7948().method_10566("value", result);
							return r;
						}
						return errItem("Expected closing bracket");
					}
					else if (i == NBTCrafting.right_square)
						return errItem("Unexpected value after closing bracket");
					class_2487 nbt = is.method_7969();
					if (id == 1)
						type = i;
					else if (type != i)
					{
						if (nbt == null)
							return errItem("INTERNAL ERROR OH NO");
						// The message shows the offending element's content, the whole NBT for a
						// compound and the value entry otherwise, followed by the list built so
						// far.
						return errItem(String.format("Can't add element of type %s to list %s",
							i == NBTCrafting.compound_tag ? nbt : nbt.method_10580("value"),
							result));
					}
					if (i == NBTCrafting.byte_tag)
					{
						if (nbt == null)
							return errItem("INTERNAL ERROR OH NO");
						result.add(class_2481.method_23233(nbt.method_10571("value")));
					}
					if (i == NBTCrafting.short_tag)
					{
						if (nbt == null)
							return errItem("INTERNAL ERROR OH NO");
						result.add(class_2516.method_23254(nbt.method_10568("value")));
					}
					if (i == NBTCrafting.int_tag)
					{
						if (nbt == null)
							return errItem("INTERNAL ERROR OH NO");
						result.add(class_2497.method_23247(nbt.method_10550("value")));
					}
					if (i == NBTCrafting.long_tag)
					{
						if (nbt == null)
							return errItem("INTERNAL ERROR OH NO");
						result.add(class_2503.method_23251(nbt.method_10537("value")));
					}
					if (i == NBTCrafting.float_tag)
					{
						if (nbt == null)
							return errItem("INTERNAL ERROR OH NO");
						result.add(class_2494.method_23244(nbt.method_10583("value")));
					}
					if (i == NBTCrafting.double_tag)
					{
						if (nbt == null)
							return errItem("INTERNAL ERROR OH NO");
						result.add(class_2489.method_23241(nbt.method_10574("value")));
					}
					if (i == NBTCrafting.string_tag)
					{
						if (nbt == null)
							return errItem("INTERNAL ERROR OH NO");
						result.add(class_2519.method_23256(nbt.method_10558("value")));
					}
					if (i == NBTCrafting.compound_tag)
					{
						if (nbt == null)
							return errItem("INTERNAL ERROR OH NO");
						result.add(nbt);
					}
					if (i == NBTCrafting.list_tag)
					{
						if (nbt == null || !nbt.method_10573("value", 9))
							return errItem("INTERNAL ERROR OH NO");
						result.add(nbt.method_10580("value"));
					}
				}
				// Only a lone '[' gets here.
				r = errItem("Expected closing bracket");
			}
			case ERR_WRONG_COMPOUND_TAG_ITEM -> r = errItem("Unexpected value in compound tag: expected either name, tag or closing bracket");
			case ERR_WRONG_LIST_TAG_ITEM -> r = errItem("Unexpected value in list: expected either tag or closing bracket");
			case ERR_TOO_MANY_BOAT -> r = errItem("Expected either single or double");
			case ERR_WRONG_FLOAT_CASTING -> r = errItem("Unexpected entries in when casting to float");
			case CREATE_BYTE_TAG ->
			{
				// The int from method_18861 for field_8600 is cast to byte, keeping only its low 8
				// bits: 130 would store -126.
				r = new class_1799(NBTCrafting.byte_tag);
				r.method_7948().method_10567("value", (byte)inventory.method_18861(class_1802.field_8600));
			}
			case CONCATENATE_INTEGER ->
			{
				// Values are joined big-endian in grid order, each new one shifting result left by
				// its own width. Example: byte 0x12 then byte 0x34 gives 0x1234 in 2 bytes, a
				// short; a byte then a short gives 3 bytes and an error.
				long result = 0;
				int bytes = 0;
				for (class_1799 is : iv)
				{
					class_1792 i = is.method_7909();
					class_2487 nbt = is.method_7969();
					if (nbt == null)
						return errItem("OH NO INTERNAL ERROR");
					if (i == NBTCrafting.byte_tag)
					{
						++bytes;
						result *= 0x100;
						// The mask stops a negative value from sign-extending over bytes already
						// placed: byte -1 adds 0xFF, not -1.
						result += is.method_7969().method_10571("value") & 0xFF;
					}
					else if (i == NBTCrafting.short_tag)
					{
						bytes += 2;
						result *= 0x10000;
						result += is.method_7969().method_10568("value") & 0xFFFF;
					}
					else if (i == NBTCrafting.int_tag)
					{
						bytes += 4;
						result *= 0x100000000L;
						result += is.method_7969().method_10550("value") & 0xFFFFFFFFL;
					}
					else if (i == NBTCrafting.long_tag)
					{
						bytes += 8;
						// A long replaces result instead of shifting it; a long beside any other
						// integer already pushes bytes past 8 and fails.
						result = is.method_7969().method_10537("value");
					}
				}
				if (bytes > 8)
				{
					return errItem(String.format("Total number of bytes (%d) exceeds 8", bytes));
				}
				// Only widths 1, 2, 4 and 8 map to an integer tag; 3, 5, 6 or 7 bytes end in the
				// default error.
				switch (bytes)
				{
					case 1 ->
					{
						r = new class_1799(NBTCrafting.byte_tag, 1);
						r.method_7948().method_10567("value", (byte)result);
					}
					case 2 ->
					{
						r = new class_1799(NBTCrafting.short_tag, 1);
						r.method_7948().method_10575("value", (short)result);
					}
					case 4 ->
					{
						r = new class_1799(NBTCrafting.int_tag, 1);
						r.method_7948().method_10569("value", (int)result);
					}
					case 8 ->
					{
						r = new class_1799(NBTCrafting.long_tag, 1);
						r.method_7948().method_10544("value", result);
					}
					default ->
						r = errItem(String.format("Number of bytes (%d) is not power of 2", bytes));
				}
			}
			case CONCATENATE_COMPOUND_TAG ->
			{
				class_2487 result = new class_2487();
				// Top-level keys from each compound are put in grid order, so a key repeated in a
				// later item is put over the earlier one.
				for (class_1799 is : iv)
				{
					class_2487 nbt = is.method_7969();
					if (nbt == null)
						return errItem("OH NO INTERNAL ERROR");
					for (String k : nbt.method_10541())
						result.method_10566(k, nbt.method_10580(k));
				}
				r = new class_1799(NBTCrafting.compound_tag, 1);
				r.method_7980(result);
			}
			case CONCATENATE_LIST_TAG ->
			{
				class_2499 result = new class_2499();
				for (class_1799 is : iv)
				{
					class_2487 nbt = is.method_7969();
					if (nbt == null)
						return errItem("OH NO INTERNAL ERROR");
					// Each list is read from its value key and its elements appended in grid
					// order.
					class_2499 l = (class_2499)nbt.method_10580("value");
					if (l == null)
						return errItem("OH NO INTERNAL ERROR");
					try
					{
						result.addAll(l);
					}
					catch (UnsupportedOperationException e)
					{
						// The list refuses elements of another type than its own.
						return errItem(String.format("Can't add element of type %s to list %s", l.get(0), result));
					}
				}
				r = new class_1799(NBTCrafting.list_tag, 1);
				r.method_7948().method_10566("value", result);
			}
			case CONCATENATE_STRING_TAG ->
			{
				StringBuilder result = new StringBuilder();
				// Strings are joined in grid order with no separator.
				for (class_1799 is : iv)
				{
					class_2487 nbt = is.method_7969();
					if (nbt == null)
						return errItem("OH NO INTERNAL ERROR");
					result.append(nbt.method_10558("value"));
				}
				r = new class_1799(NBTCrafting.string_tag, 1);
				r.method_7948().method_10582("value", result.toString());
			}
			case CREATE_FLOAT_TAG ->
			{
				// Boats are ignored; the one integer tag getType guaranteed supplies the number,
				// read with the long getter whatever its width, then stored as a float.
				for (class_1799 i : iv)
				{
					if (ints_tag.contains(i.method_7909()))
					{
						class_2487 nbt = i.method_7969();
						if (nbt == null)
							return errItem("OH NO INTERNAL ERROR");
						r = new class_1799(NBTCrafting.float_tag);
						r.method_7948().method_10548("value", nbt.method_10537("value"));
						return r;
					}
				}
				// Reached only if no integer tag is present, which getType rules out.
				r = errItem("OH NO INTERNAL ERROR");
			}
			case DIVIDE_FLOAT ->
			{
				class_2487 nbt1 = iv.get(0).method_7969();
				class_2487 nbt2 = iv.get(1).method_7969();
				if (nbt1 == null || nbt2 == null)
					return errItem("OH NO INTERNAL ERROR");
				r = new class_1799(NBTCrafting.float_tag, 1);
				// First slot divided by second; float division by zero yields infinity or NaN
				// instead of throwing.
				r.method_7948().method_10548("value", nbt1.method_10583("value") / nbt2.method_10583("value"));
			}
			case CREATE_DOUBLE_TAG ->
			{
				for (class_1799 i : iv)
				{
					if (ints_tag.contains(i.method_7909()))
					{
						class_2487 nbt = i.method_7969();
						if (nbt == null)
							return errItem("OH NO INTERNAL ERROR");
						r = new class_1799(NBTCrafting.double_tag);
						r.method_7948().method_10549("value", nbt.method_10537("value"));
						return r;
					}
				}
				r = errItem("OH NO INTERNAL ERROR");
			}
			case DIVIDE_DOUBLE ->
			{
				class_2487 nbt1 = iv.get(0).method_7969();
				class_2487 nbt2 = iv.get(1).method_7969();
				if (nbt1 == null || nbt2 == null)
					return errItem("OH NO INTERNAL ERROR");
				r = new class_1799(NBTCrafting.double_tag, 1);
				// Same operand order as the float case: first slot divided by second.
				r.method_7948().method_10549("value", nbt1.method_10574("value") / nbt2.method_10574("value"));
			}
			case APPLY_COMPOUND_TAG ->
			{
				class_1799 a = iv.get(0);
				class_1799 b = iv.get(1);
				// The non-compound stack supplies the item and a copy of the compound's NBT
				// becomes its whole NBT, one item.
				if (a.method_7909() == NBTCrafting.compound_tag)
				{
					class_2487 nbt = a.method_7969();
					if (nbt == null)
						return errItem("OH NO INTERNAL ERROR");
					r = new class_1799(b.method_7909(), 1);
					r.method_7980(nbt.method_10553());
				}
				else
				{
					class_2487 nbt = b.method_7969();
					if (nbt == null)
						return errItem("OH NO INTERNAL ERROR");
					r = new class_1799(a.method_7909(), 1);
					r.method_7980(nbt.method_10553());
				}
			}
			// Every constant has a case, but this switch statement needs default for r to be
			// definitely assigned.
			default -> r = errItem("OH NO INTERNAL ERROR");
		}

		return r;
	}

	/**
	 * Accepts any width and height; only the order of filled slots matters, not their placement.
	 */
	@Override
	public boolean method_8113(int width, int height) {
		return true;
	}

	@Override
	public class_1865<?> method_8119() {
		return NBTCrafting.recipe_serializer;
	}

	/**
	 * Casts to class_8566, so a caller passing another inventory type gets a ClassCastException.
	 */
	@Override
	public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) {
		return craft((class_8566)inventory, registryManager);
	}

	@Override
	public boolean method_8115(class_1263 inventory, class_1937 world) {
		return matches((class_8566)inventory, world);
	}
}
