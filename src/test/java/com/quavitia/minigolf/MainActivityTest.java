/*
 * Drives the minigolf game through Robolectric by picking a mode on the start screen, launching
 * the game with the intent that screen sends, and then playing it by hand. Each call to draw on
 * the game view counts as one frame, and a test's touches and frame counts move the ball. Private
 * fields of the game view are read by reflection, and the rendered bitmap is checked pixel by
 * pixel. Each call to start replaces the activity, view and bitmap, so a test can begin a fresh
 * game partway through.
 */
package com.quavitia.minigolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The game's jobs, played on Robolectric's default 320x470 screen: 5 px cells, a 60x94 grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	private static final int TEE_X = 150, TEE_Y = 445;	// court 1's (and 5's) tee, cell 30 x 89

	/**
	 * Set anew by each start call and shared by every helper below.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity game;
	private SurfaceViewGolf view;
	private Bitmap screen;

	@Before
	public void describeTheSounds() {	// host configuration: which media the player can open
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * The title is child 0 of its layout, so child 1, 2 or 3 is the button for the mode with that
	 * number. StartActivityTest checks that the number becomes the view's GameMode.
	 */
	private void start(int players) {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		((ViewGroup) start.findViewById(R.id.textView1).getParent()).getChildAt(players).performClick();
		controller = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup();
		game = controller.get();
		view = game.findViewById(R.id.surfaceView1);
		screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Reads a private field of the game view; a misspelled or absent field fails the test as an
	 * AssertionError.
	 */
	private Object get(String name) {
		try {
			Field field = SurfaceViewGolf.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Widens any numeric field to float, so int and float fields compare the same way.
	 */
	private float num(String name) {
		return ((Number) get(name)).floatValue();
	}

	private boolean is(String name) {
		return (Boolean) get(name);
	}

	/**
	 * Gives the resource id last set as the source of the view's player "mp".
	 */
	private int lastSound() {
		return shadowOf((MediaPlayer) get("mp")).getSourceResId();
	}

	/**
	 * The game advances one step per draw: after one frame at speed (7, 3.5) the ball stands at
	 * (157, 448.5).
	 */
	private void frames(int count) {
		Canvas canvas = new Canvas(screen);
		for (int i = 0; i < count; i++)
			view.draw(canvas);
	}

	private void framesUntil(String flag, boolean value) {
		// The 3000-frame cap keeps a flag that never flips from hanging the test; the asserts that
		// follow then catch it.
		for (int i = 0; i < 3000 && is(flag) != value; i++)
			frames(1);
	}

	private void touch(int action, float x, float y) {
		// Down time, event time and meta state are all 0.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/**
	 * Presses at (160, 300), drags by (dx, dy) and lets go at the same point. The ball goes the
	 * opposite way to the drag, and a zero drag counts as a stroke that leaves the ball in place.
	 */
	private void stroke(float dx, float dy) {
		touch(MotionEvent.ACTION_DOWN, 160, 300);
		touch(MotionEvent.ACTION_MOVE, 160 + dx, 300 + dy);
		touch(MotionEvent.ACTION_UP, 160 + dx, 300 + dy);
	}

	/**
	 * The court changes on the 80th frame after "waiting" turns true, as the court test below
	 * shows.
	 */
	private void holeInOne() {	// straight up from court 1's tee, slow enough to drop
		stroke(0, 90);
		framesUntil("waiting", true);
		frames(80);
	}

	private void giveUp() {		// strokes that do not move the ball, up to the sixth
		// The sixth stroke sets "waiting", which ends the loop, so a court given up scores 7.
		for (int i = 0; i < 7 && !is("waiting"); i++) {
			stroke(0, 0);
			frames(1);
		}
		frames(80);
	}

	private int pixel(int x, int y) {
		return screen.getPixel(x, y);
	}

	/**
	 * Both ranges are half-open, so right and bottom are not searched.
	 */
	private boolean anyPixel(int color, int left, int top, int right, int bottom) {
		for (int x = left; x < right; x++)
			for (int y = top; y < bottom; y++)
				if (pixel(x, y) == color)
					return true;
		return false;
	}

	@Test
	public void gameScreenSizesTheGridDrawsCourtOneAndKeepsRedrawing() {
		start(1);
		assertEquals(5, num("charpix"), 0);
		// 470 px of height divided by 5 px cells gives 94 rows.
		assertEquals(94, num("charheight"), 0);
		// Row 94 - 57 = 37 is the row of the hole pixel checked below.
		assertEquals(100, ((byte[][]) get("mbgnd"))[29][94 - 57]);

		frames(1);
		assertEquals(Color.BLACK, pixel(29 * 5 + 5, 37 * 5 + 5));	// the hole
		assertEquals(Color.WHITE, pixel(TEE_X + 2, TEE_Y + 2));		// the ball on the tee
		assertEquals(Color.rgb(120, 70, 20), pixel(20 * 5 + 2, 80 * 5));	// the left wall
		assertTrue(anyPixel(Color.rgb(10, 130, 10), 0, 95, 60, 110));		// "C  P1 P2"
		for (int court = 1; court <= 12; court++)
			assertTrue(anyPixel(Color.rgb(20 + court * 2, 130 + court * 8, 10), 0, 100 + court * 20, 30, 115 + court * 20));

		View ad = game.findViewById(R.id.adView);
		assertTrue(ad instanceof AdView);
		ViewGroup frame = (ViewGroup) view.getParent();
		assertSame(ad, frame.getChildAt(frame.getChildCount() - 1));	// the banner over the game

		shadowOf(view).clearWasInvalidated();
		// Redraws are posted to the main looper, so idling 100 ms must bring at least one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(shadowOf(view).wasInvalidated());

		controller.pause().stop().destroy();	// a closed game stops redrawing
		// The first idle lets anything already queued run, so the check after it sees only new
		// redraws.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		shadowOf(view).clearWasInvalidated();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertFalse(shadowOf(view).wasInvalidated());
	}

	@Test
	public void dragDrawsTheAimAndReleaseHitsCappedAtSeven() {
		start(1);
		touch(MotionEvent.ACTION_DOWN, 160, 300);
		touch(MotionEvent.ACTION_MOVE, -140, 150);
		frames(1);
		assertEquals(Color.YELLOW, pixel(110, 235));

		touch(MotionEvent.ACTION_UP, -140, 150);	// a pull of (-300, -150) hits towards (+10, +5)
		// The larger part is clamped to 7, and y is scaled by the same 7/10 to keep the 2:1
		// direction.
		assertEquals(7, num("ballspeedx"), 1e-4);
		assertEquals(3.5, num("ballspeedy"), 1e-4);
		assertEquals(R.raw.suhint, lastSound());
		frames(1);
		assertEquals(TEE_X + 7, num("ballx"), 0.1);
		assertEquals(TEE_Y + 3.5, num("bally"), 0.1);
	}

	@Test
	public void wallTurnsTheBallBack() {
		start(1);
		stroke(0, -60);		// down, into the wall under the tee
		frames(10);
		assertTrue(num("ballspeedy") < 0);
		assertEquals(R.raw.kopp, lastSound());
	}

	@Test
	public void fastBallRollsOverTheHoleSlowBallDropsAndTheNextCourtFollows() {
		start(1);
		// At full speed the ball passes above the hole row without the game waiting.
		stroke(0, 300);		// straight up at 7
		frames(48);
		assertTrue(num("bally") < 37 * 5);
		assertFalse(is("waiting"));

		start(1);
		stroke(0, 90);
		framesUntil("waiting", true);
		assertEquals(R.raw.lyukban, lastSound());
		// Frame 80 after the drop brings court 2, and the one stroke is stored for court 1.
		frames(79);
		assertEquals(1, num("court"), 0);
		frames(1);
		assertEquals(2, num("court"), 0);
		assertEquals(1, ((int[]) get("scorearray1"))[0]);
	}

	@Test
	public void stoppedBallCountsAStrokeAndSixGiveTheCourtUp() {
		start(1);
		stroke(0, 0);
		frames(1);
		assertEquals(1, num("score"), 0);
		assertFalse(is("shoot"));
		for (int i = 2; i <= 6; i++) {
			stroke(0, 0);
			frames(1);
		}
		assertTrue(is("waiting"));
		stroke(0, 90);		// a swipe during the pause is no stroke on the next court
		frames(80);
		assertEquals(2, num("court"), 0);
		// Six strokes without holing are stored as 7.
		assertEquals(7, ((int[]) get("scorearray1"))[0]);
		assertFalse(is("shoot"));
		assertEquals(0, num("ballspeedy"), 0);
	}

	@Test
	public void waterPutsTheBallBackOnTheTee() {
		start(1);
		// Four courts given up bring court 5, whose tee is court 1's.
		for (int court = 1; court < 5; court++)
			giveUp();
		assertEquals(5, num("court"), 0);
		stroke(0, 60);		// straight up, into the pond
		frames(100);
		assertEquals(R.raw.klutty, lastSound());
		assertEquals(TEE_X, num("ballx"), 0);
		assertEquals(TEE_Y, num("bally"), 0);
	}

	@Test
	public void slopePushesTheBallBackAndSandStopsIt() {
		start(1);
		giveUp();
		giveUp();
		stroke(0, 36);		// up court 3's downhill slope, rows 53 to 81
		framesUntil("shoot", false);
		assertTrue(num("bally") > 81 * 5);

		// Eight more courts given up bring court 11.
		for (int court = 3; court < 11; court++)
			giveUp();
		stroke(0, 36);		// up into court 11's sand, rows 72 to 76
		framesUntil("shoot", false);
		// One stroke is counted when the ball stops.
		assertEquals(1, num("score"), 0);
		assertTrue(num("bally") > 70 * 5 && num("bally") < 77 * 5);
	}

	@Test
	public void twoPlayersTakeTurnsOnEachCourt() {
		start(2);
		holeInOne();
		// After player 1 holes out the same court passes to player 2. The court changes only once
		// both are done.
		assertEquals(2, num("actualplayer"), 0);
		assertEquals(1, num("court"), 0);
		frames(1);
		assertEquals(Color.rgb(0, 0, 200), pixel(5, 65));	// player 2's badge
		giveUp();
		assertEquals(1, num("actualplayer"), 0);
		assertEquals(2, num("court"), 0);
		assertEquals(1, ((int[]) get("scorearray1"))[0]);
		assertEquals(7, ((int[]) get("scorearray2"))[0]);
	}

	@Test
	public void computerPlaysPlayerTwo() {
		// Mode 3 puts the computer in player 2's place; it shoots at once, with no touch, from a
		// preset speed.
		start(3);
		holeInOne();
		assertEquals(2, num("actualplayer"), 0);
		assertTrue(is("shoot"));
		assertEquals(-1.25, num("ballspeedy"), 1e-4);	// court 1's first preset, -2.5 at 10 px cells
		for (int i = 0; i < 3000 && num("court") == 1; i++)
			frames(1);
		assertEquals(1, num("actualplayer"), 0);
		assertEquals(2, ((int[]) get("scorearray2"))[0]);
	}

	@Test
	public void gameEndsAfterCourtTwelveAndATapCloses() {
		start(1);
		for (int court = 1; court <= 12; court++)
			giveUp();
		assertTrue(is("ended"));
		assertEquals(R.raw.vege, lastSound());
		// Twelve courts at 7 each give 84.
		frames(2);
		assertEquals(Color.rgb(255, 220, 0), pixel(160, 200));	// the end text
		assertTrue(anyPixel(Color.rgb(180, 10, 10), 25, 355, 60, 380));	// the total, 84
		assertFalse(game.isFinishing());
		// Once the game has ended, any touch finishes the activity.
		touch(MotionEvent.ACTION_DOWN, 160, 300);
		assertTrue(game.isFinishing());
	}

	@Test
	@Config(qualifiers = "w320dp-h380dp")
	public void tooShortAScreenIsNotSupported() {
		start(1);
		assertEquals("Sorry, this screen is not supported!", ShadowToast.getTextOfLatestToast());
		assertTrue(game.isFinishing());

		// A landscape screen gets a different message, and only after the first frame has been
		// drawn.
		RuntimeEnvironment.setQualifiers("w470dp-h320dp-land");
		start(1);
		frames(1);
		assertEquals("Sorry,this screen is not supported", ShadowToast.getTextOfLatestToast());
		assertTrue(game.isFinishing());
	}
}
