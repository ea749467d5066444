/*
 * Opens Palm Cove Resort's Requests list through the shared steps, taps the Extra Towels template,
 * and checks the form drawn from the stub's template data.
 */
package com.qualalix.connect.menusrequests;

import android.support.design.widget.TextInputLayout;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A template: its message, number (a required field, marked *) and date-and-time options as the stub holds them. */
@RunWith(RobolectricTestRunner.class)
public class RequestTemplateFormTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void TemplateShowsItsOptions() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Steps.StartAtPalmCove(mServer);
		Steps.OpenFromMore(activity, mServer, "Requests");
		AppHarness.Tap(activity, mServer, "Extra Towels");

		// Texts gathers the screen's visible strings, so the template's message and the label of
		// its date-and-time option are checked as shown text, in any order.
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Extra Towels",
				"Towels are delivered to your room within 15 minutes.", "Deliver at")));
		// The hint is read from the option's TextInputLayout, not from the text list; its trailing
		// asterisk is what marks the number as required.
		assertEquals("Number of towels*", ((TextInputLayout) activity.findViewById(R.id.optionInputLayout)).getHint().toString());
	}
}
