// Stand-in for the room-controls server's Socket.IO events: a netty-socketio server on 127.0.0.1 beside the stub
// server, which sends "device-changed" with a device document whenever one under /v1/IoT/Rooms/ is stored.
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

public class SocketEvents
{
	private static final String kDeviceChanged = "device-changed";

	private final SocketIOServer mServer;
	private final int mPort;

	private SocketEvents(int port)
	{
		Configuration config = new Configuration();
		config.setHostname("127.0.0.1");
		config.setPort(port);
		mPort = port;
		mServer = new SocketIOServer(config);
		mServer.start();
	}

	/** Starts on a free loopback port. */
	static SocketEvents start()
	{
		int port;
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		return new SocketEvents(port);
	}

	/** The Socket.IO server's URL, as SocketIOUtility.Init takes it. */
	public String url()
	{
		return "http://127.0.0.1:" + mPort;
	}

	/** How many clients are connected. */
	public int clients()
	{
		return mServer.getAllClients().size();
	}

	/** A stored document: one under a room's devices goes out to every client as device-changed. */
	void Changed(String key, JsonElement doc)
	{
		if (key.matches("/v1/iot/rooms/[^/?]+/[^/?]+/.*") && doc.isJsonObject())
			mServer.getBroadcastOperations().sendEvent(kDeviceChanged, new Gson().fromJson(doc, Map.class));
	}

	void stop()
	{
		mServer.stop();
	}
}
