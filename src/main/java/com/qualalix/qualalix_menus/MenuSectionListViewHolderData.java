/*
 * Empty marker interface that lets menu sections and list items share one list type.
 */
package com.qualalix.qualalix_menus;

public interface MenuSectionListViewHolderData {

}
