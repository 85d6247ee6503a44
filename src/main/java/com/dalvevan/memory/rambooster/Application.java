package com.dalvevan.memory.rambooster;

import b.r.b_2;

import c.c.k;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.l;

public class Application extends b_2
{
	@Override
	public void onCreate()
	{
		// This runs before any activity, so ad setup precedes every screen's banner.
		super.onCreate();

		//Initialize Facebook Audience
		AudienceNetworkAds.initialize(this);

		k.b(getApplicationContext());

		l.a(this);
	}

}
