/*
 * Declares no methods, so any class can implement it as a marker type.
 */
package com.qualalix.qualalix_places;

public interface LocationSearchViewHolderData
{
}
