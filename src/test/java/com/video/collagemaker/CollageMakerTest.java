/*
 * Robolectric tests of the collage maker, reached the way a user reaches it: home, a frame tab,
 * then a frame. They cover cell layout from FRAMES, cell drawing, picking by file and by content
 * URI with replacement, saving, and both failure toasts. The video and save tests run the ffmpeg
 * and ffprobe programs, which must be installed. fun_Utils.position and fun_Utils.collageData are
 * read directly, as the maker writes them.
 */
package com.video.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fun_Utils;
import com.video.collagemaker.object.CollageData;
import com.video.collagemaker.object.CustomRelativeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class CollageMakerTest
{

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Home, new collage, the given tab, then its frame at that grid index. */
	static fun_CollageMakerShrvnn openFrame(int tab, int frame)
	{
		fun_CollageFrameSelectionShrvnn selection = FrameSelectionTest.open();
		GridView grid = FrameSelectionTest.showTab(selection, tab);
		grid.getChildAt(frame).performClick();
		// The intent comes from the tapped grid item, so the position is whatever the frame grid
		// assigns.
		Intent intent = shadowOf(selection).getNextStartedActivity();
		fun_CollageMakerShrvnn maker = Robolectric.buildActivity(fun_CollageMakerShrvnn.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return maker;
	}

	/** A two-second video made by ffmpeg, whose length a device would read from the file. */
	File video(String name) throws Exception
	{
		File file = new File(folder.getRoot(), name);
		// Writes a two-second 320x240 test pattern, and -nostdin keeps ffmpeg from reading the
		// test's input.
		int exit = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
				"-t", "2", file.getPath()).inheritIO().start().waitFor();
		assertEquals(0, exit);
		// The shadow retriever reads no file, so the duration is registered for this path, and
		// 2000 ms becomes 2 seconds in the maker.
		ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getPath()),
				MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
		return file;
	}

	static ViewGroup cell(fun_CollageMakerShrvnn maker, int index)
	{
		// A cell's index is its child index in the square, as in the maker.
		return (ViewGroup) ((ViewGroup) maker.findViewById(R.id.fun_rlCollage)).getChildAt(index);
	}

	/** Taps a cell and answers the picker with the given video. */
	static Intent pick(fun_CollageMakerShrvnn maker, int index, Uri video)
	{
		cell(maker, index).performClick();
		Intent picker = shadowOf(maker).getNextStartedActivity();
		// Answers that exact picker intent, so onActivityResult gets the request code that the
		// cell's click used, which is the cell's index.
		shadowOf(maker).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(video));
		return picker;
	}

	/** Draws the view at the given width and no height, then with only its height changed. */
	static Bitmap drawnAfterResize(View view, int width, int height)
	{
		// The zero-height pass comes first, so the second drawing shows whether the view follows a
		// change in height alone.
		view.layout(0, 0, width, 0);
		view.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
		view.layout(0, 0, width, height);
		Bitmap shown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		return shown;
	}

	static File[] collages(fun_CollageMakerShrvnn maker)
	{
		// This is the folder the maker saves to and the collage list reads.
		return maker.getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles();
	}

	@Test
	public void frameOpensWithItsCells()
	{
		fun_CollageMakerShrvnn maker = openFrame(R.id.fun_tab4, 2);
		// Tab 4, item 2 is position 11. Cell 0 {0,0,6,3} is 320 * 3 / 6 = 160 high, and cell 3
		// {4,3,2,3} is 320 - 213 = 107 wide.
		assertEquals(11, fun_Utils.position);
		ViewGroup square = maker.findViewById(R.id.fun_rlCollage);
		// 320 is the emulated screen width that the launcher recorded.
		assertEquals(320, square.getWidth());
		assertEquals(320, square.getHeight());
		assertEquals(4, square.getChildCount());
		assertEquals(160, cell(maker, 0).getHeight());
		assertEquals(107, cell(maker, 3).getWidth());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void cellDrawsItsBorderWhereItIsDrawn()
	{
		ViewGroup cell = cell(openFrame(R.id.fun_tab2, 0), 0);
		Bitmap shown = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
		cell.draw(new Canvas(shown));
		// Column 2 at mid-height must be white, the cell's border, in a cell drawn at its laid-out
		// size.
		assertEquals(Color.WHITE, shown.getPixel(2, cell.getHeight() / 2));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void cellResizedToNoHeightThenOnlyInHeightDrawsAtItsNewSize()
	{
		fun_CollageMakerShrvnn maker = openFrame(R.id.fun_tab2, 0);
		// Checks a laid-out cell and a never-attached CustomRelativeView, two pixels above the
		// bottom of 200.
		for (View cell : new View[]{cell(maker, 0), new CustomRelativeView(maker)})
			assertEquals(Color.WHITE, drawnAfterResize(cell, 100, 200).getPixel(50, 198));
	}

	@Test
	public void pickedVideoPlaysInItsCellAndReplacesTheEarlierOne() throws Exception
	{
		// Tab 3, item 3 is position 6, and cell 2 is its right half {3, 0, 3, 6}, hence 160:320 at
		// x 160 and y 0.
		fun_CollageMakerShrvnn maker = openFrame(R.id.fun_tab3, 3);
		File first = video("first.mp4");
		Intent picker = pick(maker, 2, Uri.fromFile(first));
		assertEquals(Intent.ACTION_PICK, picker.getAction());
		assertEquals("video/*", picker.getType());

		ShadowVideoView shown = shadowOf((android.widget.VideoView) cell(maker, 2).getChildAt(0));
		assertEquals(first.getPath(), shown.getVideoPath());
		assertEquals(ShadowVideoView.START, shown.getCurrentVideoState());
		assertEquals(1, fun_Utils.collageData.size());
		CollageData data = (CollageData) fun_Utils.collageData.get(0);
		assertEquals(first.getPath(), data.getVideoUrl());
		assertEquals(2, data.getDurationTime());
		assertEquals("0", data.getStartTime());
		assertEquals("160:320", data.getScaleRatio());
		assertEquals("160", data.getXPoint());
		assertEquals("0", data.getYPoint());

		// A second pick for the same cell, from the media store, takes the first one's place.
		final File second = video("second.mp4");
		// Answers every query on the media authority with one row holding the second file's path,
		// which is the shape that videoPath reads.
		ShadowContentResolver.registerProviderInternal("media", new ContentProvider()
		{
			public boolean onCreate() { return true; }
			public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order)
			{
				MatrixCursor cursor = new MatrixCursor(columns);
				cursor.addRow(new Object[]{second.getPath()});
				return cursor;
			}
			public String getType(Uri uri) { return null; }
			public Uri insert(Uri uri, ContentValues values) { return null; }
			public int delete(Uri uri, String selection, String[] args) { return 0; }
			public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
		});
		// A content URI sends the maker to the provider instead of using the URI's path.
		pick(maker, 2, Uri.parse("content://media/external/video/media/7"));
		assertEquals(second.getPath(), shown.getVideoPath());
		// There is still one entry, because the cell's tagged earlier entry is removed before the
		// new one is added.
		assertEquals(1, fun_Utils.collageData.size());
		assertEquals(second.getPath(), ((CollageData) fun_Utils.collageData.get(0)).getVideoUrl());
	}

	@Test
	public void saveComposesTheVideosIntoANewCollage() throws Exception
	{
		fun_CollageMakerShrvnn maker = openFrame(R.id.fun_tab3, 3);
		for (int i = 0; i < 3; i++)
			pick(maker, i, Uri.fromFile(video(i + ".mp4")));
		maker.findViewById(R.id.fun_btnSave).performClick();

		File[] saved = collages(maker);
		assertEquals(1, saved.length);
		// The reading 320,320 shows that the output is the square, not any input's 320x240.
		Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
				"stream=width,height", "-of", "csv=p=0", saved[0].getPath()).start();
		assertEquals("320,320", new BufferedReader(new InputStreamReader(probe.getInputStream())).readLine());
		assertEquals(fun_MyCollageShrvnn.class.getName(), shadowOf(maker).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void saveWithoutVideosOrWithAFailingOneSaysSo() throws Exception
	{
		fun_CollageMakerShrvnn maker = openFrame(R.id.fun_tab2, 0);
		maker.findViewById(R.id.fun_btnSave).performClick();
		// Nothing has been picked yet, so saving stops at the empty check.
		assertEquals("Please select videos", ShadowToast.getTextOfLatestToast());

		// An empty file: the registered duration lets the pick succeed, but ffmpeg then fails on
		// it.
		File broken = folder.newFile("broken.mp4");
		ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(broken.getPath()),
				MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
		pick(maker, 0, Uri.fromFile(broken));
		maker.findViewById(R.id.fun_btnSave).performClick();
		assertEquals("Collage could not be saved", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(maker).getNextStartedActivity());
		// Nothing is saved and the list screen is not opened.
		assertEquals(0, collages(maker).length);
	}

}
