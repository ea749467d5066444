/*
 * Opens Postcards from the place's Explore list, counts the seeded postcards and taps the first to
 * reach the screen where a postcard is made from it. The test starts its own stub server, and the
 * @After method stops it.
 */
package com.qualalix.connect.events;

import android.support.v7.widget.RecyclerView;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Explore → Postcards: the place's seeded postcards, one picture each; tapping one opens it to make a postcard of it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostcardsTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void PostcardsListAndOpenOne() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Postcards");
		RecyclerView list = activity.findViewById(R.id.postcardRecyclerView);
		// The count comes from the adapter, so both seeded postcards are counted even when a row
		// hasn't been laid out.
		assertEquals(2, list.getAdapter().getItemCount());

		// getChildAt(0) is the first row that has been laid out; performClick runs its click
		// listener as a tap would, and Settle lets the screen it opens load.
		list.getChildAt(0).performClick();
		AppHarness.Settle(mServer, 20000);
		assertTrue(activity.findViewById(R.id.selectedPostcardImageView).isShown());
		// The make-your-postcard text is looked up through the string resource, so the check
		// follows the app's wording.
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains(activity.getString(R.string.MakeYourPostcard)));
	}
}
