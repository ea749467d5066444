/*
 * View-controller interface with a single GotData callback for announcing that data has arrived.
 */
package com.qualalix.connect_common.useraccount;

import com.qualalix.connect_common.baseclasses.ViewControllerInterfaces;

public interface UserAccountLinksListener extends ViewControllerInterfaces.View {

  void GotData ();

}
