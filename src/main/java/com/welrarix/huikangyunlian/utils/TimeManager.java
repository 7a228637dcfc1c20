/*
 * Counts seconds of reading or video watching for a points task and asks the server, through Api,
 * to award points when the count reaches the task's thresholds. startTime fetches the task through
 * getSinglePointTask, and only does so when an app token is saved. A Timer then fires every second
 * and posts message 0 to a Handler, which runs updateUI on that handler's thread. The counters are
 * persisted through SPUtil. stopTime cancels the timer, drops the handler and the task, and resets
 * the reading counter.
 */
package com.welrarix.huikangyunlian.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;

import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;

import java.util.Timer;
import java.util.TimerTask;

public class TimeManager {
	private boolean isStop = true;
	private Timer timer;
	private Api api;
	private FragmentManager fragmentManager;
	private JifenBean.ListBean jifenBean;
	private static TimeManager instance;
	private Context context;
	private boolean isScollEnd;
	private int id;
	private int informationType;
	private int type;
	private int classificationId;

	private Handler mHandler;

	public TimeManager(Context context, Api api, FragmentManager fragmentManager, int type) {
		this.api = api;
		this.fragmentManager = fragmentManager;
		this.context = context;
		this.type=type;
	}
	public TimeManager(Context context, Api api, FragmentManager fragmentManager, int type,int pause) {
		this.api = api;
		this.fragmentManager = fragmentManager;
		this.context = context;
		this.type=type;
		this.pause=pause;
	}

	private TimeManager() {
	}

	/**
	 * Only the first call creates the instance, and the arguments of later calls are ignored. The
	 * public constructors create separate instances outside this shared one.
	 */
	public static TimeManager getInstance(Context context, Api api, FragmentManager fragmentManager, int type) {
		if (instance == null) {
			instance = new TimeManager(context, api, fragmentManager,type);
		}
		return instance;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setClassId(int id) {
		this.classificationId = id;
	}

	public void setInformationType(int informationType) {
		this.informationType = informationType;
	}

	public void setScrollEnd(boolean isScollEnd) {
		this.isScollEnd = isScollEnd;
	}

	public void setVideoStatus(int status) {
		// Counting starts if it is stopped, and only then is the status stored. A status of 0
		// makes video ticks return without counting.
		if (isStop) {
			startTime();
		}
		pause = status;
	}
	public int getVideoStatus(){
		return pause;
	}

	private int pause;

	public void updateUI(Message msg){
		// Once stopTime has cleared the timer and handler, any ticks already queued are ignored
		// here.
		if(timer!=null&&mHandler!=null){
			if (msg.what == 0 ) {
				if (jifenBean == null) {
					return;
				}
				if(jifenBean.getJumpType()==6){
					//阅读+积分
					//本地存储阅读时长,阅读达标后调用接口重置
					int readTotalTime = SPUtil.getInt(context, "READ_TIME",
							"READ_TIME_KEY", 0);
					 SPUtil.save(context, "READ_TIME", "READ_TIME_KEY",
							(readTotalTime + 1));
					Log.i("zzx>>>>readTotalTime>=", readTotalTime+1 + "");
					// readTotalTime is the value read before this tick's increment. Example: with
					// spaceTime 10 and limitCount 3, points are requested once the count is
					// between 10 and 30 and the reader has scrolled to the end. stopTime then
					// resets the count and ends the ticks, so one session yields at most one
					// award.
					if(readTotalTime>=jifenBean.getSpaceTime()&&readTotalTime<=jifenBean.getSpaceTime()*jifenBean.getLimitCount()&&readTotalTime>0){
						if(isScollEnd) {
							api.addPointsParam(fragmentManager, jifenBean.getJumpType(), id, informationType);
							stopTime();
						}
					}
				}else if(jifenBean.getJumpType()==7){
					//视频+积分
					if (pause == 0) {
						return;
					}
					int videoTime = SPUtil.getInt(context, "VIDEO_TIME",
							"VIDEO_TIME_KEY", 0);
					Log.i("zzx>>>>videoTime>=", videoTime + "");
					SPUtil.save(context, "VIDEO_TIME", "VIDEO_TIME_KEY",
							(videoTime + 1));

					// Points are awarded every spaceTime seconds while the count is at most
					// spaceTime*limitCount. Example: spaceTime 30 awards at 30, 60 and so on. A spaceTime of
					// 0 throws ArithmeticException.
					if (videoTime %(jifenBean.getSpaceTime())
							== 0&&videoTime<=jifenBean.getSpaceTime()*jifenBean.getLimitCount()&&videoTime>0) {
						api.addPoints(fragmentManager,jifenBean.getJumpType());
					}
				}
			}

		}
	}

	public JifenBean.ListBean getJifenBean(){
		return jifenBean;
	}
	public void startTime() {
		isStop = false;
		if (mHandler == null) {
			// The no-argument Handler binds to the looper of the thread that calls startTime. That
			// thread must have a looper, and updateUI runs there.
			mHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					updateUI(msg);
					super.handleMessage(msg);
				}
			};
		}
		if(!TextUtils.isEmpty(SPUtil.getString(context,"apptoken","apptoken_key",""))){
			if(jifenBean == null) {
				api.getSinglePointTask(type, new IBaseRequestImp<JifenBean.ListBean>() {
					@Override
					public void onRequestSuccess(JifenBean.ListBean bean) {
						if (bean != null) {
							jifenBean = bean;
							// Other jump types get no timer, so nothing is counted for them.
							if(jifenBean.getJumpType()==6||jifenBean.getJumpType()==7) {
								if(timer!=null) timer.cancel();
								timer=new Timer();
								timer.schedule(new TimerTask() {
									@Override
									public void run() {
										Message msg = new Message();
										msg.what = 0;
										if (mHandler != null) {
											mHandler.sendMessage(msg);
										}
									}
								}, 0, 1000);
							}
						}
					}
				});
			}else{
				// A running timer is stopped before the new one starts.
				if(timer!=null) timer.cancel();
				timer=new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						Message msg = new Message();
						msg.what = 0;
						if (mHandler != null) {
							mHandler.sendMessage(msg);
						}
					}
				}, 0, 1000);
			}
		}
	}



	public void stopTime() {
		isStop = true;
		if(timer!=null) {
			timer.cancel();
			timer = null;
		}
		if (mHandler != null) {
			mHandler.removeMessages(0);
			mHandler = null;
		}
		// Clearing the task makes the next startTime fetch it again from the server.
		jifenBean=null;
		pause=0;
		// VIDEO_TIME is not reset here, so the video count carries on across stop and start.
		SPUtil.save(context, "READ_TIME", "READ_TIME_KEY", 0);
	}
}
