/*
 * Declares one method that implementers use to return a text string.
 */
package com.qualalix.connect.useraccount;

public interface SliderTextController {
    String GetSliderText();
}
