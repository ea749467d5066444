/*
 * Declares CartItemModifierAdapter as a class with no fields or methods.
 */
package com.qualalix.connect.menus.adapters;

public class CartItemModifierAdapter
{
}
