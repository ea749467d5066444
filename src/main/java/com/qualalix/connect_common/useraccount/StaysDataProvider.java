/*
 * Keeps one process-wide cache of the signed-in user's stays, fed by a live Realm query and
 * refreshed from the stays web service. Download fetches at most once per five minutes unless
 * Invalidate clears the timestamp, then replaces every stored stay row. The Realm change listener
 * compares the new rows with the cache and, when they differ, hands them to ExecuteUpdate on the
 * main thread. ExecuteUpdate stores the list and notifies per-place handlers and all-stays
 * listeners. Per-place listeners are grouped in StayListenerHandler objects that notify only when
 * their stay changes, and a newly added listener is handed the current data when it registers.
 */
package com.qualalix.connect_common.useraccount;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.RealmBuilder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_useraccounts.StayModel;
import com.qualalix.qualalix_useraccounts.UsersAPI;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single location to retreive stays from Realm as well as subscribe to Realm updates
 */
public class StaysDataProvider {

    /**
     * Live async query over all stored StaysRealmModel rows; it is assigned inside the
     * RealmBuilder callback, so it is null until that callback runs, and Download deletes rows
     * through it.
     */
    private RealmResults<StaysRealmModel> mQuery;

    /**
     * Each receives the full list after every cache update and the current list when added.
     */
    private List<AllStaysListener> mAllStayListeners = new ArrayList<>();

    /**
     * Stays last delivered to listeners; null means nothing loaded yet or the data was cleared.
     * FindActiveStay re-sorts it in place.
     */
    private List<StayModel> mAllStays;

    private List<ActiveStayListener> mActiveStayListeners = new ArrayList<>();

    /**
     * Start time of the last download; null lets the next Download fetch straight away.
     */
    private DateTime mLastDownload = null;

    /**
     * One handler per place id; a handler with a null id takes the earliest active stay of any
     * place.
     */
    private List<StayListenerHandler> mPerPropertyStayListenerHandlers = new ArrayList<>();

    private static StaysDataProvider sStaysProvider;

    public interface AllStaysListener{

        void StaysFound(List<StayModel> stays);
    }

    public interface ActiveStayListener{

        void StayFound(StayModel stay);
    }

    /**
     * Orders by arrival, then by departure when arrivals are equal; SortStays and Download sort
     * the same way.
     */
    Comparator<StayModel> mCompareDatesOnly = new Comparator<StayModel>() {
        @Override
        public int compare(StayModel o1, StayModel o2) {

            int res = o1.mDates.mArrival.compareTo(o2.mDates.mArrival);

            if(res == 0){

                res = o1.mDates.mDeparture.compareTo(o2.mDates.mDeparture);
            }

            return res;
        }
    };

    /**
     * Current and Upcoming stays come before all others, then date order decides; e.g. an Upcoming
     * stay against a Past one gives -1 whatever their dates.
     */
    Comparator<StayModel> mCompareStatusThenDate = new Comparator<StayModel>() {
        @Override
        public int compare(StayModel o1, StayModel o2) {

            //Active (current or upcoming) stays come first
            //They're then sorted by date
            if (IsActive(o1) && !IsActive(o2)) {

                return -1;
            }

            if (!IsActive(o1) && IsActive(o2)) {

                return 1;
            }

            return mCompareDatesOnly.compare(o1, o2);
        }
    };

    /**
     * A null stay counts as not active.
     */
    private boolean IsActive(StayModel stay){

        return (stay != null && (stay.mStayState == StayModel.StayState.Current || stay.mStayState == StayModel.StayState.Upcoming));
    }

    /**
     * Lazily creates the single instance on first call; creating it starts the Realm query and its
     * change listener.
     */
    public static StaysDataProvider GetInstance(){

        if(sStaysProvider == null){

            sStaysProvider = new StaysDataProvider();
        }

        return sStaysProvider;
    }

