/*
 * Builds the home screen with four image buttons. One starts fun_CollageFrameSelectionShrvnn, one
 * starts fun_MyCollageShrvnn, one opens the URI in the fun_Rateus_Link string with ACTION_VIEW,
 * and one shares a plain-text message holding the app name and that same link. Instances are made
 * through create, which stores the page number in the argument bundle that onCreate reads back.
 */
package com.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.video.collagemaker.fun_CollageFrameSelectionShrvnn;
import com.video.collagemaker.fun_MyCollageShrvnn;

public class HomeFragment extends Fragment
{

	public static final String ARG_PAGE = "ARG_PAGE";

	private int mPage;
	private Context mContext;
	public static HomeFragment create(int page)
	{
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		HomeFragment fragment = new HomeFragment();
		fragment.setArguments(args);
		return fragment;
	}


	ImageView tvConvert, tvList, tvRateUs, shareShrvnnBtn;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Requires the fragment to have been built by create, the only place shown that sets its
		// arguments.
		mPage = getArguments().getInt(ARG_PAGE);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{

		View rootView = inflater.inflate(R.layout.fragment_hom_sh, container, false);
		mContext = getActivity().getApplicationContext();
		// Resets the static field in First_ShrvnnShrvnn each time this view is built.
		First_ShrvnnShrvnn.entryVar = 0;

		tvConvert = rootView.findViewById(R.id.fun_fun_tvConvert);
		tvList = rootView.findViewById(R.id.fun_fun_tvList);
		tvRateUs = rootView.findViewById(R.id.fun_fun_tvRateUs);
		shareShrvnnBtn = rootView.findViewById(R.id.fun_btn_share);

		// Convert.........

		tvConvert.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				startActivity(new Intent(mContext,fun_CollageFrameSelectionShrvnn.class));


			}
		});

		// My List........

		tvList.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				startActivity(new Intent(mContext,fun_MyCollageShrvnn.class));

			}
		});

		// Rate us

		tvRateUs.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View  v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(getString(R.string.fun_Rateus_Link)));
				startActivity(intent);
			}
		});




		shareShrvnnBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick (View v)
			{
				Intent sharingIntent = new Intent();
				sharingIntent.setAction(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// The message is "Get free  " plus the app name, then " at here : ", a newline and
				// the rate-us link. ACTION_SEND with text/plain lets the system offer any app that
				// accepts text.
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Get free  "+mContext.getString(R.string.fun_app_name)+" at here : " +"\n" +getResources().getString(R.string.fun_Rateus_Link));
				startActivity(sharingIntent);

			}
		});



		return rootView;
	}



}
