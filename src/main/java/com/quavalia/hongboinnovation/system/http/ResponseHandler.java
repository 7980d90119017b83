/*
 * Receiver of request results, given the filled ResponseBean through response.
 */
package com.quavalia.hongboinnovation.system.http;

import com.quavalia.hongboinnovation.system.bean.ResponseBean;

public interface ResponseHandler {
    void before();
    
    void response(final ResponseBean responseBean);
}
