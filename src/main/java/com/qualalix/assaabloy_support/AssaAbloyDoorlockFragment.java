/*
 * Drives a door-lock screen through the mobile keys SDK. onCreate registers view changes for each
 * door-lock state. onCreateView builds a keyring whose listener turns key lookup results into
 * ReadyForUnlock or FindingKeysFailed, then starts mobile keys once Bluetooth permission is
 * granted. GotKeys and NoKeys feed that keyring listener. Reader and HCE callbacks, registered in
 * onActivityCreated and released in onDestroyView, turn opening outcomes into Unlocked, Locked or
 * ReadyForUnlock. Every state change passes through setCurrentState, which scans only while in
 * Unlocking and stops scanning for every other state.
 */
package com.qualalix.assaabloy_support;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener;
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback;
import com.assaabloy.mobilekeys.api.hce.HceConnectionEvent;
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.PermissionsUtility;
import com.qualalix.doorlock_support.DoorlockFragment;
import com.qualalix.doorlock_support.DoorlockKeyring;
import com.qualalix.qualalix_doorlocks.UserKeysModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import retrofit2.Callback;

public class AssaAbloyDoorlockFragment extends DoorlockFragment implements ReaderConnectionListener, HceConnectionListener, DoorlockUtility.GotKeysListener
{
    /**
     * Created in onActivityCreated. It may still be null when onDestroyView runs, hence the check
     * there.
     */
    private ReaderConnectionCallback readerConnectionCallback;
    private HceConnectionCallback hceConnectionCallback;
    private Callback<UserKeysModel> mUserKeysCallback;

    @Override
    public StayModel GetStay()
    {
        return mStay;
    }

    /**
     * Only stores the parent view pager on the new fragment. Nothing is put in fragment arguments.
     */
    public static AssaAbloyDoorlockFragment NewInstance(ViewPager parentViewPager)
    {
        AssaAbloyDoorlockFragment fragment = new AssaAbloyDoorlockFragment();
        fragment.mParentViewPager = parentViewPager;
        return fragment;
    }

    @Override
    protected String GetKeyName()
    {
        return DoorlockUtility.GetKeyName();
    }

    @Override
    protected String GetKeyDescription()
    {
        return DoorlockUtility.GetKeyDescription();
    }

