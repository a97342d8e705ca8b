// Stand-in for the maker's app store types (com.welsalia, not served by any registry).
package com.welsalia.common.data.bean

enum class StoreType { ERMA }
