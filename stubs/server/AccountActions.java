// Stand-in for the app server's actions on a guest's account and records: creating an account (with its profile), a
// profile update, a password change, the room-service cart, requests and their messages, amenity reservations and their
// time slots, room devices and the wallet's default card. Each answer is computed from the records it reads or changes.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountActions implements StubServer.Action
{
	private static final Gson kGson = new Gson();
	private static final String kAccounts = "/v1/users/account";
	private static final String kReservations = "/v1/reservations/foodbeverage";
	private static final String kCards = "/wallet/api/v1/paymentmethods";
	private static final Pattern kCart = Pattern.compile("(/v1/places/(\\d+)/features/([^/]+)/cart)(/items(?:/([^/]+))?|/checkout)?");
	private static final Pattern kUserRequest = Pattern.compile("/v[12]/users/(\\d+)/requests/(\\d+)(/actions)?(/\\d+/lastviewed)?");
	private static final Pattern kMessages = Pattern.compile("/v2/requests/(\\d+)/messages");
	private static final Pattern kDevice = Pattern.compile("(/v1/iot/rooms/[^/]+)/(switch|outlet|thermostat)/([^/]+)");

	@Override
	public StubServer.Answer Answer(StubServer store, StubServer.Request request)
	{
		String method = request.method();
		String key = request.key();
		Matcher match;
		if (method.equals("POST") && key.equals(kAccounts))
			return CreateAccount(store, request);
		if (method.equals("PUT") && key.equals(kAccounts) && request.body() == null)
			return UpdateAccount(store, request);
		if (method.equals("POST") && key.equals("/v2/users/" + request.userId() + "/password"))
			return ChangePassword(store, request);
		if ((match = kCart.matcher(key)).matches())
			return Cart(store, request, match);
		if (method.equals("PUT") && key.equals("/v1/users/" + request.userId() + "/requests"))
			return SendRequest(store, request);
		if ((match = kUserRequest.matcher(key)).matches())
			return UserRequest(store, request, match);
		if (method.equals("POST") && (match = kMessages.matcher(key)).matches())
			return PostMessage(store, request, match.group(1));
		if (key.startsWith(kReservations))
			return Reservation(store, request);
		if (method.equals("POST") && (match = kDevice.matcher(key)).matches())
			return ChangeDevice(store, request, match);
		if (method.equals("PUT") && key.equals(kCards + "/default"))
			return SetDefaultCard(store, request);
		return null;
	}

	/** A new account's sign-in record and its profile (and an empty list of requests); an email already taken is refused. */
	private static StubServer.Answer CreateAccount(StubServer store, StubServer.Request request)
	{
		JsonArray accounts = store.Get(kAccounts).getAsJsonArray();
		String email = request.Param("email");
		if (email == null || Find(accounts, "email", email) != null)
			return Error(400, "That email already has an account.");
		int id = store.NewId();
		accounts.add(Object("id", id, "email", email, "password", request.Param("password"),
				"first_name", request.Param("firstName"), "last_name", request.Param("lastName")));
		JsonObject profile = Object("ids", Object("user", id, "user_id", String.valueOf(id), "login", email), "title", "",
				"first_name", request.Param("firstName"), "last_name", request.Param("lastName"), "emails", Object("primary", email),
				"phones", Object("primary", request.Param("phoneNumber") == null ? "" : request.Param("phoneNumber")),
				"dates", Object("joined_date", LocalDate.now().toString()));
		store.Put("/v2/users/" + id, profile);
		store.Put("/v2/users/" + id + "/requests", Object("requests", new JsonArray(), "last_known_request_action_id", 0));
		return new StubServer.Answer(201, profile);
	}

	/** The update-profile form (its fields as query parameters, an empty one left as it was): the signed-in user's profile and sign-in record take them. */
	private static StubServer.Answer UpdateAccount(StubServer store, StubServer.Request request)
	{
		JsonObject account = Find(store.Get(kAccounts).getAsJsonArray(), "id", String.valueOf(request.userId()));
		JsonObject profile = store.Get("/v2/users/" + request.userId()).getAsJsonObject().deepCopy();
		for (String[] field : new String[][] { { "firstName", "first_name" }, { "lastName", "last_name" }, { "email", "email" } })
			if (request.Param(field[0]) != null && !request.Param(field[0]).isEmpty())
				account.addProperty(field[1], request.Param(field[0]));
		profile.addProperty("first_name", account.get("first_name").getAsString());
		profile.addProperty("last_name", account.get("last_name").getAsString());
		Child(profile, "emails").addProperty("primary", account.get("email").getAsString());
		if (request.Param("phone") != null)
			Child(profile, "phones").addProperty("primary", request.Param("phone"));
		store.Put("/v2/users/" + request.userId(), profile);
		return new StubServer.Answer(200, profile);
	}

	/** The current password must be the account's; the new one (not empty) then signs in. */
	private static StubServer.Answer ChangePassword(StubServer store, StubServer.Request request)
	{
		JsonObject account = Find(store.Get(kAccounts).getAsJsonArray(), "id", String.valueOf(request.userId()));
		JsonObject body = request.body().getAsJsonObject();
		if (!body.has("old_password") || !body.get("old_password").getAsString().equals(account.get("password").getAsString()))
			return Error(400, "The current password is incorrect.");
		if (!body.has("new_password") || body.get("new_password").getAsString().isEmpty())
			return Error(400, "The new password must not be empty.");
		account.addProperty("password", body.get("new_password").getAsString());
		return new StubServer.Answer(204, null);
	}

	/**
	 * A place's cart: its header at the cart's path, its items at path/items/<id>. The cart answers the items with their
	 * prices (the menu item's price that each names) and totals; an add or edit stores an item (an add makes the cart
	 * when there is none); clearing or checking out removes the cart and its items, and check-out files them as an order.
	 */
	private static StubServer.Answer Cart(StubServer store, StubServer.Request request, Matcher match)
	{
		String cartKey = match.group(1);
		String part = match.group(4) == null ? "" : match.group(4).replaceAll("^/items/.+", "/items/id");
		switch (request.method() + " " + part)
		{
			case "GET ":
				return store.Get(cartKey) == null ? null : new StubServer.Answer(200, CartWithItems(store, cartKey));
			case "POST /items":
			{
				if (store.Get(cartKey) == null)
					store.Put(cartKey, Object("id", "cart-" + store.NewId(), "place_id", Integer.parseInt(match.group(2)),
							"place_name", Field(store.Get("/v1/places/" + match.group(2)), "name"),
							"feature_id", match.group(3).matches("\\d+") ? Integer.parseInt(match.group(3)) : 0, "options", new JsonArray()));
				// Each added line is a new cart item with an id of its own (the body's id is the menu item's).
				JsonObject item = request.body().getAsJsonObject();
				item.addProperty("id", "cart-item-" + store.NewId());
				store.Put(cartKey + "/items/" + item.get("id").getAsString().toLowerCase(Locale.ROOT), item);
				return new StubServer.Answer(201, item);
			}
			case "PUT /items/id":
				request.body().getAsJsonObject().addProperty("id", match.group(5));
				store.Put(request.key(), request.body());
				return new StubServer.Answer(200, request.body());
			case "DELETE ":
			case "POST /checkout":
			{
				if (store.Get(cartKey) == null)
					return Error(404, "There is no cart at " + cartKey + ".");
				JsonObject order = CartWithItems(store, cartKey);
				store.Remove(cartKey);
				store.Matching(Pattern.quote(cartKey) + "/items/[^/]+").keySet().forEach(store::Remove);
				if (request.method().equals("DELETE"))
					return new StubServer.Answer(204, null);
				order.addProperty("id", store.NewId());
				request.params().forEach((name, values) -> order.addProperty(name, values.get(0)));
				order.add("option_values", request.body());
				store.Put(request.key() + "/" + order.get("id").getAsString(), order);
				return new StubServer.Answer(201, order);
			}
			default:
				return null;
		}
	}

	/** The cart's header with its stored items, each priced from its menu item, and the total. */
	private static JsonObject CartWithItems(StubServer store, String cartKey)
	{
		JsonObject cart = store.Get(cartKey).getAsJsonObject().deepCopy();
		JsonArray items = new JsonArray();
		double total = 0;
		for (JsonElement stored : store.Matching(Pattern.quote(cartKey) + "/items/[^/]+").values())
		{
			JsonObject item = stored.getAsJsonObject().deepCopy();
			JsonElement menuItem = store.Get("/v1/menus/sections/items/" + item.get("item_id").getAsString());
			JsonArray prices = menuItem == null ? new JsonArray() : menuItem.getAsJsonObject().getAsJsonArray("prices");
			JsonObject price = item.has("price_id") ? Find(prices, "price_id", item.get("price_id").getAsString()) : null;
			price = price != null || prices.isEmpty() ? price : prices.get(0).getAsJsonObject();
			double each = price != null ? price.get("price_decimal").getAsDouble() : item.has("base_price") ? item.get("base_price").getAsDouble() : 0;
			int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
			if (menuItem != null)
				item.add("item_name", menuItem.getAsJsonObject().get("name"));
			for (String field : new String[] { "base_price", "item_price" })
			{
				item.addProperty(field, each);
				item.addProperty(field + "_string", Money(each));
			}
			item.addProperty("sub_total", each * quantity);
			item.addProperty("sub_total_string", Money(each * quantity));
			items.add(item);
			total += each * quantity;
		}
		cart.add("items", items);
		cart.addProperty("total_price", total);
		cart.addProperty("total_price_string", Money(total));
		return cart;
	}

	/** A request sent: a new record of the user's requests (its template's name and group), its first action the sending. */
	private static StubServer.Answer SendRequest(StubServer store, StubServer.Request request)
	{
		JsonObject template = null;
		for (JsonElement templates : store.Matching("/v2/places/\\d+/requests/templates/sorted").values())
			template = template != null ? template : Find(templates.getAsJsonArray(), "id", request.Param("requestTemplateId"));
		if (template == null)
			return Error(404, "There is no request template " + request.Param("requestTemplateId") + ".");
		JsonObject requests = Requests(store, request.userId());
		int id = store.NewId();
		JsonObject record = Object("id", id, "ref_id", "request-" + id, "unread", false, "visible", true, "can_send_message", true, "following", true,
				"group", template.get("group"), "additional_info", request.Param("additionalInformation"), "room_number", request.Param("roomNumber"),
				"template", Object("id", template.get("id"), "name", template.get("name")), "values", request.body(), "status", "NEW",
				"created_ms", System.currentTimeMillis(), "actions", new JsonArray());
		requests.getAsJsonArray("requests").add(record);
		AddAction(store, requests, record, request.userId(), template.get("name").getAsString() + " requested");
		return new StubServer.Answer(200, record);
	}

	/** One of the user's requests (v1), its thread (v2 .../actions), or a "last viewed" mark on its thread (no body). */
	private static StubServer.Answer UserRequest(StubServer store, StubServer.Request request, Matcher match)
	{
		JsonElement requests = store.Get("/v2/users/" + match.group(1) + "/requests");
		JsonObject record = requests == null ? null : Find(requests.getAsJsonObject().getAsJsonArray("requests"), "id", match.group(2));
		boolean v1 = request.key().startsWith("/v1/");
		if (record == null)
			return null;
		if (request.method().equals("PUT") && v1 && match.group(4) != null)
		{
			record.addProperty("unread", false);
			return new StubServer.Answer(204, null);
		}
		if (request.method().equals("GET") && v1 && match.group(3) == null)
			return new StubServer.Answer(200, Object("id", record.get("id"), "status", 200, "result", record));
		if (request.method().equals("GET") && !v1 && match.group(3) != null && match.group(4) == null)
			return new StubServer.Answer(200, Object("ref_id", record.get("ref_id"), "request_template_name", Field(record.get("template"), "name"),
					"group_name", Field(record.get("group"), "name"), "additional_info", record.get("additional_info"), "request_status", record.get("status"),
					"created_date", record.get("created_ms"), "actions", record.get("actions"), "last_known_action_id", record.get("last_known_request_action_id")));
		return null;
	}

	/** A message to a request joins its thread, as the requesting user's. */
	private static StubServer.Answer PostMessage(StubServer store, StubServer.Request request, String requestId)
	{
		for (Map.Entry<String, JsonElement> requests : store.Matching("/v2/users/\\d+/requests").entrySet())
		{
			JsonObject record = Find(requests.getValue().getAsJsonObject().getAsJsonArray("requests"), "id", requestId);
			if (record != null)
				return new StubServer.Answer(201, AddAction(store, requests.getValue().getAsJsonObject(), record,
						Integer.parseInt(requests.getKey().split("/")[3]), request.Param("message")));
		}
		return Error(404, "There is no request " + requestId + ".");
	}

	/** The user's requests, an empty list when there are none yet. */
	private static JsonObject Requests(StubServer store, int userId)
	{
		String key = "/v2/users/" + userId + "/requests";
		if (store.Get(key) == null)
			store.Put(key, Object("requests", new JsonArray(), "last_known_request_action_id", 0));
		return store.Get(key).getAsJsonObject();
	}

	/** A user's action on a request (its thread's new last entry), at the request's status. */
	private static JsonObject AddAction(StubServer store, JsonObject requests, JsonObject record, int userId, String message)
	{
		JsonElement profile = store.Get("/v2/users/" + userId);
		int id = store.NewId();
		long now = System.currentTimeMillis();
		JsonObject action = Object("id", id, "status", record.get("status"), "created_ms", now, "is_staff", false, "message", message,
				"user", Object("id", userId, "first_name", Field(profile, "first_name"), "last_name", Field(profile, "last_name")));
		record.getAsJsonArray("actions").add(action);
		record.addProperty("latest_action_ms", now);
		record.addProperty("last_known_request_action_id", id);
		requests.addProperty("last_known_request_action_id", id);
		return action;
	}

	/**
	 * Amenity reservations: one made is stored with its amenity's place, name and a confirmation number; one is found by
	 * its id or that number; an update changes the stored one; the availability is the amenity's slots on the asked date
	 * that no stored reservation holds.
	 */
	private static StubServer.Answer Reservation(StubServer store, StubServer.Request request)
	{
		JsonArray reservations = store.Get(kReservations).getAsJsonArray();
		String rest = request.key().substring(kReservations.length());
		if (request.method().equals("GET") && rest.equals("/availability"))
			return new StubServer.Answer(200, Slots(store, request, reservations));
		if (request.method().equals("GET") && rest.startsWith("/"))
		{
			JsonObject reservation = Find(reservations, "id", rest.substring(1));
			reservation = reservation != null ? reservation : Find(reservations, "additional_info.proxce_id.value", rest.substring(1));
			return reservation == null ? null : new StubServer.Answer(200, reservation);
		}
		if (!rest.isEmpty() || request.body() == null || !request.body().isJsonObject())
			return null;
		JsonObject body = request.body().getAsJsonObject();
		if (request.method().equals("PUT"))
		{
			JsonObject stored = Find(reservations, "id", Field(body, "id") == null ? "" : body.get("id").getAsString());
			if (stored == null)
				return Error(404, "There is no such reservation.");
			body.entrySet().forEach(field -> stored.add(field.getKey(), field.getValue()));
			return new StubServer.Answer(200, stored);
		}
		if (!request.method().equals("POST"))
			return null;
		JsonObject amenity = Amenity(store, Field(body, "feature_id") == null ? "" : body.get("feature_id").getAsString());
		if (amenity == null)
			return Error(400, "There is no amenity " + body.get("feature_id") + ".");
		String id = String.valueOf(store.NewId());
		body.addProperty("id", id);
		body.add("place_id", amenity.get("place_id"));
		body.add("venue_name", amenity.get("name"));
		body.add("image_path", amenity.get("image_path"));
		Child(body, "additional_info").add("proxce_id", Object("type", "string", "value", "FB-" + id));
		reservations.add(body);
		return new StubServer.Answer(201, body);
	}

	/** The amenity's slot times on the asked date (MM/dd/yyyy), at its place's time zone, less those a reservation holds. */
	private static JsonArray Slots(StubServer store, StubServer.Request request, JsonArray reservations)
	{
		JsonArray slots = new JsonArray();
		JsonObject amenity = Amenity(store, request.Param("amenityId"));
		if (amenity == null || !amenity.has("reservation_slots") || request.Param("date") == null)
			return slots;
		LocalDate date = LocalDate.parse(request.Param("date"), DateTimeFormatter.ofPattern("MM/dd/yyyy"));
		JsonElement zone = Field(store.Get("/v1/places/" + amenity.get("place_id").getAsString()), "time_zone_model");
		ZoneOffset offset = ZoneOffset.ofTotalSeconds(zone == null ? 0 : zone.getAsJsonObject().get("raw_offset").getAsInt() / 1000);
		for (JsonElement slot : amenity.getAsJsonArray("reservation_slots"))
		{
			String start = slot.getAsJsonObject().get("start_time").getAsString();
			OffsetDateTime at = OffsetDateTime.of(date, LocalTime.parse(start, DateTimeFormatter.ofPattern("HHmm")), offset);
			boolean held = false;
			for (JsonElement reservation : reservations)
				held |= reservation.getAsJsonObject().get("feature_id").getAsString().equals(amenity.get("id").getAsString())
						&& At(reservation.getAsJsonObject().get("reservation_date_time").getAsString(), offset).isEqual(at);
			if (!held)
				slots.add(Object("amenityId", amenity.get("id"), "date", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")), "startTime", start,
						"endTime", slot.getAsJsonObject().get("end_time"), "partySize", kGson.fromJson(request.Param("partySize"), Integer.class)));
		}
		return slots;
	}

	/** A date-time as the app sends it, with its offset or else at the given one. */
	private static OffsetDateTime At(String text, ZoneOffset offset)
	{
		TemporalAccessor at = DateTimeFormatter.ISO_DATE_TIME.parseBest(text, OffsetDateTime::from, LocalDateTime::from);
		return at instanceof OffsetDateTime withOffset ? withOffset : ((LocalDateTime) at).atOffset(offset);
	}

	/** The amenity with the id from the places' amenity lists, with its place's id; null when none. */
	private static JsonObject Amenity(StubServer store, String amenityId)
	{
		for (Map.Entry<String, JsonElement> amenities : store.Matching("/v2/place/\\d+/amenities").entrySet())
		{
			JsonObject amenity = Find(amenities.getValue().getAsJsonArray(), "id", amenityId);
			if (amenity != null)
			{
				amenity = amenity.deepCopy();
				amenity.addProperty("place_id", Integer.parseInt(amenities.getKey().split("/")[3]));
				return amenity;
			}
		}
		return null;
	}

	/** A room device change: the device stored in its room takes the sent state, and goes out as device-changed. */
	private static StubServer.Answer ChangeDevice(StubServer store, StubServer.Request request, Matcher match)
	{
		JsonElement room = store.Get(match.group(1));
		final JsonObject device = room == null ? null : Find(room.getAsJsonObject().getAsJsonArray(match.group(2) + "_devices"), "ids.id", match.group(3));
		if (device == null || request.body() == null || !request.body().isJsonObject())
			return Error(404, "There is no " + match.group(2) + " " + match.group(3) + " in " + match.group(1) + ".");
		request.body().getAsJsonObject().entrySet().forEach(field -> device.add(field.getKey(), field.getValue()));
		store.Put(request.key(), device);
		return new StubServer.Answer(200, device);
	}

	/** The wallet's default card: that card becomes the default, the others not, and the list has it first. */
	private static StubServer.Answer SetDefaultCard(StubServer store, StubServer.Request request)
	{
		JsonArray cards = StubServer.Items(store.Get(kCards));
		JsonObject card = Field(request.body(), "id") == null ? null : Find(cards, "id", request.body().getAsJsonObject().get("id").getAsString());
		if (card == null)
			return Error(404, "There is no such card.");
		for (JsonElement each : cards)
			each.getAsJsonObject().addProperty("is_default", each == card);
		cards.asList().remove(card);
		cards.asList().add(0, card);
		return new StubServer.Answer(200, card);
	}

	/** An object's field, or null. */
	private static JsonElement Field(JsonElement object, String name)
	{
		return object != null && object.isJsonObject() ? object.getAsJsonObject().get(name) : null;
	}

	private static String Money(double amount)
	{
		return String.format(Locale.US, "$%.2f", amount);
	}

	/** The first item of an array whose field (a dotted path) has the value, case aside; null when none. */
	static JsonObject Find(JsonArray items, String field, String value)
	{
		for (JsonElement item : items == null ? new JsonArray() : items)
		{
			JsonElement at = item;
			for (String name : field.split("\\."))
				at = at != null && at.isJsonObject() ? at.getAsJsonObject().get(name) : null;
			if (at != null && at.isJsonPrimitive() && at.getAsString().equalsIgnoreCase(value))
				return item.getAsJsonObject();
		}
		return null;
	}

	/** An object's child object, made when there is none. */
	private static JsonObject Child(JsonObject parent, String name)
	{
		if (!parent.has(name) || !parent.get(name).isJsonObject())
			parent.add(name, new JsonObject());
		return parent.getAsJsonObject(name);
	}

	/** An object of names and values, in order. */
	static JsonObject Object(Object... pairs)
	{
		JsonObject object = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2)
			object.add((String) pairs[i], pairs[i + 1] instanceof JsonElement element ? element : kGson.toJsonTree(pairs[i + 1]));
		return object;
	}

	static StubServer.Answer Error(int code, String message)
	{
		return new StubServer.Answer(code, Object("error", code == 404 ? "not_found" : "bad_request", "message", message));
	}
}
