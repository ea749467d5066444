/*
 * Declares an empty model class with no fields or behaviour.
 */
package com.qualalix.qualalix_requests;

public class PersonalDeviceRequestModel {
}
