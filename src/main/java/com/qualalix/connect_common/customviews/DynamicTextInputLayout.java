/*
 * Lets callers change the focused hint color of a TextInputLayout by writing a ColorStateList
 * straight into the superclass's private field through reflection. If the field is missing or
 * cannot be written, the exception is printed and the color stays as it was.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

import java.lang.reflect.Field;

public class DynamicTextInputLayout extends TextInputLayout{

    /**
     * These strings must match private field names declared in TextInputLayout itself. If such a
     * field is absent, getDeclaredField throws NoSuchFieldException, which the static setter
     * catches.
     */
    private static String FIELD_TEXT_COLOR_FOCUSED = "mFocusedTextColor";
    private static String FIELD_TEXT_COLOR_DEFAULT = "mDefaultTextColor";

    public DynamicTextInputLayout(Context context) {
        super(context);
    }

    public DynamicTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
    Function  : setHintFocusedTextColor
    Purpose   : this function use to set FocusedTextColor in TextInputLayout
    Parameters: layout - instance of current TextInputLayout
                Color - set desired color
    Return    : void
    */
     public static void setHintFocusedTextColor(DynamicTextInputLayout layout, int Color) {
        // Wraps the single color into a ColorStateList that uses it for every state.
        ColorStateList colorStateList = ColorStateList.valueOf(Color);
        try {
            layout.setFieldValue(FIELD_TEXT_COLOR_FOCUSED, colorStateList);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void setFieldValue(String fieldName, ColorStateList colorStateList) throws NoSuchFieldException, IllegalAccessException {
        // Looks the field up on TextInputLayout.class, because getDeclaredField does not search
        // superclasses and this subclass declares no such field.
        Field field = TextInputLayout.class.getDeclaredField(fieldName);
        // The field is private, so access checks must be lifted before set can write it.
        field.setAccessible(true);
        field.set(this, colorStateList);
    }

}
