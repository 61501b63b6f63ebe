// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net), not served: request methods.
package com.drake.net.request;

public enum Method {
    GET, POST, HEAD, OPTIONS, PATCH, PUT, DELETE, TRACE
}
