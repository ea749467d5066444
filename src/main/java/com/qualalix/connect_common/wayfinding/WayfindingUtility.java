/*
 * A static facade that forwards each call to the replaceable instance in sWayfindingUtility. The
 * base instance returns null or does nothing. A subclass instance assigned to that field supplies
 * the real map fragment, search fragment, navigate listener and config setup. Destroy clears the
 * field, so every later static call throws NullPointerException until it is assigned again.
 */
package com.qualalix.connect_common.wayfinding;

import android.support.v4.app.Fragment;
import android.view.View;

import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureModel;

public class WayfindingUtility {


    /**
     * Public and non-final so a subclass instance can replace it; every static method dereferences
     * it.
     */
    public static WayfindingUtility sWayfindingUtility = new WayfindingUtility();

    public static Class GetWayfindingContainerFragmentClass() {
        return sWayfindingUtility.InstanceGetWayfindingContainerFragmentClass();
    }
    protected Class InstanceGetWayfindingContainerFragmentClass() { return null; }

    public interface WayfindingMapListener {
        void FeatureFound(FeatureModel inFeatureModel);
        void FeatureDeselected();
    }

    /**
     * inWayfindingMapListener receives FeatureFound and FeatureDeselected from the created map.
     * The base instance ignores all arguments and returns null.
     */
    public static Fragment CreateMap(WayfindingMapListener inWayfindingMapListener, String inFloor, boolean inHasGoIndoorStateListener, boolean inShowFloorSelector) {
        return sWayfindingUtility.InstanceCreateMap(inWayfindingMapListener, inFloor, inHasGoIndoorStateListener, inShowFloorSelector);
    }
    protected Fragment InstanceCreateMap(WayfindingMapListener inWayfindingMapListener, String inFloor, boolean inHasGoIndoorStateListener, boolean inShowFloorSelector) { return null; }

    public static Class GetSearchFragment() {
        return sWayfindingUtility.InstanceGetSearchFragment();
    }
    protected Class InstanceGetSearchFragment() { return null; }

    public static View.OnClickListener GetNavigateClickListener(String inPidName, ClickTrackingModel.ClickTrackRefIdType inTrackRefType, String inPid) {
        return sWayfindingUtility.InstanceGetNavigateClickListener(inPidName, inTrackRefType, inPid);
    }
    protected View.OnClickListener InstanceGetNavigateClickListener(String inPidName, ClickTrackingModel.ClickTrackRefIdType inTrackRefType, String inPid) { return null; }


    public static void AppConfigInit() {
        sWayfindingUtility.InstanceAppConfigInit();
    }
    protected void InstanceAppConfigInit() { }

    /**
     * Nulls the shared field, not just this instance. Calling Destroy a second time throws
     * NullPointerException.
     */
    protected void InstanceDestroy() {
        sWayfindingUtility = null;
    }
    public static void Destroy() {
        sWayfindingUtility.InstanceDestroy();
    }
}
