/*
 * Exposes the common GlobalData under this package without adding members.
 */
package com.qualalix.connect;

public class GlobalData extends com.qualalix.connect_common.GlobalData {


}
