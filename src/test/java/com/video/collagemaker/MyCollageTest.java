/*
 * Robolectric tests of the collage list screen, opened from home. They check that it lists only
 * .mp4 files in name order, plays the tapped one, and shows an empty list when the folder has
 * none. They also check that the video view draws at its new size after a change in height alone.
 */
package com.video.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.video.HomeTest;
import com.video.collagemaker.object.CustomVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyCollageTest
{

	/** Home, my collages. */
	static ListView open()
	{
		fun_MyCollageShrvnn screen = Robolectric.buildActivity(fun_MyCollageShrvnn.class, HomeTest.tap(R.id.fun_fun_tvList)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return screen.findViewById(R.id.fun_lvCollage);
	}

	@Test
	public void listsCollagesAndPlaysATappedOne() throws Exception
	{
		File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		// The files are created out of order, with a .txt among them, to exercise both the sort
		// and the extension filter.
		for (String name : new String[]{"collage_2.mp4", "collage_1.mp4", "notes.txt"})
			new File(dir, name).createNewFile();

		ListView list = open();
		assertEquals(2, list.getCount());
		assertEquals("collage_1.mp4", list.getItemAtPosition(0));
		assertEquals("collage_2.mp4", list.getItemAtPosition(1));

		// Taps the second row, which after sorting is collage_2.mp4.
		list.performItemClick(list.getChildAt(1), 1, 1);
		ShadowVideoView video = shadowOf((VideoView) list.getRootView().findViewById(R.id.fun_vvCollage));
		assertEquals(new File(dir, "collage_2.mp4").getPath(), video.getVideoPath());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void videoViewResizedToNoHeightThenOnlyInHeightDrawsAtItsNewSize()
	{
		View shown = open().getRootView().findViewById(R.id.fun_vvCollage);
		// Checks the laid-out view from the screen and a never-attached CustomVideoView, the same
		// way as the cell test in CollageMakerTest.
		for (View video : new View[]{shown, new CustomVideoView(shown.getContext())})
			assertEquals(Color.WHITE, CollageMakerTest.drawnAfterResize(video, 100, 200).getPixel(50, 198));
	}

	@Test
	public void listIsEmptyWithoutCollages()
	{
		assertEquals(0, open().getCount());
	}

}
