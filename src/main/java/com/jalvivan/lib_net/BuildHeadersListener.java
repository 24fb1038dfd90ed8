/*
 * Supplies the headers, such as a token, to add to each request.
 */
package com.jalvivan.lib_net;

import java.util.Map;

/**
 * @Description 请求头构建监听：每次请求时由应用提供需添加的请求头（如token）
 */
public interface BuildHeadersListener {

    Map<String, String> buildHeaders();
}
