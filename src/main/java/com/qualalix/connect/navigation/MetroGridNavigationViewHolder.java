/*
 * Declares an empty class with no fields or methods.
 */
package com.qualalix.connect.navigation;

public class MetroGridNavigationViewHolder {
}
