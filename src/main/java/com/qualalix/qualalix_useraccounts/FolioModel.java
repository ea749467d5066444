/*
 * Bill data split into named sections, each with its items, a date and a total; prices are held as
 * text, not numbers.
 */
package com.qualalix.qualalix_useraccounts;

import java.util.List;

public class FolioModel
{
    public static class FolioSectionModel
    {
        public static class FolioItemModel
        {
            public int mCount;
            public String mName;
            public String mPrice;
        }

        public long mDate;
        public List<FolioItemModel> mFolioItemList;
        public String mSectionName;
        public String mTotalPrice;
    }

    public List<FolioSectionModel> mFolioSections;
    public String mHotelName;
}
