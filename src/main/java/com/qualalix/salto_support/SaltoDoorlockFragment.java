/*
 * Drives a door-unlock screen on top of DoorlockFragment. onCreateView builds a
 * SaltoDoorlockKeyring whose callbacks move the inherited currentState through ReadyForUnlock,
 * Unlocking, Unlocked, Locked, FindingKeys and FindingKeysFailed. Once a key arrives, a tap on the
 * lock layout starts a scan unless an unlock is already in progress. Failures are sorted by
 * SaltoException error code into alerts, key clearing and a return home, with one key refetch
 * allowed for code 414, tracked in mRefreshedKeysOnce. onDestroyView calls Finish so the keyring's
 * key listener is removed.
 */
package com.qualalix.salto_support;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.PermissionsUtility;
import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.doorlock_support.DoorlockFragment;
import com.qualalix.doorlock_support.DoorlockKeyring;
import com.qualalix.doorlock_support.DoorlockUtility;
import com.qualalix.doorlock_support.SaltoKeyDataProvider;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

public class SaltoDoorlockFragment extends DoorlockFragment {

    /**
     * Set true after the first 414 refetch and never reset in this class, so a later 414 on the
     * same instance takes the give-up path.
     */
    private boolean mRefreshedKeysOnce = false;

    /**
     * Creates a new instance.
     *
     * @param parent parent ViewPager of this fragment.
     * @return SaltoDoorlockFragment instance
     */
    public static SaltoDoorlockFragment NewInstance(ViewPager parent) {
        SaltoDoorlockFragment fragment = new SaltoDoorlockFragment();
        fragment.mParentViewPager = parent;
        return fragment;
    }

    @Override
    protected String GetKeyName() {
        // Returns null while no keyring exists, e.g. before the first onCreateView.
        if (doorlockKeyring == null) {
            return null;
        }
        return doorlockKeyring.GetKeyName();
    }

    @Override
    protected String GetKeyDescription() {
        return null ;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DoorlockUtility.Init();

        // Asks for coarse location permission on each creation; nothing here waits for or reads
        // the outcome.
        PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kLocationCoarse, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A missing keyring, or one of another DoorlockKeyring type, is replaced; an existing
        // SaltoDoorlockKeyring is kept, with its listeners, when the view is created again.
        if (doorlockKeyring == null || !(doorlockKeyring instanceof SaltoDoorlockKeyring)) {
            doorlockKeyring = new SaltoDoorlockKeyring(ContextUtility.GetContext(), new DoorlockKeyring.FoundKeyListener() {
                @Override
                public void foundKey() {
                    // Runs on every key update, so the click listener is replaced by a fresh
                    // instance each time.
                    setCurrentState(DoorlockState.ReadyForUnlock);
                    mBinding.keyNameTextView.setText(doorlockKeyring.GetKeyName());

                    mBinding.doorlockLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps during Unlocking are ignored, so a second lock-opening request
                            // is not started while one is running.
                            if (currentState != DoorlockState.Unlocking) {
                                doorlockKeyring.startScanning();
                            }
                        }
                    });
                }

                @Override
                public void foundKeyFailed(Throwable error) {
                    setCurrentState(DoorlockState.FindingKeysFailed);
                }
            }, new SaltoDoorlockKeyring.SaltoUnlockListener() {
                @Override
                public void onPeripheralFound() {
                    setCurrentState(DoorlockState.Unlocking);
                }

                @Override
                public void onSuccess() {
                    setCurrentState(DoorlockState.Unlocked);
                }

                @Override
                public void onFailed(Exception exception) {
                    // Every failure first goes back to Locked; the error code then decides whether
                    // to stay, refetch or leave.
                    setCurrentState(DoorlockState.Locked);
                    if (exception instanceof SaltoException) {
                        SaltoException saltoException = (SaltoException) exception;

                        switch (saltoException.getErrorCode())
                        {
                            // 403: show an alert, clear the keys and go back to home.
                            case 403:
                                AlertUtility.Show(R.string.DoorlockError403, R.string.SomethingWentWrong);
                                SaltoKeyDataProvider.GetInstance().ClearKeys();
                                Activity.GoBackTillHome();
                                break;

                            case 404:
                            case 405:
                                AlertUtility.Show(R.string.DoorlockError404_405, R.string.SomethingWentWrong);
                                SaltoKeyDataProvider.GetInstance().ClearKeys();
                                Activity.GoBackTillHome();
                                break;

                            // 410 is ignored.
                            case 410:
                                break;

                            //414: ClearKeys() then doorlockKeyring.getKeys() to fetch the keys again.
                            //This is done only once, to prevent an infinite loop if the error happens again.
                            case 414:
                                // Second 414: handled like the default case, and the return skips
                                // the refetch.
                                if (mRefreshedKeysOnce) {
                                    Log.e("Salto " + Integer.toString(saltoException.getErrorCode()), saltoException.getMessage());
                                    AlertUtility.Show(R.string.DoorlockErrorDefault, R.string.SomethingWentWrong);
                                    SaltoKeyDataProvider.GetInstance().ClearKeys();
                                    Activity.GoBackTillHome();
                                    return;
                                }

                                // FindingKeys is set before the refetch, so a foundKey from the
                                // new listener moves the state on to ReadyForUnlock. Finish
                                // removes the old provider listener before getKeys registers a new
                                // one for the stay's confirmation code.
                                setCurrentState(DoorlockState.FindingKeys);
                                SaltoKeyDataProvider.GetInstance().ClearKeys();
                                doorlockKeyring.Finish();
                                doorlockKeyring.getKeys(mStay.mConfirmation);
                                // Set after getKeys, so a 414 from the retried attempt takes the
                                // branch above.
                                mRefreshedKeysOnce = true;
                                break;

                            //For any error that is not defined in the above cases, show an error message and go back to home.
                            default:
                                Log.e("Salto " + Integer.toString(saltoException.getErrorCode()), saltoException.getMessage());
                                AlertUtility.Show(R.string.DoorlockErrorDefault, R.string.SomethingWentWrong);
                                SaltoKeyDataProvider.GetInstance().ClearKeys();
                                Activity.GoBackTillHome();
                                break;
                        }
                    } else {
                        // Failures that are not SaltoException skip the code switch, e.g. the
                        // plain Exception the keyring sends when no key is held or result 3 comes
                        // back, and always clear keys and leave.
                        AlertUtility.Show(R.string.DoorlockErrorDefault, R.string.SomethingWentWrong);
                        Activity.GoBackTillHome();
                        SaltoKeyDataProvider.GetInstance().ClearKeys();
                    }
                }
            });
        }

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Shows the keyring's current name once the base class has built the view; foundKey writes
        // the same text view again when a key arrives.
        mBinding.keyNameTextView.setText(GetKeyName());

        return view;
    }

    @Override
    public void onDestroyView() {
        // Only detaches the key-data listener; the keyring stays on the fragment and is reused by
        // the next onCreateView.
        doorlockKeyring.Finish();
        super.onDestroyView();
    }
}
