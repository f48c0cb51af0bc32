package app.birthday.data

import android.content.Context
import org.greenrobot.qwerty.common.ServerConfig
import q7.c0_2
import q7.h0_2
import q7.z_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implemented as a function type so it can be passed straight to lazy in ApiClient.
 */
internal class RetrofitBuilderProvider(private val context: Context) : () -> Retrofit.Builder {

    // Adds the configured header to every outgoing request.
    private fun applyHeaders(chain: z_2.a_2): h0_2 {
        // The header name and value are decrypted again on each request, since ConfigStrings
        // caches nothing.
        val requestBuilder = chain.request().g()
        requestBuilder.b(
            ConfigStrings.headerName,
            ConfigStrings.headerValue
        )
        return chain.c(requestBuilder.a())
    }

    override fun invoke(): Retrofit.Builder {
        val okHttpClientBuilder = c0_2.b_2().apply {
            // Registered on the client builder, so every request sent through this Retrofit
            // instance carries the header.
            a { chain -> applyHeaders(chain) }
        }

        // The base URL is read once, when the builder is made, and not per request. Gson turns
        // JSON bodies into the model types.
        return Retrofit.Builder()
            .baseUrl(ServerConfig.getBaseUrl(context))
            .client(okHttpClientBuilder.b())
            .addConverterFactory(GsonConverterFactory.create())
    }
}
