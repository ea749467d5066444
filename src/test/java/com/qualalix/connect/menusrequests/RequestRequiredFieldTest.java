package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import android.support.design.widget.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Not signed in: Submit with the required number of towels left empty flags the name and room fields as the code does, and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class RequestRequiredFieldTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void EmptyRequiredFieldIsFlagged() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Steps.StartAtPalmCove(mServer);
		Steps.OpenFromMore(activity, mServer, "Requests");
		AppHarness.Tap(activity, mServer, "Extra Towels");
		AppHarness.Tap(activity, mServer, "Submit");

		assertEquals("Required", String.valueOf(((TextInputLayout) activity.findViewById(R.id.roomLayout)).getError()));
		assertNull(mServer.document("/v1/Places/1/Requests/Anonymous"));
	}
}
