/*
 * Declares an empty marker interface shared by the template and category models.
 */
package com.qualalix.qualalix_requests;

public interface RequestTemplateOrCategoryViewHolderData {
}
