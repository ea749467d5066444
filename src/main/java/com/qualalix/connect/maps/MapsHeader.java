/*
 * Holds the title text of one section header row.
 */
package com.qualalix.connect.maps;

public class MapsHeader
{
  public String mHeaderTitle;
}
