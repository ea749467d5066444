/*
 * Keeps one Realm database open on a dedicated background HandlerThread and routes every database
 * access through that thread's message queue. The constructor starts the thread and queues a
 * message that opens the Realm with a lazily built configuration; if the stored schema still needs
 * a migration, it deletes the database and recreates it. Execute, FindAll and ExtractList each
 * wrap their work in a Handler bound to the same looper, so work runs one message at a time, in
 * posting order, after the opening message. The nested Migration upgrades older schemas step by
 * step to version 27, and results come back through QueryResultListener.
 */
package com.qualalix.connect_common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.qualalix.connect_common.geofence.GeofenceInfoRealmModel;
import com.qualalix.connect_common.geofence.GeofenceInfoRealmModule;
import com.qualalix.connect_common.realmmodels.ClickTrackingRealmModel;
import com.qualalix.connect_common.realmmodels.ClickTrackingRealmModule;
import com.qualalix.connect_common.useraccount.StayKeyRealmModel;
import com.qualalix.connect_common.useraccount.StaysRealmModule;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is a wrapper for the Realm objects to handle them in background threads
 */

public class RealmBuilder
{
  /**
   * Singleton created on the first GetInstance call; the Realm thread and database live as long as
   * it does.
   */
  private static RealmBuilder sRealmBuilder;
  /**
   * Built once by GetConfiguration and then reused, so every open uses the same configuration
   * object.
   */
  private RealmConfiguration sRealmConfiguration = null;
  /**
   * Opened and used only on mRealmThread, because a Realm instance belongs to the thread that
   * opened it; it stays null until the constructor's queued message has run.
   */
  private Realm              realm;
  
  HandlerThread              mRealmThread;
  
  private RealmBuilder()
  {
    this.mRealmThread = new HandlerThread("Realm");
    this.mRealmThread.start();
    
    // Every handler in this class posts to this same looper, so this opening message is queued
    // ahead of any later Execute, FindAll or ExtractList work, and realm is set before that work
    // runs.
    Handler handle = new Handler(this.mRealmThread.getLooper(), new Handler.Callback()
    {
      @Override
      public boolean handleMessage(Message msg)
      {
        try
        {
          realm = Realm.getInstance(GetConfiguration());
        }
        catch (RealmMigrationNeededException inException)
        {
          // If the stored schema needs a migration this configuration cannot perform, the database
          // file is deleted and a fresh empty one is opened, so all stored data is lost on this
          // path.
          inException.printStackTrace();
          Realm.deleteRealm(GetConfiguration());
          realm = Realm.getInstance(GetConfiguration());
        }
        
        return false;
      }
    });
    handle.sendEmptyMessage(0);
  }
  
