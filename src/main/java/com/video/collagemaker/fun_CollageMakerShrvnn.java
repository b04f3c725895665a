/*
 * Turns a frame position into a square of video cells, lets the user fill each cell from the
 * system video picker, and has ffmpeg compose the picks into one video. The position arrives as an
 * intent extra and is kept in fun_Utils.position. The square's side is the screen width that the
 * launcher recorded. Each pick becomes a CollageData held both in fun_Utils.collageData and on its
 * cell's tag, and saving reads only that collection.
 */
package com.video.collagemaker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fun_Utils;
import com.video.First_ShrvnnShrvnn;
import com.video.collagemaker.object.CollageData;
import com.video.collagemaker.object.CustomRelativeView;
import com.video.collagemaker.object.CustomVideoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Fills the chosen frame's cells with videos and saves the collage as one video.
 */
public class fun_CollageMakerShrvnn extends Activity
{

	/**
	 * A row a position (row 0, no position, has no cells): each cell's left, top, width and height, in sixths of the
	 * square's side.
	 */
	static final int[][][] FRAMES = {
			{},
			{{0, 0, 3, 6}, {3, 0, 3, 6}},
			{{0, 0, 6, 3}, {0, 3, 6, 3}},
			{{0, 0, 2, 6}, {2, 0, 2, 6}, {4, 0, 2, 6}},
			{{0, 0, 6, 2}, {0, 2, 6, 2}, {0, 4, 6, 2}},
			{{0, 0, 3, 6}, {3, 0, 3, 3}, {3, 3, 3, 3}},
			{{0, 0, 3, 3}, {0, 3, 3, 3}, {3, 0, 3, 6}},
			{{0, 0, 6, 3}, {0, 3, 3, 3}, {3, 3, 3, 3}},
			{{0, 0, 3, 3}, {3, 0, 3, 3}, {0, 3, 6, 3}},
			{{0, 0, 3, 3}, {3, 0, 3, 3}, {0, 3, 3, 3}, {3, 3, 3, 3}},
			{{0, 0, 3, 6}, {3, 0, 3, 2}, {3, 2, 3, 2}, {3, 4, 3, 2}},
			{{0, 0, 6, 3}, {0, 3, 2, 3}, {2, 3, 2, 3}, {4, 3, 2, 3}},
	};

	RelativeLayout rlCollage;
	int side;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collage_maker_sh);

		// The value must index FRAMES, so it runs from 0 to 11. The default 0 picks the empty row,
		// so no cells are made.
		fun_Utils.position = getIntent().getIntExtra("position", 0);
		side = First_ShrvnnShrvnn.screenWidthShrvnn;

		rlCollage = findViewById(R.id.fun_rlCollage);
		rlCollage.setLayoutParams(new LinearLayout.LayoutParams(side, side));

		int[][] cells = FRAMES[fun_Utils.position];
		for (int i = 0; i < cells.length; i++)
		{
			// Edges are rounded down once and sizes are taken as differences of edges, so
			// neighbouring cells meet with no gap. At side 320, cells {0,3,2,3}, {2,3,2,3} and
			// {4,3,2,3} start at 0, 106 and 213 and are 106, 107 and 107 wide.
			int x = side * cells[i][0] / 6, y = side * cells[i][1] / 6;
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					side * (cells[i][0] + cells[i][2]) / 6 - x, side * (cells[i][1] + cells[i][3]) / 6 - y);
			params.leftMargin = x;
			params.topMargin = y;

			CustomRelativeView cell = new CustomRelativeView(this);
			cell.addView(new CustomVideoView(this), new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			final int index = i;
			cell.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					// The cell's index comes back as the request code.
					Intent picker = new Intent(Intent.ACTION_PICK);
					picker.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
					// The result handler finds this cell as child requestCode of rlCollage, which
					// relies on cells being added there in index order.
					startActivityForResult(picker, index);
				}
			});
			rlCollage.addView(cell, params);
		}

		findViewById(R.id.fun_btnSave).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				saveCollage();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null || data.getData() == null)
			return;

		String path = videoPath(data.getData());
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		retriever.setDataSource(path);
		// Milliseconds are cut to whole seconds by integer division, so 2000 and 2999 both give 2.
		int seconds = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
		try
		{
			retriever.release();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		CustomRelativeView cell = (CustomRelativeView) rlCollage.getChildAt(requestCode);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cell.getLayoutParams();
		CollageData collage = new CollageData();
		collage.setVideoUrl(path);
		collage.setDurationTime(seconds);
		collage.setStartTime("0");
		// The cell's size and offset in pixels feed ffmpeg's scale and overlay. At side 320, cell
		// {3, 0, 3, 6} gives "160:320", x 160 and y 0.
		collage.setScaleRatio(params.width + ":" + params.height);
		collage.setXPoint(String.valueOf(params.leftMargin));
		collage.setYPoint(String.valueOf(params.topMargin));

		// The cell keeps its video's data, so a new pick replaces the earlier one.
		fun_Utils.collageData.remove(cell.getTag());
		// Appending keeps picks in the order they were made, so a re-picked cell moves to the end
		// and is overlaid last.
		fun_Utils.collageData.add(collage);
		cell.setTag(collage);

		CustomVideoView video = (CustomVideoView) cell.getChildAt(0);
		video.setVideoPath(path);
		video.start();
	}

	private String videoPath(Uri uri)
	{
		if (!"content".equals(uri.getScheme()))
			return uri.getPath();

		// A content URI is resolved to a file path from the DATA column of the first row.
		Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
		cursor.moveToFirst();
		String path = cursor.getString(0);
		cursor.close();
		return path;
	}

	private void saveCollage()
	{
		if (fun_Utils.collageData.isEmpty())
		{
			Toast.makeText(this, R.string.fun_select_videos, Toast.LENGTH_SHORT).show();
			return;
		}

		// Each video is scaled to its cell and laid over a plain square, ending with the shortest.
		ArrayList<String> command = new ArrayList<>();
		// b0 is an endless black square. Step i scales input i into vi and overlays it on bi to
		// make b(i+1), so two videos end at [b2], which is the label mapped below.
		StringBuilder filter = new StringBuilder("color=c=black:s=" + side + "x" + side + "[b0]");
		int count = fun_Utils.collageData.size();
		for (int i = 0; i < count; i++)
		{
			CollageData collage = (CollageData) fun_Utils.collageData.get(i);
			// Input i is the i-th entry, which [i:v] names, and -t trims it to its whole-second
			// length.
			Collections.addAll(command, "-ss", collage.getStartTime(), "-t", String.valueOf(collage.getDurationTime()),
					"-i", collage.getVideoUrl());
			filter.append(";[" + i + ":v]scale=" + collage.getScaleRatio() + "[v" + i + "];[b" + i + "][v" + i
					+ "]overlay=" + collage.getXPoint() + ":" + collage.getYPoint() + ":shortest=1[b" + (i + 1) + "]");
		}
		File collageFile = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES),
				"collage_" + System.currentTimeMillis() + ".mp4");
		// Only the last overlay is mapped, so the file has no audio stream. It lands in the Movies
		// folder that fun_MyCollageShrvnn lists.
		Collections.addAll(command, "-filter_complex", filter.toString(), "-map", "[b" + count + "]", collageFile.getPath());

		if (FFmpeg.execute(command.toArray(new String[0])) == 0)
			startActivity(new Intent(this, fun_MyCollageShrvnn.class));
		else
			Toast.makeText(this, R.string.fun_save_failed, Toast.LENGTH_LONG).show();
	}

}
