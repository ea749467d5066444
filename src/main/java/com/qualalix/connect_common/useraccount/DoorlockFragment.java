/*
 * A tab page that loads no data and has no title; hasDoorLockInstruction reports the
 * showDoorLockInstruction boolean resource, and kStay is a public string constant.
 */
package com.qualalix.connect_common.useraccount;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class DoorlockFragment extends TabbedFragment{

    public static final String kStay = "stay";

    @Override
    public void GetData(){

    }

    @Override
    public String GetPageTitle(){
        return null;
    }

    public boolean hasDoorLockInstruction() {

        if(ResourceUtility.GetBoolean(R.bool.showDoorLockInstruction)){
            return true;
        }
        return false;
    }
}