    /**
     * After the base setup, puts view modifiers into the inherited doorlockStateMap for five
     * states: FindingKeys, NoKeys, FindingKeysFailed, Locked and ReadyForUnlock.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //region State Modifiers

        doorlockStateMap.put(
            DoorlockState.FindingKeys,
            new DoorlockStateModifier()
            {
                @Override
                public void setState(
                    DoorlockFragment fragment,
                    com.qualalix.doorlock_support.databinding.DoorlockFragmentBinding binding
                )
                {
                    // With no binding, the state change leaves the views untouched.
                    if (binding != null)
                    {
                        binding.noKeysLayout.setVisibility(View.GONE);
                        binding.findingKeysLayout.setVisibility(View.VISIBLE);
                        binding.doorlockLayout.setVisibility(View.GONE);
                        binding.doorlockImage.setVisibility(View.GONE);
                        binding.doorlockStateTextView.setText(R.string.FindingKeys);
                        binding.instructiveMessage.setVisibility(View.GONE);
                        binding.unLockInstructiveMessage.setVisibility(View.GONE);
                    }
                }
            }
        );

        doorlockStateMap.put(
            DoorlockState.NoKeys,
            new DoorlockStateModifier()
            {
                @Override
                public void setState(
                    DoorlockFragment fragment,
                    com.qualalix.doorlock_support.databinding.DoorlockFragmentBinding binding
                )
                {
                    if (binding != null)
                    {
                        binding.noKeysLayout.setVisibility(View.VISIBLE);
                        binding.findingKeysLayout.setVisibility(View.GONE);
                        binding.doorlockLayout.setVisibility(View.GONE);
                        binding.doorlockImage.setVisibility(View.GONE);
                        binding.doorlockStateTextView.setText(R.string.NoKeysAvailable);
                        binding.instructiveMessage.setVisibility(View.GONE);
                        binding.unLockInstructiveMessage.setVisibility(View.GONE);
                    }
                }
            }
        );

        doorlockStateMap.put(
            DoorlockState.FindingKeysFailed,
            new DoorlockStateModifier()
            {
                @Override
                public void setState(
                        DoorlockFragment fragment,
                        com.qualalix.doorlock_support.databinding.DoorlockFragmentBinding binding
                )
                {
                    if (binding != null)
                    {
                        // Same layout as NoKeys, but the state text uses the FindingKeys string.
                        binding.noKeysLayout.setVisibility(View.VISIBLE);
                        binding.findingKeysLayout.setVisibility(View.GONE);
                        binding.doorlockLayout.setVisibility(View.GONE);
                        binding.doorlockImage.setVisibility(View.GONE);
                        binding.doorlockStateTextView.setText(R.string.FindingKeys);
                        binding.instructiveMessage.setVisibility(View.GONE);
                        binding.unLockInstructiveMessage.setVisibility(View.GONE);
                    }
                }
            }
        );

        doorlockStateMap.put(
            DoorlockState.Locked,
            new DoorlockStateModifier()
            {
                @Override
                public void setState(
                    DoorlockFragment fragment,
                    final com.qualalix.doorlock_support.databinding.DoorlockFragmentBinding binding
                )
                {
                    // Unlike the other modifiers, this one does not change noKeysLayout or
                    // doorlockLayout, so they keep their previous visibility.
                    binding.keyNameTextView.setText(GetKeyName());
                    binding.locationTextView.setText(GetKeyDescription());
                    binding.findingKeysLayout.setVisibility(View.GONE);
                    binding.doorlockImage.setVisibility(View.VISIBLE);
                    binding.doorlockImage.setImageResource(
                        com.qualalix.doorlock_support.R.drawable.doorlock_locked
                    );
                    binding.doorlockStateTextView.setText(com.qualalix.doorlock_support.R.string.Locked);
                    binding.instructiveMessage.setText(
                        com.qualalix.doorlock_support.R.string.TouchToUnlockDoor
                    );

                    // Exactly one of the two instruction messages is shown, chosen by
                    // hasDoorLockInstruction.
                    if(hasDoorLockInstruction())
                    {
                        binding.instructiveMessage.setVisibility(View.GONE);
                        binding.unLockInstructiveMessage.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        binding.instructiveMessage.setVisibility(View.VISIBLE);
                        binding.unLockInstructiveMessage.setVisibility(View.GONE);
                    }
                }
            }
        );

        doorlockStateMap.put(
            DoorlockState.ReadyForUnlock,
            new DoorlockStateModifier()
            {
                @Override
                public void setState(
                        DoorlockFragment fragment,
                        com.qualalix.doorlock_support.databinding.DoorlockFragmentBinding binding
                )
                {
                    // Shows the door-lock layout with the locked image, but the state text reads
                    // Ready.
                    binding.noKeysLayout.setVisibility(View.GONE);
                    binding.findingKeysLayout.setVisibility(View.GONE);
                    binding.doorlockLayout.setVisibility(View.VISIBLE);
                    binding.doorlockImage.setVisibility(View.VISIBLE);
                    binding.doorlockImage.setImageResource(
                        com.qualalix.doorlock_support.R.drawable.doorlock_locked
                    );
                    binding.doorlockStateTextView.setText(com.qualalix.doorlock_support.R.string.Ready);
                    binding.instructiveMessage.setText(
                        com.qualalix.doorlock_support.R.string.TouchToUnlockDoor
                    );

                    if(hasDoorLockInstruction())
                    {
                        binding.instructiveMessage.setVisibility(View.GONE);
                        binding.unLockInstructiveMessage.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        binding.instructiveMessage.setVisibility(View.VISIBLE);
                        binding.unLockInstructiveMessage.setVisibility(View.GONE);
                    }

                    binding.keyNameTextView.setText(GetKeyName());
                    binding.locationTextView.setText(GetKeyDescription());
                }
            }
        );

        //endregion
    }

    /**
     * Called once keys are available. It updates the key name and then goes through the keyring
     * listener set in onCreateView, which moves to ReadyForUnlock.
     */
    @Override
    public void GotKeys()
    {
        mBinding.keyNameTextView.setText(GetKeyName());
        doorlockKeyring.foundKeyListener.foundKey();
    }

