/*
 * Feeds a GridView with one image per frame. Each cell shows the drawable at res[position].
 * Tapping a cell clears fun_Utils.collageData and starts fun_CollageMakerShrvnn, passing
 * pos[position] as the "position" extra. The two arrays are parallel, so pos must hold at least as
 * many entries as res, since getCount follows res alone.
 */
package com.milavia.videocollagemakermusic.filmyVideoCollageMaker.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fun_Utils;
import com.video.collagemaker.fun_CollageMakerShrvnn;

public class fun_FrameListAdapter extends BaseAdapter
{
	Context mContext;
	LayoutInflater inflater;
	int[] pos=null,res=null;

	public fun_FrameListAdapter(Context context,int[] res,int[] pos)
	{
		mContext = context;
		inflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.res=res;
		this.pos=pos;
	}

	public int getCount()
	{
		return res.length;
	}

	public Object getItem(int position)
	{
		return res[position];
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent)
	{

		// A cell inflated here keeps its holder in its tag, so a recycled convertView reuses that
		// ImageView instead of calling findViewById again.
		ViewHolder holder = new ViewHolder();
		if (convertView == null)
		{

			convertView = inflater.inflate(R.layout.fun_row_gridframe_adapter, null);
			holder.ivGridFrame=convertView.findViewById(R.id.fun_ivGridFrame);
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();


		holder.ivGridFrame.setImageResource(res[position]);
		// The listener is attached again on every bind, so a recycled cell launches with the index
		// it shows now, not the one it was first inflated for.
		holder.ivGridFrame.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Log.d("tag","Frame Selected");

				try
				{
					fun_Utils.collageData.clear();

					Intent i =new Intent(mContext,fun_CollageMakerShrvnn.class);
					i.putExtra("position", pos[position]);
					mContext.startActivity(i);
				}
				catch (Exception e)
				{
					Toast.makeText(mContext, "Error : "+e.getMessage(),
							Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}


			}
		});
	
	return convertView;
	}



	class ViewHolder
	{
		ImageView ivGridFrame;
	
	}



}
