/*
 * Entry points for room control. The Rooms methods pass their arguments to the service from
 * RetrofitUtility.GetService and return unsent Call objects. Room reads yield ControllableRoom
 * values; configure calls send the device as the body and return the raw ResponseBody.
 * listenForDevices sends live updates from SocketIOUtility to a listener: each event is parsed to
 * JSON, its device kind is picked by which keys it has, and Gson builds the matching class.
 */
package com.qualalix.qualalix_roomcontrols;

import com.qualalix.qualalix_roomcontrols.device.Device;
import com.qualalix.qualalix_roomcontrols.device.OutletDevice;
import com.qualalix.qualalix_roomcontrols.device.SwitchDevice;
import com.qualalix.qualalix_roomcontrols.device.ThermostatDevice;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.google.gson.JsonObject;

import io.socket.emitter.Emitter;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RoomControlsApi {

    /**
     * Callback for device changes pushed over the socket. The device comes as the OutletDevice,
     * SwitchDevice or ThermostatDevice that its readings show, else as a plain Device.
     */
    public interface OnDeviceChangedListener<T extends Device> {
        void onDeviceChanged(Device device);
    }

    public static class Rooms {
        /**
         * Returns a Call that lists the rooms of placeId; nothing is sent until the caller
         * executes or enqueues it.
         */
        public static Call<List<ControllableRoom>> IoT_GetRooms(final int placeId) {
            return RetrofitUtility
                    .GetService()
                    .Rooms_IoT_GetRooms(
                            placeId
                    );
        }

        public static Call<ControllableRoom> IoT_GetRoom(final int roomId, final int placeId) {
            return RetrofitUtility
                    .GetService()
                    .Rooms_IoT_GetRoom(
                            roomId,
                            placeId
                    );
        }

        /**
         * roomId, deviceId and placeId go into the URL, and the device object is serialized as the
         * request body by the service's converter.
         */
        public static Call<ResponseBody> Thermostat_IoT_ConfigureThermostat(final int roomId, final String deviceId, final int placeId, final ThermostatDevice device) {
            return RetrofitUtility
                    .GetService()
                    .Thermostat_IoT_ConfigureThermostat(
                            roomId,
                            deviceId,
                            placeId,
                            device
                    );
        }

        public static Call<ResponseBody> Switch_IoT_ConfigureSwitch(final int roomId, final String deviceId, final int placeId, final SwitchDevice device) {
            return RetrofitUtility
                    .GetService()
                    .Switch_IoT_ConfigureSwitch(
                            roomId,
                            deviceId,
                            placeId,
                            device
                    );
        }

        public static Call<ResponseBody> Outlet_IoT_ConfigureOutlet(final int roomId, final String deviceId, final int placeId, final OutletDevice device) {
            return RetrofitUtility
                    .GetService()
                    .Outlet_IoT_ConfigureOutlet(
                            roomId,
                            deviceId,
                            placeId,
                            device
                    );
        }

        /**
         * SocketIOUtility.Init must have run first. This call connects the shared socket, and its
         * handler takes the place of the one an earlier call set.
         */
        public static void listenForDevices(int placeId, OnDeviceChangedListener onDeviceChangedListener) {
            // Runs each time the socket emits the device-changed event, on the socket library's
            // thread rather than the caller's.
            SocketIOUtility.listenForDeviceChanges(new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The event carries the device alone; its kind shows by the readings it holds.
                    JsonObject json = GsonUtility.GetGsonObject(args[0].toString(), JsonObject.class);
                    // The checks run in order and look only at top-level keys, so a payload with
                    // both outlet_plugs and power_state becomes an OutletDevice. For example,
                    // {"power_state":"On","voltage":120} has no outlet_plugs, so it matches the
                    // second check and becomes a SwitchDevice. A payload that has none of the
                    // three keys falls through to a plain Device.
                    Class<? extends Device> kind = json.has("outlet_plugs") ? OutletDevice.class : json.has("power_state") ? SwitchDevice.class : json.has("cool_set_point") ? ThermostatDevice.class : Device.class;
                    // Gson reads the same JsonObject into the chosen class and ignores keys that
                    // class does not declare. The listener receives the result typed as Device and
                    // can downcast it by kind.
                    onDeviceChangedListener.onDeviceChanged(GsonUtility.GetGson().fromJson(json, kind));
                }
            });
        }
    }
}
