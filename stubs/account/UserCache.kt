// Stand-in for the maker's user cache (sign-in service, not rebuilt): holds no user unless a test
// saves one.
package account

import android.content.Context
import com.welsalia.common.data.bean.User

object UserCache {
    private var user: User? = null

    fun getUser(context: Context): User? = user

    fun saveUser(context: Context, user: User?) {
        this.user = user
    }
}
