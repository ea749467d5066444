/*
 * Checks the Salto screen when no key exists for the stay. The test rewrites the stub's first stay
 * to carry an unknown confirmation code, then walks the guest to Palm Cove Resort's door key. It
 * expects the screen to stay searching and never show the room.
 */
package com.qualalix.connect.doorlocks;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** A stay whose confirmation code the stub holds no key for: the Salto screen gets no key and keeps finding keys. */
@RunWith(RobolectricTestRunner.class)
public class WrongConfirmationCodeTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void WrongCodeGetsNoKey() throws Exception {
		mServer = StubServer.start(0);
		// The seeded keys sit under the stay PCR-48213. After this change the app asks for
		// PCR-00000's keys, which the stub does not hold. The edit must come before DoorKeyAt,
		// because the app loads the stays during that walk.
		mServer.document("/v1/Users/1/Stays").getAsJsonArray().get(0).getAsJsonObject().addProperty("confirmation", "PCR-00000");
		ConnectActivity activity = Doorlocks.DoorKeyAt(mServer, "Palm Cove Resort", null);

		List<String> texts = AppHarness.Texts(activity);
		// Room 201 is what the right code brings up. Its absence, together with the searching
		// text, shows that no key came.
		assertTrue(texts.toString(), texts.contains(activity.getString(R.string.FindingKeys)) && !texts.contains("201"));
	}
}
