package com.qualalix.connect.places;

/**
 * Declares no fields or methods.
 */
public class MetroGridUtility
{
}
