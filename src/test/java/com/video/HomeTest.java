/*
 * Robolectric tests of the launcher, First_ShrvnnShrvnn. They check that it shows the home page
 * and records the screen size in its static fields, and where each home button leads. They also
 * check that the application class, fun_PreferenceManager, stores the version and the rate answer
 * with defaults "0" and false. The start and tap helpers are shared with the other test classes,
 * which use them to reach their screens from home.
 */
package com.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fun_PreferenceManager;
import com.video.collagemaker.fun_CollageFrameSelectionShrvnn;
import com.video.collagemaker.fun_MyCollageShrvnn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{

	/** Starts the launcher as Android does, the application class first, and lays out its page. */
	static First_ShrvnnShrvnn start()
	{
		First_ShrvnnShrvnn home = Robolectric.buildActivity(First_ShrvnnShrvnn.class).setup().get();
		// Runs the work posted to the main looper so the page is laid out before the test looks at
		// it.
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/** Starts the launcher and taps one of the home page's buttons. */
	public static Intent tap(int button)
	{
		First_ShrvnnShrvnn home = start();
		home.findViewById(button).performClick();
		// Returns the intent that the click started, without running its activity, or null if the
		// click started none.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void launcherShowsHomePageAndRecordsScreenSize()
	{
		First_ShrvnnShrvnn home = start();
		assertTrue(home.findViewById(R.id.fun_fun_tvConvert).isShown());
		DisplayMetrics metrics = home.getResources().getDisplayMetrics();
		// screenWidthShrvnn is what the collage maker uses as the side of its square.
		assertEquals(metrics.widthPixels, First_ShrvnnShrvnn.screenWidthShrvnn);
		assertEquals(metrics.heightPixels, First_ShrvnnShrvnn.screenHeightShrvnn);
	}

	@Test
	public void homeButtonsDoTheirJobs()
	{
		// Each tap starts the launcher anew, so one button's click cannot affect the next.
		assertEquals(fun_CollageFrameSelectionShrvnn.class.getName(), tap(R.id.fun_fun_tvConvert).getComponent().getClassName());
		assertEquals(fun_MyCollageShrvnn.class.getName(), tap(R.id.fun_fun_tvList).getComponent().getClassName());

		Intent rate = tap(R.id.fun_fun_tvRateUs);
		String link = "https://play.google.com/store/apps/details?id=com.milavia.videocollagemakermusic.filmyVideoCollageMaker";
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(link, rate.getDataString());

		Intent share = tap(R.id.fun_btn_share);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Get free  Video Collage Maker at here : \n" + link, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void preferencesKeepVersionAndRateAnswer()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof fun_PreferenceManager);
		// The defaults are checked before any setter runs in this test.
		assertEquals("0", fun_PreferenceManager.getVersion());
		assertFalse(fun_PreferenceManager.getRateYes());
		fun_PreferenceManager.setVersion("2");
		fun_PreferenceManager.setRateYes(true);
		assertEquals("2", fun_PreferenceManager.getVersion());
		assertTrue(fun_PreferenceManager.getRateYes());
	}

}
