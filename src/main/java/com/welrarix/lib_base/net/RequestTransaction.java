package com.welrarix.lib_base.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the one list of pending request URLs that every Request shares, so the progress view is
 * shown for the first pending request and dismissed after the last one.
 */
public class RequestTransaction {
    private static final RequestTransaction INSTANCE = new RequestTransaction();

    // Synchronized, since OkGo callbacks and new requests may touch it from different threads.
    private final List<String> urls = Collections.synchronizedList(new ArrayList<String>());

    private RequestTransaction() {
    }

    public static RequestTransaction getInstance() {
        return INSTANCE;
    }

    public List<String> getUrls() {
        return urls;
    }
}
