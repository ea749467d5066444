/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.qualalix.qualalix_places;

public class PlaceInfoModel
{
}
