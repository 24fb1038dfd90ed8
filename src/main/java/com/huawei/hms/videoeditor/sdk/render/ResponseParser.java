/*
 * Parses an HTTP response stream into a value of type T: parse records the transport, calls its
 * beforeParse hook when one is given, then delegates the reading to the subclass's parseStream.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport.Transport;

import java.io.IOException;
import java.io.InputStream;

/**
 * Describes how an HTTP response is parsed.
 *
 */
public abstract class ResponseParser<T> {
    private int sequence;

    private Transport transport;

    public T parse(Transport transport, InputStream stream, String charsetName) throws IOException {
        this.transport = transport;
        if (transport != null) {
            transport.beforeParse();
        }

        // The transport hook always runs before any bytes are read.
        return parseStream(stream, charsetName);
    }

    public abstract long getContentLength();

    protected abstract T parseStream(InputStream stream, String charsetName) throws IOException;

    @Override
    public String toString() {
        return String.valueOf(sequence);
    }
}
