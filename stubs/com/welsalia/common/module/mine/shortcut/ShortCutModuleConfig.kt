// Stand-in for the maker's shortcut module settings (com.welsalia, not served by any registry).
package com.welsalia.common.module.mine.shortcut

data class ShortCutModuleConfig(val appId: String, val extra: Any?, val icon: Any?)
