// Stand-in for the weather of the app's server: a place's current weather and its month's history are the readings of
// the place's weather key (the field weather_key of /v1/Places/<id>), as /v1/Weather and /v1/weather/Historical give them.
package server;

import com.google.gson.JsonElement;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PlaceWeather implements StubServer.Action
{
	private static final Pattern kPlaceWeather = Pattern.compile("/v2/places/([^/]+)/weather");
	private static final Pattern kPlaceHistory = Pattern.compile("/v1/weather/places/([^/]+)/historical/([^/]+)");

	@Override
	public StubServer.Answer Answer(StubServer store, StubServer.Request request)
	{
		Matcher current = kPlaceWeather.matcher(request.key());
		Matcher history = kPlaceHistory.matcher(request.key());
		if (!request.method().equals("GET") || !(current.matches() || history.matches()))
			return null;
		String place = current.matches() ? current.group(1) : history.group(1);
		JsonElement placeDoc = store.Get("/v1/places/" + place);
		if (placeDoc == null || !placeDoc.getAsJsonObject().has("weather_key"))
			return null;
		String key = "key=" + placeDoc.getAsJsonObject().get("weather_key").getAsString();
		JsonElement readings = current.matches() ? store.Find("/v1/weather", key) : store.Find("/v1/weather/historical/" + history.group(2), key);
		return readings == null ? null : new StubServer.Answer(200, readings);
	}
}
