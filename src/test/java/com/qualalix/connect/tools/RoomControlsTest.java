package com.qualalix.connect.tools;

import com.google.gson.JsonObject;
import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.qualalix_roomcontrols.ControllableRoom;
import com.qualalix.qualalix_roomcontrols.RoomControlsApi;
import com.qualalix.qualalix_roomcontrols.SocketIOUtility;
import com.qualalix.qualalix_roomcontrols.device.Device;
import com.qualalix.qualalix_roomcontrols.device.PowerState;
import com.qualalix.qualalix_roomcontrols.device.SwitchDevice;
import com.qualalix.qualalix_roomcontrols.device.ThermostatDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * Room controls through RoomControlsApi once the app has started: the room's devices come from the stub, a
 * thermostat's new cool set point lands there, and the Socket.IO listener hears the device-changed event it causes;
 * a switched lamp comes back as a switch with its new power state; listening again (a screen opened again) hears each
 * change once.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomControlsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ThermostatChangeLandsAndComesBackAsDeviceChanged() throws Exception {
		mServer = StubServer.start(0);
		AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		ControllableRoom room = RoomControlsExample.Await(RoomControlsApi.Rooms.IoT_GetRoom(101, 1), mServer);
		assertEquals("Bedside Lamp", room.getSwitchDevices().get(0).getLabel());
		assertEquals(2, room.getOutletDevices().get(0).getOutletPlugSwitches().size());
		ThermostatDevice thermostat = room.getThermostatDevices().get(0);

		List<Device> changed = new CopyOnWriteArrayList<>();
		SocketIOUtility.Init(mServer.events().url());
		RoomControlsApi.Rooms.listenForDevices(1, changed::add);
		RoomControlsExample.Wait(() -> mServer.events().clients() == 1);

		thermostat.setCoolSetPoint(21);
		RoomControlsExample.Await(RoomControlsApi.Rooms.Thermostat_IoT_ConfigureThermostat(101, thermostat.getIds().getId(), 1, thermostat), mServer);
		RoomControlsExample.Wait(() -> !changed.isEmpty());

		JsonObject stored = mServer.document("/v1/IoT/Rooms/101").getAsJsonObject().getAsJsonArray("thermostat_devices").get(0).getAsJsonObject();
		assertEquals(21, stored.get("cool_set_point").getAsDouble(), 0);
		assertEquals("thermostat-1", changed.get(0).getIds().getId());
		assertEquals("Bedroom Thermostat", changed.get(0).getLabel());
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void SwitchChangeComesBackAsSwitch() throws Exception {
		List<Device> changed = SwitchTheLampOn(1);

		assertEquals(PowerState.On, ((SwitchDevice) changed.get(0)).getPowerState());
	}

	@Test
	// A sandbox of its own again, apart from the case above's.
	@Config(instrumentedPackages = "another.sandbox.of.its.own")
	public void ListeningAgainHearsEachChangeOnce() throws Exception {
		List<Device> changed = SwitchTheLampOn(2);
		Thread.sleep(1000);

		assertEquals(1, changed.size());
	}

	/**
	 * Once the app has started, listens for device changes as many times as given (a screen opened that often), switches
	 * the room's lamp on and waits for the first change heard; returns the changes heard.
	 */
	private List<Device> SwitchTheLampOn(int listens) throws Exception {
		mServer = StubServer.start(0);
		AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		SwitchDevice lamp = RoomControlsExample.Await(RoomControlsApi.Rooms.IoT_GetRoom(101, 1), mServer).getSwitchDevices().get(0);
		List<Device> changed = new CopyOnWriteArrayList<>();
		SocketIOUtility.Init(mServer.events().url());
		for (int i = 0; i < listens; i++) {
			RoomControlsApi.Rooms.listenForDevices(1, changed::add);
		}
		RoomControlsExample.Wait(() -> mServer.events().clients() == 1);

		lamp.setPowerState(PowerState.On);
		RoomControlsExample.Await(RoomControlsApi.Rooms.Switch_IoT_ConfigureSwitch(101, lamp.getIds().getId(), 1, lamp), mServer);
		RoomControlsExample.Wait(() -> !changed.isEmpty());
		return changed;
	}
}
