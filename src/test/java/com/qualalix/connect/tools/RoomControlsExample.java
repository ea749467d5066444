package com.qualalix.connect.tools;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.qualalix_roomcontrols.ControllableRoom;
import com.qualalix.qualalix_roomcontrols.RoomControlsApi;
import com.qualalix.qualalix_roomcontrols.SocketIOUtility;
import com.qualalix.qualalix_roomcontrols.device.OutletDevice;
import com.qualalix.qualalix_roomcontrols.device.PowerState;
import com.qualalix.qualalix_roomcontrols.device.SwitchDevice;
import com.qualalix.qualalix_roomcontrols.device.ThermostatDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.StubServer;

/**
 * The room-controls example (`./run roomcontrols`; it has no screen yet): after the app's start, lists room 101's
 * devices, listens for device-changed, turns the lamp on, the first desk plug off and the thermostat down, and prints
 * what the server and the socket answer. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomControlsExample {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void Run() throws Exception {
		mServer = StubServer.start(0);
		AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		ControllableRoom room = Await(RoomControlsApi.Rooms.IoT_GetRoom(101, 1), mServer);
		System.out.println("== " + room.getLabel());
		for (ThermostatDevice device : room.getThermostatDevices()) {
			System.out.println("  thermostat " + device.getLabel() + ": " + device.getTemperature() + ", cool to " + device.getCoolSetPoint() + ", " + device.getMode());
		}
		for (SwitchDevice device : room.getSwitchDevices()) {
			System.out.println("  switch " + device.getLabel() + ": " + device.getPowerState());
		}
		for (OutletDevice device : room.getOutletDevices()) {
			System.out.println("  outlet " + device.getLabel() + ": " + device.getOutletPlugSwitches().size() + " plugs");
		}
		SocketIOUtility.Init(mServer.events().url());
		RoomControlsApi.Rooms.listenForDevices(1, device -> System.out.println("  device-changed: " + device.getLabel() + " (" + device.getIds().getId() + ")"));
		Wait(() -> mServer.events().clients() == 1);

		SwitchDevice lamp = room.getSwitchDevices().get(0);
		lamp.setPowerState(PowerState.On);
		Print(lamp.getLabel() + " on", RoomControlsApi.Rooms.Switch_IoT_ConfigureSwitch(101, lamp.getIds().getId(), 1, lamp));
		OutletDevice outlet = room.getOutletDevices().get(0);
		outlet.getOutletPlugSwitches().get(0).setPowerState(PowerState.Off);
		Print(outlet.getLabel() + " plug 1 off", RoomControlsApi.Rooms.Outlet_IoT_ConfigureOutlet(101, outlet.getIds().getId(), 1, outlet));
		ThermostatDevice thermostat = room.getThermostatDevices().get(0);
		thermostat.setCoolSetPoint(thermostat.getCoolSetPoint() - 1);
		Print(thermostat.getLabel() + " cool to " + thermostat.getCoolSetPoint(), RoomControlsApi.Rooms.Thermostat_IoT_ConfigureThermostat(101, thermostat.getIds().getId(), 1, thermostat));
		Thread.sleep(1000);
	}

	private void Print(String change, Call<okhttp3.ResponseBody> call) throws Exception {
		System.out.println("  " + change + ": " + Await(call, mServer).string());
	}

	/** Runs a call as the app does (enqueued, answered on the main looper) and returns its body. */
	static <T> T Await(Call<T> call, StubServer server) {
		Object[] body = new Object[1];
		call.enqueue(new Callback<T>() {
			@Override
			public void onResponse(Call<T> c, Response<T> response) {
				body[0] = response.isSuccessful() ? response.body() : new AssertionError(response.code() + " " + response.message());
			}

			@Override
			public void onFailure(Call<T> c, Throwable t) {
				body[0] = t;
			}
		});
		AppHarness.Settle(server, 20000);
		if (body[0] instanceof Throwable || body[0] == null) {
			throw new AssertionError("no answer: " + body[0]);
		}
		@SuppressWarnings("unchecked") T result = (T) body[0];
		return result;
	}

	/** Waits up to 10 s of real time for what the socket's own threads bring about. */
	static void Wait(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("timed out");
		}
	}
}
