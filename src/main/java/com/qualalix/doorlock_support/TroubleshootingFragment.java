/*
 * Shows the troubleshooting layout through data binding and tells the hosting Activity how to set
 * up its toolbar: a localized title, close navigation, no menu and no custom status bar or toolbar
 * color.
 */
package com.qualalix.doorlock_support;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.doorlock_support.databinding.TroubleshootingFragmentBinding;

public class TroubleshootingFragment extends Fragment implements
    Activity.ToolbarController {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // attachToRoot is false because the fragment's view is attached by the fragment manager, not
    // by inflation.
    TroubleshootingFragmentBinding binder = DataBindingUtil.inflate(inflater, R.layout.troubleshooting_fragment, container, false);

    return binder.getRoot();
  }

  @Override
  public String Title() {
    return ResourceUtility.GetString(R.string.Troubleshooting);
  }

  @Override
  public ToolbarNavigationType NavigationType() {
    return ToolbarNavigationType.kClose;
  }

  @Override
  public Class ClickContextClass() {
    // Reports this fragment's runtime class, so a subclass reports its own class.
    return getClass();
  }

  @Override
  public Toolbar.OnMenuItemClickListener MenuClickListener() {
    // No menu is offered, so there is no click listener either.
    return null;
  }

  @Override
  public Integer MenuId() {
    return null;
  }

  @Override
  public boolean ShowToolbar() {
    return true;
  }

  @Override
  public Integer StatusbarColor() {
    return null;
  }

  @Override
  public Integer ToolbarColor() {
    return null;
  }
}
