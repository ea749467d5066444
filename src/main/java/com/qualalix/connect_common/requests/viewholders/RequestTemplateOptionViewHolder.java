/*
 * Contract for template option rows that report their current input as a string.
 */
package com.qualalix.connect_common.requests.viewholders;

public interface RequestTemplateOptionViewHolder {
    String GetValue();
}
