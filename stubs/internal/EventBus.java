// Stand-in for the mobile-keys SDK's internal event bus: delivers posted events to the subscribers of
// their type on the main thread.
package internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {

    public interface Subscriber<T> {
        void onEvent(T event);
    }

    private static EventBus instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Class<?>, List<Subscriber<?>>> subscribers = new HashMap<>();

    private EventBus() {
    }

    /** One bus per process; the context is not kept. */
    public static synchronized EventBus getInstance(final Context context) {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public synchronized <T> void register(final Class<T> type, final Subscriber<T> subscriber) {
        List<Subscriber<?>> list = subscribers.get(type);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(type, list);
        }
        list.add(subscriber);
    }

    public synchronized <T> void unregister(final Class<T> type, final Subscriber<T> subscriber) {
        final List<Subscriber<?>> list = subscribers.get(type);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    /** Delivered at once when posted on the main thread, otherwise posted to it. */
    @SuppressWarnings("unchecked")
    public <T> void post(final T event, final Class<T> type) {
        final List<Subscriber<?>> targets;
        synchronized (this) {
            final List<Subscriber<?>> list = subscribers.get(type);
            targets = list == null ? new ArrayList<Subscriber<?>>() : new ArrayList<>(list);
        }
        final Runnable delivery = new Runnable() {
            @Override
            public void run() {
                for (Subscriber<?> subscriber : targets) {
                    ((Subscriber<T>) subscriber).onEvent(event);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            mainHandler.post(delivery);
        }
    }
}
