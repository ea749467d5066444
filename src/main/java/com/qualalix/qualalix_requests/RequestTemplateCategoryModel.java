/*
 * Gson-mapped template category with its name, image and the templates in it. It implements the
 * same interface as RequestTemplateModel, so code can handle either type through that one
 * interface.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestTemplateCategoryModel implements RequestTemplateOrCategoryViewHolderData{
    @SerializedName("name")
    public String mName;

    @SerializedName("templates")
    public List<RequestTemplateModel> mTemplates;

    @SerializedName("id")
    public int mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("image_path")
    public String mImagePath;
}
