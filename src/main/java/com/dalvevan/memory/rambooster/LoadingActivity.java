/*
 * Runs a timed loading screen that frees memory, then shows a full-page ad or moves the user on.
 * onCreate loads the ads and starts progressRunnable on a worker thread after 50 ms, then picks a
 * path by platform level. From API 26 it kills background processes at once and sets killStarted,
 * so the wheel's end at step 360 finishes the screen. Below API 26 it runs ScanTask after one
 * second: the task fills appList and its memory sizes through updateMemoryInfo, then shows the ad
 * or opens RamCleaner with that list.
 */
package com.dalvevan.memory.rambooster;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.boost.main.AppInfo;
import app.boost.main.LoadingInterstitialListener;
import app.boost.main.LoadingNativeAdListener;
import app.boost.main.LoadingSecondNativeAdListener;
import app.boost.main.core.prefs.PrefStore;
import app.boost.main.core.util.Utils;

import com.dalvevan.memory.rambooster.views.ProgressWheel;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class LoadingActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Filled by ScanTask on the older-platform path; each entry's uid holds a process id, which
	 * updateMemoryInfo uses to look up memory.
	 */
	public ArrayList<AppInfo> appList = new ArrayList<>();
	/**
	 * Static, so icons added by onProgressUpdate build up across instances of this screen; nothing
	 * in this class clears the list.
	 */
	public static ArrayList<Drawable> appIcons = new ArrayList<>();
	public Context context;
	/**
	 * Step counter from 0 to 360, written by the progressRunnable worker thread and read by the UI
	 * runnables it posts.
	 */
	public int progress = 0;
	/**
	 * Set only by killBackProcesses; it decides whether progressRunnable ends the screen itself at
	 * step 360.
	 */
	public boolean killStarted = false;
	public ImageView appIconView;
	public TextView processTitleText, percentageText, titleText;
	/**
	 * Stays 0 on the running-services path, so the final wait in doInBackground runs its full 101
	 * steps there.
	 */
	public int totalProcesses;
	public ProgressWheel progressWheel;
	public RelativeLayout circleLayout;
	public LinearLayout nextLayout;
	public NativeBannerAd nativeBannerAd, nativeBannerAd2;
	public PrefStore prefs;
	public InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {
		// Does not call super, so the back key alone never closes this screen; it only shows the
		// back interstitial and logs the press.
		AdHelper.showInterstitialBack();
		Utils.logBackPress(this,"LoadingBackPres");

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_loading);
		interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_Full_Page));
		interstitialAd.loadAd();
		context = this;
		prefs = PrefStore.getInstance(this);
		Handler myHand = new Handler();

		appIconView = findViewById(R.id.appIcon);
		processTitleText = findViewById(R.id.processTitle);
		progressWheel =  findViewById(R.id.progress1);
		percentageText =  findViewById(R.id.loadingPercentage);
		circleLayout = findViewById(R.id.rl_circle_icon);
		nextLayout = findViewById(R.id.layout_next);
		titleText = findViewById(R.id.tv_loading_title);
		titleText.setTypeface(Utils.getTypeface(this, Typeface.BOLD));
		final Animation heatbeatAnimation = AnimationUtils.loadAnimation(this, R.anim.heart_beat);
		findViewById(R.id.cardview_app_manage).setOnClickListener(this);
		findViewById(R.id.cardview_device_info).setOnClickListener(this);
		findViewById(R.id.back_arrow).setOnClickListener(this);
		nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_Native_AD));
		nativeBannerAd.loadAd();
		nativeBannerAd2 = new NativeBannerAd(this, getResources().getString(R.string.fb_Native_AD));
		nativeBannerAd2.loadAd();
		interstitialAd.setAdListener(new LoadingInterstitialListener(this));
		// The heartbeat runs only at API 26 and below; at exactly API 26 both this and the
		// direct-kill path below apply.
		if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.O){
			titleText.startAnimation(heatbeatAnimation);
		}
		progressWheel.setBarWidth(25);
		progressWheel.setRimWidth(29);
		progressWheel.setBarColor(getResources().getColor(R.color.white));
		progressWheel.setRimColor(getResources().getColor(R.color.arc_default_color));
		nativeBannerAd.setAdListener(new LoadingNativeAdListener(this));
		nativeBannerAd2.setAdListener(new LoadingSecondNativeAdListener(this));
		// The counter runs on a plain Thread so the sleeps inside progressRunnable do not block
		// the UI.
		myHand.postDelayed(new Runnable(){
			@Override
			public void run() {
				progressWheel.setVisibility(View.VISIBLE);
				new Thread(progressRunnable).start();
			}
		},50);
		// From API 26 the kills run directly on the main thread and no scan runs, so appList stays
		// empty and this path never opens RamCleaner.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Log.w("-----","killBackprocess call");
			killBackProcesses();
		} else {
			try {
				// Below API 26 the scan runs alongside the wheel; there killStarted stays false,
				// so onPostExecute, not the wheel, ends this screen.
				myHand.postDelayed(new Runnable(){
					@Override
					public void run() {
						new ScanTask().execute();
					}
				},1000);
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Kills background processes of every installed non-system app except this one, then saves the
	 * current time in milliseconds as text under "boost_time". killStarted is set first, because
	 * the progress thread checks it on each step.
	 */
	private void killBackProcesses(){
		if(!killStarted){
			killStarted = true;
		}
		ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ApplicationInfo> mApps = getPackageManager().getInstalledApplications(0);
		for(int i=0;i<mApps.size();i++){
			ApplicationInfo info= mApps.get(i);
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
				if (!info.packageName.equals("com.dalvevan.memory.rambooster")){
					if (mActivityManager != null) {
						mActivityManager.killBackgroundProcesses(info.packageName);
						Log.w("----","Kill Process :"+info.packageName);
					}
				}
			}
		}
		String time=""+System.currentTimeMillis();
		prefs.putString("boost_time",time);
	}

	/**
	 * Fetches memory for every listed process in one call and writes each total PSS, in kilobytes,
	 * into size. Results are matched by position: the i-th MemoryInfo goes to the i-th entry of
	 * appList, so the list must not change in between. Any failure is swallowed and the sizes keep
	 * their old values.
	 */
	public void updateMemoryInfo() {

		try {
			ActivityManager aManager;
			aManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			int pids[] = new int[appList.size()];

			for (int i = 0; i < appList.size(); i++) {

				// uid here holds the process id that ScanTask stored.
				pids[i] = appList.get(i).uid;

			}
			Debug.MemoryInfo memoryInfoArray[] = new Debug.MemoryInfo[0];

			if (aManager != null) memoryInfoArray = aManager.getProcessMemoryInfo(pids);

			for (int i = 0; i < memoryInfoArray.length; i++)
			{
				appList.get(i).size = memoryInfoArray[i].getTotalPss();

			}

		}
		catch (Throwable throwable) {
		}
	}

	/**
	 * Advances progress one step per loop up to 360 and posts the percentage and wheel position to
	 * the UI thread. Steps 1–69 and 291–359 sleep 30 ms and the middle steps 2 ms: about 2.1 s +
	 * 0.4 s + 2.1 s ≈ 4.6 s.
	 */
	public final Runnable progressRunnable = new Runnable() {
		int percent;

		@Override
		public void run() {
			while(progress<361) {
				progress++;
				if (killStarted) {
					// At step 360 the wheel and texts are hidden, then either the loaded
					// interstitial shows or the next-actions panel slides up.
					if (progress == 360) {
					runOnUiThread(new Runnable() {
								@Override
								public void run() {
									titleText.setVisibility(View.GONE);
									progressWheel.setVisibility(View.INVISIBLE);
									percentageText.setVisibility(View.INVISIBLE);

									String logMessage="";

									if(interstitialAd.isAdLoaded()) {
										interstitialAd.show();
										logMessage="AD Load ";
									}else{
										Animation slideUpAnimation = AnimationUtils.loadAnimation(LoadingActivity.this, R.anim.bottomtop);
										nextLayout.startAnimation(slideUpAnimation);
										nextLayout.setVisibility(View.VISIBLE);
										logMessage="AD Load failed Backpress called";
									}
									Log.w("----",logMessage);
								}
							});
						}
				}
				// Step 180 gives round(50.0) = 50, and step 360 gives 100.
				percent = (int) Math.round((progress) / 3.6);
				try {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							String value = percent + "%";
							percentageText.setText(value);
							progressWheel.setProgress(progress);
						}
					});
				}catch (NullPointerException e){
					e.printStackTrace();
				}
				// Returns just after posting the final 100% update, so the loop bound of 361 is
				// never reached.
				if (progress >= 360) return;
				try {
					if (progress < 70) {
						Thread.sleep(30);
					} else if (progress > 290) {
						Thread.sleep(30);
					} else {
						Thread.sleep(2);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.back_arrow) {
			onBackPressed();
		} else {
			Intent intent;
			if (view.getId() == R.id.cardview_app_manage) {
				intent = new Intent(this, AppManagerActivity.class);
			} else {
				// Any view other than the back arrow or the app-manager card opens device info.
				intent = new Intent(this, DeviceInfoactivity.class);
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			finish();
		}
	}
	/**
	 * Background scan used below API 26. onPreExecute clears appList and doInBackground adds an
	 * entry per running process or service, publishing each for display. It then fills the memory
	 * sizes and pads the run with sleeps, and onPostExecute shows the ad or opens RamCleaner.
	 */
	@SuppressLint("StaticFieldLeak")
	public class ScanTask extends AsyncTask<Object, Object, Object> {
		@Override
		public Object doInBackground(Object... params) {
			ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			PackageManager packageManager = context.getPackageManager();
			// The labelled block lets a null service list skip straight to the shared 200 ms
			// pause.
			scan:
			{
				// API 21 to 25 lists running services; one process can run several, hence the
				// duplicate check below.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
						&& Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
					List<ActivityManager.RunningServiceInfo> runningServices = null;
					if (activityManager != null) runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
					if (runningServices == null)
					{
						break scan;
					}
					for (int i = 0; i < runningServices.size(); i++) {
						ActivityManager.RunningServiceInfo serviceInfo=runningServices.get(i);
						AppInfo appInfo=new AppInfo();
						PackageInfo packageInfo = null;
						try {
							packageInfo=getPackageManager().getPackageInfo(runningServices.get(i).process,0);
						} catch (final PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						}if(packageInfo != null){
							if (!serviceInfo.process.equalsIgnoreCase("com.dalvevan.memory.rambooster")) {
								appInfo.setLabel(serviceInfo.process);
								// pid is 0 when the service's process isn't running, and that
								// process then reports no memory.
								appInfo.uid = serviceInfo.pid;
								CharSequence appLabel = null;
								try {
									appLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(runningServices.get(i).process, PackageManager.GET_META_DATA));
								} catch (final PackageManager.NameNotFoundException e) {
									e.printStackTrace();
								}
								// When the label lookup fails, appLabel is null and the title becomes the
								// text "null".
								appInfo.setTitle(String.valueOf(appLabel));
								try {
									appInfo.icon = packageManager.getApplicationIcon(packageManager.getApplicationInfo(runningServices.get(i).process, PackageManager.GET_META_DATA));
								} catch (final PackageManager.NameNotFoundException e) {
									e.printStackTrace();
								}
								String label = serviceInfo.process;
								// listedState ends as 1 when the process is not listed yet, 2 when it already is
								int listedState = 0;
								// With an empty list the state is 1 and the entry is added. With
								// labels [a, b] and label "B", the loop sets 1 after "a", then 2
								// at "b", so nothing is added.
								if (appList.size() == 0) {
									listedState = 1;
								}
								for (int j = 0; j < appList.size(); j++) {
									if (appList.get(j).getLabel().equalsIgnoreCase(label)) {
										listedState = 2;
										break;
									}
									listedState = 1;
								}
								if (listedState == 1) {
									appInfo.selected=true;
									appList.add(appInfo);
									try {
										Thread.sleep(100);
										publishProgress(appInfo);
									} catch (Exception e) {
									}
								}
							}
						}
					}
					updateMemoryInfo();
				} else {
					List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
					if (activityManager != null) {
						runningAppProcesses = activityManager.getRunningAppProcesses();
					}
					if (runningAppProcesses != null) {
						totalProcesses = runningAppProcesses.size();
					}
					for (int i = 0; i < runningAppProcesses.size(); i++) {
						try {
							Thread.sleep(50L);
						} catch (Exception ignored) {
						}

						ActivityManager.RunningAppProcessInfo running = runningAppProcesses.get(i);
						AppInfo appInfo = new AppInfo();
						appInfo.setLabel(running.processName);
						appInfo.uid = running.pid;
						appInfo.selected=true;
						CharSequence appLabel = null;
						try {
							appLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(runningAppProcesses.get(i).processName, PackageManager.GET_META_DATA));
						} catch (final PackageManager.NameNotFoundException ignored) {
						}
						// A failed lookup gives the text "null", but that entry is not added below
						// because appLabel stays null.
						appInfo.setTitle(appLabel + "");
						try {
							appInfo.icon = packageManager.getApplicationIcon(packageManager.getApplicationInfo(runningAppProcesses.get(i).processName, PackageManager.GET_META_DATA));
						} catch (final PackageManager.NameNotFoundException ignored) {}
						if(!running.processName.equalsIgnoreCase("com.dalvevan.memory.rambooster")) {
							// Only processes with a resolved label join appList, yet every
							// process, this app included, is still published below.
							if (appLabel != null) appList.add(appInfo);
						}
							try {
								Thread.sleep(100);
								publishProgress(appInfo);
							} catch (Exception e) {}
						}
					updateMemoryInfo();
					}

				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			    // Pads the finish by 30 ms per step from totalProcesses up to 100: 40 processes
			    // give 61 steps, about 1.8 s, and more than 100 give none.
			    int loadingProgress = totalProcesses;
				while (loadingProgress <= 100) {
				try {
						Thread.sleep(30);
					} catch (Exception e) {
					}
					loadingProgress=loadingProgress + 1;
				}
				return "COMPLETE!";
			}

			@Override
			public void onPostExecute(Object o) {
				super.onPostExecute(o);
				try {
					if(interstitialAd.isAdLoaded()) {
						Log.w("----","ad loaded");
						interstitialAd.show();
					}else {
						startActivity(new Intent(context, RamCleaner.class).putExtra("appList",appList));
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						finish();
						Utils.logClick(LoadingActivity.this, "CLK_to_ramClean");
					}
				}catch (Exception e){}
			}

			@Override
			public void onPreExecute() {
				super.onPreExecute();
				try {
					appList.clear();
				}catch (Exception e){}

			}

			@Override
			public void onProgressUpdate(Object... objects) {
				super.onProgressUpdate(objects);
				try {
					AppInfo appInfo = (AppInfo) objects[0];
					processTitleText.setVisibility(View.VISIBLE);
					processTitleText.setText(appInfo.getTitle());
					circleLayout.setVisibility(View.VISIBLE);
					appIconView.setVisibility(View.VISIBLE);
					appIconView.setImageDrawable(appInfo.getIcon());
					if (appIcons != null) appIcons.add(appInfo.getIcon());
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}

	@Override
	public void onDestroy() {
		if(interstitialAd != null){
			interstitialAd.destroy();
		}
		super.onDestroy();
	}
}
