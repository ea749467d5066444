/*
 * Adds no members; static state such as the current place comes from its base class.
 */
package com.qualalix.diamondresortsinternational.places;

public class PlaceUtility extends com.qualalix.connect.places.PlaceUtility
{
}
