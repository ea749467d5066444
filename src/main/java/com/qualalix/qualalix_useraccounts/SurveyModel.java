/*
 * Holds a survey and its questions; each question lists its answer options and keeps the option
 * already chosen in mResponse. The question update request sends this same OptionModel type as its
 * body.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyModel {

    /**
     * Declared as Object, so Gson yields whatever JSON type arrives, for example a String for
     * text.
     */
    @SerializedName("description")
    public Object mDescription;

    @SerializedName("id")
    public String mId;

    @SerializedName("name")
    public String mName;

    @SerializedName("questions")
    public List<QuestionModel> mQuestions;
    public class QuestionModel {
        @SerializedName("id")
        public String mId;

        @SerializedName("question")
        public String mQuestion;

        @SerializedName("options")
        public List<OptionModel> mOptions;
        public class OptionModel {
            @SerializedName("id")
            public String mId;

            @SerializedName("type")
            public String mType;

            @SerializedName("value")
            public String mValue;
        }

        @SerializedName("response")
        public OptionModel mResponse;
    }
}
