package com.quavalia.hongboinnovation.system.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide singleton wrapping one OkHttpClient. The async methods share the mutable field
 * call, so a later request replaces the cancel target of an earlier one; each result still goes to
 * the listener of its own request.
 */
public class HttpUtils {
    /**
     * Set once by getHttpUtils and kept for the process lifetime, together with the Context passed
     * on the first call.
     */
    private static HttpUtils instance;
    public static final MediaType MARKDOWN_TYPE = MediaType.parse("text/x-markdown; charset=utf-8");
    private static final MediaType PNG_TYPE = MediaType.parse("image/png");

    /**
     * Static, but assigned in the constructor, so it is created only when the singleton is first
     * built.
     */
    private static OkHttpClient client;
    final Context context;
    private Call call;
    /**
     * The listener of the request being started: its callback takes it when built, and
     * ResponseDeliveryHandler delivers the result to that listener on the main thread.
     */
    ResponseHandler listener;

    /**
     * Bound to the main looper, so listener.response runs on the UI thread even though OkHttp
     * callbacks arrive on its own worker threads.
     */
    private Handler handler = new ResponseDeliveryHandler(this,Looper.getMainLooper());

    /**
     * 服务器地址：系统属性 server.url，未设置时为默认地址
     */
    public static String server() {
        return System.getProperty("server.url", "http://203.0.113.10:8080");
    }

    private HttpUtils(Context context){
        this.context = context;
        client = new OkHttpClient();
        // Connect, read and write each time out after 5000 ms (5 s). The read and write limits
        // apply to each I/O operation, not to the whole request.
        client.setConnectTimeout(5000, TimeUnit.MILLISECONDS);
        client.setReadTimeout(5000, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(5000, TimeUnit.MILLISECONDS);
        client.setConnectionPool(ConnectionPool.getDefault());
    }

    /**
     * 构造一个 GET 请求
     * @param url 请求的 URL
     * @return 请求体
     */
    private Request buildGetRequest(String url) {
        return new Request.Builder().url(url).build();
    }

    /**
     * 构造一个 POST 请求
     * @param url 请求的 URL
     * @param params POST 的参数
     * @return 请求体
     */
    private Request buildFormRequest(String url, HashMap<String, String> params){
        // With a null params map this still builds an empty form body, so the request remains a
        // POST.
        FormEncodingBuilder builder = new FormEncodingBuilder();
        if(params!=null){
            for(Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        RequestBody formBody = builder.build();
        return new Request.Builder().url(url).post(formBody).build();
    }

    /**
     * 构造一个上传文件的 POST 请求.
     * @param url 请求的 URL
     * @param fileName 上传文件的参数名称
     * @param filesList 上传文件的文件路径的列表
     * @return 请求体
     */
    private Request buildMultipartRequest(String url, String fileName, HashMap<String, String> params, ArrayList<String> filesList) {
        MultipartBuilder multipartBuilder =  new MultipartBuilder()
                .type(MultipartBuilder.FORM);
        //添加 POST 的参数
        for (Map.Entry<String, String> entry : params.entrySet()) {
            multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        //添加上传的文件
        for(String path:filesList){
            File file = new File(path);
            // Every file is labelled image/png whatever its extension. All files share the single
            // part name fileName.
            RequestBody fileBody = RequestBody.create(PNG_TYPE, file);
            multipartBuilder.addFormDataPart(fileName, file.getName(), fileBody);
        }

        RequestBody requestBody = multipartBuilder.build();
        return new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
    }

    /**
     * 上传文件
     * @param url 请求的url
     * @param names 上传文件对应的参数名称
     * @param filesList 上传文件的列表
     * @param params POST请求的参数
     * @return 请求体
     */
    private Request buildMultipartFileRequest(String url, String[] names, File[] filesList, HashMap<String,String> params){
        MultipartBuilder multipartBuilder = new MultipartBuilder()
                .type(MultipartBuilder.FORM);
        //添加 POST 的参数
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Parameter values are sent as form parts with no content type, because the media type
            // passed is null.
            multipartBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + entry.getKey() + "\""), RequestBody.create(null, entry.getValue()));
        }
        //添加上传的文件
        for (int i = 0; i < filesList.length; i++) {
            File file = filesList[i];
            String fileName = file.getName();
            // The MIME type comes from the file name's extension, falling back to
            // application/octet-stream.
            RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
            multipartBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + names[i] + "\"; filename=\"" + fileName + "\""), fileBody);
        }