  /**
   * Upgrades an existing database one step at a time: each block runs when the stored version is
   * below its threshold. A version 0 file runs all four blocks in order, while a version 2 file
   * skips the first two and runs only the blocks for 26 and 27.
   */
  private static class Migration implements RealmMigration
  {
    @Override
    public void migrate(DynamicRealm inRealm, long inOldVersion, long inNewVersion)
    {
      RealmSchema schema = inRealm.getSchema();
      
      if (inOldVersion < 1)
      {
        // Adds a required flag to StaysRealmModel and sets it to false on every existing row.
        RealmObjectSchema staysSchema = schema.get("StaysRealmModel");
        staysSchema.addField("mCurrentStay", boolean.class, FieldAttribute.REQUIRED).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mCurrentStay", false);
          }
        });
      }
      
      if (inOldVersion < 2)
      {
        // Creates the GeofenceInfoRealmModel table; its transforms give rows null and 0 defaults.
        RealmObjectSchema geofenceInfoSchema = schema.create(GeofenceInfoRealmModel.class.getSimpleName());
        geofenceInfoSchema.addField("mGeofenceString", String.class).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mGeofenceString", null);
          }
        });
        geofenceInfoSchema.addField("mCachedTime", long.class).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mCachedTime", (long) 0);
          }
        });
      }
      
      if (inOldVersion < 26)
      {
        // Creates the ClickTrackingRealmModel table with six string fields and one int field, each
        // given a null or 0 default by its transform.
        RealmObjectSchema sapphireTrackingEventSchema = schema.create(ClickTrackingRealmModel.class.getSimpleName());
        sapphireTrackingEventSchema.addField("mEventDate", String.class).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mEventDate", null);
          }
        });
        sapphireTrackingEventSchema.addField("mYourFace", String.class).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mYourFace", null);
          }
        });
        sapphireTrackingEventSchema.addField("mGestureType", String.class).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mGestureType", null);
          }
        });
        sapphireTrackingEventSchema.addField("mIdentifier", String.class).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mIdentifier", null);
          }
        });
        sapphireTrackingEventSchema.addField("mValueType", String.class).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mValueType", null);
          }
        });
        sapphireTrackingEventSchema.addField("mValues", String.class).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mValues", null);
          }
        });
        sapphireTrackingEventSchema.addField("mPlaceId", int.class).transform(new RealmObjectSchema.Function()
        {
          @Override
          public void apply(DynamicRealmObject obj)
          {
            obj.set("mPlaceId", 0);
          }
        });
      }
      
      if (inOldVersion < 27)
      {
        // Creates the StayKeyRealmModel table with three string fields and no transforms.
        RealmObjectSchema staysSchema = schema.create(StayKeyRealmModel.class.getSimpleName());
        staysSchema.addField("mStayId", String.class);
        staysSchema.addField("mKey", String.class);
        staysSchema.addField("mRoom", String.class);
      }
    }
    
    @Override
    public boolean equals(Object o)
    {
      // Treats all Migration instances as equal, so configurations that each hold a fresh
      // Migration can still compare equal.
      return o instanceof Migration;
    }
  }
  
  /**
   * Deletes a file or a whole directory tree depth-first, children before the directory itself.
   * Returns false at the first entry that cannot be deleted, leaving the rest in place. Also
   * returns false for null or for a path that is neither a file nor a directory.
   */
  public static boolean deleteDir(File dir)
  {
    if (dir != null && dir.isDirectory())
    {
      String[] children = dir.list();
      for (int i = 0; i < children.length; i++)
      {
        boolean success = deleteDir(new File(dir, children[i]));
        if (!success)
        {
          return false;
        }
      }
      return dir.delete();
    }
    else if (dir != null && dir.isFile())
    {
      return dir.delete();
    }
    else
    {
      return false;
    }
  }
  
  /**
   * Lazily creates the singleton; the first call starts the Realm thread and queues the database
   * open.
   */
  public static RealmBuilder GetInstance()
  {
    if (sRealmBuilder == null)
    {
      sRealmBuilder = new RealmBuilder();
    }
    
    return sRealmBuilder;
  }
  
  /**
   * Schema version 27 must match the highest threshold handled in Migration; the database file is
   * named after the application package.
   */
  private RealmConfiguration GetConfiguration()
  {
    if (sRealmConfiguration == null)
    {
      sRealmConfiguration = new RealmConfiguration.Builder()
                                             .schemaVersion(27)
                                             .modules(new StaysRealmModule(),
                                                      new GeofenceInfoRealmModule(),
                                                      new ClickTrackingRealmModule())
                                             .name(ContextUtility.GetPackageName())
                                             .migration(GetMigrations())
                                             .build();
    }
    
    return sRealmConfiguration;
  }

  /**
   * Closes the Realm and stops the background thread's looper when the builder is garbage
   * collected.
   */
  @Override
  public void finalize()
  {
    if (this.realm != null)
    {
      this.realm.close();
    }
    if (this.mRealmThread != null)
    {
      this.mRealmThread.quit();
    }
  }
  
  private RealmMigration GetMigrations()
  {
    return new Migration();
  }
  
  /**
   * Allows access to the Realm object in the background thread to execute transactions on.
   *
   * @param inTransaction - Transactions to be executed (non - blocking)
   */
  public void Execute(final Realm.Transaction inTransaction)
  {
    // Returns at once; the transaction runs later on the Realm thread inside executeTransaction,
    // which commits on a normal return and cancels the write if the transaction throws.
    final Handler handler = new Handler(this.mRealmThread.getLooper(), new Handler.Callback()
    {
      @Override
      public boolean handleMessage(Message msg)
      {
        realm.executeTransaction(inTransaction);
        
        return false;
      }
    });
    
    handler.sendEmptyMessage(0);
  }
  
  /**
   * Queries the database without a condition statement
   *
   * @param <E>            - Class type query in
   * @param inClassTypeOut - Class type query return
   * @param inListener     - Listener of the result
   */
  public <E extends RealmModel> void FindAll(Class<E> inClassTypeOut, QueryResultListener<E> inListener)
  {
    // A null condition map makes the other overload skip filtering, so the query matches every
    // object of the class.
    this.FindAll(inClassTypeOut, null, inListener);
  }
  
  /**
   * Queries the database with a condition statement
   *
   * @param <E>                - Class type query in
   * @param inClassTypeOut     - Class type query return
   * @param inParameterCheck   - Condition statement generated as parameterName object
   * @param inListener         - Listener of the result
   */
  public <E extends RealmModel> void FindAll(final Class<E> inClassTypeOut, final Map<String, Object> inParameterCheck, final QueryResultListener<E> inListener)
  {
    // The listener receives the unexecuted RealmQuery on the Realm thread, so it must run and read
    // the query there.
    final Handler handler = new Handler(this.mRealmThread.getLooper(), new Handler.Callback()
    {
      @Override
      public boolean handleMessage(Message msg)
      {
        RealmQuery<E> table = realm.where(inClassTypeOut);
        
        // Each String-valued entry adds an AND equality condition on the field named by its key;
        // other value types are dropped. For example, {mStayId: "A1", mPlaceId: 5} filters only on
        // mStayId equal to A1, and a null or empty map leaves the query unfiltered.
        if (!GeneralUtilities.IsNullOrEmpty(inParameterCheck))
        {
          List<String> listOfKeys = new ArrayList<>(inParameterCheck.keySet());
          for (int i = 0; i < listOfKeys.size(); i++)
          {
            Object value = inParameterCheck.get(listOfKeys.get(i));
            
            // Only string values are used as conditions
            if (value instanceof String)
            {
              table = table.and().equalTo(listOfKeys.get(i), (String) value);
            }
          }
        }
        
        inListener.QueryResult(table);
        
        return false;
      }
    });
    
    handler.sendEmptyMessage(0);
  }
  
  /**
   * ExtractLists the RealmResults into a ArrayList
   *
   * @param inResults  - RealmResults to be extractListed
   * @param inListener - Listener of the result
   * @param <T>        - Class type query return
   */
  public <T> void ExtractList(RealmResults<T> inResults, QueryResultListener<T> inListener)
  {
    // Captured on the calling thread before posting, so the extracted list can be delivered back
    // to that thread; the caller therefore needs a Looper.
    final Looper callingLooper = Looper.myLooper();
    
    final Handler handler = new Handler(this.mRealmThread.getLooper(), new Handler.Callback()
    {
      @Override
      public boolean handleMessage(Message msg)
      {
        final List<T> finalResult;
        
        if (inResults != null)
        {
          // Copies the results on the Realm thread, where they can be read; a null input is passed
          // on as a null list.
          finalResult = new ArrayList<>(inResults);
        }
        else
        {
          finalResult = null;
        }
        
        // Posts the list back to the caller's looper, so ListExtraction runs on the thread that
        // called ExtractList.
        Handler callerHandler = new Handler(callingLooper, new Handler.Callback()
        {
          @Override
          public boolean handleMessage(Message msg)
          {
            inListener.ListExtraction(finalResult);
            return false;
          }
        });
        
        callerHandler.sendEmptyMessage(0);
        
        return false;
      }
    });
    
    handler.sendEmptyMessage(0);
  }

  /**
   * Exposes the Realm thread so callers can post their own work to its looper.
   */
  public HandlerThread GetThread()
  {
    return this.mRealmThread;
  }
  
  /**
   * Callbacks for the two asynchronous operations: QueryResult for FindAll on the Realm thread,
   * and ListExtraction for ExtractList on the caller's thread.
   */
  public interface QueryResultListener<E>
  {
    void QueryResult(RealmQuery<E> inQuery);
    void ListExtraction(List<E> inList);
  }
}
