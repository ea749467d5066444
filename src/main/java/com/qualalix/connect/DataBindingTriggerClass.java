package com.qualalix.connect;

/**
 * Has no members or behavior; only the class itself is defined.
 */
public class DataBindingTriggerClass {
    // Intentionally empty.
}
