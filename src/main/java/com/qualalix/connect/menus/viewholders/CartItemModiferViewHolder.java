/*
 * Declares an empty public class with no fields or methods.
 */
package com.qualalix.connect.menus.viewholders;

public class CartItemModiferViewHolder
{
}
