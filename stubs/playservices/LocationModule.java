// Stand-in for the location service of Google Play services on the device (Robolectric's device has no Play
// services). It gives the device the Play services package (com.google.android.gms, and the Play Store beside it, as
// the served library's availability check wants them, signed with the certificate that the served library itself
// knows as Google's) and the service that the served location client binds: a service broker that hands out the
// location service, whose binder answers the calls the app makes through LocationServices from the device's position
// as Robolectric's LocationManager holds it (a test sets it with shadowOf(locationManager).simulateLocation(location),
// a location of the GPS provider): the last location; location updates, sent to each registered listener with the
// position and again whenever the position changes; the settings check (satisfied while location is on); geofences,
// kept until removed, whose PendingIntent is sent with the extras Play services puts (the transition, the triggered
// geofence, the triggering location) when the position is inside one at registration (initial trigger enter) or
// enters or leaves one later (dwelling is not timed). Transaction codes and parcels are those of the served client.
// One switch in the served library's state: the Tasks library's main-thread executor runs a continuation at once when
// it is handed one on the main thread, since FusedLocationApi.getLastLocation waits on the calling (main) thread for
// one that it posts there (it would give up after 30 s; the Play services the app was written for answered it at once).
package playservices;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.TaskExecutors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class LocationModule {

	private LocationModule() {}

	public static final String kPackage = "com.google.android.gms";
	private static final String kService = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

	private static Context sContext;
	/** The registered location listeners' binders. */
	private static final List<IBinder> sListeners = new ArrayList<>();
	private static final List<Fence> sFences = new ArrayList<>();

	/** A registered geofence, its PendingIntent and whether the position was inside it when last seen. */
	private static final class Fence {
		Geofence mGeofence;
		PendingIntent mIntent;
		boolean mInside;
	}

	/** The intent the location client binds with: its start action, in Play services' package. */
	public static Intent BindIntent() {
		return new Intent("com.google.android.location.internal.GoogleLocationManagerService.START").setPackage(kPackage);
	}

	public static ComponentName Component() {
		return new ComponentName(kPackage, "com.google.android.location.internal.GoogleLocationManagerService");
	}

	/** Play services and the Play Store, as installed on a device: system packages signed with Google's certificate. */
	public static PackageInfo[] Packages() {
		Signature google = new Signature(GoogleCertificate());
		return new PackageInfo[] { Package(kPackage, google), Package("com.android.vending", google) };
	}

	private static PackageInfo Package(String name, Signature signature) {
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		info.versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
		info.signatures = new Signature[] { signature };
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = name;
		info.applicationInfo.enabled = true;
		info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
		return info;
	}

	/** The first certificate of the served library's list of Google's. */
	private static byte[] GoogleCertificate() {
		try {
			Field certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
			certificates.setAccessible(true);
			Object first = ((Object[]) certificates.get(null))[0];
			Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
			bytes.setAccessible(true);
			return (byte[]) bytes.invoke(first);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the module: it follows the device's position; returns the service broker that a bind hands out. */
	public static IBinder Install(Context context) {
		sContext = context.getApplicationContext();
		sListeners.clear();
		sFences.clear();
		RunMainThreadContinuationsAtOnce();
		LocationManager locationManager = (LocationManager) sContext.getSystemService(Context.LOCATION_SERVICE);
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				Moved(location);
			}
		}, Looper.getMainLooper());
		return new Broker();
	}

	private static void RunMainThreadContinuationsAtOnce() {
		try {
			Field handler = Class.forName("com.google.android.gms.tasks.zzu").getDeclaredField("zza");
			handler.setAccessible(true);
			handler.set(TaskExecutors.MAIN_THREAD, new Handler(Looper.getMainLooper()) {
				@Override
				public boolean sendMessageAtTime(Message message, long uptimeMillis) {
					if (Looper.myLooper() == getLooper() && message.getCallback() != null) {
						message.getCallback().run();
						return true;
					}
					return super.sendMessageAtTime(message, uptimeMillis);
				}
			});
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The device's position: the newest last known location of the GPS and network providers. */
	private static Location Position() {
		LocationManager locationManager = (LocationManager) sContext.getSystemService(Context.LOCATION_SERVICE);
		Location best = null;
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			Location location = locationManager.getLastKnownLocation(provider);
			if (location != null && (best == null || location.getTime() > best.getTime())) {
				best = location;
			}
		}
		return best;
	}

	/** The broker hands the location service to each client that asks. */
	private static final class Broker extends IGmsServiceBroker.Stub {
		@Override
		public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
			callbacks.onPostInitComplete(ConnectionResult.SUCCESS, new LocationService(), null);
		}
	}

	/** The location service's binder, answering the client's transactions. */
	private static final class LocationService extends Binder {

		LocationService() {
			attachInterface(null, kService);
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code > LAST_CALL_TRANSACTION) {
				return super.onTransact(code, data, reply, flags);
			}
			data.enforceInterface(kService);
			switch (code) {
				case 7: { // the last location
					reply.writeNoException();
					Write(reply, Position());
					return true;
				}
				case 57: { // add geofences
					GeofencingRequest request = Read(data, GeofencingRequest.CREATOR);
					PendingIntent intent = Read(data, PendingIntent.CREATOR);
					IBinder callback = data.readStrongBinder();
					List<String> ids = new ArrayList<>();
					List<Fence> added = new ArrayList<>();
					for (Geofence geofence : request.getGeofences()) {
						Remove(geofence.getRequestId(), null);
						Fence fence = new Fence();
						fence.mGeofence = geofence;
						fence.mIntent = intent;
						added.add(fence);
						ids.add(geofence.getRequestId());
					}
					sFences.addAll(added);
					reply.writeNoException();
					Call(callback, 1, 0, ids.toArray(new String[0]));
					Location position = Position();
					for (Fence fence : added) {
						if (position != null) {
							fence.mInside = Inside(fence, position);
							if (fence.mInside && (request.getInitialTrigger() & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
								Trigger(fence, Geofence.GEOFENCE_TRANSITION_ENTER, position);
							}
						}
					}
					return true;
				}
				case 59: { // location updates: register a listener (the only operation the app asks for)
					Parcelable update = Read(data, Creator("com.google.android.gms.internal.location.zzei"));
					IBinder listener = null;
					IBinder result = null;
					for (Object value : Fields(update)) {
						if (value instanceof IInterface) {
							IBinder binder = ((IInterface) value).asBinder();
							String descriptor = binder.getInterfaceDescriptor();
							if (descriptor.endsWith("ILocationListener")) {
								listener = binder;
							} else if (descriptor.endsWith("IFusedLocationProviderCallback")) {
								result = binder;
							}
						}
					}
					reply.writeNoException();
					if (listener != null) {
						sListeners.add(listener);
					}
					if (result != null) {
						Call(result, 1, new com.google.android.gms.internal.location.zzl(Status.RESULT_SUCCESS));
					}
					Location position = Position();
					if (listener != null && position != null) {
						Call(listener, 1, position);
					}
					return true;
				}
				case 63: { // the settings check
					Read(data, LocationSettingsRequest.CREATOR);
					IBinder callback = data.readStrongBinder();
					data.readString();
					reply.writeNoException();
					LocationManager locationManager = (LocationManager) sContext.getSystemService(Context.LOCATION_SERVICE);
					int status = locationManager.isLocationEnabled() ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
					Call(callback, 1, new LocationSettingsResult(new Status(status), null));
					return true;
				}
				case 74: { // remove geofences, by their PendingIntent or by their ids
					Parcelable removal = Read(data, Creator("com.google.android.gms.internal.location.zzem"));
					IBinder callback = data.readStrongBinder();
					List<String> ids = null;
					PendingIntent intent = null;
					for (Object value : Fields(removal)) {
						if (value instanceof List) {
							ids = (List<String>) value;
						} else if (value instanceof PendingIntent) {
							intent = (PendingIntent) value;
						}
					}
					reply.writeNoException();
					if (intent != null) {
						Remove(null, intent);
						Call(callback, 3, 0, intent);
					} else {
						for (String id : ids) {
							Remove(id, null);
						}
						Call(callback, 2, 0, ids.toArray(new String[0]));
					}
					return true;
				}
				default:
					return false;
			}
		}
	}

	/** Drops the fences with the id or the PendingIntent. */
	private static void Remove(String id, PendingIntent intent) {
		for (int i = sFences.size() - 1; i >= 0; i--) {
			Fence fence = sFences.get(i);
			if (fence.mGeofence.getRequestId().equals(id) || fence.mIntent.equals(intent)) {
				sFences.remove(i);
			}
		}
	}

	/** The device's position changed: listeners get it, and each fence it entered or left fires. */
	private static void Moved(Location position) {
		for (IBinder listener : new ArrayList<>(sListeners)) {
			Call(listener, 1, position);
		}
		for (Fence fence : new ArrayList<>(sFences)) {
			boolean inside = Inside(fence, position);
			if (inside != fence.mInside) {
				fence.mInside = inside;
				Trigger(fence, inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT, position);
			}
		}
	}

	private static boolean Inside(Fence fence, Location position) {
		float[] distance = new float[1];
		Location.distanceBetween(position.getLatitude(), position.getLongitude(), fence.mGeofence.getLatitude(), fence.mGeofence.getLongitude(), distance);
		return distance[0] <= fence.mGeofence.getRadius();
	}

	/** Sends the fence's PendingIntent with the transition, the fence and the triggering location, as Play services does. */
	private static void Trigger(Fence fence, int transition, Location position) {
		if ((fence.mGeofence.getTransitionTypes() & transition) == 0) {
			return;
		}
		Parcel parcel = Parcel.obtain();
		((Parcelable) fence.mGeofence).writeToParcel(parcel, 0);
		ArrayList<byte[]> triggered = new ArrayList<>();
		triggered.add(parcel.marshall());
		parcel.recycle();
		Intent extras = new Intent()
				.putExtra("com.google.android.location.intent.extra.transition", transition)
				.putExtra("com.google.android.location.intent.extra.geofence_list", triggered)
				.putExtra("com.google.android.location.intent.extra.triggering_location", position);
		new Handler(Looper.getMainLooper()).post(() -> {
			try {
				fence.mIntent.send(sContext, 0, extras);
			} catch (PendingIntent.CanceledException e) {
				Remove(null, fence.mIntent);
			}
		});
	}

	/** A transaction to a client's callback binder: ints, string arrays and parcelables (with their presence flag). */
	private static void Call(IBinder callback, int code, Object... values) {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(callback.getInterfaceDescriptor());
			for (Object value : values) {
				if (value instanceof Integer) {
					data.writeInt((Integer) value);
				} else if (value instanceof String[]) {
					data.writeStringArray((String[]) value);
				} else {
					Write(data, (Parcelable) value);
				}
			}
			callback.transact(code, data, reply, 0);
		} catch (RemoteException e) {
			sListeners.remove(callback);
		} finally {
			data.recycle();
			reply.recycle();
		}
	}

	private static void Write(Parcel parcel, Parcelable value) {
		if (value == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			value.writeToParcel(parcel, 0);
		}
	}

	private static <T> T Read(Parcel parcel, Parcelable.Creator<T> creator) {
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}

	/** The CREATOR of a served parcelable class that the client sends. */
	@SuppressWarnings("unchecked")
	private static Parcelable.Creator<Parcelable> Creator(String name) {
		try {
			return (Parcelable.Creator<Parcelable>) Class.forName(name).getField("CREATOR").get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The values of a served parcelable's fields (its members are obfuscated). */
	private static List<Object> Fields(Object value) {
		List<Object> values = new ArrayList<>();
		try {
			for (Field field : value.getClass().getDeclaredFields()) {
				if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					values.add(field.get(value));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return values;
	}
}
