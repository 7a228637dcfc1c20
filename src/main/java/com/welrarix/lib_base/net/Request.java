/*
 * Wraps OkGo HTTP calls for one screen: form POST, JSON POST, DELETE, GET, HTML fetch, multipart
 * upload, file download and bitmap fetch. The view hears busy state through IRequestView, and each
 * caller gets its own result callback. The senders share one sequence. Each reads the pending-URL
 * list from RequestTransaction and calls onStartProgress if that list is empty. It stops with the
 * -505 error if the view's onStart returns false; otherwise it adds its URL, builds a request
 * tagged with the Context, sets headers and executes. Every onSuccess and onError path calls
 * requestEnd, which removes the URL and calls onEnd once the list is empty. Most string replies
 * are turned into BaseBack or BaseBack2 by handResult/handResult2 and routed on their code by
 * parseResult/parseResult2, which write the isRedirect field.
 */
package com.welrarix.lib_base.net;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.apkfuns.logutils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.welrarix.lib_base.LibBaseActivity;
import com.welrarix.lib_base.funinterfaces.IBaseRequest;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is bound to a single Context and view. For replies with code 108 or 1104,
 * parseResult and parseResult2 cast the Context to LibBaseActivity, so that Context must be one
 * for those replies.
 */
public class Request {

    /**
     * Sent as the "token" form field by both setParams overloads and by upload, and sent as an
     * empty string when unset. It is set only through setToken and is separate from the header
     * token, which the senders read fresh via SPUtil on each call.
     */
    private String token;
    /**
     * Serves as the OkGo request tag, the SPUtil context, the class name in log lines, and the
     * activity that sends the logout broadcast.
     */
    private Context tag;
    private IReLogin iReLogin;
    /**
     * Gets onStartProgress, onStart and onEnd. The boolean returned by onStart alone decides
     * whether a request is sent.
     */
    private IRequestView iRequestView;
    /**
     * Supplies the list of URLs still in flight. requestEnd uses that list to decide when onEnd
     * fires.
     */
    private RequestTransaction requestTransaction;

    /**
     * errorMsg and errorCode are shared by every callback of this instance. onError overwrites
     * both only when a Response exists. A failure with no Response therefore reports -404/"-404",
     * or whatever an earlier failure on this instance left here.
     */
    private String errorMsg = "-404";
    private int errorCode = -404;
    /**
     * Starts true and is written back to true by parseResult and parseResult2 whenever a reply's
     * code falls into their catch-all branch.
     */
    private boolean isRedirect = true;
    /**
     * Reported through onRequestError or onFailedCall, with no request sent, when the view's
     * onStart returns false.
     */
    private final int NETERROR_CODE = -505;     //网络错误码
    private final String NETERROR_MSG = "请检查网络链接";


    public Request(Context context, IRequestView requestView) {
        this.tag = context;
        this.iRequestView = requestView;
        requestTransaction = RequestTransaction.getInstance();
    }

    public boolean isRedirect() {
        return isRedirect;
    }

