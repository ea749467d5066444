// Stand-in for the server's stay and place actions: check-in, check-out, check-in availability, room availability,
// geofence notify, and the ASSA ABLOY door-lock registration and reservation keys, each computed from the stored stays.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each stay lives once, in its user's collection /v1/users/<id>/stays; an action changes it there and answers from it.
 * A place's rooms are the collection /v1/place/<id>/rooms, its geofence campaigns /v1/places/<id>/geofence/campaign.
 */
class StayActions implements StubServer.Action
{
	private static final Pattern kCheckInOut = Pattern.compile("/v2/users/(\\d+)/places/(\\d+)/(checkin|checkout)");
	private static final Pattern kCheckInAvailability = Pattern.compile("/v2/places/(\\d+)/checkinavailability");
	private static final Pattern kRoomAvailability = Pattern.compile("/v1/place/(\\d+)/roomavailablity");
	private static final Pattern kNotify = Pattern.compile("/v1/places/(\\d+)/geofence/notify");
	private static final Pattern kRegister = Pattern.compile("/v1/places/(\\d+)/doorlocks/register");
	private static final Pattern kUserKeys = Pattern.compile("/v1/places/(\\d+)/doorlocks/user/keys");

	@Override
	public StubServer.Answer Answer(StubServer store, StubServer.Request request)
	{
		Matcher m;
		JsonElement body = request.body();
		if (request.method().equals("POST") && (m = kCheckInOut.matcher(request.key())).matches())
			return m.group(3).equals("checkin") ? CheckIn(store, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), body)
					: CheckOut(store, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), body);
		if (request.method().equals("POST") && (m = kCheckInAvailability.matcher(request.key())).matches())
		{
			// The stay asked about, with its check-in state.
			JsonObject stay = Text(body, "confirmation") == null ? null : StayAt(store, null, Integer.parseInt(m.group(1)), Text(body, "confirmation"));
			return stay == null ? AccountActions.Error(404, "No stay " + Text(body, "confirmation") + " here.") : new StubServer.Answer(200, stay.deepCopy());
		}
		if (request.method().equals("POST") && (m = kRoomAvailability.matcher(request.key())).matches())
			return RoomAvailability(store, Integer.parseInt(m.group(1)), body);
		if (request.method().equals("POST") && (m = kNotify.matcher(request.key())).matches())
			return Notify(store, Integer.parseInt(m.group(1)), Double.parseDouble(request.Param("latitude")), Double.parseDouble(request.Param("longitude")));
		if (request.method().equals("POST") && (m = kRegister.matcher(request.key())).matches())
		{
			// The stay at the place that has a mobile key (the device's user's, when a personal device record names the device):
			// its invitation, its key lasting as the stay does.
			String deviceId = Text(body, "device_id");
			for (JsonObject stay : Stays(store, DeviceUser(store, deviceId)))
				if (AtPlace(stay, Integer.parseInt(m.group(1))) && stay.has("invitation_code") && !"CheckedOut".equals(Text(stay, "checkin_status")))
				{
					JsonObject invitation = new JsonObject();
					invitation.addProperty("device_id", deviceId);
					invitation.add("invitation_code", stay.get("invitation_code"));
					invitation.addProperty("last_key_date", Text(stay, "dates", "departure"));
					return new StubServer.Answer(200, invitation);
				}
			return AccountActions.Error(404, "No stay with a mobile key for this device here.");
		}
		if (request.method().equals("GET") && (m = kUserKeys.matcher(request.key())).matches())
		{
			// The key that the key server issued to the stay's invitation, for the stay's room and dates.
			String reservation = request.Param("reservationId");
			JsonObject stay = reservation == null ? null : StayAt(store, null, Integer.parseInt(m.group(1)), reservation);
			JsonArray issued = stay == null || !stay.has("invitation_code") ? null
					: StubServer.Items(store.Get("/mobilekeys/endpoints/" + Text(stay, "invitation_code").toLowerCase() + "/keys"));
			if (issued == null || issued.isEmpty())
				return AccountActions.Error(404, "No key for reservation " + reservation + ".");
			JsonObject key = new JsonObject();
			key.add("stay_id", stay.get("ref_id"));
			key.add("key", issued.get(0).getAsJsonObject().get("card_number"));
			JsonArray room = new JsonArray();
			room.add(Text(stay, "room", "number"));
			key.add("room", room);
			key.addProperty("start_date", Text(stay, "dates", "arrival"));
			key.addProperty("end_date", Text(stay, "dates", "departure"));
			return new StubServer.Answer(200, key);
		}
		return null;
	}

	/** The user's stay at the place takes the posted arrival, the chosen room and the consent, and is checked in. */
	private static StubServer.Answer CheckIn(StubServer store, int userId, int placeId, JsonElement body)
	{
		JsonObject stay = StayAt(store, userId, placeId, Text(body, "confirmation"));
		if (stay == null)
			return AccountActions.Error(404, "No stay " + Text(body, "confirmation") + " to check in to here.");
		JsonObject options = Options(body);
		if (Text(options, "arrival_date") != null)
			stay.add("check_in_time", options.get("arrival_date"));
		if (Text(options, "room_number") != null)
		{
			JsonObject room = stay.has("room") ? stay.getAsJsonObject("room") : new JsonObject();
			room.add("number", options.get("room_number"));
			JsonArray rooms = StubServer.Items(store.Get("/v1/place/" + placeId + "/rooms"));
			for (int i = 0; rooms != null && i < rooms.size(); i++)
				if (Text(options, "room_number").equalsIgnoreCase(Text(rooms.get(i), "room", "number")))
				{
					JsonObject type = new JsonObject();
					type.addProperty("id", Text(rooms.get(i), "room", "type"));
					type.addProperty("description", Text(rooms.get(i), "room", "description"));
					room.add("room_type", type);
				}
			stay.add("room", room);
		}
		if (Text(options, "consent_accepted") != null)
			stay.add("consent_accepted", options.get("consent_accepted"));
		SetState(stay, "I", "CheckedIn", "Current", true);
		return Reply("Checked in", "You are checked in to " + Text(stay, "property", "place", "name") + ". Your room is " + Text(stay, "room", "number") + ".", stay);
	}

	/** The user's stay at the place is checked out; the folio goes to the posted email, else the account's, unless declined. */
	private static StubServer.Answer CheckOut(StubServer store, int userId, int placeId, JsonElement body)
	{
		JsonObject stay = StayAt(store, userId, placeId, Text(body, "confirmation"));
		if (stay == null)
			return AccountActions.Error(404, "No stay " + Text(body, "confirmation") + " to check out of here.");
		JsonObject options = Options(body);
		SetState(stay, "O", "CheckedOut", "Past", false);
		stay.addProperty("keys_available", false);
		String email = Text(options, "email") == null || Text(options, "email").isBlank() ? Text(AccountActions.Find(StubServer.Items(store.Get("/v1/users/account")), "id", String.valueOf(userId)), "email") : Text(options, "email");
		String message = "You are checked out of room " + Text(stay, "room", "number") + ".";
		if (email != null && !"false".equals(Text(options, "email_bill")))
			message += " Your folio is on its way to " + email + ".";
		return Reply("Checked out", message, stay);
	}

	/** The place's rooms that no other stay (not checked out) holds on the asked dates; those of the asking stay when none are asked. */
	private static StubServer.Answer RoomAvailability(StubServer store, int placeId, JsonElement body)
	{
		JsonObject own = Text(body, "confirmation_number") == null ? null : StayAt(store, null, placeId, Text(body, "confirmation_number"));
		Instant start = Time(Text(body, "start_date") != null ? Text(body, "start_date") : Text(own, "dates", "arrival"));
		Instant end = Time(Text(body, "end_date") != null ? Text(body, "end_date") : Text(own, "dates", "departure"));
		JsonArray free = new JsonArray();
		JsonArray rooms = StubServer.Items(store.Get("/v1/place/" + placeId + "/rooms"));
		for (int i = 0; rooms != null && i < rooms.size(); i++)
		{
			boolean held = false;
			for (JsonObject stay : Stays(store, null))
			{
				Instant arrival = Time(Text(stay, "dates", "arrival"));
				Instant departure = Time(Text(stay, "dates", "departure"));
				held |= stay != own && AtPlace(stay, placeId) && !"CheckedOut".equals(Text(stay, "checkin_status"))
						&& String.valueOf(Text(rooms.get(i), "room", "number")).equalsIgnoreCase(Text(stay, "room", "number"))
						&& (end == null || arrival == null || arrival.isBefore(end)) && (start == null || departure == null || start.isBefore(departure));
			}
			if (!held)
				free.add(rooms.get(i).deepCopy());
		}
		return new StubServer.Answer(200, free);
	}

	/** The messages of the place's active campaigns whose circle (midpoint, radius in metres) holds the position. */
	private static StubServer.Answer Notify(StubServer store, int placeId, double latitude, double longitude)
	{
		JsonArray messages = new JsonArray();
		JsonArray campaigns = StubServer.Items(store.Get("/v1/places/" + placeId + "/geofence/campaign"));
		for (int i = 0; campaigns != null && i < campaigns.size(); i++)
		{
			JsonObject campaign = campaigns.get(i).getAsJsonObject();
			if (!"true".equals(Text(campaign, "is_active")) || "true".equals(Text(campaign, "is_deleted")) || !campaign.has("message") || !campaign.get("message").isJsonObject())
				continue;
			JsonObject midpoint = campaign.getAsJsonObject("midpoint");
			if (StubServer.Metres(latitude, longitude, midpoint.get("latitude").getAsDouble(), midpoint.get("longitude").getAsDouble()) > campaign.get("radius").getAsDouble())
				continue;
			JsonObject message = campaign.getAsJsonObject("message").deepCopy();
			if (!message.has("place_id"))
				message.addProperty("place_id", placeId);
			messages.add(message);
		}
		return new StubServer.Answer(200, messages);
	}

	/** The stays of a user, or of every account's user when userId is null. */
	private static List<JsonObject> Stays(StubServer store, Integer userId)
	{
		List<Integer> users = new ArrayList<>();
		if (userId != null)
			users.add(userId);
		JsonArray accounts = userId != null ? null : StubServer.Items(store.Get("/v1/users/account"));
		for (int i = 0; accounts != null && i < accounts.size(); i++)
			users.add(accounts.get(i).getAsJsonObject().get("id").getAsInt());
		List<JsonObject> stays = new ArrayList<>();
		for (int user : users)
		{
			JsonArray items = StubServer.Items(store.Get("/v1/users/" + user + "/stays"));
			for (int i = 0; items != null && i < items.size(); i++)
				stays.add(items.get(i).getAsJsonObject());
		}
		return stays;
	}

	/** The stay at the place whose confirmation or ref_id is the given one (any, when none is given); null when none. */
	private static JsonObject StayAt(StubServer store, Integer userId, int placeId, String confirmation)
	{
		for (JsonObject stay : Stays(store, userId))
			if (AtPlace(stay, placeId) && (confirmation == null || confirmation.equalsIgnoreCase(Text(stay, "confirmation")) || confirmation.equalsIgnoreCase(Text(stay, "ref_id"))))
				return stay;
		return null;
	}

	private static boolean AtPlace(JsonObject stay, int placeId)
	{
		return String.valueOf(placeId).equals(Text(stay, "property", "place", "id"));
	}

	/** The user whose personal device record carries the device id; null when none. */
	private static Integer DeviceUser(StubServer store, String deviceId)
	{
		JsonArray accounts = StubServer.Items(store.Get("/v1/users/account"));
		for (int i = 0; deviceId != null && accounts != null && i < accounts.size(); i++)
		{
			int user = accounts.get(i).getAsJsonObject().get("id").getAsInt();
			if (deviceId.equals(Text(store.Get("/v1/users/" + user + "/personaldevices"), "device_id")))
				return user;
		}
		return null;
	}

	private static void SetState(JsonObject stay, String status, String checkinStatus, String stayState, boolean checkoutAvailable)
	{
		stay.addProperty("status", status);
		stay.addProperty("checkin_status", checkinStatus);
		stay.addProperty("stay_state", stayState);
		stay.addProperty("checkin_available", false);
		stay.addProperty("checkout_available", checkoutAvailable);
	}

	/** A check-in or check-out reply (CheckInOutResponseModel) that carries the changed stay. */
	private static StubServer.Answer Reply(String title, String message, JsonObject stay)
	{
		JsonObject reply = new JsonObject();
		reply.addProperty("title", title);
		reply.addProperty("message", message);
		reply.addProperty("is_queued", false);
		reply.add("stay", stay.deepCopy());
		return new StubServer.Answer(200, reply);
	}

	private static JsonObject Options(JsonElement body)
	{
		return body != null && body.isJsonObject() && body.getAsJsonObject().has("options") && body.getAsJsonObject().get("options").isJsonObject()
				? body.getAsJsonObject().getAsJsonObject("options") : new JsonObject();
	}

	/** The text of the primitive at a path of fields, or null. */
	private static String Text(JsonElement element, String... fields)
	{
		for (String field : fields)
			element = element != null && element.isJsonObject() ? element.getAsJsonObject().get(field) : null;
		return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
	}

	/** A date as the app sends it (with an offset, or local time without one); null when none or unreadable. */
	private static Instant Time(String text)
	{
		try
		{
			return text == null ? null : text.length() > 19 ? OffsetDateTime.parse(text).toInstant() : LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant();
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}
}
