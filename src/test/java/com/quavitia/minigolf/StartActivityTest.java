/*
 * Checks that the start screen's title is drawn in its colour and that each of the three buttons
 * opens the game activity in the mode of that button's number.
 */
package com.quavitia.minigolf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void eachButtonStartsTheGameInItsMode() {
		// The launcher intent opens the start screen the way the home screen would.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.quavitia.minigolf", StartActivity.class.getName());
		StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		TextView title = start.findViewById(R.id.textView1);
		assertEquals(Color.rgb(150, 200, 200), title.getCurrentTextColor());
		ViewGroup screen = (ViewGroup) title.getParent();

		// The buttons sit at child 1 to 3 of the title's layout, and each game is built from the
		// intent that button started.
		for (int players = 1; players <= 3; players++) {
			screen.getChildAt(players).performClick();
			Intent started = shadowOf(start).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
			MainActivity game = Robolectric.buildActivity(MainActivity.class, started).setup().get();
			assertEquals(players, ((SurfaceViewGolf) game.findViewById(R.id.surfaceView1)).GameMode);
		}
	}
}
