// Stand-in for the ad options of the maker's library (com.welsalia, not served by any registry).
package ad

class AdConfig
