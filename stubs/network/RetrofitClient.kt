// Stand-in for the maker's network client (com.welsalia, not served by any registry): Retrofit at
// ServerConfig with a Moshi converter; a call's DYNAMIC-CONNECT-TIMEOUT header sets its connect
// timeout in milliseconds and is not sent on.
package network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.ServerConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient {
    fun build(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val timeout = chain.request().header(CONNECT_TIMEOUT)?.toIntOrNull()
                val request = chain.request().newBuilder().removeHeader(CONNECT_TIMEOUT).build()
                if (timeout == null) chain.proceed(request)
                else chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS).proceed(request)
            }
            .build()
        return Retrofit.Builder()
            .baseUrl("${ServerConfig.scheme}://${ServerConfig.host}:${ServerConfig.port}/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    companion object {
        const val CONNECT_TIMEOUT = "DYNAMIC-CONNECT-TIMEOUT"
    }
}
