/*
 * Keeps a map from stay ID to a pair of key string and room list, mirrors it in Realm as
 * StayKeyRealmModel rows, and tells per-stay listeners when their stay's pair changes. The single
 * instance starts an async Realm query over those rows. Each change to the results is compared
 * with the map and, if it differs, posted to the main looper, where ExecuteUpdate replaces the map
 * and pushes each stay's pair to its handler. AddListener creates or reuses one handler per stay
 * and calls Download while no key string is known. Download stores the fetched pair in the map and
 * rewrites all rows from the map, which fires the Realm change listener again.
 */
package com.qualalix.doorlock_support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.qualalix.connect_common.RealmBuilder;
import com.qualalix.connect_common.useraccount.StayKeyRealmModel;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_doorlocks.DoorlockApi;
import com.qualalix.qualalix_doorlocks.Key;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaltoKeyDataProvider
{
  /**
   * Live async results over all StayKeyRealmModel rows; Download's transaction deletes every row
   * in it before rewriting them from mAllKeys.
   */
  private RealmResults<StayKeyRealmModel> mQuery;
  /**
   * One handler per stay ID, found by FindHandler's linear scan; handlers stay here after their
   * last listener is removed.
   */
  private List<KeyListenerHandler> mPerStayKeyListeners = new ArrayList<>();
  /**
   * Stay ID to (key, rooms); ExecuteUpdate swaps in a new map object instead of editing this one.
   */
  private Map<String, Pair<String,List<String>>> mAllKeys = new HashMap<>();

  /**
   * Created on the first GetInstance call and reused after that.
   */
  private static SaltoKeyDataProvider sSaltoKeyDataProvider;

  private SaltoKeyDataProvider()
  {
    // Captured here so that Realm change results are handed to ExecuteUpdate on the main thread.
    final Looper main = Looper.getMainLooper();

    RealmBuilder.GetInstance().FindAll(StayKeyRealmModel.class, new RealmBuilder.QueryResultListener<StayKeyRealmModel>()
    {
      @Override
      public void QueryResult(RealmQuery<StayKeyRealmModel> result)
      {
        // findAllAsync returns at once and fills the results later, and onChange reports each new
        // state.
        mQuery = result.findAllAsync();
        mQuery.addChangeListener(new RealmChangeListener<RealmResults<StayKeyRealmModel>>()
        {
          @Override
          public void onChange(RealmResults<StayKeyRealmModel> element)
          {
            // Converts the rows into the same map shape as mAllKeys so the two can be compared
            // entry by entry.
            final Map<String,Pair<String,List<String>>> finalList = StayKeyRealmModel.RealmModelsToKeyRoomPairs(element);
            // Both absent: nothing to compare or publish.
            if (finalList == null && SaltoKeyDataProvider.this.mAllKeys == null)
            {
              return;
            }
            else
            {
              // The maps differ at once if exactly one of them is null.
              boolean diff = (finalList == null || SaltoKeyDataProvider.this.mAllKeys == null) ? true : false;
              if (!diff && finalList.size() != SaltoKeyDataProvider.this.mAllKeys.size())
              {
                diff = true;
              }
              if (!diff)
              {
                // The sizes are equal here, so comparisonKeys.get(x) stays in range. For {A,B}
                // against {A,C}, C is missing from keys and the loop stops with diff true.
                final List<String> keys = new ArrayList<>(finalList.keySet());
                final List<String> comparisonKeys = new ArrayList<>(SaltoKeyDataProvider.this.mAllKeys.keySet());
                for (int x = 0; x < keys.size() && !diff; ++x)
                {
                  diff = !keys.contains(comparisonKeys.get(x));
                  if (!diff)
                  {
                    diff = !comparisonKeys.contains(keys.get(x));
                  }
                  if (!diff)
                  {
                    // Pair equality compares both the key string and the room list, so a changed
                    // room also counts as a difference.
                    diff = !finalList.get(keys.get(x)).equals(SaltoKeyDataProvider.this.mAllKeys.get(keys.get(x)));
                  }
                }
              }
              if (diff && main != null)
              {
                // The snapshot finalList is posted to the main looper, so ExecuteUpdate and
                // listener callbacks run there and not on the Realm notification thread.
                new Handler(main, new Handler.Callback()
                {
                  @Override
                  public boolean handleMessage(Message msg)
                  {
                    SaltoKeyDataProvider.this.ExecuteUpdate(finalList);
                    return false;
                  }
                }).sendEmptyMessage(0);
              }
            }
          }
        });
        // Waits for the async query to finish, so the results are loaded before this callback
        // returns.
        mQuery.load();
      }

      @Override
      public void ListExtraction(List<StayKeyRealmModel> list)
      {

      }
    });
  }

  /**
   * The first call builds the instance, and this starts the Realm query and its change listener.
   */
  public static SaltoKeyDataProvider GetInstance()
  {
    if (sSaltoKeyDataProvider == null)
    {
      sSaltoKeyDataProvider = new SaltoKeyDataProvider();
    }

    return sSaltoKeyDataProvider;
  }

  /**
   * A new handler is seeded from mAllKeys before the listener is added. Handler.AddListener then
   * passes the current pair at once, which can be null if nothing is known yet.
   */
  public void AddListener(String stayId, SaltoKeyListener listener)
  {
    KeyListenerHandler existingListener = FindHandler(stayId);
    if (existingListener == null)
    {
      existingListener = new KeyListenerHandler(stayId);

      existingListener.SetKey(stayId, FindKeys(stayId));
    }

    existingListener.AddListener(listener);

    // A reused handler is already in the list, so this guard keeps it from being added twice here.
    if (!mPerStayKeyListeners.contains(existingListener))
    {
      mPerStayKeyListeners.add(existingListener);
    }
    // A download starts when there is no pair yet or its key string is blank, for example after a
    // (null, null) pair.
    if (existingListener.mCurrentVersion == null || GeneralUtilities.IsNullOrWhitespace(existingListener.mCurrentVersion.first))
    {
      Download(stayId);
    }
  }

  /**
   * Removes the listener from every handler that holds it. Empty handlers remain, so FindHandler
   * can still match them.
   */
  public void RemoveListener(SaltoKeyListener listener)
  {
    for (int x = 0; x < mPerStayKeyListeners.size(); ++x)
    {
      if (mPerStayKeyListeners.get(x).mListeners.contains(listener))
      {
        mPerStayKeyListeners.get(x).RemoveListener(listener);
      }
    }
  }

  /**
   * Fetches the stay's key asynchronously through Retrofit. The result is used only if a handler
   * for that stay exists when the response arrives.
   */
  public void Download(final String inStayId)
  {
    DoorlockApi.DoorLock.Doorlock_GetUserKeys(inStayId).enqueue(new Callback<Key>()
    {
      @Override
      public void onResponse(Call<Key> call, Response<Key> response)
      {
        KeyListenerHandler keyListenerElement = FindHandler(inStayId);
        if (keyListenerElement == null)
        {
          return;
        }

        // An empty body gives the handler a (null, null) pair and leaves mAllKeys unchanged, but
        // the Realm rows are still rewritten below.
        if (response.body() == null)
        {
          keyListenerElement.SetKey(inStayId, new Pair<String, List<String>>(null, null));
        }
        else
        {
          SaltoKeyDataProvider.this.mAllKeys.put(inStayId ,new Pair<>(response.body().getKey(), response.body().getRoom()));
          keyListenerElement.SetKey(inStayId, SaltoKeyDataProvider.this.mAllKeys.get(inStayId));

          mPerStayKeyListeners.add(keyListenerElement);
        }

        // Replaces every stored row with the current map. The resulting Realm change goes through
        // onChange, which posts an update only if the rows read back differ from mAllKeys.
        RealmBuilder.GetInstance().Execute(new Realm.Transaction()
        {
          @Override
          public void execute(Realm realm)
          {
            mQuery.deleteAllFromRealm();

            realm.copyToRealm(StayKeyRealmModel.KeyRoomPairsToRealmModels(mAllKeys));
          }
        });
      }

      @Override
      public void onFailure(Call<Key> call, Throwable t)
      {
      }
    });
  }

  /**
   * Returns null both when the map is null and when the stay has no entry.
   */
  private Pair<String, List<String>> FindKeys(String stayId)
  {
    if (mAllKeys == null)
    {
      return null;
    }

    return (mAllKeys.containsKey(stayId)) ? mAllKeys.get(stayId) : null;
  }

  /**
   * Compares newList with mAllKeys by null-ness, size and then each entry of newList. Only when
   * they differ does it adopt newList and refresh every handler.
   */
  private synchronized void ExecuteUpdate(Map<String, Pair<String,List<String>>> newList)
  {
    // isSame starts true only if both maps are null, or both are present with equal sizes.
    boolean isSame = ((mAllKeys == null && newList == null) || (mAllKeys != null && newList != null && newList.size() == mAllKeys.size())) ? true : false;

    if (isSame)
    {
      isSame = (mAllKeys == null && newList != null) || (mAllKeys != null && newList == null) ? false : isSame;
    }
    // With equal sizes, finding each key of newList in mAllKeys with an equal pair proves the maps
    // match.
    if (isSame && mAllKeys != null)
    {
      List<String> keys = new ArrayList<>(mAllKeys.keySet());
      List<String> compare = new ArrayList<>(newList.keySet());
      for (int x = 0; x < compare.size() && isSame; ++x)
      {
        isSame = mAllKeys.containsKey(compare.get(x));
        if (isSame)
        {
          isSame = mAllKeys.get(compare.get(x)).equals(newList.get(compare.get(x)));
        }
      }
    }

    if (!isSame)
    {
      mAllKeys = newList;

      for (int x = 0; x < mPerStayKeyListeners.size(); ++x)
      {
        String stayId = mPerStayKeyListeners.get(x).mStayId;

        if (mAllKeys != null && mAllKeys.containsKey(stayId))
        {
          // The handler gets a new Pair with the same key and room list, and SetKey compares it by
          // value.
          mPerStayKeyListeners.get(x).SetKey(stayId, new Pair<>(mAllKeys.get(stayId).first, mAllKeys.get(stayId).second));
        }
        else
        {
          // Stays missing from the new map get (null, null). This is a non-null pair, so SetKey
          // treats it as a change unless the handler already holds (null, null).
          mPerStayKeyListeners.get(x).SetKey(stayId, new Pair<String, List<String>>(null, null));
        }
      }
    }
  }

  /**
   * Matches a null stayId only to a handler whose stay ID is also null, and otherwise compares
   * with equals.
   */
  private KeyListenerHandler FindHandler(String stayId)
  {
    for (int x = 0; x < mPerStayKeyListeners.size(); ++x)
    {
      if ((mPerStayKeyListeners.get(x).mStayId == null && stayId == null) || (mPerStayKeyListeners.get(x).mStayId != null && mPerStayKeyListeners.get(x).mStayId.equals(stayId)))
      {
        return mPerStayKeyListeners.get(x);
      }
    }

    return null;
  }

  /**
   * Holds one stay's current pair and the listeners that want it.
   */
  private static class KeyListenerHandler
  {
    private String mStayId;
    /**
     * Stays null until SetKey first receives a pair.
     */
    private Pair<String, List<String>> mCurrentVersion = null;
    private List<SaltoKeyListener> mListeners = new ArrayList<>();

    public KeyListenerHandler(String stayId)
    {
      mStayId = stayId;
    }

    /**
     * Ignores a pair equal to the current one, and any pair for a different stay. Otherwise it
     * stores the pair and notifies all listeners. For example, current null and key (null, null)
     * is stored and reported.
     */
    public void SetKey(String stayId, Pair<String, List<String>> key)
    {
      if (mCurrentVersion == null && key == null)
      {
        return;
      }
      else if (mCurrentVersion != null && key != null && mCurrentVersion.equals(key))
      {
        return;
      }
      else if (stayId != null && stayId.equals(mStayId))
      {
        mCurrentVersion = key;

        Update();
      }
    }

    /**
     * Null or duplicate listeners are skipped. A new listener is told the current pair at once,
     * even when that pair is null.
     */
    public void AddListener(SaltoKeyListener listener)
    {
      if (listener != null && mListeners != null && !mListeners.contains(listener))
      {
        mListeners.add(listener);

        listener.KeyUpdated(mCurrentVersion);
      }
    }

    public void RemoveListener(SaltoKeyListener listener)
    {
      mListeners.remove(listener);
    }

    /**
     * Gives the current pair to each listener in the order they were added.
     */
    public void Update()
    {
      for (int x = 0; x < mListeners.size(); ++x)
      {
        mListeners.get(x).KeyUpdated(mCurrentVersion);
      }
    }
  }

  /**
   * Detaches the listeners of every handler, then drops all handlers and keys. The call below
   * passes mAllKeys itself, so the comparison finds no change and no listener is notified.
   */
  public void ClearKeys()
  {
    for (int x = 0; x < mPerStayKeyListeners.size(); ++x)
    {
      mPerStayKeyListeners.get(x).mListeners = null;
    }

    mPerStayKeyListeners = new ArrayList<>();
    mAllKeys = new HashMap<>();

    ExecuteUpdate(mAllKeys);
  }

  /**
   * A received key can be null before any pair is known, or (null, null) when no key is available
   * for the stay.
   */
  public interface SaltoKeyListener
  {
    void KeyUpdated(Pair<String, List<String>> key);
  }
}
