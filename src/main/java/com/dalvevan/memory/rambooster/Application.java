/*
 * Runs once at process start, registering AdHelper for every activity's lifecycle callbacks before
 * the Facebook ad and event SDKs are initialized.
 */
package com.dalvevan.memory.rambooster;

import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.AppEventsLogger;

public class Application extends MultiDexApplication
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		registerActivityLifecycleCallbacks(new AdHelper());

		//Initialize Facebook Audience
		AudienceNetworkAds.initialize(this);

		FacebookSdk.sdkInitialize(getApplicationContext());

		AppEventsLogger.activateApp(this);
	}

}
