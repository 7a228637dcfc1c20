/*
 * Static helpers for timestamps and local video files. They turn "yyyy-MM-dd HH:mm" stamps into
 * relative Chinese labels, read a video's duration as m:ss, and take a frame as a bitmap or as
 * JPEG bytes through MediaPlayer and MediaMetadataRetriever. Failures are caught and reported as 0
 * or null.
 */
package com.welrarix.huikangyunlian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * 类说明：视频工具类
 */
public class VideoUtils {
	public static long getTimeMillis(String time) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date curDate = dateFormat.parse(time);
			return curDate.getTime();
		} catch (ParseException e) {
			// An unparseable time gives 0, which getTimeExpend then treats as far in the past and
			// labels with a year count.
			return 0;
		}
	}

	public static String getTimeExpend(String startTime, long endTimeMillis) {
		long start = getTimeMillis(startTime);
		long between = (endTimeMillis - start);
		// Both divisions truncate toward zero, and minute holds only the minutes left within the
		// current hour. Example: 2 h 40 min gives "2小时前", and 90 s gives "刚刚". A start in the
		// future gives an hour of 0 and a negative minute, so it also gives "刚刚".
		long hour = between / (60 * 60 * 1000);
		long minute = (between - hour * 60 * 60 * 1000) / (60 * 1000);
		if (hour < 24) {
			if (hour > 0) {
				long min = hour;
				return min + "小时前";
			} else {
				if (minute < 3) {
					return "刚刚";
				} else {
					return minute + "分钟前";
				}
			}
		} else if (hour < 24 * 365) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			try {
				// Parsing with the date-only pattern reads the leading date and ignores the time
				// after it. If parsing fails, the input string is returned unchanged.
				startTime = simpleDateFormat.format(simpleDateFormat.parse(startTime));
			} catch (ParseException e) {
			}
			return startTime;
		} else {
			// The long division already floors, so 20000 hours gives 2.
			long min = Math.round(hour / (24 * 365));
			return min + "年前";
		}
	}

	/**
	 * 识别视频文件播放时间长度
	 */
	public static String getVideoTime(Context context, String path) {
		try {
			MediaPlayer mp = new MediaPlayer();
			mp.setDataSource(path);
			mp.prepare();
			// 视频时间(秒)
			int duration = mp.getDuration() / 1000;
			mp.release();
			// Example: a duration of 125 s gives "2:05", and any failure above returns null.
			return String.format("%d:%02d", duration / 60, duration % 60);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] loadVideoScreenshot( String filePath) {
		try {
			MediaMetadataRetriever media = new MediaMetadataRetriever();
			media.setDataSource(filePath);
			// The no-argument getFrameAtTime lets the retriever pick a representative frame. The
			// frame is encoded at JPEG quality 100, and any failure returns null.
			Bitmap bitmap = Bitmap.createBitmap(media.getFrameAtTime());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			byte [] buffer = baos.toByteArray();
			media.release();
			return buffer;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
/**
 * bitmap转为base64
 */

	private static String bitmapToBase64(Bitmap bitmap) {

		String result = null;
		ByteArrayOutputStream baos = null;
		try {
			if (bitmap != null) {
				baos = new java.io.ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

				baos.flush();
				baos.close();

				byte[] bitmapBytes = baos.toByteArray();
				result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static Bitmap getVideoThumb(String path) {
		MediaMetadataRetriever media = new MediaMetadataRetriever();
		media.setDataSource(path);
		// getFrameAtTime can return null. Unlike the methods above, this method does not catch
		// errors from setDataSource, so they reach the caller.
		Bitmap bitmap = media.getFrameAtTime();
		try { media.release(); } catch (IOException e) { e.printStackTrace(); }
		return bitmap;
	}
}
