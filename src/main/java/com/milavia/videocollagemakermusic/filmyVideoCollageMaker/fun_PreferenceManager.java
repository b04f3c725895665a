/*
 * Opens a private SharedPreferences file named by the fun_app_name string. It exposes static
 * getters and setters for a version string, which defaults to "0", and a rate flag, which defaults
 * to false. The static accessors read the fields set in onCreate, so they work only after it has
 * run. Each setter commits synchronously.
 */
package com.milavia.videocollagemakermusic.filmyVideoCollageMaker;

import android.app.Application;
import android.content.SharedPreferences;

public class fun_PreferenceManager extends Application
{
    
    
	static SharedPreferences preferences;
	static SharedPreferences.Editor prefEditor;
	

	
	
	@Override
	public void onCreate()
	{
		super.onCreate();


		preferences = getSharedPreferences(getResources().getString(R.string.fun_app_name),MODE_PRIVATE);
		prefEditor = preferences.edit();
		prefEditor.commit();
	}

	
	@Override
	public void onTerminate() 
	{
		super.onTerminate();
	}
	
	public static String getVersion() 
	{
		return preferences.getString("version", "0");
	}
	
	public static void setVersion(String str) 
	{
    	prefEditor.putString("version", str);
		prefEditor.commit();
	}
	
	public static Boolean getRateYes() 
	{
		return preferences.getBoolean("israteyes", false);
	}
	
	public static void setRateYes(boolean rateYes) 
	{
    	prefEditor.putBoolean("israteyes", rateYes);
		prefEditor.commit();
	}
	
	
}
