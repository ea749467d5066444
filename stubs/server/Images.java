// Stand-in for the server's image upload (POST /v2/Images, a multipart form whose file part holds the image).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stores the uploaded file under a new path, "uploads/<id>/<file name>", as {content_type, data (Base64)}, which a GET
 * of that path answers as the image; answers the list of image models (id, name, path, width, height) with the new one.
 */
final class Images implements StubServer.Action
{
	private static final Pattern kFileName = Pattern.compile("\\bfilename=\"([^\"]*)\"");
	private static final Pattern kContentType = Pattern.compile("(?im)^Content-Type:\\s*(\\S+)");

	@Override
	public StubServer.Answer Answer(StubServer store, StubServer.Request request)
	{
		if (!request.method().equals("POST") || !request.key().equals("/v2/images"))
			return null;
		// ISO-8859-1 keeps one char a byte, so the file part's bytes come back unchanged.
		String text = new String(request.raw(), StandardCharsets.ISO_8859_1);
		int firstLine = text.indexOf("\r\n");
		if (!text.startsWith("--") || firstLine < 0)
			return Error("The body must be a multipart form.");
		for (String part : text.split(Pattern.quote("\r\n" + text.substring(0, firstLine))))
		{
			int split = part.indexOf("\r\n\r\n");
			Matcher fileName = kFileName.matcher(split < 0 ? "" : part.substring(0, split));
			if (!fileName.find())
				continue;
			byte[] bytes = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
			Matcher type = kContentType.matcher(part.substring(0, split));
			int id = store.NewId();
			String path = "uploads/" + id + "/" + fileName.group(1);
			JsonObject file = new JsonObject();
			file.addProperty("content_type", type.find() ? type.group(1) : "application/octet-stream");
			file.addProperty("data", Base64.getEncoder().encodeToString(bytes));
			store.Put("/" + path.toLowerCase(Locale.ROOT), file);

			JsonObject image = new JsonObject();
			image.addProperty("id", id);
			image.addProperty("name", fileName.group(1));
			image.addProperty("path", path);
			try
			{
				BufferedImage read = ImageIO.read(new ByteArrayInputStream(bytes));
				if (read != null)
				{
					image.addProperty("width", read.getWidth());
					image.addProperty("height", read.getHeight());
				}
			}
			catch (IOException e)
			{
				// Not an image ImageIO reads: the model goes without its size.
			}
			JsonArray images = new JsonArray();
			images.add(image);
			return new StubServer.Answer(201, images);
		}
		return Error("The form has no file part.");
	}

	private static StubServer.Answer Error(String message)
	{
		JsonObject body = new JsonObject();
		body.addProperty("error", "bad_request");
		body.addProperty("message", message);
		return new StubServer.Answer(400, body);
	}
}
