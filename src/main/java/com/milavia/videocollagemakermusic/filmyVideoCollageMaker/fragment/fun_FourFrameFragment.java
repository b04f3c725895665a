/*
 * Shows the frame thumbnails fun_box10 to fun_box12 in a two-column grid and hands
 * fun_FrameListAdapter the positions 9 to 11 to send when a cell is tapped.
 */
package com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.adapter.fun_FrameListAdapter;

public class fun_FourFrameFragment extends Fragment
{   
	
	GridView gvFrame;
	
	private void FindByID(View rootView)
	{
		gvFrame=rootView.findViewById(R.id.fun_gvFrame);
		gvFrame.setNumColumns(2);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
    	View rootView = inflater.inflate(R.layout.fragment_one_sh, container, false);
    	FindByID(rootView);
    	
    	// res and pos are parallel: the cell for fun_box10 sends position 9, fun_box11 sends 10
    	// and fun_box12 sends 11.
    	int[] res={R.drawable.fun_box10,R.drawable.fun_box11,R.drawable.fun_box12};
    	int[] pos={9,10,11};
		gvFrame.setAdapter(new fun_FrameListAdapter(getActivity(),res,pos));
        return rootView;
    }

    
}
