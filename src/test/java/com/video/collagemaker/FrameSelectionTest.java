/*
 * Robolectric tests of the frame selection screen. They check that each tab brings up a grid of
 * its frames, and that a tapped frame starts the collage maker with its position and empties
 * fun_Utils.collageData. CollageMakerTest reuses open and showTab to reach a frame.
 */
package com.video.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fun_Utils;
import com.video.HomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameSelectionTest
{

	/** Home, new collage: the frame selection screen as the app opens it. */
	static fun_CollageFrameSelectionShrvnn open()
	{
		Intent intent = HomeTest.tap(R.id.fun_fun_tvConvert);
		fun_CollageFrameSelectionShrvnn screen = Robolectric.buildActivity(fun_CollageFrameSelectionShrvnn.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	/** Taps a tab and gives the grid of the page that the pager then shows. */
	static GridView showTab(fun_CollageFrameSelectionShrvnn screen, int tab)
	{
		screen.findViewById(tab).performClick();
		// Idling lets the pager create and attach the page's fragment before its view is searched.
		shadowOf(Looper.getMainLooper()).idle();
		return shownGrid(screen);
	}

	static GridView shownGrid(fun_CollageFrameSelectionShrvnn screen)
	{
		ViewPager pager = screen.findViewById(R.id.fun_pager_frames);
		// This is the tag FragmentPagerAdapter gives the fragments it adds, made of the pager id
		// and the item index.
		String tag = "android:switcher:" + R.id.fun_pager_frames + ":" + pager.getCurrentItem();
		return screen.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.fun_gvFrame);
	}

	@Test
	public void tabsShowTheirFrameGrids()
	{
		fun_CollageFrameSelectionShrvnn screen = open();
		// The counts match FRAMES: two two-cell rows, six three-cell rows and three four-cell
		// rows. Page 0 is the one shown on open.
		assertEquals(2, shownGrid(screen).getAdapter().getCount());
		assertEquals(3, showTab(screen, R.id.fun_tab4).getAdapter().getCount());
		assertEquals(6, showTab(screen, R.id.fun_tab3).getAdapter().getCount());
		assertEquals(2, showTab(screen, R.id.fun_tab2).getAdapter().getCount());
	}

	@Test
	public void tappedFrameOpensCollageMakerWithItsPosition()
	{
		fun_CollageFrameSelectionShrvnn screen = open();
		GridView grid = showTab(screen, R.id.fun_tab3);
		// A stale entry is added so the tap can be seen to clear the list.
		fun_Utils.collageData.add("earlier selection");
		grid.getChildAt(3).performClick();

		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(fun_CollageMakerShrvnn.class.getName(), intent.getComponent().getClassName());
		// Item 3 of the three-cell tab is position 6, so three-cell positions start at 3, as in
		// FRAMES.
		assertEquals(6, intent.getIntExtra("position", 0));
		assertTrue(fun_Utils.collageData.isEmpty());
	}

}
