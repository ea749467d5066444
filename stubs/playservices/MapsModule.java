// Stand-in for the maps module of Google Play services (the renderer that play-services-maps loads from the device's
// Play services; Robolectric's device has none): the served MapView, GoogleMap, CameraUpdateFactory and
// BitmapDescriptorFactory talk to it through their delegate interfaces. It draws a plain solid view in the map's place,
// hands every getMapAsync caller its map, and takes the camera moves, markers and circles without drawing them.
package playservices;

import android.content.Context;
import android.graphics.Color;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class MapsModule {

	private MapsModule() {}

	/** Puts the module on the device: the maps package's creator cache (a static field of its loader) holds it. */
	public static void Install() {
		try {
			for (Field field : com.google.android.gms.maps.internal.zzcc.class.getDeclaredFields()) {
				if (field.getType() == com.google.android.gms.maps.internal.zzf.class) {
					field.setAccessible(true);
					field.set(null, Delegate(field.getType()));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A delegate of the given interface: each call answers as the module would, with a delegate for a delegate. */
	private static Object Delegate(Class<?> type) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			Class<?> result = method.getReturnType();
			if (method.getName().equals("getView")) {
				View view = new View(sContext);
				view.setBackgroundColor(Color.rgb(0xCF, 0xE8, 0xC8));
				return ObjectWrapper.wrap(view);
			}
			if (method.getName().equals("getMapAsync")) {
				Object callback = args[0];
				IGoogleMapDelegate map = (IGoogleMapDelegate) Delegate(IGoogleMapDelegate.class);
				Method ready = ReadyMethod(method.getParameterTypes()[0]);
				new Handler(Looper.getMainLooper()).post(() -> {
					try {
						ready.invoke(callback, map);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				});
				return null;
			}
			if (args != null && args.length > 0 && args[0] instanceof ObjectWrapper && ObjectWrapper.unwrap((IObjectWrapper) args[0]) instanceof Context) {
				// The creator's calls hand in the context that the map's view is made in.
				sContext = (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
			}
			if (method.getName().equals("asBinder")) {
				return new Binder();
			}
			if (result == IObjectWrapper.class) {
				return ObjectWrapper.wrap(new Object());
			}
			if (result.isInterface()) {
				return Delegate(result);
			}
			if (result == boolean.class) {
				return false;
			}
			if (result == int.class || result == float.class || result == long.class || result == double.class) {
				return result == int.class ? (Object) 0 : result == float.class ? (Object) 0f : result == long.class ? (Object) 0L : (Object) 0d;
			}
			return null;
		});
	}

	private static Context sContext;

	/** The map-ready callback's one method, which takes the map. */
	private static Method ReadyMethod(Class<?> callback) {
		for (Method method : callback.getMethods()) {
			if (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == IGoogleMapDelegate.class) {
				return method;
			}
		}
		throw new IllegalArgumentException("no map-ready method on " + callback);
	}
}
