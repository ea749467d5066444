/*
 * Walks from the app's start to the More tab's Requests entry through the shared steps, then
 * checks that the place's templates appear as visible text.
 */
package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** More, then Requests: the place's request templates from the stub. */
@RunWith(RobolectricTestRunner.class)
public class RequestTemplateListTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void RequestsListsThePlaceTemplates() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Steps.StartAtPalmCove(mServer);
		Steps.OpenFromMore(activity, mServer, "Requests");

		List<String> texts = AppHarness.Texts(activity);
		// containsAll ignores order and extra strings, so other templates or headings may also be
		// on screen.
		assertTrue(texts.toString(), texts.containsAll(List.of("Requests", "Extra Towels", "Wake-up Call")));
	}
}
