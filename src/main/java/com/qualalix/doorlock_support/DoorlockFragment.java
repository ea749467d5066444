/*
 * Abstract door-lock screen that shows its UI through a map from DoorlockState to a
 * DoorlockStateModifier, where each modifier rewrites the views of the shared binding. onCreate
 * fills the map, onCreateView inflates mBinding and reads the stay argument, and onStart checks
 * for a Bluetooth adapter, requests the last location and, when signed in, enters FindingKeys and
 * may call GetData. GetData moves between states and asks the static keyring for keys by the
 * stay's confirmation code. Every transition goes through setCurrentState, which tears down the
 * outgoing modifier before applying the incoming one. The map must be filled and the binding
 * inflated before a state change has visible effect.
 */
package com.qualalix.doorlock_support;

import android.bluetooth.BluetoothAdapter;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GoogleLocationServicesUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.doorlock_support.databinding.DoorlockFragmentBinding;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Toolbar setup for subclasses: the toolbar is shown with go-back navigation and the help menu,
 * and page content comes from subclasses through GetKeyName and GetKeyDescription.
 */
public abstract class DoorlockFragment extends com.qualalix.connect_common.useraccount.DoorlockFragment implements Activity.ToolbarController
{
    /* Activity.ToolbarController */
    @Override
    public String Title()
    {
        return ResourceUtility.GetString(R.string.doorlock);
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer MenuId() {return R.menu.door_lock_help_menu;}

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return new Toolbar.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                // Every menu item opens the help screen, and returning false reports the click as
                // not consumed.
                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kDoorlockHelpFragment);
                return false;
            }
        };
    }

    @Override
    public ToolbarNavigationType NavigationType() {return ToolbarNavigationType.kGoBack;}

    @Override
    public Class ClickContextClass()
    {
        // Because the class is abstract, this returns the concrete subclass's runtime class.
        return DoorlockFragment.this.getClass();
    }

    /* Instance Variables */
    protected ViewPager mParentViewPager = null;

    /**
     * Parsed from the kStay argument in onCreateView, and stays null when that argument is absent
     * or parses to null.
     */
    protected StayModel mStay = null;

    /**
     * Argument key whose value is the stay as a JSON string, read by both onCreateView and
     * GetData.
     */
    public static final String kStay = "stay";

    /**
     * Filled in onCreate with one modifier per state. A state without an entry is still recorded
     * by setCurrentState but changes no views.
     */
    protected Map<DoorlockState, DoorlockStateModifier> doorlockStateMap = new HashMap<>();

    /**
     * Null until the first setCurrentState call. Click listeners read it at tap time, so one
     * listener can serve later states.
     */
    protected DoorlockState currentState;

    /**
     * Assigned in onCreateView and passed to every modifier. Only FindingKeys checks it for null,
     * so the other states need onCreateView to have run first.
     */
    protected DoorlockFragmentBinding mBinding;

    @Override
    public String GetPageTitle()
    {
        // Page title, separate from the toolbar title returned by Title().
        return ResourceUtility.GetString(R.string.MyKeys);
    }

    /**
     * Shown by the Locked state in keyNameTextView.
     */
    protected abstract String GetKeyName();

    /**
     * Shown by the Locked state in locationTextView.
     */
    protected abstract String GetKeyDescription();

    /**
     * Static, so one keyring is shared by all instances and outlives any single fragment until
     * ResetKey clears it.
     */
    protected static DoorlockKeyring doorlockKeyring;

    /**
     * Tears down the old state before applying the new one. For example, going from Unlocking to
     * ReadyForUnlock first stops the blink, then shows the locked image. Re-entering the same
     * state runs that modifier's onDestroy and then its setState, which restarts Unlocked's 5000
     * ms timer.
     */
    protected synchronized void setCurrentState(DoorlockState nextState)
    {
        if(currentState != null &&
           doorlockStateMap != null &&
           doorlockStateMap.containsKey(currentState) &&
           doorlockStateMap.get(currentState) != null)
        {
            doorlockStateMap.get(currentState).onDestroy();
        }

        // Recorded even when no modifier is mapped, so the click listeners still see the new
        // value.
        currentState = nextState;
        if(doorlockStateMap != null &&
           doorlockStateMap.containsKey(nextState) &&
           doorlockStateMap.get(currentState) != null)
            doorlockStateMap.get(currentState).setState(this, mBinding);
    }

    public enum DoorlockState
    {
        FindingKeys,
        FindingKeysFailed,
        Locked,
        ReadyForUnlock,
        Unlocking,
        Unlocked,
        NoKeys
    }

    /**
     * Per-state view logic: setState applies the views, and onDestroy, which does nothing by
     * default, releases anything a state started, such as posted Runnables.
     */
    public abstract static class DoorlockStateModifier
    {
        protected DoorlockStateModifier()
        {

        }

        protected abstract void setState(DoorlockFragment doorlockFragment, DoorlockFragmentBinding binding);

        protected void onDestroy()
        {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The only modifier that tolerates a null binding, so it is harmless if reached before
        // onCreateView.
        doorlockStateMap.put(DoorlockState.FindingKeys, new DoorlockStateModifier()
        {
            @Override
            public void setState(DoorlockFragment doorlockFragment, DoorlockFragmentBinding binding)
            {
                if(binding != null)
                {
                    binding.findingKeysLayout.setVisibility(View.VISIBLE);
                    binding.doorlockLayout.setVisibility(View.GONE);
                    binding.doorlockImage.setVisibility(View.GONE);
                    binding.doorlockStateTextView.setText(R.string.FindingKeys);
                    binding.instructiveMessage.setVisibility(View.GONE);
                }
            }
        });
        doorlockStateMap.put(DoorlockState.FindingKeysFailed, new DoorlockStateModifier()
        {
            @Override
            public void setState(final DoorlockFragment doorlockFragment, DoorlockFragmentBinding binding)
            {
                binding.findingKeysLayout.setVisibility(View.GONE);
                binding.doorlockImage.setVisibility(View.GONE);
                binding.doorlockLayout.setVisibility(View.VISIBLE);
                binding.instructiveMessage.setVisibility(View.GONE);
                binding.doorlockStateTextView.setText(R.string.TryAgain);
                // A view keeps a single click listener, so this replaces the toggle set in
                // onCreateView. Taps retry GetData while in this state and toggle unlock otherwise.
                binding.doorlockLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // currentState and setCurrentState belong to the enclosing fragment, not
                        // to the doorlockFragment parameter.
                        if(currentState == DoorlockState.FindingKeysFailed)
                            doorlockFragment.GetData();
                        else if(currentState == DoorlockState.ReadyForUnlock)
                            setCurrentState(DoorlockState.Unlocking);
                        else if(currentState == DoorlockState.Unlocking)
                            setCurrentState(DoorlockState.ReadyForUnlock);
                    }
                });
            }
        });
        // The only state that fills in the key name and description text.
        doorlockStateMap.put(DoorlockState.Locked, new DoorlockStateModifier()
        {
            @Override
            public void setState(DoorlockFragment doorlockFragment, DoorlockFragmentBinding binding)
            {
                binding.keyNameTextView.setText(GetKeyName());
                binding.locationTextView.setText(GetKeyDescription());
                binding.findingKeysLayout.setVisibility(View.GONE);
                binding.doorlockLayout.setVisibility(View.VISIBLE);
                binding.doorlockImage.setVisibility(View.VISIBLE);
                binding.doorlockImage.setImageResource(R.drawable.door_locked);
                binding.doorlockStateTextView.setText(R.string.Locked);
                binding.instructiveMessage.setVisibility(View.VISIBLE);
                binding.instructiveMessage.setText(R.string.TouchToUnlockDoor);
            }
        });
        doorlockStateMap.put(DoorlockState.ReadyForUnlock, new DoorlockStateModifier()
        {
            @Override
            public void setState(DoorlockFragment doorlockFragment, DoorlockFragmentBinding binding)
            {
                binding.findingKeysLayout.setVisibility(View.GONE);
                binding.doorlockLayout.setVisibility(View.VISIBLE);
                binding.doorlockImage.setVisibility(View.VISIBLE);
                binding.doorlockImage.setImageResource(R.drawable.door_locked);
                binding.doorlockStateTextView.setText(R.string.Ready);
                binding.instructiveMessage.setVisibility(View.VISIBLE);
                binding.instructiveMessage.setText(R.string.TouchToUnlockDoor);
            }
        });
        // Blinks doorlockImage between the locked and unlocked drawables every 500 ms. The fields
        // live on this single modifier instance and keep their values between visits.
        doorlockStateMap.put(DoorlockState.Unlocking, new DoorlockStateModifier()
        {
            private static final int INTERVAL = 500;
            private Handler handler = new Handler();
            private Runnable imageChange;
            // True right after the unlocked drawable was set, so the next tick shows the locked
            // one.
            private boolean stateLocked = false;
            private boolean isStopped = false;
            @Override
            public void setState(DoorlockFragment doorlockFragment, final DoorlockFragmentBinding mBinding)
            {
                // Cleared on each entry so that a blink stopped by onDestroy starts again.
                isStopped = false;
                mBinding.findingKeysLayout.setVisibility(View.GONE);
                mBinding.doorlockLayout.setVisibility(View.VISIBLE);
                mBinding.doorlockImage.setVisibility(View.VISIBLE);
                // Starts on the locked picture, so the 500 ms tick shows unlocked, the 1000 ms
                // tick locked, and so on.
                mBinding.doorlockImage.setImageResource(R.drawable.door_locked);
                mBinding.doorlockStateTextView.setText(R.string.Unlocking);
                mBinding.instructiveMessage.setVisibility(View.VISIBLE);
                mBinding.instructiveMessage.setText(R.string.TouchToStopScanning);
                imageChange = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A tick that fires after the state was left does nothing and does not
                        // repost, which ends the loop.
                        if(currentState != DoorlockState.Unlocking)
                            return;

                        if(stateLocked)
                        {
                            mBinding.doorlockImage.setImageResource(R.drawable.door_locked);
                            stateLocked = false;
                        }
                        else
                        {
                            mBinding.doorlockImage.setImageResource(R.drawable.door_unlocked);
                            stateLocked = true;
                        }

                        // isStopped covers a tick already running when onDestroy was called, so
                        // that tick does not repost.
                        if(!isStopped)
                            handler.postDelayed(this, INTERVAL);
                        else
                            handler.removeCallbacks(imageChange);
                    }
                };

                handler.postDelayed(imageChange, INTERVAL);
            }

            @Override
            protected void onDestroy()
            {
                super.onDestroy();
                isStopped = true;
                if(handler != null)
                    handler.removeCallbacks(imageChange);
            }
        });
        doorlockStateMap.put(DoorlockState.Unlocked, new DoorlockStateModifier()
        {
            // Created in onCreate, so its Runnables run on the thread that created the fragment.
            Handler handler = new Handler();
            @Override
            public void setState(final DoorlockFragment doorlockFragment, DoorlockFragmentBinding binding)
            {
                binding.findingKeysLayout.setVisibility(View.GONE);
                binding.doorlockLayout.setVisibility(View.VISIBLE);
                binding.doorlockImage.setVisibility(View.VISIBLE);
                binding.doorlockImage.setImageResource(R.drawable.door_unlocked);
                binding.instructiveMessage.setVisibility(View.GONE);
                binding.doorlockStateTextView.setText(R.string.Unlocked);
                // Switches to ReadyForUnlock 5000 ms later. onDestroy removes the post when the
                // state is left first.
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        setCurrentState(DoorlockState.ReadyForUnlock);
                    }
                }, 5000);
            }

            @Override
            protected void onDestroy()
            {
                super.onDestroy();
                // A null token removes every pending callback and message on this handler,
                // including the 5000 ms switch.
                handler.removeCallbacksAndMessages(null);
            }
        });
        doorlockStateMap.put(DoorlockState.NoKeys, new DoorlockStateModifier()
        {
            @Override
            protected void setState(DoorlockFragment doorlockFragment, DoorlockFragmentBinding binding)
            {
                binding.findingKeysLayout.setVisibility(View.GONE);
                binding.doorlockLayout.setVisibility(View.VISIBLE);
                binding.doorlockImage.setVisibility(View.VISIBLE);
                binding.doorlockImage.setImageResource(R.drawable.door_locked);
                binding.instructiveMessage.setVisibility(View.GONE);
                // Blank status text, with the locked image and no instruction.
                binding.doorlockStateTextView.setText("");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated first, because the NoKeys modifier used below dereferences the binding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.doorlock_fragment, container, false);

        Bundle bundle = getArguments();

        // The brand logo goes into both the door-lock layout and the finding-keys layout, and only
        // when the current place info, place and brand are all present.
        if(PlaceUtility.sCurrentPlaceInfo != null && PlaceUtility.sCurrentPlace != null && PlaceUtility.sCurrentPlace.mBrand != null)
        {
            ImageUtility.LoadImage(mBinding.brandLogoImageView, PlaceUtility.sCurrentPlace.mBrand.mLogoPath, ImagesApi.ImageMode.UNIFORM);
            ImageUtility.LoadImage(mBinding.findingKeysBrandLogoImageView, PlaceUtility.sCurrentPlace.mBrand.mLogoPath, ImagesApi.ImageMode.UNIFORM);
        }

        if(bundle != null && bundle.containsKey(kStay))
        {
            mStay = GsonUtility.GetGsonObject(bundle.getString(kStay), StayModel.class);

            if(mStay != null)
            {
                // The stay card image is loaded into both layouts with ZOOM mode and TOP/CENTER
                // crop anchors.
                if(!GeneralUtilities.IsNullOrWhitespace(mStay.mStayCardImage))
                {
                    ImageUtility.LoadImage(mBinding.stayImage, mStay.mStayCardImage, ImagesApi.ImageMode.ZOOM, ImagesApi.CropAnchorMode.TOP, ImagesApi.CropAnchorMode.CENTER);
                    ImageUtility.LoadImage(mBinding.findingKeysStayImage, mStay.mStayCardImage, ImagesApi.ImageMode.ZOOM, ImagesApi.CropAnchorMode.TOP, ImagesApi.CropAnchorMode.CENTER);
                }

                if(mStay.mProperty != null && mStay.mProperty.mPlace != null
                        && !GeneralUtilities.IsNullOrWhitespace(mStay.mProperty.mPlace.mName))
                    mBinding.propertyNameTextView.setText(mStay.mProperty.mPlace.mName);
            }
        }
        else
        {
            // With no stay argument, the screen shows NoKeys and an alert that no property is
            // selected.
            setCurrentState(DoorlockState.NoKeys);
            AlertUtility.Show(R.string.YouHaveNotYetSelectedAProperty, mBinding.layout_2.getContext());
        }

        // Default tap behaviour: ReadyForUnlock goes to Unlocking, Unlocking goes back to
        // ReadyForUnlock, and taps in any other state do nothing. The FindingKeysFailed state
        // replaces this listener.
        mBinding.doorlockLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(currentState == DoorlockState.ReadyForUnlock)
                {
                    setCurrentState(DoorlockState.Unlocking);
                }
                else if(currentState == DoorlockState.Unlocking)
                    setCurrentState(DoorlockState.ReadyForUnlock);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Stops the current modifier's pending blink or timer before the views go away.
        // currentState itself keeps its value.
        if(currentState != null && doorlockStateMap.get(currentState) != null)
            doorlockStateMap.get(currentState).onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Holds a string resource id for the error to show, with 0 meaning no problem.
        int alert = 0;

        // create a check which returns an error number or zero
        if(BluetoothAdapter.getDefaultAdapter() == null)
            alert = R.string.doorlock_error_message_must_have_bluetooth;

        if(alert != 0)
        {
            final int finalAlert = alert;
            // Posted so that the navigation runs after onStart has returned, and runOnUiThread
            // puts it on the activity's UI thread.
            new Handler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    Activity.GetActivity().runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Goes back once, and a second time when the user is not signed in,
                            // then shows the error.
                            Activity.GoBack();

                            if(!GlobalData.IsSignedIn())
                                Activity.GoBack();

                            AlertUtility.Show(finalAlert);
                        }
                    });
                }
            });
            // Skips the location request and the key lookup when there is no Bluetooth adapter.
            return;
        }

        // The listener is dropped after its first callback. A found location is ignored, and only
        // the NoLocation case acts.
        GoogleLocationServicesUtility.GetLastLocation(new GoogleLocationServicesUtility.LastLocationListener()
        {
            @Override
            public boolean RemoveAfterFirstTime()
            {
                return true;
            }

            @Override
            public void onLastLocation(Location location)
            {
            }

            @Override
            public void NoLocation()
            {
                // NoLocation checks the adapter again and leaves the screen only when there still
                // is none.
                if(BluetoothAdapter.getDefaultAdapter() == null)
                {
                    Activity.GoBack();
                    AlertUtility.Show(R.string.doorlock_error_message_bluetooth_must_be_enabled);
                }
            }
        });

        // When mParentViewPager is set, the state is set to FindingKeys but GetData is not called
        // here.
        if(GlobalData.IsSignedIn())
        {
            setCurrentState(DoorlockState.FindingKeys);
            if(mParentViewPager == null)
                GetData();
        }
    }

    @Override
    public void GetData()
    {
        // Does nothing when signed out. Otherwise the state goes to FindingKeys, then to
        // ReadyForUnlock if the keyring already holds a key, and a key request follows for the
        // stay. For example, with a key held but no stay argument, the state moves FindingKeys,
        // then ReadyForUnlock, then NoKeys.
        if(GlobalData.IsSignedIn())
        {
            setCurrentState(DoorlockState.FindingKeys);

            Bundle bundle = getArguments();

            if(doorlockKeyring.HasKey())
                setCurrentState(DoorlockState.ReadyForUnlock);

            if(bundle != null && bundle.containsKey(kStay))
            {
                // Parses a fresh copy from the arguments rather than using mStay, and passes its
                // confirmation code to the keyring.
                StayModel stay = GsonUtility.GetGsonObject(bundle.getString(kStay), StayModel.class);

                doorlockKeyring.getKeys(stay.mConfirmation);
            }
            else
                setCurrentState(DoorlockState.NoKeys);
        }
    }

    /**
     * Clears the keyring shared by every instance, since the field is static.
     */
    public static void ResetKey()
    {
        doorlockKeyring = null;
    }
}