    private StaysDataProvider(){
        //Save the main looper for listener notification
        final Looper looper = android.os.Looper.getMainLooper();

        // FindAll hands back a query through QueryResult; the async result set, its change
        // listener and the initial load are all set up there.
        RealmBuilder.GetInstance().FindAll(StaysRealmModel.class, new RealmBuilder.QueryResultListener<StaysRealmModel>() {
            public void QueryResult(RealmQuery<StaysRealmModel> query) {

                // findAllAsync returns at once; onChange fires when rows are ready and after later
                // writes, such as the delete-and-copy in Download.
                mQuery = query.findAllAsync();

                mQuery.addChangeListener(new RealmChangeListener<RealmResults<StaysRealmModel>>() {
                    public void onChange(RealmResults<StaysRealmModel> results) {

                        //The following logic is a spot check
                        boolean updateListeners = true;

                        //Convert the realm results to java objects
                        List<StayModel> stays = StaysRealmModel.ConvertFromRealmModel(results);

                        //We shouldn't update if they're all null
                        if(stays == null && mAllStays == null){

                            // Both the new list and the cache are null, so there is nothing to
                            // report.
                            return;
                        }

                        //If one is null, then an update is a definite
                        if(stays == null || mAllStays == null){

                            updateListeners = true;
                        }else {
                        	
                            // A size difference is always a change; equal sizes need the
                            // element-by-element check below.
                            if(stays.size() != mAllStays.size()){
                            	
                            	updateListeners = true;
                            	
                            } else {
                            	
                                updateListeners = false;
                            }
                            
                            
                            if (!updateListeners) {
                            
	                            //Sort the list by date so that we see if any stays have changed
	                            stays = SortStays(stays);
	
	                            // The new list is put in arrival-then-departure order and compared
	                            // with the cache index by index; the loop stops at the first
	                            // unequal pair, e.g. with three stays each side and a changed
	                            // second stay, updateListeners turns true at i = 1.
	                            for (int i = 0; i < stays.size() && !updateListeners; i++) {
	
	                                StayModel stay = stays.get(i);
	                                updateListeners = !stay.equals(mAllStays.get(i));
	                            }
                            }
                        }

                        //The updates prompted by this listener should be done on the main thread
                        if(updateListeners && looper != null) {

                            // The Handler below is bound to the main looper, so sending it an
                            // empty message makes handleMessage, and so ExecuteUpdate, run on the
                            // main thread.
                            final List<StayModel> finalStays = stays;

                            //Send this stuff out to the listeners on the main thread
                            Handler handler = new Handler(looper, new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {

                                    //This should also update the listeners
                                    ExecuteUpdate(finalStays);
                                    // Returning false lets the Handler's own handleMessage run as
                                    // well, which the base Handler leaves empty.
                                    return false;
                                }
                            });

                            //Have a handler bring the update to the main thread
                            handler.sendEmptyMessage(0);
                        }
                    }
                });

                // load() blocks until the async query has finished, so results are available once
                // the constructor's callback returns.
                mQuery.load();
            }

            public void ListExtraction(List<StaysRealmModel> list) { }
        });
    }

    /**
     * Sorts in place by arrival then departure and returns the same list object.
     */
    private List<StayModel> SortStays(List<StayModel> stays){

        Collections.sort(stays, new Comparator<StayModel>() {
            @Override
            public int compare(StayModel o1, StayModel o2) {
            	
            	int res = o1.mDates.mArrival.compareTo(o2.mDates.mArrival);
            	
            	if(res == 0){
            		
            		res = o1.mDates.mDeparture.compareTo(o2.mDates.mDeparture);            		
            	}
            	
                return res;
            }
        });
        
        return stays;
    }

    /**
     * Stores the new list in mAllStays, gives each per-place handler the earliest active stay for
     * its place, then hands the list to every all-stays listener; synchronized with the other
     * methods that change the cache or handlers.
     */
    private synchronized void ExecuteUpdate(final List<StayModel> stays){
    	
    	boolean updateListeners = true;
    	
        if((mAllStays == null && stays == null) || (mAllStays != null && stays != null && stays.size() == mAllStays.size())){
        	
        	updateListeners = true;
        	
        } else {
        	
            updateListeners = false;
        }
        
        if(updateListeners){

        	updateListeners = (mAllStays == null && stays != null) || (mAllStays != null && stays == null);
        }
        
        if (updateListeners) {
        	
            for (int i = 0; i < stays.size() && updateListeners; i++) {
        	
	            StayModel stay = stays.get(i);
	            updateListeners = stay.equals(mAllStays.get(i));
        	}
        }
        
        if(!updateListeners){
        	
            //Update all cached information
	        mAllStays = stays;
	
	        //Manage the active stay listeners
	        for(int i = 0; i < mPerPropertyStayListenerHandlers.size(); i++){
	
	            //Find the current stay for this property
	            StayModel currentStay = FindActiveStay(mPerPropertyStayListenerHandlers.get(i).mPlaceId);
	
	            // SetStay skips a stay equal to the one it holds, so per-place listeners hear only
	            // real changes; a null result clears a stay the handler held before.
	            mPerPropertyStayListenerHandlers.get(i).SetStay(currentStay);
	        }
	
	        for(int i = 0; i < mAllStayListeners.size(); i++){
	
	            // Listeners receive mAllStays itself, not a copy, so later in-place sorts and
	            // replacements show up in the list they hold.
	            mAllStayListeners.get(i).StaysFound(mAllStays);
	        }
        }
    }

    /**
     * Sorts the cache in place by dates, then returns the first Current or Upcoming stay for the
     * given place, or the earliest active stay of any place when the id is null; null when there
     * is no cache or no match.
     */
    private StayModel FindActiveStay(Integer skipToPlaceId){

        if(mAllStays == null){

            return null;
        }

        Collections.sort(mAllStays, mCompareDatesOnly);

        for(int i = 0; i < mAllStays.size(); i++){

            if(!IsActive(mAllStays.get(i))){

                continue;
            }

            if(skipToPlaceId == null || mAllStays.get(i).mProperty.mPlace.mId == skipToPlaceId){

                return mAllStays.get(i);
            }
        }

        return null;
    }

    public void ClearData(){

        //The user might sign in as a different user
        //we don't want to show cached data
        RealmBuilder.GetInstance().Execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Removes every stored stay row so a different user signing in does not see them;
                // the query's change listener then reacts to the empty result.
                realm.delete(StaysRealmModel.class);
            }
        });

        mAllStays = null;

        // With the cache and the timestamp both cleared, the next fetch runs at once if the user
        // is still signed in.
        Invalidate();
    }

    /**
     * Clears the last-download time so the five-minute check in Download does not skip, then
     * fetches.
     */
    public void Invalidate(){

        mLastDownload = null;

        Download();
    }

    /**
     * Replaces the cached active stay of the given stay's place with the given stay and notifies
     * all-stays listeners and that place's handler; if no active stay for the place is cached,
     * nothing is replaced or notified, but a download is still attempted.
     */
    public synchronized void UpdateStayInCache(StayModel stay){

        StayModel match = FindActiveStay(stay.mProperty.mPlace.mId);

        if(match != null){

            // indexOf matches by equals, so it yields the position of the first element equal to
            // match.
            int indexOf = mAllStays.indexOf(match);

            mAllStays.set(indexOf, stay);

            for(int i = 0; i < mAllStayListeners.size(); i++){

                mAllStayListeners.get(i).StaysFound(mAllStays);
            }

            //Try to find a per property listener
            StayListenerHandler handler = FindHandler(stay.mProperty.mPlace.mId);

            if(handler != null){

                handler.SetStay(stay);
            }
        }

        // Subject to the five-minute limit, so this may not fetch.
        Download();
    }

    public void AddListener(AllStaysListener listener){

        mAllStayListeners.add(listener);

        // The listener is registered even when signed out; it gets null now and no download
        // starts.
        if(!GlobalData.IsSignedIn()){

            listener.StaysFound(null);

            return;
        }

        //The listener can be updated with pre-existing data
        listener.StaysFound(mAllStays);

        // The listener has already received the current cache, possibly null, before any fetch.
        Download();
    }

    public void RemoveListener(AllStaysListener listener){

        if(mAllStayListeners != null && mAllStayListeners.contains(listener)){

            mAllStayListeners.remove(listener);
        }
    }

    /**
     * Adds a listener for one place, reusing that place's handler if one exists; a null placeId
     * takes the earliest active stay of any place.
     */
    public synchronized void AddListener(Integer placeId, ActiveStayListener listener){

        StayListenerHandler handler = FindHandler(placeId);

        if(handler == null) {

            handler = new StayListenerHandler(placeId);

            //Get this properties current stay
            StayModel currentStay = FindActiveStay(placeId);

            // A new handler is seeded with the place's active stay before the listener is added,
            // so the listener's first callback already carries that stay.
            handler.SetStay(currentStay);
        }

        handler.AddListener(listener);

        // A reused handler is already in the list, so it is added only when new.
        if(!mPerPropertyStayListenerHandlers.contains(handler)){

            mPerPropertyStayListenerHandlers.add(handler);
        }

        Download();
    }

    /**
     * Removes the listener from the first handler that holds it; the handler itself stays
     * registered even when left empty.
     */
    public synchronized void RemoveListener(ActiveStayListener listener){

        StayListenerHandler handler = FindHandler(listener);

        if(handler != null){

            handler.RemoveListener(listener);
        }
    }

    /**
     * A null place id matches only a handler whose id is null; other ids are compared with equals.
     */
    private StayListenerHandler FindHandler(Integer placeId){

        for(int i = 0; i < mPerPropertyStayListenerHandlers.size(); i++){

            if((mPerPropertyStayListenerHandlers.get(i).mPlaceId == null && placeId == null)
                    || (mPerPropertyStayListenerHandlers.get(i).mPlaceId != null && mPerPropertyStayListenerHandlers.get(i).mPlaceId.equals(placeId))){

                return mPerPropertyStayListenerHandlers.get(i);
            }
        }

        return null;
    }

    private StayListenerHandler FindHandler(ActiveStayListener listener){

        for(int i = 0; i < mPerPropertyStayListenerHandlers.size(); i++){

            if(mPerPropertyStayListenerHandlers.get(i).mListeners.contains(listener)){

                return mPerPropertyStayListenerHandlers.get(i);
            }
        }

        return null;
    }

    /**
     * Does nothing when signed out or when the last download started under five minutes ago;
     * otherwise requests the stays and, on success, replaces every stored row in one Realm
     * transaction.
     */
    private void Download(){

        if(!GlobalData.IsSignedIn()){

            return;
        }

        DateTime fiveMinutesAgo = new DateTime();
        // 5 * 60 * 1000 = 300000 ms; if the last download began three minutes ago it falls after
        // this cutoff and the method returns, while after six minutes a fetch runs.
        fiveMinutesAgo.setTime(fiveMinutesAgo.getTime() - (5 * 60 * 1000));

        //You only have to fetch stays if 5 minutes have passed
        if(mLastDownload != null && mLastDownload.after(fiveMinutesAgo)){

            return;
        }

        // Set before the request is sent, so a pending or failed request also holds off further
        // fetches for five minutes unless Invalidate clears it.
        mLastDownload = new DateTime();

        //If there is a location currently selected, stick to that
        if(PlaceUtility.sCurrentPlace != null){

            // With a place selected, only that place's stays are requested; the other branch
            // passes null to ask for all places.
            UsersAPI.User_Stays.UserStay_GetUserStays(PlaceUtility.sCurrentPlace.mId, null, null, GlobalData.GetDeviceId(), null)
                .enqueue(new Callback<List<StayModel>>() {

                public void onResponse(Call<List<StayModel>> call, Response<List<StayModel>> response) {

                    if (response.isSuccessful()) {

                        List<StayModel> stays = response.body();

                        if(stays != null) {

                            // Sorted by arrival, then by departure for equal arrivals, before the
                            // list is stored.
                            Collections.sort(stays, new Comparator<StayModel>() {
                                public int compare(StayModel a, StayModel b){

                                    int res = a.mDates.mArrival.compareTo(b.mDates.mArrival);

                                    if(res == 0){

                                        res = a.mDates.mDeparture.compareTo(b.mDates.mDeparture);
                                    }

                                    return res;
                                }
                            });
                        }


                        //Clear any old data, so that we don't show dupe data or fail to stop showing some stale stays
                        RealmBuilder.GetInstance().Execute(new Realm.Transaction() {

                            public void execute(Realm realm) {

                                // Deleting through the live query removes every stored stay row
                                // before the new rows are written in the same transaction, so
                                // stale stays do not linger; the resulting change reaches
                                // onChange.
                                mQuery.deleteAllFromRealm();

                                // Every stored row is tagged kUpcoming, whatever each stay's own
                                // state is.
                                realm.copyToRealm(StaysRealmModel.ConvertToRealmModel(response.body(), UpcomingOrPast.kUpcoming));
                            }
                        });
                    }
                }

                public void onFailure(Call<List<StayModel>> call, Throwable t) {

                    // A failed request only reports the error; the cache and stored rows stay as
                    // they were.
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                }
            });

        } else {

            // No place is selected, so stays of every place are requested; the handling below
            // matches the other branch.
            UsersAPI.User_Stays.UserStay_GetUserStays(null, null, null, GlobalData.GetDeviceId(), null)
                .enqueue(new Callback<List<StayModel>>() {

                    public void onResponse(Call<List<StayModel>> call, Response<List<StayModel>> response) {

                        if (response.isSuccessful()) {

                            List<StayModel> stays = response.body();

                            if(stays != null) {

                                Collections.sort(stays, new Comparator<StayModel>() {
                                    public int compare(StayModel a, StayModel b){

                                        int res = a.mDates.mArrival.compareTo(b.mDates.mArrival);

                                        if(res == 0){

                                            res = a.mDates.mDeparture.compareTo(b.mDates.mDeparture);
                                        }

                                        return res;
                                    }
                                });
                            }

                            //Clear any old data, so that we don't show dupe data or fail to stop showing some stale stays
                            RealmBuilder.GetInstance().Execute(new Realm.Transaction() {

                                public void execute(Realm realm) {

                                    mQuery.deleteAllFromRealm();

                                    realm.copyToRealm(StaysRealmModel.ConvertToRealmModel(response.body(), UpcomingOrPast.kUpcoming));
                                }
                            });
                        }
                    }

                    public void onFailure(Call<List<StayModel>> call, Throwable t) {

                        InternalTestingErrorUtility.ShowOnFailureError(call, t);
                    }
                });
        }
    }

    /**
     * Holds the listeners for one place id and the stay last sent to them.
     */
    private static class StayListenerHandler{

        private List<ActiveStayListener> mListeners = new ArrayList<>();

        private Integer mPlaceId;

        private StayModel mCurrentVersion = null;

        public StayListenerHandler(Integer placeId){
            super();

            mPlaceId = placeId;
        }

        public StayListenerHandler(){
            this(null);
        }

        /**
         * Stores the stay and notifies every listener, except when both old and new are null, when
         * they are equal, or when this handler has a place id and the stay belongs to another
         * place.
         */
        public void SetStay(StayModel stay){

            //If both are null, return
            if(mCurrentVersion == null && stay == null){

                return;
            }

            //If current version is the same as the stay being sent, return
            if(mCurrentVersion != null && stay != null && mCurrentVersion.equals(stay)){

                return;
            }

            //If the stay's place id doesn't match placeId
            if(mPlaceId != null && stay != null && stay.mProperty.mPlace.mId != mPlaceId){

                return;
            }

            mCurrentVersion = stay;
            Update();
        }

        public void AddListener(ActiveStayListener listener){

            if(listener != null && mListeners != null && !mListeners.contains(listener)){

                mListeners.add(listener);

                // A new listener is told the current stay at once, even when it is null; null or
                // already-added listeners are ignored.
                listener.StayFound(mCurrentVersion);
            }
        }

        public void RemoveListener(ActiveStayListener listener){

            mListeners.remove(listener);
        }

        public void Update(){

            for(int i = 0; i < mListeners.size(); i++){

                mListeners.get(i).StayFound(mCurrentVersion);
            }
        }
    }

    public enum UpcomingOrPast{

        /**
         * Download tags every row it stores with kUpcoming.
         */
        kUpcoming,
        kPast
    }

    @Override
    public void finalize(){

        // When the instance is collected, detaches all change listeners from the query inside a
        // Realm transaction.
        RealmBuilder.GetInstance().Execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                mQuery.removeAllChangeListeners();
            }
        });
    }


}