    /**
     * A false value set here lasts only until the next reply whose code reaches the catch-all
     * branch of parseResult or parseResult2.
     */
    public void setRedirect(boolean redirect) {
        isRedirect = redirect;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 下载文件
     *
     * @param url          下载连接
     * @param filePath     文件的存储目录
     * @param fileName     文件名称
     * @param iBaseRequest 回调
     */
    public void downLoad(final String url, final String filePath, final String fileName, final IBaseRequest<File> iBaseRequest) {
        // The list is held final so the callbacks below remove from the same object this method
        // adds to. An empty list means nothing is pending, so the progress indicator starts only
        // for the first of several overlapping requests.
        final List<String> urls = requestTransaction.getUrls();
        if (urls.size() == 0) {
            iRequestView.onStartProgress();
        }
        //无法发起请求时回调网络错误
        if (!iRequestView.onStart()) {
            // onStartProgress may already have run above, so onEnd closes it before the -505 error
            // is reported. The URL has not been added yet, so there is nothing for requestEnd to
            // remove.
            iRequestView.onEnd();
            iBaseRequest.onRequestError(NETERROR_CODE, NETERROR_MSG);
            return;
        }

        //将请求地址存入请求集合中
        urls.add(url);
        // No form parameters are added on the download path, unlike the senders that call
        // setParams, so the token reaches the server only as a header.
        final PostRequest request = OkGo.post(url);
        request.tag(tag);
        LogUtils.i(tag.getClass().getSimpleName() + " ,sendPost : ----> " + request.getUrl() + "\n" + "参数 -----> " + request.getParams().toString());

        // The header token is read through SPUtil on each call rather than taken from the token
        // field. The log prints only "empty" or "***", never the value.
        String token = SPUtil.getString(tag, "apptoken", "apptoken_key", "");
        Log.e("token", "----------------->" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        request.headers(headers);

        // FileCallback receives the target directory and file name, and the finished File is
        // handed to onRequestSuccess.
        request.execute(new FileCallback(filePath, fileName) {

            @Override
            public void onSuccess(File response, Call call, okhttp3.Response response2) {
                // requestEnd runs before the caller's callback, so the view's onEnd fires first
                // when this was the last pending URL.
                requestEnd(urls, url);
                iBaseRequest.onRequestSuccess(response);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                requestEnd(urls, url);
                // A null Response means no HTTP reply arrived, and the shared error fields keep
                // their previous values.
                if (response != null) {
                    errorCode = response.code();
                    errorMsg = response.message();
                }

                LogUtils.e(" = " + errorCode + " : " + errorMsg);
                iBaseRequest.onRequestError(errorCode, errorMsg);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                // Each progress update is passed to onRequest. Only onSuccess and onError end the
                // request and touch the pending list.
                iBaseRequest.onRequest(progress);
            }
        });


    }

    /**
     * 获取图片
     */
    public void reqImg(final String url, TreeMap<String, Object> params, final IBaseRequest<Bitmap> iBaseRequest) {
        final List<String> urls = requestTransaction.getUrls();
        if (urls.size() == 0) {
            iRequestView.onStartProgress();
        }
        //无法发起请求时回调网络错误
        if (!iRequestView.onStart()) {
            iRequestView.onEnd();
            iBaseRequest.onRequestError(NETERROR_CODE, NETERROR_MSG);
            return;
        }

        //将请求地址存入请求集合中
        urls.add(url);
        final PostRequest request = OkGo.post(url);
        request.tag(tag);
        // Unlike downLoad, the image request goes through setParams, so it carries the token and
        // identifying form fields as well as the token header.
        setParams(request, params);

        String token = SPUtil.getString(tag, "apptoken", "apptoken_key", "");
        Log.e("token", "----------------->" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        request.headers(headers);

        // BitmapCallback decodes the body into a Bitmap. Success and failure end the request the
        // same way as in downLoad.
        request.execute(new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap response, Call call, okhttp3.Response response2) {
                requestEnd(urls, url);
                iBaseRequest.onRequestSuccess(response);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                requestEnd(urls, url);
                if (response != null) {
                    errorCode = response.code();
                    errorMsg = response.message();
                }

                LogUtils.e(" = " + errorCode + " : " + errorMsg);
                iBaseRequest.onRequestError(errorCode, errorMsg);
            }
        });
    }

    /**
     * 上传文件，参数可包含多个文件
     */
    public void upload(final String url, TreeMap<String, Object> params, final IBaseRequest<BaseBack> aRequstCall) {
        final List<String> urls = requestTransaction.getUrls();
        if (urls.size() == 0) {
            iRequestView.onStartProgress();
        }
        //无法发起请求时回调网络错误
        if (!iRequestView.onStart()) {
            iRequestView.onEnd();
            aRequstCall.onRequestError(NETERROR_CODE, NETERROR_MSG);
            return;
        }

        //将请求地址存入请求集合中
        urls.add(url);
        final PostRequest request = OkGo.post(url);
        request.tag(tag);


        // Entries go in TreeMap key order. File values become multipart file parts and every other
        // value is sent as its String.valueOf text, so a null value is sent as the text "null".
        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, Object>> entrySet = params.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                Object obj = entry.getValue();

                if (obj instanceof File) {
                    request.params(entry.getKey(), (File) obj);
                } else {
                    request.params(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        // token here is still the field set by setToken, because the local token declared below is
        // not yet in scope. An unset or empty field is sent as an empty token parameter.
        if (!TextUtils.isEmpty(token)) {
            request.params("token", token);
        } else {
            request.params("token", "");
        }
        // Both setParams overloads append the same fixed identifying value.
        request.params("identifying", "qttx");
        LogUtils.i(tag.getClass().getSimpleName() + " upload : ----> " + url + "\n" + "upload 参数 -----> " + params);

        // From here on, token names the local value read through SPUtil, which goes into the
        // header, not the form.
        String token = SPUtil.getString(tag, "apptoken", "apptoken_key", "");
        Log.e("token", "----------------->" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        request.headers(headers);

        request.execute(new StringCallback() {

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                LogUtils.e(LogForJson.warp(response));
                requestEnd(urls, url);
                // upload hands the parsed BaseBack straight to onRequestSuccess without
                // parseResult. Codes such as "-1" or "108" therefore arrive as a success, and no
                // logout broadcast is sent.
                BaseBack baseBack = handResult(response);
                aRequstCall.onRequestSuccess(baseBack);

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                // Upload progress goes to onRequest. The pending list changes only in onSuccess
                // and onError.
                aRequstCall.onRequest(progress);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                requestEnd(urls, url);
                if (response != null) {
                    errorCode = response.code();
                    errorMsg = response.message();
                }

                LogUtils.e(" = " + errorCode + " : " + errorMsg);
                aRequstCall.onRequestError(errorCode, errorMsg);
            }
        });
    }

    /**
     * Posts a raw JSON body and reads the reply with BaseBack2's "code"/"message"/"data" layout,
     * where "200" means success. sendPostJson is the same flow using BaseBack, the "msg" key and
     * success code "0".
     */
    public void sendPostJson2(final String url, String json, final ARequstCall<BaseBack2> aRequstCall) {
        final List<String> urls = requestTransaction.getUrls();
        if (urls.size() == 0) {
            iRequestView.onStartProgress();
        }

        //无法发起请求时回调网络错误
        if (!iRequestView.onStart()) {
            iRequestView.onEnd();
            aRequstCall.onFailedCall(NETERROR_CODE, NETERROR_MSG);
            return;
        }

        //将请求地址存入请求集合中
        urls.add(url);
        PostRequest request = OkGo.post(url);
        request.tag(tag);
        // upJson makes the string the request body. No token or identifying form fields are added
        // here, only the token header.
        request.upJson(json);
        LogUtils.i(tag.getClass().getSimpleName() + " ,sendPostJson : ----> " + request.getUrl() + "\n" + "参数 -----> " + json);

        String token = SPUtil.getString(tag, "apptoken", "apptoken_key", "");
        Log.e("token", "----------------->" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        request.headers(headers);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                LogUtils.e(LogForJson.warp(response));
                requestEnd(urls, url);
                // A body that is not valid JSON still yields a BaseBack2 with no setter called,
                // and parseResult2 then routes it by whatever code that object reports.
                BaseBack2 baseBack = handResult2(response);
                parseResult2(baseBack, aRequstCall);


            }

            @Override
            public void onCacheError(Call call, Exception e) {
                super.onCacheError(call, e);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                requestEnd(urls, url);
                if (response != null) {
                    errorCode = response.code();
                    errorMsg = response.message();
                }

                // Transport and HTTP errors skip parseResult2, so the caller gets the HTTP status
                // code and reason instead of a server code.
                aRequstCall.onFailedCall(errorCode, errorMsg);

                LogUtils.e(" = " + errorCode + " : " + errorMsg);
            }
        });
    }

    public void sendPostJson(final String url, String json, final ARequstCall<BaseBack> aRequstCall) {
        final List<String> urls = requestTransaction.getUrls();
        if (urls.size() == 0) {
            iRequestView.onStartProgress();
        }

        //无法发起请求时回调网络错误
        if (!iRequestView.onStart()) {
            iRequestView.onEnd();
            aRequstCall.onFailedCall(NETERROR_CODE, NETERROR_MSG);
            return;
        }

        //将请求地址存入请求集合中
        urls.add(url);
        PostRequest request = OkGo.post(url);
        request.tag(tag);
        request.upJson(json);
        LogUtils.i(tag.getClass().getSimpleName() + " ,sendPostJson : ----> " + request.getUrl() + "\n" + "参数 -----> " + json);

        String token = SPUtil.getString(tag, "apptoken", "apptoken_key", "");
        Log.e("token", "----------------->" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        request.headers(headers);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                LogUtils.e(LogForJson.warp(response));
                requestEnd(urls, url);
                // handResult reads "msg" where handResult2 reads "message", so a reply shaped for
                // BaseBack2 leaves msg empty here.
                BaseBack baseBack = handResult(response);
                parseResult(baseBack, aRequstCall);


            }

            @Override
            public void onCacheError(Call call, Exception e) {
                super.onCacheError(call, e);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                requestEnd(urls, url);
                if (response != null) {
                    errorCode = response.code();
                    errorMsg = response.message();
                }

                aRequstCall.onFailedCall(errorCode, errorMsg);

                LogUtils.e(" = " + errorCode + " : " + errorMsg);
            }
        });
    }


    /**
     * 发送删除请求
     *
     * @param url          请求地址
     * @param params       参数容器
     * @param aRequstCall  回调
     */
    public void sendDel(final String url, TreeMap<String, Object> params, final ARequstCall<BaseBack> aRequstCall) {
        final List<String> urls = requestTransaction.getUrls();
        if (urls.size() == 0) {
            iRequestView.onStartProgress();
        }

        //无法发起请求时回调网络错误
        if (!iRequestView.onStart()) {
            iRequestView.onEnd();
            aRequstCall.onFailedCall(NETERROR_CODE, NETERROR_MSG);
            return;
        }

        //将请求地址存入请求集合中
        urls.add(url);
        // DELETE uses its own setParams overload, which adds the same form fields as the POST one
        // and logs under "sendDel".
        final DeleteRequest request = OkGo.delete(url);
        request.tag(tag);
        setParams(request, params);

        String token = SPUtil.getString(tag, "apptoken", "apptoken_key", "");
        Log.e("token", "----------------->" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        request.headers(headers);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                LogUtils.e(LogForJson.warp(response));
                requestEnd(urls, url);
                BaseBack baseBack = handResult(response);
                parseResult(baseBack, aRequstCall);


            }

            @Override
            public void onCacheError(Call call, Exception e) {
                super.onCacheError(call, e);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                requestEnd(urls, url);
                if (response != null) {
                    errorCode = response.code();
                    errorMsg = response.message();
                }

                aRequstCall.onFailedCall(errorCode, errorMsg);

                LogUtils.e(" = " + errorCode + " : " + errorMsg);
            }
        });
    }

    //设置参数
    private void setParams(DeleteRequest request, TreeMap<String, Object> params) {
        // Files become file parameters and other values their String.valueOf text, so null turns
        // into "null". The fixed token and identifying fields are added after the loop even when
        // params is null or empty.
        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, Object>> entrySet = params.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                if (entry.getValue() instanceof File) {
                    request.params(entry.getKey(), (File) entry.getValue());
                } else {
                    request.params(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        if (!TextUtils.isEmpty(token)) {
            request.params("token", token);
        } else {
            request.params("token", "");
        }
        request.params("identifying", "qttx");

        // The log shows the caller's map, so the added token and identifying fields do not appear
        // in it.
        LogUtils.i(tag.getClass().getSimpleName() + " ,sendDel : ----> " + request.getUrl() + "\n" + "参数 -----> " + params);
    }

    /**
     * 发送post请求
     *
     * @param url          请求地址
     * @param params       参数容器
     * @param aRequstCall  回调
     */
    public void sendPost(final String url, TreeMap<String, Object> params, final ARequstCall<BaseBack> aRequstCall) {
        final List<String> urls = requestTransaction.getUrls();
        if (urls.size() == 0) {
            iRequestView.onStartProgress();
        }

        //无法发起请求时回调网络错误
        if (!iRequestView.onStart()) {
            iRequestView.onEnd();
            aRequstCall.onFailedCall(NETERROR_CODE, NETERROR_MSG);
            return;
        }

        //将请求地址存入请求集合中
        urls.add(url);
        final PostRequest request = OkGo.post(url);
        request.tag(tag);
        // setParams adds the caller's entries plus token and identifying. The header token is set
        // separately just below.
        setParams(request, params);

        String token = SPUtil.getString(tag, "apptoken", "apptoken_key", "");
        Log.e("token", "----------------->" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        request.headers(headers);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                // Unlike sendPostJson and sendGet, the body is not logged before parsing here.
                requestEnd(urls, url);
                BaseBack baseBack = handResult(response);
                parseResult(baseBack, aRequstCall);


            }

            @Override
            public void onCacheError(Call call, Exception e) {
                super.onCacheError(call, e);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                requestEnd(urls, url);
                if (response != null) {
                    errorCode = response.code();
                    errorMsg = response.message();
                }

                aRequstCall.onFailedCall(errorCode, errorMsg);

                LogUtils.e(" = " + errorCode + " : " + errorMsg);
            }
        });
    }

    //设置参数
    private void setParams(PostRequest request, TreeMap<String, Object> params) {
        // File values become file parameters and any other value its String.valueOf text, so a
        // null value is posted as "null".
        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, Object>> entrySet = params.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                if (entry.getValue() instanceof File) {
                    request.params(entry.getKey(), (File) entry.getValue());
                } else {
                    request.params(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        // The token form field is always added after the caller's entries, as an empty string when
        // setToken was never called or was given an empty value.
        if (!TextUtils.isEmpty(token)) {
            request.params("token", token);
        } else {
            request.params("token", "");
        }
        request.params("identifying", "qttx");

        // Only the caller's map is logged, not the token and identifying fields added above.
        LogUtils.i(tag.getClass().getSimpleName() + " ,sendPost : ----> " + request.getUrl() + "\n" + "参数 -----> " + params);
    }


    /**
     * cache html
     */
    public void cacheHtml(final String url, TreeMap<String, Object> params, final ARequstCall<String> aRequstCall) {

        final List<String> urls = requestTransaction.getUrls();
        if (urls.size() == 0) {
            iRequestView.onStartProgress();
        }

        //无法发起请求时回调网络错误
        if (!iRequestView.onStart()) {
            iRequestView.onEnd();
            aRequstCall.onFailedCall(NETERROR_CODE, NETERROR_MSG);
            return;
        }

        // The query string is appended to the URL, and that full URL is what gets tracked. The
        // callbacks must therefore pass resultUrl, not url, to requestEnd, or the entry would
        // never be removed and onEnd would not fire.
        final String resultUrl = url + genGetParams(params);
        //将请求地址存入请求集合中
        urls.add(resultUrl);
        LogUtils.i(tag.getClass().getName() + " sendGet : ----> " + resultUrl);

        // No token header and no form fields are attached on this path.
        GetRequest request = OkGo.get(resultUrl);
        request.tag(tag);


        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                LogUtils.e(LogForJson.warp(s));
                requestEnd(urls, resultUrl);
                // The raw body goes to the caller without handResult or parseResult, so server
                // codes are not checked here.
                aRequstCall.onSuccessCall(s);
            }

            @Override
            public void onCacheSuccess(String s, Call call) {
                super.onCacheSuccess(s, call);
                // A cached body is handled exactly like a network body, running requestEnd and
                // onSuccessCall. onSuccess never reads its third argument, so null is accepted.
                onSuccess(s, call, null);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);

                requestEnd(urls, resultUrl);
                if (response != null) {
                    errorCode = response.code();
                    errorMsg = response.message();
                }

                LogUtils.e(" = " + errorCode + " : " + errorMsg);
                aRequstCall.onFailedCall(errorCode, errorMsg);

            }
        });
    }

    /**
     * 发送Get请求
     *
     * @param url          请求地址
     * @param params       参数容器
     * @param aRequstCall  回调
     */
    public void sendGet(final String url, TreeMap<String, Object> params, final ARequstCall<BaseBack> aRequstCall) {

        final List<String> urls = requestTransaction.getUrls();
        if (urls.size() == 0) {
            iRequestView.onStartProgress();
        }

        //无法发起请求时回调网络错误
        if (!iRequestView.onStart()) {
            iRequestView.onEnd();
            aRequstCall.onFailedCall(NETERROR_CODE, NETERROR_MSG);
            return;
        }

        // As in cacheHtml, parameters travel only in the query string, and resultUrl is the key
        // tracked in the pending list.
        final String resultUrl = url + genGetParams(params);
        //将请求地址存入请求集合中
        urls.add(resultUrl);
        LogUtils.i(tag.getClass().getName() + " sendGet : ----> " + resultUrl);

        // GET carries the token header but, unlike setParams users, no token or identifying query
        // field.
        GetRequest request = OkGo.get(resultUrl);
        request.tag(tag);
        HttpHeaders headers = new HttpHeaders();

        String token = SPUtil.getString(tag, "apptoken", "apptoken_key", "");
        Log.e("token", "----------------->" + (TextUtils.isEmpty(token) ? "empty" : "***"));
        headers.put("token", token);
        request.headers(headers);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {

                LogUtils.e(LogForJson.warp(response));
                requestEnd(urls, resultUrl);
                // The reply then goes through handResult and parseResult, as in sendPost.
                BaseBack baseBack = handResult(response);
                parseResult(baseBack, aRequstCall);

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);

                requestEnd(urls, resultUrl);
                if (response != null) {
                    errorCode = response.code();
                    errorMsg = response.message();
                }

                LogUtils.e(" = " + errorCode + " : " + errorMsg);
                aRequstCall.onFailedCall(errorCode, errorMsg);

            }
        });

    }

    //拼接Get请求的参数
    private String genGetParams(TreeMap<String, Object> params) {
        // Null params give no query, as the POST and DELETE senders accept null too.
        if (params == null) params = new TreeMap<>();
        // Example: params {page=2, key="a b"}. TreeMap order visits key then page and builds
        // "&key=a+b&page=2", and substring(1) drops the leading & to give "?key=a+b&page=2". The
        // one-argument URLEncoder.encode uses the platform default charset and turns spaces into
        // +. Keys themselves are not encoded.
        final StringBuilder paramsBuilder = new StringBuilder();
        final Set<String> keySet = params.keySet();
        for (String key : keySet) {
            Object obj = params.get(key);
            // Null values are left out of the query entirely, not sent as "null".
            if (obj != null && obj != "") {
                paramsBuilder.append("&");
                paramsBuilder.append(key);
                paramsBuilder.append("=");
                paramsBuilder.append(URLEncoder.encode(obj + ""));
            }
        }

        LogUtils.e(params.toString());
        String paramsStr = "";
        // An empty builder, because params was empty or every value was skipped, returns "", so
        // the URL is used unchanged.
        if (!TextUtils.isEmpty(paramsBuilder)) {
            paramsStr = "?" + paramsBuilder.toString().substring(1);
        }

        return paramsStr;
    }

    /**
     * 处理返回的结果
     *
     * @param result 需要解析的json
     * @return 格式化后的实体Bean
     */
    private BaseBack2 handResult2(String result) {
        BaseBack2 entity = new BaseBack2();
        try {
            // optString returns "" for a missing key, so absent fields become empty strings, and a
            // "data" object or array is stored as its JSON text. A non-JSON body throws
            // JSONException, which is only printed, and the entity comes back with no setter
            // called.
            final JSONObject jsonObject = new JSONObject(result);
            entity.setCode(jsonObject.optString("code"));
            entity.setMessage(jsonObject.optString("message"));
            entity.setData(jsonObject.optString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entity;
    }

    /**
     * 处理返回的结果
     *
     * @param result 需要解析的json
     * @return 格式化后的实体Bean
     */
    private BaseBack handResult(String result) {
        BaseBack entity = new BaseBack();
        try {
            // Same parsing as handResult2, but the message is read from "msg". Missing keys give
            // "", and unparseable text leaves the entity untouched.
            final JSONObject jsonObject = new JSONObject(result);
            entity.setCode(jsonObject.optString("code"));
            entity.setMsg(jsonObject.optString("msg"));
            entity.setData(jsonObject.optString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entity;
    }

    //请求完毕后将地址从集合中移除,全部结束时通知界面
    private void requestEnd(List<String> urls, String url) {
        // List.remove drops only the first equal entry. Example: two overlapping requests to the
        // same URL leave urls as [a, a]. The first end leaves [a] with no onEnd, and the second
        // leaves [] and fires onEnd.
        urls.remove(url);
        if (urls.isEmpty()) {
            iRequestView.onEnd();
        }
    }

    //返回结果的解析
    private void parseResult2(BaseBack2 baseBack, ARequstCall<BaseBack2> aRequstCall) {
        // Codes are compared as strings. "200" goes to onSuccessCall, and "-1" and every unlisted
        // code go to onFailedCall with CommonUtils.parseInt of the code. "108" and "1104" send a
        // local "LOGOUT" broadcast through tag cast to LibBaseActivity and call no callback at
        // all.
        final String code = baseBack.getCode();
        if ("200".equals(code)) {
            aRequstCall.onSuccessCall(baseBack);
        } else if ("-1".equals(code)) {
            aRequstCall.onFailedCall(CommonUtils.parseInt(code), baseBack.getMessage());

        } else if ("108".equals(code) || "1104".equals(code)) {
            //发送登出广播
            ((LibBaseActivity) tag).sendLocalBroadCast(new Intent("LOGOUT"));

        } else {
            // Only this catch-all branch sets isRedirect back to true; "-1" leaves it unchanged.
            isRedirect = true;
            aRequstCall.onFailedCall(CommonUtils.parseInt(code), baseBack.getMessage());
        }
    }

    //返回结果的解析
    private void parseResult(BaseBack baseBack, ARequstCall<BaseBack> aRequstCall) {
        // Same routing as parseResult2 except that "0" marks success and the message comes from
        // getMsg. "108" and "1104" likewise broadcast "LOGOUT" and give the caller no callback.
        final String code = baseBack.getCode();
        if ("0".equals(code)) {
            aRequstCall.onSuccessCall(baseBack);
        } else if ("-1".equals(code)) {
            aRequstCall.onFailedCall(CommonUtils.parseInt(code), baseBack.getMsg());

        } else if ("108".equals(code) || "1104".equals(code)) {
            //发送登出广播

            ((LibBaseActivity) tag).sendLocalBroadCast(new Intent("LOGOUT"));

        } else {
            // As in parseResult2, only unlisted codes reset isRedirect, and they reach
            // onFailedCall with their parsed numeric value.
            isRedirect = true;
            aRequstCall.onFailedCall(CommonUtils.parseInt(code), baseBack.getMsg());
        }
    }

    public void setiReLogin(IReLogin iReLogin) {
        this.iReLogin = iReLogin;
    }

    public interface IReLogin {
        void onRelogin(int type, String msg);
    }

}
