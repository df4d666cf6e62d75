package com.drasavel.lib_http;

public final class R {
    private R() {}
}
