/*
 * Builds WeChat share requests (plain text, a web page with a downloaded thumbnail, or a page
 * whose image comes from BaseUtils) and sends them through the WeChat open SDK. Each share method
 * works on a new background thread and registers the app before sending. If WeChat is not
 * installed, it posts a toast to the main looper instead of sending. For web pages the thumbnail
 * is downloaded, decoded at a reduced sample size and JPEG-compressed under a byte limit. The app
 * logo is the fallback when the download or decode yields nothing. The stored Context serves the
 * SDK, resources and toasts.
 */
package com.welrarix.huikangyunlian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ShareBean;
import com.welrarix.lib_base.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 *
 * 类说明：微信分享的工具类
 */
public class ShareBySDK {
	private Context context;
	private ShareBean shareBean;

	public ShareBySDK(Context context) {
		this.context = context;
	}

	/**分享图片*/
	public void shareImgByWX(final String url, final int i) {
		// The request is only built and sent inside onFinish, once BaseUtils.getImage hands back
		// the bitmap, so nothing is sent on the onError path.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					WXWebpageObject webpage = new WXWebpageObject();
					webpage.webpageUrl = url;
					final WXMediaMessage msg = new WXMediaMessage(webpage);
					msg.title = "title";
					msg.description = "getDescription";

					BaseUtils.getImage(url, new BaseUtils.HttpCallBackListener() {
						@Override
						public void onFinish(Bitmap response) {
							msg.setThumbImage(response);
							SendMessageToWX.Req req = new SendMessageToWX.Req();
							req.transaction = "webpage";
							req.message = msg;
							req.scene = 0;
							IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
							api.registerApp("YOUR_WX_APP_ID");
							// A toast needs a looper thread, so the message is posted to the main
							// thread rather than shown from this worker thread.
							if(!api.isWXAppInstalled()){
								new Handler(Looper.getMainLooper()).post(new Runnable() {
									@Override
									public void run() {
										ToastUtil.showShort(context, "您未安装微信");
									}
								});
								return;
							}
							api.sendReq(req);
						}

						@Override
						public void onError(Exception e) {

						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * 分享内容
	 * flag   1朋友圈   0 好友
	 */
	public void shareTextByWX(final ShareBean shareBean, final int flag) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 初始化一个WXTextObject对象
				WXTextObject textObj = new WXTextObject();
				textObj.text = shareBean.getContent();

				// 用WXTextObject对象初始化一个WXMediaMessage对象
				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = textObj;
				msg.description = shareBean.getContent();

				// 构造一个Req
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
				req.message = msg;
				// A flag of 0 targets a chat session, and any other value, not only 1, targets the
				// timeline.
				if(flag ==0 )
					req.scene = SendMessageToWX.Req.WXSceneSession;
				else
					req.scene = SendMessageToWX.Req.WXSceneTimeline;
				IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
				api.registerApp("YOUR_WX_APP_ID");
				if(!api.isWXAppInstalled()){
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							ToastUtil.showShort(context, "您未安装微信");
						}
					});
					return;
				}
				// 调用api接口发送数据到微信
				api.sendReq(req);
			}
		}).start();
	}

	/**
	 * 分享网页
	 * @param flag   1朋友圈   0 好友
	 * @param shareBean
	 */
	public void shareUrlByWX(final ShareBean shareBean, final int flag) {
		this.shareBean = shareBean;
		// A worker thread is needed because getHtmlByteArray does a blocking HTTP download, which
		// Android does not allow on the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = shareBean.getLink();
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = shareBean.getTitle();
				msg.description = shareBean.getContent();
				//设置缩略图
				Bitmap bmp = decodeSampledBitmapFromResource(getHtmlByteArray(shareBean.getImage()),200,200);
				// bmp is never null here, because a failed download or decode falls back to the
				// logo. The 200x200 target only chooses the sample size, and 32000 is a byte
				// budget for the compressed JPEG.
				msg.thumbData = bmpToByteArray(bmp, 32000);
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
				req.message = msg;
				if(flag ==0 )
					req.scene = SendMessageToWX.Req.WXSceneSession;
				else
					req.scene = SendMessageToWX.Req.WXSceneTimeline;
				IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
				api.registerApp("YOUR_WX_APP_ID");
				if (!api.isWXAppInstalled()) {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							ToastUtil.showShort(context, "您未安装微信");
						}
					});
					return;
				}
				// 调用api接口发送数据到微信
				api.sendReq(req);
			}
		}).start();
	}

	    /**
     * 根据字节数组得到按目标宽高缩放的bitmap，数组为空时使用应用logo
     */
    private Bitmap decodeSampledBitmapFromResource(byte[] byts,
                                                   int reqWith, int reqHeight) {
        // A null array comes from an empty URL, a non-200 response or any read failure in
        // getHtmlByteArray.
        if(byts == null){
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        }
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated, so the size is known cheaply before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(byts, 0, byts.length,options);
        // Calculate inSampleSize
        options = getBestOptions(options, reqWith, reqHeight);
        // Decode bitmap with inSampleSize set
        Bitmap bitmap = BitmapFactory.decodeByteArray(byts, 0, byts.length,options);
        // decodeByteArray returns null when the bytes are not a decodable image, so the logo is
        // used instead.
        if(bitmap == null){
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        }
        return bitmap;
    }

    /**
     * 根据目标宽高设置inSampleSize，并关闭只解码边界
     */
    private BitmapFactory.Options getBestOptions(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Calculate inSampleSize
        int sampleSize =  calculateBestInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inSampleSize = sampleSize;
        // This must be switched off again, or the second decode would return no bitmap, only
        // bounds.
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * 计算最合适的inSampleSize值：不超过原宽高与目标宽高较小比值的最大2的幂，最小为1
     */
    private int calculateBestInSampleSize(int width, int height, int reqWidth, int reqHeight){
        double ratiow = (double) width / (double) reqWidth;
        double ratioh = (double) height / (double) reqHeight;
        // Taking the smaller ratio keeps both sides at or above the target. Example: 1000x600
        // toward 200x200 gives ratios 5 and 3. n doubles from 1 to 2 and stops because 4 > 3, so
        // inSampleSize is 2 and the image decodes at 500x300. Images smaller than the target give
        // 1.
        double ratio = Math.min(ratiow, ratioh);
        float n = 1.0f;
        while((n * 2) <= ratio){
            n *= 2;
        }
        return (int)n;
    }

	/**
	 * 将bitmap转成byte[]
	 */
	private byte[] bmpToByteArray(final Bitmap bmp, final int maxThumWidth) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		// The loop compresses again starting at quality 50 and steps down by 2 each time. The last
		// attempt uses quality 2, and the bytes are returned even if they still exceed the limit.
		int options = 50;
		// 逐步降低质量，直到字节数不超过限制
		while (baos.toByteArray().length > maxThumWidth && options > 0) {
			baos.reset();
			bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 2;
		}
		return baos.toByteArray();
	}

	private String buildTransaction(final String type) {
		// Example: "text" gives "text" followed by the current epoch milliseconds, and null gives
		// the milliseconds alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
				+ System.currentTimeMillis();
	}

	private byte[] getHtmlByteArray(final String url) {
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		URL htmlUrl = null;
		InputStream inStream = null;
		try {
			htmlUrl = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) htmlUrl.openConnection();
			// On any other status, or on an exception, inStream stays null. inputStreamToByte then
			// fails on its first read, catches the failure and returns null.
			if (connection.getResponseCode() == 200) {
				inStream = connection.getInputStream();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return inputStreamToByte(inStream);
	}

	private byte[] inputStreamToByte(InputStream is) {
		try{
			ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
			int ch;
			// Reads one byte per call until read returns -1 at end of stream.
			while ((ch = is.read()) != -1) {
				bytestream.write(ch);
			}
			byte imgdata[] = bytestream.toByteArray();
			bytestream.close();
			return imgdata;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary) {
		double ratio = (double) actualSecondary / (double) actualPrimary;
		int resized = maxPrimary;
		if (resized * ratio > maxSecondary) {
			resized = (int) (maxSecondary / ratio);
		}
		return resized;
	}

}