        RequestBody requestBody = multipartBuilder.build();
        return new Request.Builder().url(url).post(requestBody).build();
    }

    //返回ResponseBean到主线程，交给发出该请求的listener
    void postResult(ResponseBean result, ResponseHandler listener){
        Message msg = handler.obtainMessage();
        // 0x1e is the only message code ResponseDeliveryHandler acts on. The two values must stay in
        // sync.
        msg.what = 0x1e;
        msg.obj = Pair.create(listener, result);
        handler.sendMessage(msg);
    }

    /**
     * 根据文件扩展名获取MIME type
     * @param path 文件路径
     * @return String MIME type类型
     */
    private String guessMimeType(String path)
    {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        // An unknown extension yields null from the JDK map. The generic binary type keeps
        // MediaType.parse fed with a valid string.
        if (contentTypeFor == null)
        {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * 获取HttpUtils单例
     * @param context
     * @return
     */
    public static synchronized HttpUtils getHttpUtils(Context context) {
        // Synchronized, so concurrent first calls create only one instance. Later calls ignore
        // their context argument.
        if (instance == null) {
            instance = new HttpUtils(context);
        }
        return instance;
    }

    /**
     * 下载文件
     * @param url 文件url
     * @param filePath 保存的文件路径
     */
    public ResponseBean downLoadFile(String url, String filePath, ResponseHandler listener){
        // The result is handed to the listener asynchronously. The returned bean is the same
        // object, filled in later by the callback.
        this.listener = listener;
        if(this.listener!=null){
            this.listener.before();
        }
        final ResponseBean result = new ResponseBean();
        // 无网络时处理
        if(!isNetworkAvailable(context)){
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.remind_nonetwork));
            result.setData("");
            postResult(result, listener);
            return result;
        }
        Request request = buildGetRequest(url);
        call = client.newCall(request);
        call.enqueue(new FileDownloadCallback(this,result,filePath));
        return result;
    }

    /**
     * 同步的Get请求
     * @param url 请求的URL
     * @return Respose 响应体
     * @throws IOException
     */
    public Response getResponse(String url) throws IOException {
        Request request = buildGetRequest(url);
        // Blocking call: it must not run on the main thread. The caller must close the Response or
        // consume its body.
        return client.newCall(request).execute();
    }

    /**
     * 同步的Get请求，请求失败时返回null
     * @param url 请求的URL
     * @return ResponseBody 响应内容
     * @throws IOException
     */
    public ResponseBody getResponseBody(String url) throws IOException {
        Response response = getResponse(url);
        // Any non-2xx code returns null, after closing the unread body of that response.
        if(response.isSuccessful()){
            return response.body();
        }else{
            response.body().close();
            return null;
        }
    }

    /**
     * 判断是否连接网络
     * @param context Context
     * @return boolean
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Counts the device as online if any interface reports CONNECTED.
        NetworkInfo[] networkinfo = manager.getAllNetworkInfo();
        if (networkinfo == null) {
            return false;
        }
        for (int i = 0; i < networkinfo.length; i++) {
            if (networkinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取byte字节
     * @param url 请求的URL
     * @return Bytes
     * @throws IOException
     */
    public byte[] loadingBytes(String url) throws IOException {
        ResponseBody body = getResponseBody(url);
        if (body != null) {
            // bytes(), string(), byteStream() and charStream() all consume the one-shot body. Only
            // one of them can be used per response.
            return body.bytes();
        }
        return null;
    }

    /**
     * 获取url返回的输入流
     * @param url 请求url
     * @return InputStream 输入流
     * @throws IOException
     */
    public InputStream loadingInputStream(String url) throws IOException {
        ResponseBody body = getResponseBody(url);
        if (body != null) {
            // The stream stays tied to the live connection, so the caller must close it.
            return body.byteStream();
        }
        return null;
    }

    /**
     * 获取Reader字符流
     * @param url
     * @return Reader
     * @throws IOException
     */
    public Reader loadingReader(String url)throws IOException{
        ResponseBody body = getResponseBody(url);
        if(body != null){
            return body.charStream();
        }
        return null;
    }

    /**
     * 获取String字符串
     * @param url
     * @return String
     * @throws IOException
     */
    public String loadingString(String url) throws IOException{
        ResponseBody body = getResponseBody(url);
        if(body != null){
            return body.string();
        }
        return null;
    }

    /**
     * 带有监听回调的请求
     * @param listener 监听回调接口
     * @return ResponseBean 请求结果
     */
    public ResponseBean postAsyn(String url,HashMap<String, String> params,final ResponseHandler listener) {
        // This variant does not store listener in the field. ListenerResponseCallback calls it
        // directly on OkHttp's thread rather than through the main-thread handler.
        if(listener!=null){
            listener.before();
        }
        final ResponseBean result = new ResponseBean();
        // 无网络时处理
        if(!isNetworkAvailable(context)){
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.remind_nonetwork));
            result.setData("");
            // In the no-network case the listener is called synchronously on the calling thread,
            // and only there.
            if(listener!=null){
                listener.response(result);
            }
            return result;
        }
        Request request = buildFormRequest(url,params);
        call = client.newCall(request);
        // The call is recorded so stop() can cancel it. Only the most recently started call is
        // tracked.
        call.enqueue(new ListenerResponseCallback(this,result,listener));
        return result;
    }

    //GET异步获取 JSON，JSON结构必须按照接口规范制定
    public ResponseBean sendGetRequest(String url, ResponseHandler listener) {
        this.listener = listener;
        if(this.listener!=null){
            this.listener.before();
        }
        final ResponseBean result = new ResponseBean();
        // 无网络时处理
        if(!isNetworkAvailable(context)){
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.remind_nonetwork));
            result.setData("");
            postResult(result, listener);
            return result;
        }

        Request request = buildGetRequest(url);
        call = client.newCall(request);
        call.enqueue(new GetResponseCallback(this,result));
        return result;
    }

    //POST异步获取Response，使用回调来获取请求结果
    public Call sendPostRequest(String url,HashMap<String,String> params,Callback callback){
        Request request = buildFormRequest(url,params);
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }

    //POST异步获取JSON，JSON结构必须按照接口规范制定
    public Call sendPostRequest(String url,HashMap<String,String> params,ResponseHandler listener){
        this.listener = listener;
        if(this.listener!=null){
            this.listener.before();
        }
        final ResponseBean result = new ResponseBean();
        // 无网络时处理
        if(!isNetworkAvailable(context)){
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.remind_nonetwork));
            result.setData("");
            postResult(result, listener);
            // Returns null rather than a Call when offline, so callers must null-check before
            // cancelling.
            return null;
        }
        Request request = buildFormRequest(url,params);
        if(client==null){
            getHttpUtils(context);
        }
        call = client.newCall(request);
        call.enqueue(new PostResponseCallback(this,result));
        return call;
    }

    //停止当前请求
    public void stop(){
        // Cancels only the last call assigned to the field. Calls from sendPostRequest with a raw
        // Callback are not affected.
        if(call!=null){
            call.cancel();
        }
    }

    public ResponseBean uploadFile(String url,String filePath,ResponseHandler listener){
        this.listener = listener;
        if(this.listener!=null){
            this.listener.before();
        }
        final ResponseBean result = new ResponseBean();
        // 无网络时处理
        if(!isNetworkAvailable(context)){
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.remind_nonetwork));
            result.setData("");
            postResult(result, listener);
            return result;
        }

        // The whole file is sent as the raw body, labelled text/x-markdown, with no multipart
        // framing.
        RequestBody requestBody = RequestBody.create(MARKDOWN_TYPE, new File(filePath));
        Request request = new Request.Builder().url(url).post(requestBody).build();
        call = client.newCall(request);
        call.enqueue(new UploadFileCallback(this,result));
        return result;
    }

    /**
     * 实现带参上传文件
     * @param url 请求服务器地址
     * @param fileName 服务器需要上传的文件参数名称
     * @param params 上传文件的参数
     * @param filesList 上传文件的文件路径列表
     * @param listener 请求接口返回监听
     */
    public ResponseBean uploadFiles(String url, String fileName, HashMap<String,String> params, ArrayList<String> filesList, ResponseHandler listener){
        this.listener = listener;
        if(this.listener!=null){
            this.listener.before();
        }
        final ResponseBean result = new ResponseBean();
        // 无网络时处理
        if(!isNetworkAvailable(context)){
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.remind_nonetwork));
            result.setData("");
            postResult(result, listener);
            return result;
        }
        Request request = buildMultipartRequest(url,fileName,params,filesList);
        call = client.newCall(request);
        // MultipartUploadCallback and MultipartFileUploadCallback deliver the results for the two
        // uploadFiles variants.
        call.enqueue(new MultipartUploadCallback(this,result));
        return result;
    }

    /**
     * 上传文件
     * @param url 上传的URL
     * @param names 上传映射的名称
     * @param filesList 上传文件的的列表
     * @param params 上传的参数
     * @param listener 请求接口返回监听
     * @return
     */
    public ResponseBean uploadFiles(String url, String[] names, File[] filesList, HashMap<String,String> params, ResponseHandler listener){
        this.listener = listener;
        if(this.listener!=null){
            this.listener.before();
        }
        final ResponseBean result = new ResponseBean();
        // 无网络时处理
        if(!isNetworkAvailable(context)){
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.remind_nonetwork));
            result.setData("");
            postResult(result, listener);
            return result;
        }
        Request request = buildMultipartFileRequest(url,names,filesList,params);
        call = client.newCall(request);
        call.enqueue(new MultipartFileUploadCallback(this,result));
        return result;
    }

}
