package com.qualalix.connect_common;

import android.support.v4.app.Fragment;

/**
 * A fragment that can be shown as a page of a tabbed view.
 *
 */

public abstract class TabbedFragment extends Fragment
{
  /**
   * Text used as this fragment's label in the tabbed view.
   */
  public abstract String GetPageTitle();
  
  public abstract void GetData();
}
