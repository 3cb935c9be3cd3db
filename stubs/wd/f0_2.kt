/** Stand-in: the shrunk HTTP response body, OkHttp's own ResponseBody. */
package wd

typealias f0_2 = okhttp3.ResponseBody
