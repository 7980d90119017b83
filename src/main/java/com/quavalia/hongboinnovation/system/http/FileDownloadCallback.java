/*
 * Handles the completion of an OkHttp request whose result is saved to filePath. It fills the
 * given ResponseBean with a status, info text and data, then hands it to HttpUtils.postResult with
 * the listener captured at construction. A successful response is read as UTF-8 JSON for status,
 * msg and data, and only after that parse succeeds are the same bytes copied to the file. HTTP
 * errors and I/O failures set a negative or HTTP status code instead.
 */
package com.quavalia.hongboinnovation.system.http;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

class FileDownloadCallback implements Callback {
    
    final HttpUtils loader;
    
    final ResponseBean result;
    
    final String filePath;
    
    final ResponseHandler listener;
    
    FileDownloadCallback(HttpUtils httpUtils, ResponseBean result, String filePath) {
        loader = httpUtils;
        this.result = result;
        this.filePath = filePath;
        // The listener of this request, taken when it starts, so a later request can't take its result.
        listener = httpUtils.listener;
    }
    
    /**
     * Called when no response arrives. Status -3 with the application-error text is posted, and
     * the exception message becomes the data.
     */
    @Override
    public void onFailure(Request request, IOException ex) {
        ex.printStackTrace();
        result.setStatus(-3);
        result.setInfo(loader.context.getString(R.string.result_error_application));
        result.setData(ex.getMessage());
        loader.postResult(result, listener);
    }
    
    @Override
    public void onResponse(Response response) throws IOException {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            if (response.isSuccessful()) {
                // The body can be read only once: its bytes are kept, parsed as text here and
                // copied to the file below.
                byte[] body = response.body().bytes();
                String res = new String(body, "UTF-8");
                try {
                    JSONObject obj = new JSONObject(res);
                    // optInt yields 0 for a missing status and optString yields "" for a missing
                    // msg or data, so a body like {"msg":"x"} gives status 0, info "x" and empty
                    // data.
                    result.setStatus(obj.optInt("status"));
                    result.setInfo(obj.optString("msg"));
                    result.setData(obj.optString("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    result.setStatus(-3);
                    result.setInfo(loader.context.getString(R.string.result_error_application));
                    result.setData(e.getMessage());
                    // A JSON parse failure is posted, and nothing is written to the file.
                    loader.postResult(result, listener);
                    return;
                }
                
                File f = new File(filePath);
                // If the file already exists, createNewFile just returns false, and the
                // FileOutputStream below then truncates the file before writing.
                f.createNewFile();
                is = new ByteArrayInputStream(body);
                fos = new FileOutputStream(f);
                
                // Copies in 1024-byte chunks: a 2500-byte body is written as 1024, 1024, then 452
                // bytes.
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                
            } else {
                // Non-2xx codes: 500 maps to -2 and 404 to -1, each with a fixed message. The
                // error body text becomes the data.
                if (response.code() == 500) {
                    result.setStatus(-2);
                    result.setInfo(loader.context.getString(R.string.result_error_server));
                    result.setData(response.body().string());
                } else if (response.code() == 404) {
                    result.setStatus(-1);
                    result.setInfo(loader.context.getString(R.string.result_error_server_cannot_be_fount));
                    result.setData(response.body().string());
                } else if (response.code() == 408) {
                    // Unlike 500 and 404, a 408 keeps the HTTP code itself as the status. Any
                    // other code also keeps its code and uses the response's own message.
                    result.setStatus(response.code());
                    result.setInfo(loader.context.getString(R.string.result_error_request_time_out));
                    result.setData(response.body().string());
                } else {
                    result.setStatus(response.code());
                    result.setInfo(response.message());
                    result.setData(response.body().string());
                }
            }
        } catch (IOException e) {
            // Covers failures reading the body or writing the file. The bean is marked -3, and
            // posting still happens after the finally block.
            result.setStatus(-3);
            result.setInfo(loader.context.getString(R.string.result_error_application));
            result.setData(e.getMessage());
            e.printStackTrace();
        } finally {
            
            // The finally block also runs on the early return after a JSON failure, when both
            // streams are still null.
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        
        // Reached on every path except the JSON-failure return, which has already posted, so each
        // response is posted once.
        loader.postResult(result, listener);
    }
}
