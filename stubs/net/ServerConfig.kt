// Stand-in for the maker's server settings (com.welsalia, not served by any registry). The JVM
// properties server.scheme, server.host and server.port, when set, point the app at another server
// (the local one in stubs/localserver); otherwise the values the app assigns stay.
package net

object ServerConfig {
    var scheme: String = "https"
        get() = System.getProperty("server.scheme") ?: field
    var host: String = ""
        get() = System.getProperty("server.host") ?: field
    var port: Int = 443
        get() = System.getProperty("server.port")?.toInt() ?: field
}
