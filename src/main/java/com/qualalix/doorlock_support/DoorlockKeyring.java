/*
 * Abstract holder for the user's door key. mKeyInfo pairs a key value, which HasKey checks, with a
 * list of names, which GetKeyName joins. Subclasses implement startScanning and may override
 * getKeys and Finish, which do nothing here. FoundKeyListener receives either success or failure
 * with an exception.
 */
package com.qualalix.doorlock_support;

import android.util.Pair;

import com.qualalix.connect_common.utilities.GeneralUtilities;

import java.util.List;

public abstract class DoorlockKeyring
{
    public FoundKeyListener foundKeyListener;

    /**
     * Starts as a pair of nulls, so HasKey is false and GetKeyName is empty until a subclass fills
     * it.
     */
    protected Pair<String, List<String>> mKeyInfo = new Pair<>(null, null);

    public DoorlockKeyring(FoundKeyListener l)
    {
        foundKeyListener = l;
    }

    public void Finish()
    {

    }

    /**
     * Joins the names with ", ", so the list ["A", "B"] gives "A, B". A null or empty list gives
     * "".
     */
    public String GetKeyName()
    {
        StringBuilder sb = new StringBuilder();
        if(mKeyInfo != null && !GeneralUtilities.IsNullOrEmpty(mKeyInfo.second))
        {
            for (int i = 0; i < mKeyInfo.second.size(); i++)
            {
                if(i > 0)
                    sb.append(", ");

                sb.append(mKeyInfo.second.get(i));
            }
        }

        return sb.toString();
    }

    public boolean HasKey()
    {
        return (mKeyInfo != null && mKeyInfo.first != null);
    }

    public void getKeys(String confirmationCode)
    {

    }

    public abstract void startScanning();

    public interface FoundKeyListener
    {
        void foundKey();
        void foundKeyFailed(Throwable exception);
    }
}
