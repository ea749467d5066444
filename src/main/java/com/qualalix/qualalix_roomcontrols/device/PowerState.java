/*
 * Switch power states, which Gson reads from their exact constant names.
 */
package com.qualalix.qualalix_roomcontrols.device;

public enum PowerState {
    On,
    Off,
    Toggle
}
