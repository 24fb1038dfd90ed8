/*
 * Signals a successful call that returned no data, with the fixed message "no data".
 */
package com.jalvivan.lib_net.exception;

/**
 * @Description 接口调用成功，但无结果数据
 */
public class NoDataExceptionException extends RuntimeException {

    public NoDataExceptionException() {
        super("no data");
    }
}