    @Override
    public void NoKeys()
    {
        // Passes a null cause. The keyring listener then moves to FindingKeysFailed, not to
        // NoKeys.
        doorlockKeyring.foundKeyListener.foundKeyFailed(null);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    )
    {
        // Maps key lookup results to states. A found key leads to ReadyForUnlock, a failure to
        // FindingKeysFailed.
        doorlockKeyring = new AssaAbloyDoorlockKeyring(new DoorlockKeyring.FoundKeyListener()
        {
            public void foundKey()
            {
                setCurrentState(DoorlockState.ReadyForUnlock);
            }

            public void foundKeyFailed(Throwable t)
            {
                setCurrentState(DoorlockState.FindingKeysFailed);
            }
        });

        View toReturn = super.onCreateView(inflater, container, savedInstanceState);

        // mBinding is used only after super.onCreateView has returned.
        mBinding.vendorLogoImageView.setImageResource(R.drawable.doorlock_vendor_logo);

        // Mobile keys start only after Bluetooth permission is granted. On denial nothing is done,
        // and the screen keeps its current state.
        PermissionsUtility.RequestPermission(
            PermissionsUtility.PermissionRequestType.kBluetooth,
            new PermissionsUtility.PermissionListener()
            {
                public void PermissionGranted()
                {
                    DoorlockUtility.StartMobileKeys();
                }

                public void PermissionDenied()
                {

                }
            }
        );

        mBinding.tryAgainButton.setOnClickListener(
            new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Starts key lookup again and shows the finding-keys state while it runs.
                    DoorlockUtility.StartMobileKeys();
                    setCurrentState(DoorlockState.FindingKeys);
                }
            }
        );

        return(toReturn);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // registerReceiver(this) routes reader and HCE events to the listener methods below.
        readerConnectionCallback = new ReaderConnectionCallback(getActivity().getApplicationContext());
        readerConnectionCallback.registerReceiver(this);

        hceConnectionCallback = new HceConnectionCallback(getActivity().getApplicationContext());
        hceConnectionCallback.registerReceiver(this);

        // Lets DoorlockUtility report key results back through GotKeys and NoKeys.
        DoorlockUtility.SetGotKeysListener(this);
    }

    @Override
    public void onDestroyView()
    {
        if (readerConnectionCallback != null)
        {
            readerConnectionCallback.unregisterReceiver();
        }
        if (hceConnectionCallback != null)
        {
            hceConnectionCallback.unregisterReceiver();
        }
        super.onDestroyView();
    }

    @Override
    public void onReaderConnectionOpened(Reader reader, OpeningType openingType)
    {
    }

    /**
     * SUCCESS shows Unlocked and vibrates for 500 ms. TIMED_OUT shows a connection alert and then
     * falls through to ReadyForUnlock. Any other status returns to ReadyForUnlock without an
     * alert.
     */
    @Override
    public void onReaderConnectionClosed(Reader reader, OpeningResult openingResult)
    {
        switch (openingResult.getOpeningStatus())
        {
            case SUCCESS:
                // setCurrentState also stops scanning, because Unlocked is not Unlocking.
                setCurrentState(DoorlockState.Unlocked);
                ((Vibrator)ContextUtility.GetContext().getSystemService(
                    ContextUtility.GetContext().VIBRATOR_SERVICE)
                ).vibrate(500);
                break;

            case TIMED_OUT:
                AlertUtility.Show(R.string.doorlock_alert_connection);
                // falls through

            default:
                setCurrentState(DoorlockState.ReadyForUnlock);
                break;
        }
    }

    @Override
    public void onReaderConnectionFailed(
        Reader reader,
        OpeningType openingType,
        OpeningStatus openingStatus
    )
    {
        // The state is set before the alert, which also stops scanning.
        setCurrentState(DoorlockState.Locked);
        AlertUtility.Show(R.string.doorlock_alert_connection);
    }

    @Override
    public void onHceSessionOpened()
    {
    }

    @Override
    public void onHceSessionClosed(int numberOfTries)
    {
        // Any HCE session end shows Locked, whatever the number of tries.
        setCurrentState(DoorlockState.Locked);
    }

    @Override
    public void onHceSessionInfo(HceConnectionEvent.HceConnectionInfoType event)
    {
    }

    @Override
    public void onPause()
    {
        // Scanning is stopped before the base pause runs.
        DoorlockUtility.StopScanning();
        super.onPause();
    }

    @Override
    protected void setCurrentState(DoorlockState newState)
    {
        // Scanning runs only in Unlocking. Every other state, including a repeat of the current
        // one, stops it.
        if (newState == DoorlockState.Unlocking)
        {
            DoorlockUtility.StartScanning();
        }
        else
        {
            DoorlockUtility.StopScanning();
        }

        super.setCurrentState(newState);
    }

    @Override
    public void GetData()
    {
        // Key lookup runs only for a signed-in user. Otherwise nothing is requested.
        if (GlobalData.IsSignedIn())
        {
            DoorlockUtility.StartMobileKeys();
        }
    }

    @Override
    public Integer StatusbarColor()
    {
        return (null);
    }

    @Override
    public Integer ToolbarColor()
    {
        return (null);
    }
}
