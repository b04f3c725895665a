/*
 * Hosts a one-page ViewPager whose only page is a HomeFragment. onCreate inflates the layout and
 * records the display's width and height in pixels into static fields that other classes can read.
 * It then attaches SectionsPagerAdapter. entryVar is static as well and is reset to 0 by
 * HomeFragment whenever that fragment builds its view.
 */
package com.video;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class First_ShrvnnShrvnn extends FragmentActivity
{

	public static int modeSelectionShrvnn = 0;

	public static Uri mUriSelectedImage;

	public static int screenWidthShrvnn, screenHeightShrvnn;

	private ViewPager mViewPagerShrvnn;

	public static int entryVar;
	int i = 0;
	int page = 1;

	ArrayList<HashMap<String, String>> imageArray;
	Timer timer;
	Context con;
	View.OnTouchListener gestureListener;

	static int height = 0;
	static int width = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_page_sh);

		updateScreenDimension();

		con = getApplicationContext();
		mViewPagerShrvnn = this.findViewById(R.id.fun_pager_live);
		mViewPagerShrvnn.setAdapter(new SectionsPagerAdapter());


	}

	/**
	 * Reads the default display's metrics through WindowManager. The values are in pixels and are
	 * measured once for each run of onCreate.
	 */
	private void updateScreenDimension()
	{
		DisplayMetrics mdispMetrics;
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		mdispMetrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(mdispMetrics);
		screenWidthShrvnn = mdispMetrics.widthPixels;
		screenHeightShrvnn = mdispMetrics.heightPixels;
	}


	public class SectionsPagerAdapter extends FragmentPagerAdapter
	{

		public SectionsPagerAdapter()
		{
			super(getSupportFragmentManager());
		}

		@Override
		public Fragment getItem(int position)
		{
			// Positions are shifted to 1-based page numbers. Because getCount returns 1, the only
			// position is 0, which becomes page 1; any other page would yield null.
			int PAGE = position + 1;
			HomeFragment frag = null;
			switch (PAGE) 
			{

			case 1:
				frag = HomeFragment.create(PAGE);
				break;

			}
			return frag;
		}

		@Override
		public int getCount()
		{
			return 1;
		}
	}


	@Override
	public void onBackPressed()
	{

		super.onBackPressed();

		finish();
	}

}
